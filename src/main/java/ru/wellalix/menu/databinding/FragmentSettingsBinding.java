/*
 * Declares the typed view fields and bindable variables of the settings layout, along with static
 * entry points that either inflate that layout or attach to an existing view. Every inflate and
 * bind path goes through the ViewDataBinding helpers with the settings layout id. The concrete
 * subclass supplies setViewModel and setNavController. Two fields hold bindings of included
 * setting item layouts rather than plain views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import ru.wellalix.menu.R;
import ru.wellalix.menu.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivPropertiesSettings;

  @NonNull
  public final ImageView ivServerSettings;

  @NonNull
  public final ViewSettingItemBinding menuSelectSetting;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ViewSettingItemBinding tableSelectSetting;

  @NonNull
  public final TextView titlePropertiesSettings;

  @NonNull
  public final TextView titleServerSettings;

  @NonNull
  public final View viewIsSelected;

  @NonNull
  public final View viewIsSelectedServerSettings;

  /**
   * Read through getViewModel; only the subclass setter assigns it and marks the binding dirty.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Read by the subclass when a click happens in order to navigate; while it is null, clicks
   * navigate nowhere.
   */
  @Bindable
  protected NavController mNavController;

  /**
   * _localFieldCount sizes the superclass table of observed fields; the subclass in this package
   * passes 5.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider1, ImageView ivPropertiesSettings, ImageView ivServerSettings,
      ViewSettingItemBinding menuSelectSetting, ScrollView scrollContainer,
      ViewSettingItemBinding tableSelectSetting, TextView titlePropertiesSettings,
      TextView titleServerSettings, View viewIsSelected,
      View viewIsSelectedServerSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.ivPropertiesSettings = ivPropertiesSettings;
    this.ivServerSettings = ivServerSettings;
    this.menuSelectSetting = menuSelectSetting;
    // Registers the included binding with this one as its parent, right after its field is set;
    // the same is done for tableSelectSetting below.
    setContainedBinding(this.menuSelectSetting);
    this.scrollContainer = scrollContainer;
    this.tableSelectSetting = tableSelectSetting;
    setContainedBinding(this.tableSelectSetting);
    this.titlePropertiesSettings = titlePropertiesSettings;
    this.titleServerSettings = titleServerSettings;
    this.viewIsSelected = viewIsSelected;
    this.viewIsSelectedServerSettings = viewIsSelectedServerSettings;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal together with the settings layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the settings layout id and casts the result to this
    // type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
