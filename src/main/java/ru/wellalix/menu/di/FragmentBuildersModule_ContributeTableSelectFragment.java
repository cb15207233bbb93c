/*
 * Registers an injector factory for TableSelectFragment under its class key. The dagger.android
 * map lookup by the fragment's runtime class returns TableSelectFragmentSubcomponent.Factory,
 * which creates the subcomponent that injects the fragment.
 */
package ru.wellalix.menu.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.wellalix.menu.ui.settings.tables.TableSelectFragment;

@Module(
    subcomponents = FragmentBuildersModule_ContributeTableSelectFragment.TableSelectFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeTableSelectFragment {
  private FragmentBuildersModule_ContributeTableSelectFragment() {}

  /**
   * Without this IntoMap entry keyed by TableSelectFragment.class, the lookup would find no
   * injector for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TableSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TableSelectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TableSelectFragmentSubcomponent extends AndroidInjector<TableSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TableSelectFragment> {}
  }
}
