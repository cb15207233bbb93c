/*
 * Binds the order screen's views to an OrderViewModel. The total text shows the order sum, the
 * header is passed to bindIsGone with whether the order line list is empty, and pay button clicks
 * call the view model's payClick. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags. executeBindings then takes and clears those bits under the instance lock and
 * recomputes only the views whose masks match. Bit 0x8 means a full refresh and is part of every
 * mask, so invalidateAll redraws everything.
 */
package ru.wellalix.menu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.wellalix.menu.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding implements ru.wellalix.menu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the order line list gets an id entry, at index 4; mapBindings finds the other bound
        // views, indices 0 to 3, without one.
        sViewsWithIds.put(R.id.order_lines_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at index 0 and views 1 to 4. The array is built before the
        // private constructor runs so that the superclass can receive the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots: slot 0 is orderSum and slot 1 is
        // orderLines, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the mapped views; the root is tagged separately through setRootTag.
        this.btnPay.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotalSum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ru.wellalix.menu.generated.callback.OnClickListener(this, 1);
        // The field initialiser has set every bit; this replaces them with 0x8 so that the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches all three masks in
                // executeBindings (0xf, 0xd, 0xe), so finer pending bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Id 8 is the view model variable; any other id is left alone and reported with false.
        if (8 == variableId) {
            setViewModel((ru.wellalix.menu.ui.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.wellalix.menu.ui.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData fields
            // and moves their observers to the new sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for orderSum, 1 for
        // orderLines); unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderSum((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderLines((androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.OrderLine>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderSum(androidx.lifecycle.LiveData<java.lang.Double> ViewModelOrderSum, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0x1 and reports the
        // binding as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderLines(androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.OrderLine>> ViewModelOrderLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being set marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<ru.wellalix.menu.data.entities.OrderLine>> viewModelOrderLines = null;
        ru.wellalix.menu.ui.order.OrderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelOrderSum = null;
        java.lang.Double viewModelOrderSumGetValue = null;
        java.lang.String viewModelOrderSumGetValueToString1 = null;
        java.util.List<ru.wellalix.menu.data.entities.OrderLine> viewModelOrderLinesGetValue4 = null;
        boolean viewModelOrderLinesGetValueIsEmpty5 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderSum
                        viewModelOrderSum = viewModel.getOrderSum();
                    }
                    // Runs even with a null LiveData when there is no view model, so slot 0 always
                    // follows the current source.
                    updateLiveDataRegistration(0, viewModelOrderSum);
                    // read viewModel.orderSum.getValue()
                    viewModelOrderSumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderSum != null ? viewModelOrderSum.getValue() : null);
                    // read String.valueOf(viewModel.orderSum.getValue())
                    viewModelOrderSumGetValueToString1 = java.lang.String.valueOf(viewModelOrderSumGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderLines
                        viewModelOrderLines = viewModel.getOrderLines();
                    }
                    updateLiveDataRegistration(1, viewModelOrderLines);
                    if (viewModelOrderLines != null) {
                        // read viewModel.orderLines.getValue()
                        viewModelOrderLinesGetValue4 = viewModelOrderLines.getValue();
                    }

                    // A null list leaves the flag false, so only a non-null empty list passes true
                    // to bindIsGone.
                    if (viewModelOrderLinesGetValue4 != null) {
                        // read viewModel.orderLines.getValue().isEmpty()
                        viewModelOrderLinesGetValueIsEmpty5 = viewModelOrderLinesGetValue4.isEmpty();
                    }
            }
        }
        // The click listener depends on no data, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPay.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.wellalix.menu.binding.BindingAdaptersKt.bindIsGone(this.header, viewModelOrderLinesGetValueIsEmpty5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSum, viewModelOrderSumGetValueToString1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.wellalix.menu.ui.order.OrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; with no view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.payClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderSum
        flag 1 (0x2L): viewModel.orderLines
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
