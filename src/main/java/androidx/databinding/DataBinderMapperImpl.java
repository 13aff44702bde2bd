/*
 * Registers the readbox module's generated mapper as the only mapper this class adds directly.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil looks up by name: the reader demo's module
 * mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galronor.readbox.DataBinderMapperImpl());
  }
}
