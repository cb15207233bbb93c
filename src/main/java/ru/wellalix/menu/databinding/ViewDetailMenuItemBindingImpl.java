/*
 * Fills the dish-detail views from three LiveData values of an InfoViewModel: the menu item, the
 * price string and the modifiers list. Each source has its own dirty bit. Setting the model or
 * invalidating sets a bit that every section checks. executeBindings takes and clears the bits,
 * and for each dirty section it reads the LiveData, re-registers it under its local index so later
 * emissions reach onFieldChange, and then writes the values into the views. Sections whose bits
 * are clear are skipped entirely, so a price emission rewrites only tvPrice.
 */
package ru.wellalix.menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an InfoViewModel to the dish details: name, price, description, comment, the modifiers
 * title and which of the two modifier lists is shown (the grouped one only for business lunches,
 * type 4). The badges and the weight, calorie and time values are set by InfoFragment itself.
 */
public class ViewDetailMenuItemBindingImpl extends ViewDetailMenuItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions are listed, in slots 8 to 22. Slots 0 to 7 hold the eight
        // views the bindings write to, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.wellalix.menu.R.id.button_read_more, 8);
        sViewsWithIds.put(ru.wellalix.menu.R.id.divider, 9);
        sViewsWithIds.put(ru.wellalix.menu.R.id.iv_spicy, 10);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_spicy, 11);
        sViewsWithIds.put(ru.wellalix.menu.R.id.iv_vegetarian, 12);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_vegetarian, 13);
        sViewsWithIds.put(ru.wellalix.menu.R.id.iv_business_lunch, 14);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_business_lunch, 15);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_weight, 16);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_weight_value, 17);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_calorific, 18);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_calorific_value, 19);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_time, 20);
        sViewsWithIds.put(ru.wellalix.menu.R.id.tv_time_value, 21);
        sViewsWithIds.put(ru.wellalix.menu.R.id.divider1, 22);
    }

    public ViewDetailMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 to 7 for the bound views plus the fifteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewDetailMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 viewModel.menuItem, 1 viewModel.price and
        // 2 viewModel.modifiersList. These indexes must match the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0, itemDescriptionContainer, is also the root passed to setRootTag below.
        this.itemDescriptionContainer.setTag(null);
        this.rvModifiers.setTag(null);
        this.rvModifiersBusinessLunch.setTag(null);
        this.tvComment.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleModifiers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable and passes every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted. Any other returns false and leaves mViewModel unchanged.
        if (8 == variableId) {
            setViewModel((ru.wellalix.menu.ui.info.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.wellalix.menu.ui.info.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three section masks, 0x19, 0x1a and 0x1c. A new model therefore
            // rereads and re-registers menuItem, price and modifiersList.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index matches an updateLiveDataRegistration call in executeBindings. An
        // unknown index returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMenuItem((androidx.lifecycle.LiveData<ru.wellalix.menu.data.entities.MenuItem>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModifiersList((androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.Modifier>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuItem(androidx.lifecycle.LiveData<ru.wellalix.menu.data.entities.MenuItem> ViewModelMenuItem, int fieldId) {
        // LiveData emissions arrive as fieldId 0. The 0x1 bit selects only the 0x19 section: the
        // modifier lists' flags and the title, description and comment texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in the 0x1a mask, so a new price updates tvPrice alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModifiersList(androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.Modifier>> ViewModelModifiersList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in the 0x1c mask, so a new list only updates the flag on the
                    // modifiers title.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps any bit raised during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.wellalix.menu.data.entities.MenuItem> viewModelMenuItem = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrice = null;
        androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.Modifier>> viewModelModifiersList = null;
        ru.wellalix.menu.ui.info.InfoViewModel viewModel = mViewModel;
        ru.wellalix.menu.data.entities.MenuItem viewModelMenuItemGetValue = null;
        java.lang.String viewModelMenuItemGetValueName = null;
        java.lang.String viewModelMenuItemGetValueDescription = null;
        java.lang.String viewModelMenuItemGetValueComment = null;
        // These defaults stand whenever the item is missing. Type 0 makes the type-4 check below
        // false.
        int viewModelMenuItemGetValueType = 0;
        boolean viewModelMenuItemGetValueTypeInt4 = false;
        boolean viewModelMenuItemGetValueTypeInt41 = false;
        java.lang.String viewModelPriceGetValue = null;
        java.util.List<ru.wellalix.menu.data.entities.Modifier> viewModelModifiersListGetValue = null;
        boolean viewModelModifiersListGetValueIsEmpty = false;

        // 0x1f covers all five bits. When none is set, nothing is read, registered or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is menuItem, viewModel or invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuItem
                        viewModelMenuItem = viewModel.getMenuItem();
                    }
                    // This is called even with a null LiveData, which removes the observer from a
                    // previous model's menuItem.
                    updateLiveDataRegistration(0, viewModelMenuItem);


                    if (viewModelMenuItem != null) {
                        // read viewModel.menuItem.getValue()
                        viewModelMenuItemGetValue = viewModelMenuItem.getValue();
                    }


                    if (viewModelMenuItemGetValue != null) {
                        // read viewModel.menuItem.getValue().name
                        viewModelMenuItemGetValueName = viewModelMenuItemGetValue.getName();
                        // read viewModel.menuItem.getValue().description
                        viewModelMenuItemGetValueDescription = viewModelMenuItemGetValue.getDescription();
                        // read viewModel.menuItem.getValue().comment
                        viewModelMenuItemGetValueComment = viewModelMenuItemGetValue.getComment();
                        // read viewModel.menuItem.getValue().type
                        viewModelMenuItemGetValueType = viewModelMenuItemGetValue.getType();
                    }


                    // read viewModel.menuItem.getValue().type == 4
                    viewModelMenuItemGetValueTypeInt4 = (viewModelMenuItemGetValueType) == (4);
                    // read viewModel.menuItem.getValue().type != 4
                    viewModelMenuItemGetValueTypeInt41 = (viewModelMenuItemGetValueType) != (4);
            }
            // 0x1a is price, viewModel or invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // Index 1 must stay paired with case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelPrice);


                    // If the LiveData or its value is missing, tvPrice receives null text.
                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            // 0x1c is modifiersList, viewModel or invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modifiersList
                        viewModelModifiersList = viewModel.getModifiersList();
                    }
                    // Index 2 must stay paired with case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelModifiersList);


                    if (viewModelModifiersList != null) {
                        // read viewModel.modifiersList.getValue()
                        viewModelModifiersListGetValue = viewModelModifiersList.getValue();
                    }


                    // Example: an empty list gives true, a list of two modifiers gives false, and
                    // a null value keeps the default false.
                    if (viewModelModifiersListGetValue != null) {
                        // read viewModel.modifiersList.getValue().isEmpty()
                        viewModelModifiersListGetValueIsEmpty = viewModelModifiersListGetValue.isEmpty();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The grouped list is shown only for business lunches (type 4), the plain one
            // otherwise. With no item the type reads 0.
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.rvModifiers, viewModelMenuItemGetValueTypeInt4);
            // For type 4, rvModifiers gets true and rvModifiersBusinessLunch gets false. For type
            // 2 the two flags swap.
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.rvModifiersBusinessLunch, viewModelMenuItemGetValueTypeInt41);
            // With no item, the comment, description and title all receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelMenuItemGetValueComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelMenuItemGetValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMenuItemGetValueName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This runs only when the price, the model or the invalidate bit is set, never for
            // item or list emissions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null list counts as not empty, so the title stays until a list arrives empty.
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvTitleModifiers, viewModelModifiersListGetValueIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.menuItem
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.modifiersList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
