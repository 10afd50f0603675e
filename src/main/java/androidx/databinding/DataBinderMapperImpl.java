package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by name: the app's mapper, which brings its
 * dependencies' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evvatix.store.DataBinderMapperImpl());
  }
}
