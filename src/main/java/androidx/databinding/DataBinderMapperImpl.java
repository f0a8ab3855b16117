package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It asks the app's mapper, which lists the library mappers
 * in its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app module's mapper is added here; the library mappers are reached through its
    // collectDependencies.
    addMapper(new com.elvitec.tiyu.DataBinderMapperImpl());
  }
}
