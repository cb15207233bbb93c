/*
 * Declares the typed views of the info screen together with its InfoViewModel variable, and offers
 * static factories that inflate fragment_info or bind to an already inflated view. setViewModel is
 * left to the subclass; FragmentInfoBindingImpl stores the value in mViewModel, and getViewModel
 * reads it back. The detail section is a separate binding held in viewDescription, and it receives
 * the same model when the subclass runs its bindings.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.info.InfoViewModel;

/**
 * Abstract binding for R.layout.fragment_info. The divider and the back arrow exist only in the
 * portrait layout, so they are null in the landscape binding.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {

    @Nullable
    public final View divider;
    @Nullable
    public final ConstraintLayout flBackArrow;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ViewDetailMenuItemBinding viewDescription;
    @Bindable
    protected InfoViewModel mViewModel;

    /**
     * divider and flBackArrow may be passed as null, so code that reads those fields must check
     * them first.
     */
    protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ConstraintLayout flBackArrow, ImageView ivInfo,
        ViewDetailMenuItemBinding viewDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flBackArrow = flBackArrow;
        this.ivInfo = ivInfo;
        this.viewDescription = viewDescription;
        // The included detail binding is registered as a child so lifecycle and rebinds reach it.
        setContainedBinding(this.viewDescription);
    }

    /**
     * In FragmentInfoBindingImpl this only stores the model, sets a dirty bit and requests a
     * rebind. The views change on the next pass, not immediately.
     */
    public abstract void setViewModel(@Nullable InfoViewModel viewModel);

    @Nullable
    public InfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. Pass a root with attachToRoot false
        // to get correct layout params without attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout_ attributes of the root element are not resolved.
        return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
    }

    public static FragmentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_info layout for the cast to succeed.
        return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
    }
}
