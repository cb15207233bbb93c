/*
 * Keeps the items screen's views in step with an ItemsViewModel. It observes four LiveData values
 * (list data, menu selected, menu loading and search query), turns them into boolean flags passed
 * to bindIsGone for each view, and routes the select-menu click and search text changes back to
 * the view model. Setters and LiveData callbacks only set the six low bits of mDirtyFlags under
 * the object lock and request a rebind. executeBindings takes and clears those bits, then adds
 * branch bits (0x40 to 0x8000) to a local copy as it evaluates conditions, so a LiveData that a
 * short-circuited condition does not need is neither read nor re-registered on that pass.
 */
package ru.wellalix.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.wellalix.menu.generated.callback.OnClickListener;
import ru.wellalix.menu.generated.callback.OnQueryTextChange;

public class FragmentItemsBindingImpl extends FragmentItemsBinding implements OnClickListener.Listener, OnQueryTextChange.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final ru.wellalix.menu.binding.OnQueryTextChange mCallback3;

    public FragmentItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the ConstraintLayout root, and 1 to 11 are the views handed to the
        // base constructor in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, matching LiveData ids 0 to 3 used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (ru.wellalix.menu.ui.items.MySearchView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags mapBindings used to find each view.
        this.buttonSelectMenu.setTag(null);
        this.buttonTryAgain.setTag(null);
        this.divider.setTag(null);
        this.ivNoItems.setTag(null);
        this.ivNoItemsFound.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.searchView.setTag(null);
        this.tvNoItems.setTag(null);
        this.tvNoItemsInCategory.setTag(null);
        this.tvNotFoundItems.setTag(null);
        this.tvNotFoundUnfortunately.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // Source ids 2 and 1 are given to the click and query callbacks; both call back into this
        // binding through the Listener interfaces it implements, and they are attached to views
        // only when flag 0x20 is set.
        mCallback3 = new OnQueryTextChange(this, 1);
        // Sets only 0x20, replacing the all-ones initial value; 0x20 is in every base-flag mask,
        // so the first pass evaluates every condition and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 8 is the variable id mapped to setViewModel; other ids return false.
        if (8 == variableId) {
            setViewModel((ru.wellalix.menu.ui.items.ItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.wellalix.menu.ui.items.ItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in masks 0x39, 0x36, 0x3b, 0x32 and 0x31, so a new view model rereads
            // and re-registers each LiveData that its conditions reach.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are listData, isMenuSelected, isMenuLoad and searchQuery, marked dirty as
        // 0x1, 0x2, 0x4 and 0x8; a fieldId other than 0 is not treated as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.MenuItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMenuSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMenuLoad((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListData(androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.MenuItem>> ViewModelListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMenuSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMenuLoad(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMenuLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so updates arriving during this pass land in
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.MenuItem>> viewModelListData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenuSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenuLoad = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchQuery = null;
        // mViewModel is read once, so every branch below works on the same view model object.
        ru.wellalix.menu.ui.items.ItemsViewModel viewModel = mViewModel;
        java.util.List<ru.wellalix.menu.data.entities.MenuItem> viewModelListDataGetValue = null;
        java.lang.Boolean viewModelIsMenuSelectedGetValue = null;
        java.lang.Boolean viewModelIsMenuLoadGetValue = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        boolean viewModelListDataGetValueIsEmpty = false;
        boolean viewModelListDataGetValueIsNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue1Int1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuLoadGetValue = false;
        boolean menuNotSelectedOrListNotEmpty = false;
        boolean menuSelectedOrMenuLoad = false;
        boolean viewModelSearchQueryGetValueIsEmpty = false;
        boolean viewModelSearchQueryGetValueIsNotEmpty = false;
        boolean listNotEmptyOrSearchQueryEmpty = false;
        boolean listNotEmptyOrSearchQueryNotEmpty = false;
        boolean menuNotSelectedOrListNotEmptyOrSearchQueryNotEmpty = false;

        // Any of the six base flags; the branch bits above 0x20 live only in this local copy.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs for listData, searchQuery, view model or full changes; searchQuery is included
            // because the list result decides whether the query is read at all.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listData
                        viewModelListData = viewModel.getListData();
                    }
                    updateLiveDataRegistration(0, viewModelListData);

                    if (viewModelListData != null) {
                        // read viewModel.listData.getValue()
                        viewModelListDataGetValue = viewModelListData.getValue();
                    }

                    // A null list leaves isEmpty false, so it counts as not empty: divider and
                    // rvItems get false, and the no-items and not-found views get true.
                    if (viewModelListDataGetValue != null) {
                        // read viewModel.listData.getValue().isEmpty()
                        viewModelListDataGetValueIsEmpty = viewModelListDataGetValue.isEmpty();
                    }
                    // read !viewModel.listData.getValue().isEmpty()
                    viewModelListDataGetValueIsNotEmpty = !viewModelListDataGetValueIsEmpty;
                // Records which side of the list test was taken: 0x80 and 0x200 for not empty,
                // 0x40 and 0x100 for empty; the empty side later opens the search query read
                // (0x540).
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewModelListDataGetValueIsNotEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
            }

                // isMenuSelected is read and registered on every pass that touches any base flag;
                // safeUnbox turns a null value into false.
                if (viewModel != null) {
                    // read viewModel.isMenuSelected
                    viewModelIsMenuSelected = viewModel.isMenuSelected();
                }
                updateLiveDataRegistration(1, viewModelIsMenuSelected);

                if (viewModelIsMenuSelected != null) {
                    // read viewModel.isMenuSelected.getValue()
                    viewModelIsMenuSelectedGetValue = viewModelIsMenuSelected.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMenuSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuSelectedGetValue);
            // Selected sets 0x8000; not selected sets 0x4000, the only case where isMenuLoad is
            // read.
            if((dirtyFlags & 0x36L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3bL) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMenuSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue;
                // Not selected sets 0x2000; selected sets 0x1000, which makes the list be read
                // below even when its own flags are clear.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMenuSelected.getValue()))
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue1Int1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue1);
                }
            }
        }

        // Example: only 0x2 is dirty and the menu is now selected; 0x2 & 0x39 is 0, so the list
        // was not read above, but 0x1000 is set, so the list is read and registered here for menu
        // not selected or list not empty.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.getListData();
                }
                updateLiveDataRegistration(0, viewModelListData);

                if (viewModelListData != null) {
                    // read viewModel.listData.getValue()
                    viewModelListDataGetValue = viewModelListData.getValue();
                }

                if (viewModelListDataGetValue != null) {
                    // read viewModel.listData.getValue().isEmpty()
                    viewModelListDataGetValueIsEmpty = viewModelListDataGetValue.isEmpty();
                }

                // read !viewModel.listData.getValue().isEmpty()
                viewModelListDataGetValueIsNotEmpty = !viewModelListDataGetValueIsEmpty;
            // With only 0x2 dirty these branch bits are not added, so an empty list reaches the
            // query read through 0x400 instead.
            if((dirtyFlags & 0x39L) != 0) {
                if(viewModelListDataGetValueIsNotEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached only when the menu is not selected; when it is selected, menuSelectedOrMenuLoad
        // is already true and isMenuLoad is not read.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMenuLoad
                    viewModelIsMenuLoad = viewModel.isMenuLoad();
                }
                updateLiveDataRegistration(2, viewModelIsMenuLoad);

                if (viewModelIsMenuLoad != null) {
                    // read viewModel.isMenuLoad.getValue()
                    viewModelIsMenuLoadGetValue = viewModelIsMenuLoad.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMenuLoad.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuLoadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuLoadGetValue);
        }

        if ((dirtyFlags & 0x3bL) != 0) {

                // menu not selected ? true : list not empty
                menuNotSelectedOrListNotEmpty = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue1 ? true : viewModelListDataGetValueIsNotEmpty;
            // 0x400 means menu selected and list empty, the third way into the search query read.
            if((dirtyFlags & 0x3bL) != 0) {
                if(menuNotSelectedOrListNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {

                // menu selected ? true : menu loaded
                menuSelectedOrMenuLoad = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuLoadGetValue;
        }

        // searchQuery is read only when a condition ended on an empty list; a null query gives
        // isEmpty false and, through 0x440, isNotEmpty true.
        if ((dirtyFlags & 0x540L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(3, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }

                // read viewModel.searchQuery.getValue() != null ? viewModel.searchQuery.getValue().isEmpty() : false
                viewModelSearchQueryGetValueIsEmpty = (viewModelSearchQueryGetValue) != null ? viewModelSearchQueryGetValue.isEmpty() : false;
            if ((dirtyFlags & 0x440L) != 0) {

                    // read !viewModel.searchQuery.getValue().isEmpty()
                    viewModelSearchQueryGetValueIsNotEmpty = !viewModelSearchQueryGetValueIsEmpty;
            }
        }

        // Example: empty list and a two-character query give listNotEmptyOrSearchQueryNotEmpty
        // true and listNotEmptyOrSearchQueryEmpty false; a non-empty list makes both true without
        // reading the query.
        if ((dirtyFlags & 0x39L) != 0) {

                // list not empty ? true : search query not empty
                listNotEmptyOrSearchQueryNotEmpty = viewModelListDataGetValueIsNotEmpty ? true : viewModelSearchQueryGetValueIsNotEmpty;
                // list not empty ? true : search query empty
                listNotEmptyOrSearchQueryEmpty = viewModelListDataGetValueIsNotEmpty ? true : viewModelSearchQueryGetValueIsEmpty;
        }
        // False only when the menu is selected, the list is non-null and empty, and the query is
        // non-null and empty; every other case yields true.
        if ((dirtyFlags & 0x3bL) != 0) {

                // (menu not selected or list not empty) ? true : search query not empty
                menuNotSelectedOrListNotEmptyOrSearchQueryNotEmpty = menuNotSelectedOrListNotEmpty ? true : viewModelSearchQueryGetValueIsNotEmpty;
        }

        // Listeners are installed only on full invalidation; they need no rebinding because the
        // callbacks read mViewModel each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonSelectMenu.setOnClickListener(mCallback4);
            ru.wellalix.menu.binding.SearchViewBindingAdapterKt.setListener(this.searchView, mCallback3);
        }
        // True when the menu is selected or, failing that, when isMenuLoad is true; a null
        // isMenuLoad unboxes to false.
        if ((dirtyFlags & 0x36L) != 0) {

            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.buttonSelectMenu, menuSelectedOrMenuLoad);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvNoItems, menuSelectedOrMenuLoad);
        }
        // ivNoItems gets the opposite query test from the other four views, so with an empty list
        // and a non-null query exactly one side gets false: ivNoItems when the query is empty, the
        // not-found group when it is not.
        if ((dirtyFlags & 0x39L) != 0) {

            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.buttonTryAgain, listNotEmptyOrSearchQueryEmpty);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.ivNoItems, listNotEmptyOrSearchQueryNotEmpty);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.ivNoItemsFound, listNotEmptyOrSearchQueryEmpty);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvNotFoundItems, listNotEmptyOrSearchQueryEmpty);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvNotFoundUnfortunately, listNotEmptyOrSearchQueryEmpty);
        }
        // 0x31 leaves out isMenuSelected and searchQuery, which do not feed these two flags.
        if ((dirtyFlags & 0x31L) != 0) {

            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.divider, viewModelListDataGetValueIsEmpty);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.rvItems, viewModelListDataGetValueIsEmpty);
        }
        // The value equals the negated selection, so it is true when no menu is selected, a null
        // value included.
        if ((dirtyFlags & 0x32L) != 0) {

            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.searchView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMenuSelectedGetValue1Int1);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvNoItemsInCategory, menuNotSelectedOrListNotEmptyOrSearchQueryNotEmpty);
        }
    }
    /**
     * Handles the select-menu button click; with a null view model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.wellalix.menu.ui.items.ItemsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onButtonMenuSelectClick();
        }
    }
    /**
     * Receives the search view's query text; returns what onSearchQueryTextSubmit returns, or
     * false when there is no view model.
     */
    public final boolean _internalCallbackOnQueryTextChange(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.wellalix.menu.ui.items.ItemsViewModel viewModel = mViewModel;
        // viewModel.onSearchQueryTextSubmit(callbackArg_0)
        boolean viewModelOnSearchQueryTextSubmitCallbackArg0 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnSearchQueryTextSubmitCallbackArg0 = viewModel.onSearchQueryTextSubmit(callbackArg_0);
            return viewModelOnSearchQueryTextSubmitCallbackArg0;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.isMenuSelected
        flag 2 (0x4L): viewModel.isMenuLoad
        flag 3 (0x8L): viewModel.searchQuery
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): list not empty ? ... (false branch)
        flag 7 (0x80L): list not empty ? ... (true branch)
        flag 8 (0x100L): list not empty ? ... (false branch)
        flag 9 (0x200L): list not empty ? ... (true branch)
        flag 10 (0x400L): menu not selected or list not empty ? ... (false branch)
        flag 11 (0x800L): menu not selected or list not empty ? ... (true branch)
        flag 12 (0x1000L): menu not selected ? ... (false branch)
        flag 13 (0x2000L): menu not selected ? ... (true branch)
        flag 14 (0x4000L): menu selected ? ... (false branch)
        flag 15 (0x8000L): menu selected ? ... (true branch)
    flag mapping end*/
}
