/*
 * Registers an injector factory for PersistentActivity under its class key. Its subcomponent
 * includes FragmentBuildersModule, so fragments hosted in this activity are injected through child
 * subcomponents of the activity's own subcomponent.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.main.PersistentActivity;

@Module(
    subcomponents = MainActivityModule_ContributeMainActivity.PersistentActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeMainActivity {
  private MainActivityModule_ContributeMainActivity() {}

  /**
   * The ClassKey entry lets the dagger.android injector find this factory from the activity's
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PersistentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersistentActivitySubcomponent.Factory builder);

  /**
   * Including FragmentBuildersModule here places the fragment injector factories inside this
   * activity's subcomponent.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface PersistentActivitySubcomponent extends AndroidInjector<PersistentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersistentActivity> {}
  }
}
