/*
 * Registers an injector factory for SettingsActivity under its class key. As with the other
 * activities, its subcomponent includes FragmentBuildersModule, so the fragment injector bindings
 * are available below this activity's subcomponent.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.settings.SettingsActivity;

@Module(
    subcomponents = MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeSettingsActivity {
  private MainActivityModule_ContributeSettingsActivity() {}

  /**
   * Maps SettingsActivity.class to the subcomponent factory, so a lookup by that activity class
   * finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * This module list gives the activity's subcomponent the fragment subcomponents declared in
   * FragmentBuildersModule.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
