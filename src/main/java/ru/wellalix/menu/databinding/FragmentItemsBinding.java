/*
 * Holds the view references of the fragment_items layout and the ItemsViewModel variable for the
 * concrete binding, whose constructor passes in each view found in the layout. The static inflate
 * and bind methods go to ViewDataBinding.inflateInternal or bind with R.layout.fragment_items,
 * using DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.items.ItemsViewModel;
import ru.wellalix.menu.ui.items.MySearchView;

public abstract class FragmentItemsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSelectMenu;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNoItems;

  @NonNull
  public final ImageView ivNoItemsFound;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvNoItemsInCategory;

  @NonNull
  public final TextView tvNotFoundItems;

  @NonNull
  public final TextView tvNotFoundUnfortunately;

  /**
   * Read by the concrete binding on each rebind and by its click and query callbacks; getViewModel
   * returns it as stored, possibly null.
   */
  @Bindable
  protected ItemsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are kept
   * in final fields exactly as passed.
   */
  protected FragmentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelectMenu, Button buttonTryAgain, View divider, ImageView ivNoItems,
      ImageView ivNoItemsFound, RecyclerView rvItems, MySearchView searchView, TextView tvNoItems,
      TextView tvNoItemsInCategory, TextView tvNotFoundItems, TextView tvNotFoundUnfortunately) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectMenu = buttonSelectMenu;
    this.buttonTryAgain = buttonTryAgain;
    this.divider = divider;
    this.ivNoItems = ivNoItems;
    this.ivNoItemsFound = ivNoItemsFound;
    this.rvItems = rvItems;
    this.searchView = searchView;
    this.tvNoItems = tvNoItems;
    this.tvNoItemsInCategory = tvNoItemsInCategory;
    this.tvNotFoundItems = tvNotFoundItems;
    this.tvNotFoundUnfortunately = tvNotFoundUnfortunately;
  }

  /**
   * FragmentItemsBindingImpl stores the value, marks flag 0x10 dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ItemsViewModel viewModel);

  @Nullable
  public ItemsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; the cast expects the binding made for
    // fragment_items to be of this type.
    return (FragmentItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_items, null, false, component);
  }

  @Nullable
  public static FragmentItemsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_items, using the default component; the result
    // is nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemsBinding bind(@Nullable View view, @Nullable Object component) {
    return (FragmentItemsBinding) bind(component, view, R.layout.fragment_items);
  }
}
