/*
 * Registers an injector factory for OrderFragment under its class key. When the fragment is
 * injected, the dagger.android map lookup by its class returns OrderFragmentSubcomponent.Factory,
 * which creates the subcomponent that supplies its dependencies.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.order.OrderFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeOrderFragment.OrderFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeOrderFragment {
  private FragmentBuildersModule_ContributeOrderFragment() {}

  /**
   * The ClassKey must match the injected fragment's class exactly for the lookup to find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderFragment> {}
  }
}
