/*
 * Keeps the server-address screen in step with UrlViewModel: the text field shows serverAddress,
 * the disconnect button is enabled only while isShowDisconnectServerDialog is not true, and a
 * click on the button calls showDisconnectDialog. Setters and LiveData change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the mask under a lock,
 * re-reads the model, re-registers the two LiveData observers in slots 0 and 1, and updates only
 * the views whose bits are set.
 */
package ru.wellalix.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.wellalix.menu.R;
import ru.wellalix.menu.generated.callback.OnClickListener;
import ru.wellalix.menu.ui.settings.url.UrlViewModel;

public class FragmentUrlBindingImpl extends FragmentUrlBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with no bound expression need an id lookup, here slots 3 and 4. The scroll
        // container, edit text and button fill slots 0 to 2, and the constructor then clears their
        // tags.
        sViewsWithIds.put(R.id.tv_server_address, 3);
        sViewsWithIds.put(R.id.server_address_input_layout, 4);
    }
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root scroll view 0, edit text 1, button 2, label 3 and input
        // layout 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observer slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (ScrollView) bindings[0]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.buttonServerDisconnect.setTag(null);
        this.scrollContainer.setTag(null);
        this.serverAddressEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass can attach a non-null listener to
        // the button.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and is set only here. Both 0x8 & 0xe and 0x8 & 0xd are nonzero, so
                // a full invalidation recomputes the text and the enabled state and also attaches
                // the click listener.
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
        // Variable id 8 is the view model. Any other id is rejected with false.
        if (8 == variableId) {
            setViewModel((UrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xe and 0xd masks, so a new model makes the next pass
            // read both LiveData values and re-register both observers against it.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners of this binding that variable 8 changed, before the
        // rebind runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // serverAddress and 1 is isShowDisconnectServerDialog. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServerAddress((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDisconnectServerDialog((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServerAddress(LiveData<java.lang.String> ViewModelServerAddress, int fieldId) {
        // Field id 0 is the LiveData value itself. For any other id the method returns false and
        // nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDisconnectServerDialog(LiveData<java.lang.Boolean> ViewModelIsShowDisconnectServerDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is covered only by the 0xe mask, so a dialog-flag change
                    // re-evaluates the button's enabled state and leaves the address text alone.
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
            // Taking and zeroing the mask inside one lock means changes that arrive during the
            // pass set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServerAddressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDisconnectServerDialogGetValue = false;
        LiveData<java.lang.String> viewModelServerAddress = null;
        LiveData<java.lang.Boolean> viewModelIsShowDisconnectServerDialogGetValue = null;
        UrlViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowDisconnectServerDialogGetValueJavaLangObjectNull = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {
            // The enabled state is the negated, unboxed dialog flag. A null model, null LiveData
            // or null value unboxes to false and yields enabled; for example, a value of true
            // gives false, and the button is disabled.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDisconnectServerDialog
                        viewModelIsShowDisconnectServerDialogGetValue = viewModel.isShowDisconnectServerDialog();
                    }
                    // Registers the current LiveData, or null when there is no model, in slot 1 so
                    // later changes reach onChangeViewModelIsShowDisconnectServerDialog.
                    updateLiveDataRegistration(1, viewModelIsShowDisconnectServerDialogGetValue);


                    // read viewModel.isShowDisconnectServerDialog.getValue()
                    viewModelIsShowDisconnectServerDialogGetValueJavaLangObjectNull = (viewModelIsShowDisconnectServerDialogGetValue != null) ? viewModelIsShowDisconnectServerDialogGetValue.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowDisconnectServerDialog.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDisconnectServerDialogGetValue = ViewDataBinding.safeUnbox(viewModelIsShowDisconnectServerDialogGetValueJavaLangObjectNull);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowDisconnectServerDialog.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDisconnectServerDialogGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDisconnectServerDialogGetValue;
            }
            // 0xd is the serverAddress bit, the model bit or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverAddress
                        viewModelServerAddress = viewModel.getServerAddress();
                    }
                    // Registers the address LiveData in slot 0 so its updates set bit 0x1 through
                    // onChangeViewModelServerAddress.
                    updateLiveDataRegistration(0, viewModelServerAddress);


                    // If there is no LiveData, the text stays null, and setText below receives
                    // null for the field.
                    if (viewModelServerAddress != null) {
                        // read viewModel.serverAddress.getValue()
                        viewModelServerAddressGetValue = viewModelServerAddress.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.buttonServerDisconnect.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowDisconnectServerDialogGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is set only on full invalidation and not on every
            // model or LiveData change.
            this.buttonServerDisconnect.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.serverAddressEt, viewModelServerAddressGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UrlViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because mCallback1 is the only callback. With no model, the
            // click does nothing.
            viewModel.showDisconnectDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serverAddress
        flag 1 (0x2L): viewModel.isShowDisconnectServerDialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
