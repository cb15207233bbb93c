/*
 * Holds typed references to the four views of the welcome layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin, and only the twins
 * touch the layout id, through inflateInternal or the base bind. Which concrete subclass comes
 * back, portrait or landscape, is decided inside the data binding library, so callers should only
 * rely on this abstract type.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.wellalix.menu.R;

/**
 * Abstract binding for R.layout.activity_welcome. The layout has no variables; it only exposes the
 * logo, the name and the settings form, which the activity shows or hides itself.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final TextView appName;
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * The root of the included plain layout view_init_settings; its fields are reached with
     * findViewById.
     */
    @NonNull
    public final View viewInitSettings;

    /**
     * Subclasses pass in the views they have already located. _localFieldCount is the number of
     * observed fields the subclass tracks, and both welcome bindings shown pass zero.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appLogo, TextView appName, ScrollView scrollContainer, View viewInitSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.appName = appName;
        this.scrollContainer = scrollContainer;
        this.viewInitSettings = viewInitSettings;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With a null root and attachToRoot false, the caller must add the returned root view
        // itself. With a root and true, the inflated view is attached at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout_ attributes of the root element are not resolved
        // against any container.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_welcome layout. The cast relies on the base
        // bind matching it against R.layout.activity_welcome.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
