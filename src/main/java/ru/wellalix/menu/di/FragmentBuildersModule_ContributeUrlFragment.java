/*
 * Registers an injector factory for UrlFragment under its class key. The dagger.android map lookup
 * by the fragment's runtime class returns UrlFragmentSubcomponent.Factory, and the subcomponent it
 * builds fills the fragment's fields.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.settings.url.UrlFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeUrlFragment.UrlFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeUrlFragment {
  private FragmentBuildersModule_ContributeUrlFragment() {}

  /**
   * The map entry keyed by UrlFragment.class is how the injector finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(UrlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UrlFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UrlFragmentSubcomponent extends AndroidInjector<UrlFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UrlFragment> {}
  }
}
