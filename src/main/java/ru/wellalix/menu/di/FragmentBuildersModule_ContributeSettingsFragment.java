/*
 * Registers an injector factory for SettingsFragment under its class key. The dagger.android map
 * lookup by the fragment's class returns SettingsFragmentSubcomponent.Factory, and the
 * subcomponent it creates injects the fragment's fields.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.settings.SettingsFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSettingsFragment {
  private FragmentBuildersModule_ContributeSettingsFragment() {}

  /**
   * The IntoMap entry keyed by SettingsFragment.class links the fragment to this subcomponent
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
