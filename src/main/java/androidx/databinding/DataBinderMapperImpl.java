package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates; it merges the app module's mapper, which
 * in turn brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Package-private, so only code in androidx.databinding can construct this mapper.
    addMapper(new ru.wellalix.menu.DataBinderMapperImpl());
  }
}
