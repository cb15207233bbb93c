/*
 * Holds the TabLayout and ViewPager2 of the fragment_table_select layout together with the
 * TableSelectViewModel variable, and offers static inflate and bind helpers for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it, and assigning the model is left to the abstract setViewModel.
 */
package ru.wellalix.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.settings.tables.TableSelectViewModel;

public abstract class FragmentTableSelectBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlAreas;

  @NonNull
  public final ViewPager2 vp2Areas;

  @Bindable
  protected TableSelectViewModel mViewModel;

  /**
   * Both views are stored as given; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected FragmentTableSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlAreas, ViewPager2 vp2Areas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlAreas = tlAreas;
    this.vp2Areas = vp2Areas;
  }

  public abstract void setViewModel(@Nullable TableSelectViewModel viewModel);

  @Nullable
  public TableSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTableSelectBinding>inflateInternal(inflater, R.layout.fragment_table_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static FragmentTableSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTableSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTableSelectBinding>inflateInternal(inflater, R.layout.fragment_table_select, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_table_select; the cast holds because the base bind
   * selects the binding class by that layout id.
   */
  public static FragmentTableSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTableSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTableSelectBinding)bind(component, view, R.layout.fragment_table_select);
  }
}
