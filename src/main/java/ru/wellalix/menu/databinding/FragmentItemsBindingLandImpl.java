/*
 * Keeps the views of this items layout in step with an ItemsViewModel by hiding or showing them
 * from four LiveData values: the item list, the menu-selected flag, the menu-loading flag and the
 * search query. setViewModel, LiveData change notices routed through onFieldChange, and
 * invalidateAll only set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * later takes and clears those bits, works out only the derived booleans that the set bits need,
 * and applies them with bindIsGone. Query-text and select-button events come back through the two
 * _internalCallback methods, which forward them to the view model.
 */
package ru.wellalix.menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Implements both callback Listener interfaces so the two listener objects built in the
 * constructor can report back to this binding.
 */
public class FragmentItemsBindingLandImpl extends FragmentItemsBinding implements ru.wellalix.menu.generated.callback.OnQueryTextChange.Listener, ru.wellalix.menu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-to-slot map to consult
        // for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final ru.wellalix.menu.binding.OnQueryTextChange mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentItemsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots: bindings[0] is the root and slots 1 to 11 are the views
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentItemsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields this binding can observe, matching local field ids 0
        // to 3 used by updateLiveDataRegistration and onFieldChange.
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
        this.buttonSelectMenu.setTag(null);
        this.buttonTryAgain.setTag(null);
        this.divider.setTag(null);
        this.ivNoItems.setTag(null);
        this.ivNoItemsFound.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.searchView.setTag(null);
        this.tvNoItems.setTag(null);
        this.tvNoItemsInCategory.setTag(null);
        this.tvNotFoundItems.setTag(null);
        this.tvNotFoundUnfortunately.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.wellalix.menu.generated.callback.OnQueryTextChange(this, 1);
        mCallback12 = new ru.wellalix.menu.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the 0x20 pass of executeBindings is the one
        // that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the full-refresh bit, and every input mask
                // tested in executeBindings (0x3f, 0x39, 0x36, 0x3b, 0x32, 0x31) contains it, so
                // this one bit recomputes every view and also attaches the listeners.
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
        // Only variable id 8 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows nothing was set.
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
            // Bit 0x10 is in every input mask, so a new view model, or null, makes the next pass
            // re-read all four LiveData values; with null each LiveData resolves to null and the
            // null branches apply.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 list, 1 menu selected, 2
        // menu loading, 3 search query. Each handler sets its own bit (0x1, 0x2, 0x4, 0x8) and
        // returns true only for fieldId 0; an unknown slot marks nothing and returns false.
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
        // Copies and zeroes the flags inside one lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.wellalix.menu.ui.items.ItemsViewModel ViewModel = mViewModel;
        java.lang.String viewModelSearchQueryGetValue = null;
        boolean tvNoItemsInCategoryGone = false;
        androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.MenuItem>> viewModelListData;
        java.util.List<ru.wellalix.menu.data.entities.MenuItem> viewModelListDataValue;
        boolean viewModelListDataNotEmpty;
        boolean viewModelIsMenuSelectedGetValue;
        boolean viewModelIsMenuNotSelected;
        boolean searchViewGone;
        boolean viewModelListDataEmpty;

        // 0x3f is the union of the six input bits: 0x1 list, 0x2 menu selected, 0x4 menu loading,
        // 0x8 search query, 0x10 view model set, 0x20 full refresh.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 is list, query, view model or refresh. The branch bits added below record list
            // emptiness for later steps: 0x80 and 0x200 mean not empty, 0x40 and 0x100 mean empty.
            if ((dirtyFlags & 0x39L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.listData
                    viewModelListData = ViewModel.getListData();
                } else {
                    viewModelListData = null;
                }
                updateLiveDataRegistration(0, viewModelListData);
                // read viewModel.listData.getValue()
                if (viewModelListData != null) {
                    viewModelListDataValue = viewModelListData.getValue();
                } else {
                    viewModelListDataValue = null;
                }
                // A null list value is not counted as empty: viewModelListDataEmpty stays false
                // and NotEmpty becomes true, so the list stays visible and the empty-state views
                // are hidden.
                if (viewModelListDataValue != null) {
                    viewModelListDataEmpty = viewModelListDataValue.isEmpty();
                } else {
                    viewModelListDataEmpty = false;
                }
                viewModelListDataNotEmpty = !viewModelListDataEmpty;
                if (viewModelListDataNotEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            } else {
                // Without those bits the list values are not used by any view bound in this pass;
                // neutral defaults just keep the variables assigned.
                viewModelListData = null;
                viewModelListDataValue = null;
                viewModelListDataEmpty = false;
                viewModelListDataNotEmpty = false;
            }
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenuSelected;
            if (ViewModel != null) {
                // read viewModel.isMenuSelected
                viewModelIsMenuSelected = ViewModel.isMenuSelected();
            } else {
                viewModelIsMenuSelected = null;
            }
            updateLiveDataRegistration(1, viewModelIsMenuSelected);
            // read viewModel.isMenuSelected.getValue()
            viewModelIsMenuSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuSelected != null ? viewModelIsMenuSelected.getValue() : null);
            // 0x8000 records menu selected and 0x4000 not selected; only the 0x4000 path needs
            // isMenuLoad.
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModelIsMenuSelectedGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x2000 means menu not selected and 0x1000 selected; on 0x1000 the list must be known
            // below to decide menuNotSelectedOrListNotEmpty.
            if ((dirtyFlags & 0x3bL) != 0) {
                viewModelIsMenuNotSelected = !viewModelIsMenuSelectedGetValue;
                if (viewModelIsMenuNotSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // The search view is gone exactly when the menu is not selected; it is computed
                // only under 0x32 (menu-selected change, new view model or refresh), otherwise
                // false.
                searchViewGone = (dirtyFlags & 0x32L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsMenuNotSelected)) : false;
            } else {
                searchViewGone = false;
                viewModelIsMenuNotSelected = false;
            }
        } else {
            viewModelListData = null;
            viewModelListDataValue = null;
            viewModelIsMenuSelectedGetValue = false;
            searchViewGone = false;
            viewModelIsMenuNotSelected = false;
            viewModelListDataEmpty = false;
            viewModelListDataNotEmpty = false;
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {
            if (ViewModel != null) {
                // read viewModel.listData
                viewModelListData = ViewModel.getListData();
            }
            updateLiveDataRegistration(0, viewModelListData);
            if (viewModelListData != null) {
                viewModelListDataValue = viewModelListData.getValue();
            }
            if (viewModelListDataValue != null) {
                viewModelListDataEmpty = viewModelListDataValue.isEmpty();
            }
            viewModelListDataNotEmpty = !viewModelListDataEmpty;
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModelListDataNotEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // first holds viewModel.isMenuLoad.getValue(), then whether the menu button is hidden
        boolean buttonSelectMenuGone;
        // isMenuLoad is read and observed only when the menu is not selected; when it is selected
        // the button is hidden whatever the loading state is.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenuLoad;
            if (ViewModel != null) {
                // read viewModel.isMenuLoad
                viewModelIsMenuLoad = ViewModel.isMenuLoad();
            } else {
                viewModelIsMenuLoad = null;
            }
            updateLiveDataRegistration(2, viewModelIsMenuLoad);
            buttonSelectMenuGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMenuLoad != null ? viewModelIsMenuLoad.getValue() : null);
        } else {
            buttonSelectMenuGone = false;
        }
        boolean menuNotSelectedOrListNotEmpty;
        if ((dirtyFlags & 0x3bL) != 0) {
            // Short-circuits to true without the list when the menu is not selected; otherwise it
            // equals the list's non-emptiness. 0x800 records true, 0x400 false.
            if (viewModelIsMenuNotSelected) {
                menuNotSelectedOrListNotEmpty = true;
            } else {
                menuNotSelectedOrListNotEmpty = viewModelListDataNotEmpty;
            }
            if (menuNotSelectedOrListNotEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        } else {
            menuNotSelectedOrListNotEmpty = false;
        }
        // Final rule: buttonSelectMenu and tvNoItems are gone when the menu is selected, or, when
        // it is not, while isMenuLoad is true. Not selected with loading false or null leaves both
        // visible.
        if ((dirtyFlags & 0x36L) != 0) {
            if (viewModelIsMenuSelectedGetValue) {
                buttonSelectMenuGone = true;
            }
        } else {
            buttonSelectMenuGone = false;
        }
        // first holds viewModel.searchQuery.getValue().empty, then whether the "not found" views are hidden
        boolean notFoundViewsGone;
        boolean viewModelSearchQueryNotEmpty;
        // The query is read only when some output depends on it: 0x40 or 0x100 (list empty) or
        // 0x400 (menu selected and list empty).
        if ((dirtyFlags & 0x540L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelSearchQuery;
            if (ViewModel != null) {
                // read viewModel.searchQuery
                viewModelSearchQuery = ViewModel.getSearchQuery();
            } else {
                viewModelSearchQuery = null;
            }
            updateLiveDataRegistration(3, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
            }
            // A null query leaves notFoundViewsGone false and so makes
            // viewModelSearchQueryNotEmpty true, i.e. it is handled like a non-empty query.
            if (viewModelSearchQueryGetValue != null) {
                notFoundViewsGone = viewModelSearchQueryGetValue.isEmpty();
            } else {
                notFoundViewsGone = false;
            }
            if ((dirtyFlags & 0x440L) != 0) {
                viewModelSearchQueryNotEmpty = !notFoundViewsGone;
            } else {
                viewModelSearchQueryNotEmpty = false;
            }
        } else {
            notFoundViewsGone = false;
            viewModelSearchQueryNotEmpty = false;
        }
        boolean ivNoItemsGone;
        // A non-empty list hides both the no-items image and the not-found views. With an empty
        // list, a non-empty query hides ivNoItems and shows the not-found views, while an empty
        // query does the reverse.
        if ((dirtyFlags & 0x39L) != 0) {
            ivNoItemsGone = viewModelListDataNotEmpty ? true : viewModelSearchQueryNotEmpty;
            if (viewModelListDataNotEmpty) {
                notFoundViewsGone = true;
            }
        } else {
            // Defaults only; every view that uses these two values is bound under the same 0x39
            // mask.
            notFoundViewsGone = false;
            ivNoItemsGone = false;
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // tvNoItemsInCategory is shown only when the menu is selected, the list is empty and
            // the query is empty; in any other case it is gone.
            tvNoItemsInCategoryGone = !menuNotSelectedOrListNotEmpty ? viewModelSearchQueryNotEmpty : true;
        }

        // 0x20 comes only from invalidateAll, so the click and query listeners are attached on a
        // full refresh, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonSelectMenu.setOnClickListener(mCallback12);
            ru.wellalix.menu.binding.SearchViewBindingAdapterKt.setListener(this.searchView, mCallback11);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.buttonSelectMenu, buttonSelectMenuGone);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvNoItems, buttonSelectMenuGone);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.buttonTryAgain, notFoundViewsGone);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.ivNoItems, ivNoItemsGone);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.ivNoItemsFound, notFoundViewsGone);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvNotFoundItems, notFoundViewsGone);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvNotFoundUnfortunately, notFoundViewsGone);
        }
        // An empty list hides the divider and the list; a null list or null view model leaves both
        // visible, since viewModelListDataEmpty then stays false.
        if ((dirtyFlags & 0x31L) != 0) {
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.divider, viewModelListDataEmpty);
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.rvItems, viewModelListDataEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.searchView, searchViewGone);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.tvNoItemsInCategory, tvNoItemsInCategoryGone);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnQueryTextChange(int sourceId , java.lang.String query) {
        // localize variables for thread safety
        // viewModel
        ru.wellalix.menu.ui.items.ItemsViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // sourceId is not consulted, since this binding has a single query listener; with no view
        // model the event is reported as not handled by returning false.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            return ViewModel.onSearchQueryTextSubmit(query);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel
        ru.wellalix.menu.ui.items.ItemsViewModel ViewModel = mViewModel;



        // The click is dropped when no view model is set; sourceId is not consulted.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            ViewModel.onButtonMenuSelectClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
