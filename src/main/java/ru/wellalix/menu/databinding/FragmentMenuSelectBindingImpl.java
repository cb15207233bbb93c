/*
 * Connects the menu-selection views to a MenuSelectViewModel: the update button is enabled only
 * while the view model's menu-loading state is absent or not loading, and a click on it calls
 * updateMenu. setViewModel, LiveData change notices and invalidateAll only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * applies them.
 */
package ru.wellalix.menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.wellalix.menu.R;

public class FragmentMenuSelectBindingImpl extends FragmentMenuSelectBinding implements ru.wellalix.menu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_choose_menu and rv_menu are found by view id and put in slots 2 and 3; slots 0 and 1
        // are located by tag, which is why only buttonUpdate and scrollContainer get their tags
        // cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_menu, 2);
        sViewsWithIds.put(R.id.rv_menu, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public FragmentMenuSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root scroll container, 1 the update button, 2 the choose-menu text, 3 the
        // menu list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMenuSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the menu-loading LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonUpdate.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ru.wellalix.menu.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback21 exists, because the 0x4 pass is the one that attaches it to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 menu-loading value changed, 0x2 view model set, 0x4 full refresh; 0x4
                // is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((ru.wellalix.menu.ui.settings.menu.MenuSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.wellalix.menu.ui.settings.menu.MenuSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; its change sets 0x1 when fieldId is 0.
            case 0 :
                return onChangeViewModelMenuLoad((androidx.lifecycle.LiveData<ru.wellalix.menu.utilities.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMenuLoad(androidx.lifecycle.LiveData<ru.wellalix.menu.utilities.LoadingState> ViewModelMenuLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ru.wellalix.menu.ui.settings.menu.MenuSelectViewModel ViewModel = mViewModel;
        boolean viewModelMenuLoadNotLoading = false;
        androidx.lifecycle.LiveData<ru.wellalix.menu.utilities.LoadingState> viewModelMenuLoad = null;
        ru.wellalix.menu.utilities.LoadingState viewModelMenuLoadGetValue = null;

        // Any of the three bits re-reads the LiveData through isMenuLoad and registers it in slot
        // 0, so after setViewModel the new view model's LiveData is the one observed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.menuLoad
                    viewModelMenuLoad = ViewModel.isMenuLoad();
                }
                updateLiveDataRegistration(0, viewModelMenuLoad);


                // read viewModel.menuLoad.getValue()
                if (viewModelMenuLoad != null) {
                    viewModelMenuLoadGetValue = viewModelMenuLoad.getValue();
                }
                // no state yet counts as not loading
                viewModelMenuLoadNotLoading = viewModelMenuLoadGetValue != null ? !viewModelMenuLoadGetValue.isLoading() : true;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the value is null and the button stays enabled; a click then does
            // nothing because the click callback checks for null.
            this.buttonUpdate.setEnabled(viewModelMenuLoadNotLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonUpdate.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.wellalix.menu.ui.settings.menu.MenuSelectViewModel ViewModel = mViewModel;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // updateMenu runs only when a view model is set; sourceId is not consulted.
            ViewModel.updateMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
