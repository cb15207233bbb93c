/*
 * Drives the settings screen. Two included setting items (table and menu) take their subtitles
 * from the view model's selected table and menu names and their selected state from its detail
 * fragment id. Two marker views are passed to bindIsGone, and four clicks navigate through the
 * NavController to matching destinations. Setters and change callbacks only OR bits into
 * mDirtyFlags; executeBindings snapshots and clears them, updates the views whose masks match,
 * then runs both included bindings. Bit 0x80 is the full refresh and sits in every view mask, and
 * the included bindings share this binding's invalidation, pending check and lifecycle owner.
 */
package ru.wellalix.menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.wellalix.menu.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ru.wellalix.menu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. setIncludes says the view at index 1 holds two view_setting_item
        // includes stored at indices 6 and 7, and the id entries below fill 8 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_setting_item", "view_setting_item"},
            new int[] {6, 7},
            new int[] {R.layout.view_setting_item,
                R.layout.view_setting_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(R.id.iv_properties_settings, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.iv_server_settings, 11);
        sViewsWithIds.put(R.id.divider1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 13 slots from the layout, the include table and the id table
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five cases of onFieldChange. Index 7 is passed as menuSelectSetting
        // and index 6 as tableSelectSetting, so the argument order, not the index, decides which
        // include is which.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (ru.wellalix.menu.databinding.ViewSettingItemBinding) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (ru.wellalix.menu.databinding.ViewSettingItemBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titlePropertiesSettings.setTag(null);
        this.titleServerSettings.setTag(null);
        this.viewIsSelected.setTag(null);
        this.viewIsSelectedServerSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ru.wellalix.menu.generated.callback.OnClickListener(this, 3);
        mCallback13 = new ru.wellalix.menu.generated.callback.OnClickListener(this, 1);
        mCallback16 = new ru.wellalix.menu.generated.callback.OnClickListener(this, 4);
        mCallback14 = new ru.wellalix.menu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every view mask; the included bindings are invalidated as well,
                // because these flags do not drive their own views.
                mDirtyFlags = 0x80L;
        }
        tableSelectSetting.invalidateAll();
        menuSelectSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included one still has unapplied changes,
        // stopping at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tableSelectSetting.hasPendingBindings()) {
            return true;
        }
        if (menuSelectSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the NavController and id 8 the view model; any other id returns false.
        if (3 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (8 == variableId) {
            setViewModel((ru.wellalix.menu.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
        synchronized(this) {
            // Bit 0x20 is in no mask of executeBindings, so a new NavController redraws nothing;
            // the click handler reads mNavController only at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.wellalix.menu.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in 0xc2, 0xc8 and 0xd0, so a new view model re-reads all three LiveData
            // fields and moves their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings so that their LiveData observation
        // follows this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tableSelectSetting.setLifecycleOwner(lifecycleOwner);
        menuSelectSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 3 and 4 match the updateLiveDataRegistration calls, while 0 and 2 stand for the
        // two included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTableSelectSetting((ru.wellalix.menu.databinding.ViewSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTableName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMenuSelectSetting((ru.wellalix.menu.databinding.ViewSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedMenuName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailFragmentId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableSelectSetting(ru.wellalix.menu.databinding.ViewSettingItemBinding TableSelectSetting, int fieldId) {
        // Bit 0x1, like 0x4 for the menu item, matches no mask in executeBindings; such a pass
        // only reaches the executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTableName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedTableName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuSelectSetting(ru.wellalix.menu.databinding.ViewSettingItemBinding MenuSelectSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMenuName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedMenuName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailFragmentId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDetailFragmentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x100 and 0x200 are later added only to this local copy, never to mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedTableNameGetValue = null;
        androidx.navigation.NavController navController = mNavController;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedMenuName = null;
        int viewModelDetailFragmentIdSafeUnbox = 0;
        ru.wellalix.menu.ui.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedTableName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDetailFragmentId = null;
        java.lang.String viewModelSelectedMenuNameGetValue = null;
        boolean viewModelDetailFragmentIdSafeUnboxIntR_idSettingsPropertiesFragment = false;
        boolean viewModelSelectedMenuNameGetValueIsEmpty = false;
        boolean viewModelDetailFragmentIdSafeUnboxIntR_idUrlFragment = false;
        boolean viewModelDetailFragmentIdSafeUnboxIntR_idMenuSelectFragment = false;
        boolean viewModelDetailFragmentIdSafeUnboxIntR_idTableSelectFragment = false;

        // 0xda joins the masks of the three LiveData blocks, so the view model is not read when
        // only an included item or the NavController changed.
        if ((dirtyFlags & 0xdaL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTableName
                        viewModelSelectedTableName = viewModel.getSelectedTableName();
                    }
                    // Called even with a null LiveData, so slot 1 always tracks the current view
                    // model's source.
                    updateLiveDataRegistration(1, viewModelSelectedTableName);
                if (viewModelSelectedTableName != null) {
                    // read viewModel.selectedTableName.getValue()
                    viewModelSelectedTableNameGetValue = viewModelSelectedTableName.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMenuName
                        viewModelSelectedMenuName = viewModel.getSelectedMenuName();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedMenuName);
                if (viewModelSelectedMenuName != null) {
                    // read viewModel.selectedMenuName.getValue()
                    viewModelSelectedMenuNameGetValue = viewModelSelectedMenuName.getValue();
                }


                // A null name leaves isEmpty false, so it takes the 0x100 branch and the subtitle
                // becomes null; only an empty string picks the 0x200 text.
                if (viewModelSelectedMenuNameGetValue != null) {
                    // read viewModel.selectedMenuName.getValue().isEmpty()
                    viewModelSelectedMenuNameGetValueIsEmpty = viewModelSelectedMenuNameGetValue.isEmpty();
                }
                // Example: the name "" sets 0x200 and shows the text_menu_not_choose string, while
                // the name "Lunch" sets 0x100 and shows "Lunch".
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelSelectedMenuNameGetValueIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailFragmentId
                        viewModelDetailFragmentId = viewModel.getDetailFragmentId();
                    }
                    updateLiveDataRegistration(4, viewModelDetailFragmentId);
                // A null LiveData or null value leaves 0, which is then compared against the four
                // destination ids like any other value.
                if (viewModelDetailFragmentId != null) {
                    // read viewModel.detailFragmentId.getValue()
                    viewModelDetailFragmentIdSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailFragmentId.getValue());
                }


                // read (viewModel.detailFragmentId.getValue()) != (R.id.settingsPropertiesFragment)
                viewModelDetailFragmentIdSafeUnboxIntR_idSettingsPropertiesFragment = (viewModelDetailFragmentIdSafeUnbox) != (ru.wellalix.menu.R.id.settingsPropertiesFragment);
                // read (viewModel.detailFragmentId.getValue()) != (R.id.urlFragment)
                viewModelDetailFragmentIdSafeUnboxIntR_idUrlFragment = (viewModelDetailFragmentIdSafeUnbox) != (ru.wellalix.menu.R.id.urlFragment);
                // read (viewModel.detailFragmentId.getValue()) == (R.id.menuSelectFragment)
                viewModelDetailFragmentIdSafeUnboxIntR_idMenuSelectFragment = (viewModelDetailFragmentIdSafeUnbox) == (ru.wellalix.menu.R.id.menuSelectFragment);
                // read (viewModel.detailFragmentId.getValue()) == (R.id.tableSelectFragment)
                viewModelDetailFragmentIdSafeUnboxIntR_idTableSelectFragment = (viewModelDetailFragmentIdSafeUnbox) == (ru.wellalix.menu.R.id.tableSelectFragment);
            }
        }

        // Stays null unless 0x100 or 0x200 was set above, and those bits are set only together
        // with 0xc8, the mask that applies this subtitle.
        java.lang.String menuSelectSettingSubtitleAndroidStringTextMenuNotChooseViewModelSelectedMenuNameGetValue = null;
        if ((dirtyFlags & 0x100L) != 0) {

                menuSelectSettingSubtitleAndroidStringTextMenuNotChooseViewModelSelectedMenuNameGetValue = viewModelSelectedMenuNameGetValue;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                menuSelectSettingSubtitleAndroidStringTextMenuNotChooseViewModelSelectedMenuNameGetValue = getRoot().getResources().getString(R.string.text_menu_not_choose);
        }

        // Listeners and titles depend on no data, so they are set only on a full refresh; the
        // titles are read from the root view's string resources.
        if ((dirtyFlags & 0x80L) != 0) {

            this.menuSelectSetting.setClickListener(mCallback14);
            this.menuSelectSetting.setTitle(getRoot().getResources().getString(R.string.text_menu));
            this.tableSelectSetting.setClickListener(mCallback13);
            this.tableSelectSetting.setTitle(getRoot().getResources().getString(R.string.text_table));
            this.titlePropertiesSettings.setOnClickListener(mCallback15);
            this.titleServerSettings.setOnClickListener(mCallback16);
        }
        // The markers use != while the items use ==, so bindIsGone gets true for a marker whenever
        // another destination is shown, and setIsSelected gets true only for an item's own
        // destination.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.menuSelectSetting.setIsSelected(viewModelDetailFragmentIdSafeUnboxIntR_idMenuSelectFragment);
            this.tableSelectSetting.setIsSelected(viewModelDetailFragmentIdSafeUnboxIntR_idTableSelectFragment);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.viewIsSelected, viewModelDetailFragmentIdSafeUnboxIntR_idSettingsPropertiesFragment);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.viewIsSelectedServerSettings, viewModelDetailFragmentIdSafeUnboxIntR_idUrlFragment);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.menuSelectSetting.setSubtitle(menuSelectSettingSubtitleAndroidStringTextMenuNotChooseViewModelSelectedMenuNameGetValue);
        }
        // A null table name, or no view model, passes a null subtitle.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tableSelectSetting.setSubtitle(viewModelSelectedTableNameGetValue);
        }
        // The included bindings run last, after their title, subtitle, listener and selection are
        // set above, so their views show those values in this same pass.
        executeBindingsOn(tableSelectSetting);
        executeBindingsOn(menuSelectSetting);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navController
        androidx.navigation.NavController navController = mNavController;
        // navController != null
        boolean navControllerJavaLangObjectNull = false;



        // Each case checks the local NavController copy, so with none set a click does nothing.
        // For example, a tap on the table item arrives as source id 1 and navigates to
        // tableSelectFragment.
        switch(sourceId) {
            case 3: {
                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {

                    navController.navigate(R.id.settingsPropertiesFragment);
                }
                break;
            }
            case 1: {
                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {


                    navController.navigate(R.id.tableSelectFragment);
                }
                break;
            }
            case 4: {
                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {


                    navController.navigate(R.id.urlFragment);
                }
                break;
            }
            case 2: {
                navControllerJavaLangObjectNull = (navController) != (null);
                if (navControllerJavaLangObjectNull) {

                    navController.navigate(R.id.menuSelectFragment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableSelectSetting
        flag 1 (0x2L): viewModel.selectedTableName
        flag 2 (0x4L): menuSelectSetting
        flag 3 (0x8L): viewModel.selectedMenuName
        flag 4 (0x10L): viewModel.detailFragmentId
        flag 5 (0x20L): navController
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): subtitle is viewModel.selectedMenuName.getValue()
        flag 9 (0x200L): subtitle is @string/text_menu_not_choose
    flag mapping end*/
}
