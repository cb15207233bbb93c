/*
 * Registers an injector factory for ItemsFragment under its class key. At injection time the
 * dagger.android map lookup by the fragment's class finds ItemsFragmentSubcomponent.Factory, which
 * builds the subcomponent that fills the fragment's fields.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.items.ItemsFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeItemsFragment.ItemsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeItemsFragment {
  private FragmentBuildersModule_ContributeItemsFragment() {}

  /**
   * A missing entry for this class key would leave ItemsFragment with no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItemsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemsFragmentSubcomponent extends AndroidInjector<ItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemsFragment> {}
  }
}
