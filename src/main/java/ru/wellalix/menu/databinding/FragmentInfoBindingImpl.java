/*
 * Connects an InfoViewModel to the info picture and to the embedded dish-detail binding.
 * setViewModel, emissions of viewModel.menuItem and changes reported by the child binding each set
 * their own bit in mDirtyFlags and request a rebind. executeBindings then takes the bits under a
 * lock and reloads the picture and the root's visibility flag when the item or the model changed.
 * It passes the model down to viewDescription only when the model itself changed, and always
 * finishes by running the child's pending bindings. The lifecycle owner is forwarded to the child
 * so that the child's LiveData observers follow the same lifecycle.
 */
package ru.wellalix.menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an InfoViewModel to the portrait info layout, which adds a back arrow and a divider above
 * the picture; both are found by id. The included detail layout has its own binding,
 * viewDescription, which is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root scroll view, 1 the inner ConstraintLayout, 2 the picture, 3 the
        // included detail binding, 4 the back arrow and 5 the divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1. mapBindings inflates a ViewDetailMenuItemBinding for it
        // and stores that binding, not its root view, in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_detail_menu_item"},
            new int[] {3},
            new int[] {ru.wellalix.menu.R.layout.view_detail_menu_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.wellalix.menu.R.id.fl_back_arrow, 4);
        sViewsWithIds.put(ru.wellalix.menu.R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is viewModel.menuItem and 1 is viewDescription. onFieldChange
        // switches on exactly these indexes.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (ru.wellalix.menu.databinding.ViewDetailMenuItemBinding) bindings[3]
            );
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L is flag 3, which belongs to no variable. It passes both the 0xd and the 0xc
                // masks, so a full pass reloads the picture, the visibility flag and the child's
                // model.
                mDirtyFlags = 8L;
        }
        // The child is invalidated too, so its views are rebuilt in the same pass when
        // executeBindingsOn runs.
        viewDescription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, so this binding reports pending work until both it and the
        // child have executed.
        if (viewDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not applied here.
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
            // 0x4 lies inside both 0xd and 0xc. The next pass therefore rereads menuItem and hands
            // the new model to viewDescription.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child holds its own owner, so it is set here as well; otherwise the child's LiveData
        // would not be observed with this owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewDescription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings. Index 1 is the contained viewDescription binding.
                return onChangeViewModelMenuItem((androidx.lifecycle.LiveData<ru.wellalix.menu.data.entities.MenuItem>) object, fieldId);
            case 1 :
                return onChangeViewDescription((ru.wellalix.menu.databinding.ViewDetailMenuItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuItem(androidx.lifecycle.LiveData<ru.wellalix.menu.data.entities.MenuItem> ViewModelMenuItem, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDescription(ru.wellalix.menu.databinding.ViewDetailMenuItemBinding ViewDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls outside both masks in executeBindings. A child change therefore
                    // only causes a pass whose sole effect is executeBindingsOn on the child.
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits together keeps any bit raised during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.wellalix.menu.data.entities.MenuItem> viewModelMenuItem = null;
        ru.wellalix.menu.ui.info.InfoViewModel viewModel = mViewModel;
        java.lang.String viewModelMenuItemGetValueId = null;
        ru.wellalix.menu.data.entities.MenuItem viewModelMenuItemGetValue = null;
        boolean viewModelMenuItemGetValueIdIsEmpty = false;
        android.net.Uri viewModelMenuItemGetValueImageUri = null;

        // 0xd covers menuItem, viewModel and the invalidate bit, and leaves out the child's 0x2.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.menuItem
                    viewModelMenuItem = viewModel.getMenuItem();
                }
                // This runs even when the LiveData is null, so an observer left on a previous
                // model's menuItem is dropped.
                updateLiveDataRegistration(0, viewModelMenuItem);


                if (viewModelMenuItem != null) {
                    // read viewModel.menuItem.getValue()
                    viewModelMenuItemGetValue = viewModelMenuItem.getValue();
                }


                // With no item, the picture gets a null Uri and the id stays null.
                if (viewModelMenuItemGetValue != null) {
                    // read viewModel.menuItem.getValue().imageUri()
                    viewModelMenuItemGetValueImageUri = viewModelMenuItemGetValue.imageUri();
                    // read viewModel.menuItem.getValue().id
                    viewModelMenuItemGetValueId = viewModelMenuItemGetValue.getId();
                }


                // read viewModel.menuItem.getValue().id.isEmpty()
                viewModelMenuItemGetValueIdIsEmpty = (viewModelMenuItemGetValueId) != null ? viewModelMenuItemGetValueId.isEmpty() : false;
        }
        // Example: with no item the id is null and the flag passed to bindIsInvisible defaults to
        // false. An item whose id is "" passes true.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.wellalix.menu.binding.BindingAdaptersKt.bindImageFromUri(this.ivInfo, viewModelMenuItemGetValueImageUri);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsInvisible(this.mboundView0, viewModelMenuItemGetValueIdIsEmpty);
        }
        // 0xc covers viewModel and the invalidate bit. A menuItem emission alone does not resend
        // the model, because the child observes menuItem itself.
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewDescription.setViewModel(viewModel);
        }
        // The child's pending bindings run on every pass, whatever the flags, which is how a
        // change flagged by 0x2 is applied.
        executeBindingsOn(viewDescription);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.menuItem
        flag 1 (0x2L): viewDescription
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
