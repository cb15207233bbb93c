/*
 * Registers an injector factory for InfoFragment under its class key. The dagger.android injector
 * can then find the InfoFragmentSubcomponent factory by the fragment's runtime class and inject
 * its fields.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.info.InfoFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeInfoFragment.InfoFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeInfoFragment {
  /**
   * The private constructor keeps this holder from being instantiated; Dagger reads only its
   * annotations.
   */
  private FragmentBuildersModule_ContributeInfoFragment() {}

  /**
   * Maps InfoFragment.class to the subcomponent factory, so one map entry per fragment class is
   * required.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoFragment> {}
  }
}
