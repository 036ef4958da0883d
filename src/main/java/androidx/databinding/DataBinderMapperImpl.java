package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates (the compiler is off).
 * DataBindingUtil creates it; it hands every layout lookup to the app's mapper, whose
 * collectDependencies adds the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solbevo.tradopay.DataBinderMapperImpl());
  }
}
