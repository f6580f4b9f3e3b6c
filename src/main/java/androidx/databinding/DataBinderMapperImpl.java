package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name: the app's mapper, which lists the
 * libraries' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanletia.DataBinderMapperImpl());
  }
}
