/*
 * Registers an injector factory for WelcomeActivity under its class key. Its subcomponent also
 * includes FragmentBuildersModule, so fragments inside this activity get their injectors from
 * child subcomponents of this one.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.welcome.WelcomeActivity;

@Module(
    subcomponents = MainActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeWelcomeActivity {
  private MainActivityModule_ContributeWelcomeActivity() {}

  /**
   * The entry keyed by WelcomeActivity.class lets the dagger.android injector find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Factory builder);

  /**
   * Adding FragmentBuildersModule gives this activity's subcomponent the same fragment injector
   * bindings as the other activities.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
