package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The part mappers join by name on the first lookup, each with its own dependencies.
    addMapper("com.weldeza.home.DataBinderMapperImpl");
    addMapper("com.garrilix.mycd.DataBinderMapperImpl");
    addMapper("com.garrilix.answer.DataBinderMapperImpl");
    addMapper("com.garrilix.common.DataBinderMapperImpl");
    addMapper("com.garrilix.walk.DataBinderMapperImpl");
    addMapper("com.example.library_mvvm.DataBinderMapperImpl");
  }
}
