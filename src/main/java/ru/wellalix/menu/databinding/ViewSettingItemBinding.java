/*
 * Declares the settings row binding that Android data binding fills: three views taken from
 * R.layout.view_setting_item, four bindable variables with plain getters, and setters left
 * abstract for ViewSettingItemBindingImpl. The static inflate and bind factories create or attach
 * an instance through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.wellalix.menu.R;

/**
 * Abstract binding for R.layout.view_setting_item, one row of the settings overview: a title, a
 * subtitle, a mark shown while the row's page is open, and a click listener on the whole row.
 */
public abstract class ViewSettingItemBinding extends ViewDataBinding {

    /**
     * Views are passed in by the generated constructor and stay fixed for the life of the binding.
     * Only their content changes.
     */
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewIsSelected;
    /**
     * Each variable holds the value last given to its setter. The getters return it even before
     * executeBindings has copied it onto a view.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected boolean mIsSelected;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields watched. The implementation passes 0, so
     * none are observed.
     */
    protected ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSubtitle, TextView tvTitle, View viewIsSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewIsSelected = viewIsSelected;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind. The text view
     * itself updates later, not during this call.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The row is parented to root only when attachToRoot is true. Otherwise root only supplies
     * layout parameters, as with a plain LayoutInflater.
     */
    @NonNull
    public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates view_setting_item through ViewDataBinding.inflateInternal, which returns the
     * generated subclass for that layout.
     */
    @NonNull
    @Deprecated
    public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add the row to a container itself.
     */
    @NonNull
    public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from view_setting_item instead of inflating a new
     * one.
     */
    public static ViewSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSettingItemBinding)bind(component, view, R.layout.view_setting_item);
    }
}
