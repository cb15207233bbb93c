/*
 * Registers an injector factory for SettingsPropertiesFragment under its class key. The
 * dagger.android map lookup by the fragment's runtime class returns
 * SettingsPropertiesFragmentSubcomponent.Factory, and the subcomponent it builds injects that one
 * fragment.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.settings.properties.SettingsPropertiesFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeSettingsPropertiesFragment.SettingsPropertiesFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSettingsPropertiesFragment {
  /**
   * The private constructor blocks instantiation, so only the annotations below matter.
   */
  private FragmentBuildersModule_ContributeSettingsPropertiesFragment() {}

  /**
   * Binds the subcomponent factory into the injector map under SettingsPropertiesFragment.class,
   * so lookups by that class find it.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsPropertiesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsPropertiesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsPropertiesFragmentSubcomponent extends
      AndroidInjector<SettingsPropertiesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsPropertiesFragment> {}
  }
}
