/*
 * Abstract binding for the fragment_menu_select layout: it holds the four views found there and
 * the MenuSelectViewModel, and offers static factories that inflate or bind the layout.
 * FragmentMenuSelectBindingImpl supplies setViewModel and the view updates.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.settings.menu.MenuSelectViewModel;

public abstract class FragmentMenuSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tvChooseMenu;

  @Bindable
  protected MenuSelectViewModel mViewModel;

  protected FragmentMenuSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUpdate, RecyclerView rvMenu, NestedScrollView scrollContainer,
      TextView tvChooseMenu) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdate = buttonUpdate;
    this.rvMenu = rvMenu;
    this.scrollContainer = scrollContainer;
    this.tvChooseMenu = tvChooseMenu;
  }

  public abstract void setViewModel(@Nullable MenuSelectViewModel viewModel);

  @Nullable
  public MenuSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; both overloads without a component delegate to the
    // deprecated ones that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSelectBinding>inflateInternal(inflater, R.layout.fragment_menu_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSelectBinding>inflateInternal(inflater, R.layout.fragment_menu_select, null, false, component);
  }

  @NonNull
  public static FragmentMenuSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout id, so the view must be the root of
    // fragment_menu_select.
    return (FragmentMenuSelectBinding)bind(component, view, R.layout.fragment_menu_select);
  }
}
