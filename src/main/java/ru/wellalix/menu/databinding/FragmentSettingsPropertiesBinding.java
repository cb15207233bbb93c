/*
 * Gives typed access to the views of the fragment_settings_properties layout and to the one view
 * model variable it binds. A concrete subclass hands every view reference to the constructor, and
 * each is kept in a final field, so the fields never change after construction. The static inflate
 * overloads build the view tree from the layout id. The bind overloads attach to a tree that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and the abstract
 * setViewModel leaves assigning the model to the subclass.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.settings.properties.SettingsPropertiesViewModel;

public abstract class FragmentSettingsPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView ivCalorie;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivFeedTime;

  @NonNull
  public final ImageView ivSpicy;

  @NonNull
  public final ImageView ivVegetarian;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SwitchCompat switchCalorie;

  @NonNull
  public final SwitchCompat switchFeedTime;

  @NonNull
  public final SwitchCompat switchSpicy;

  @NonNull
  public final SwitchCompat switchVegetarian;

  @NonNull
  public final SwitchCompat switchWeight;

  @NonNull
  public final TextView titleCalorie;

  @NonNull
  public final TextView titleCurrency;

  @NonNull
  public final TextView titleFeedTime;

  @NonNull
  public final TextView titleSpicy;

  @NonNull
  public final TextView titleVegetarian;

  @NonNull
  public final TextView titleWeight;

  @NonNull
  public final TextView tvCurrencyValue;

  @Bindable
  protected SettingsPropertiesViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, which the subclass later
   * registers by index; the view arguments arrive in the same order as the fields above and are
   * stored as given.
   */
  protected FragmentSettingsPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, View divider3, View divider4,
      View divider5, View divider6, ImageView ivCalorie, ImageView ivCurrency,
      ImageView ivFeedTime, ImageView ivSpicy, ImageView ivVegetarian, ImageView ivWeight,
      ScrollView scrollContainer, SwitchCompat switchCalorie, SwitchCompat switchFeedTime,
      SwitchCompat switchSpicy, SwitchCompat switchVegetarian, SwitchCompat switchWeight,
      TextView titleCalorie, TextView titleCurrency, TextView titleFeedTime, TextView titleSpicy,
      TextView titleVegetarian, TextView titleWeight, TextView tvCurrencyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.ivCalorie = ivCalorie;
    this.ivCurrency = ivCurrency;
    this.ivFeedTime = ivFeedTime;
    this.ivSpicy = ivSpicy;
    this.ivVegetarian = ivVegetarian;
    this.ivWeight = ivWeight;
    this.scrollContainer = scrollContainer;
    this.switchCalorie = switchCalorie;
    this.switchFeedTime = switchFeedTime;
    this.switchSpicy = switchSpicy;
    this.switchVegetarian = switchVegetarian;
    this.switchWeight = switchWeight;
    this.titleCalorie = titleCalorie;
    this.titleCurrency = titleCurrency;
    this.titleFeedTime = titleFeedTime;
    this.titleSpicy = titleSpicy;
    this.titleVegetarian = titleVegetarian;
    this.titleWeight = titleWeight;
    this.tvCurrencyValue = tvCurrencyValue;
  }

  /**
   * The concrete binding stores the model, marks its bindings dirty and requests a rebind, so the
   * views pick up the new values.
   */
  public abstract void setViewModel(@Nullable SettingsPropertiesViewModel viewModel);

  @Nullable
  public SettingsPropertiesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate: root supplies layout params and, when
   * attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static FragmentSettingsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPropertiesBinding>inflateInternal(inflater, R.layout.fragment_settings_properties, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentSettingsPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPropertiesBinding>inflateInternal(inflater, R.layout.fragment_settings_properties, null, false, component);
  }

  /**
   * For a view already inflated from fragment_settings_properties; the base bind picks the binding
   * class by that layout id, which is why the cast on its result holds.
   */
  public static FragmentSettingsPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPropertiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsPropertiesBinding)bind(component, view, R.layout.fragment_settings_properties);
  }
}
