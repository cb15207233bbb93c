/*
 * Abstract binding for the server-address layout. It exposes the disconnect button, scroll
 * container, address input field, its input layout and a label, and holds the UrlViewModel
 * variable that FragmentUrlBindingImpl renders. Callers get an instance either by inflating
 * R.layout.fragment_url or by binding a view already inflated from it. The overloads without a
 * component argument forward to the component-taking ones with DataBindingUtil's default
 * component.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.settings.url.UrlViewModel;

public abstract class FragmentUrlBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonServerDisconnect;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextInputEditText serverAddressEt;
    @NonNull
    public final TextInputLayout serverAddressInputLayout;
    @NonNull
    public final TextView tvServerAddress;
    /**
     * Written by the subclass's setViewModel and read during each binding pass and by the button's
     * click callback. It may be null, in which case the views show empty values.
     */
    @Bindable
    protected UrlViewModel mViewModel;

    /**
     * The subclass supplies each view from its bindings array, cast to the declared type.
     * _localFieldCount is the number of observable slots the base class tracks, which is two for
     * the LiveData fields in FragmentUrlBindingImpl.
     */
    protected FragmentUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonServerDisconnect, ScrollView scrollContainer, TextInputEditText serverAddressEt,
        TextInputLayout serverAddressInputLayout, TextView tvServerAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonServerDisconnect = buttonServerDisconnect;
        this.scrollContainer = scrollContainer;
        this.serverAddressEt = serverAddressEt;
        this.serverAddressInputLayout = serverAddressInputLayout;
        this.tvServerAddress = tvServerAddress;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind so the views
     * reflect the new model.
     */
    public abstract void setViewModel(@Nullable UrlViewModel viewModel);

    @Nullable
    public UrlViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_url with the given parent and attach flag, then
        // returns the binding created for the inflated root.
        return ViewDataBinding.<FragmentUrlBinding>inflateInternal(inflater, R.layout.fragment_url, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the returned view is detached and has no
        // layout params from a parent.
        return ViewDataBinding.<FragmentUrlBinding>inflateInternal(inflater, R.layout.fragment_url, null, false, component);
    }

    public static FragmentUrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUrlBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view. The cast holds only if the view was inflated
        // from fragment_url.
        return (FragmentUrlBinding)bind(component, view, R.layout.fragment_url);
    }
}
