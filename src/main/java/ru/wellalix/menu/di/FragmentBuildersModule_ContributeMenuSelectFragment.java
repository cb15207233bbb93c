/*
 * Registers an injector factory for MenuSelectFragment under its class key. The dagger.android map
 * lookup by the fragment's runtime class finds MenuSelectFragmentSubcomponent.Factory, which
 * creates a subcomponent that injects that fragment instance.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.settings.menu.MenuSelectFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeMenuSelectFragment.MenuSelectFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeMenuSelectFragment {
  private FragmentBuildersModule_ContributeMenuSelectFragment() {}

  /**
   * Binding the factory into the map keyed by MenuSelectFragment.class is the only way that lookup
   * finds it.
   */
  @Binds
  @IntoMap
  @ClassKey(MenuSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuSelectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MenuSelectFragmentSubcomponent extends AndroidInjector<MenuSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuSelectFragment> {}
  }
}
