package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The part mappers (package names) join on the first lookup they are needed for, each with its
    // own dependencies.
    addMapper("com.weldeza.home");
    addMapper("com.garrilix.mycd");
    addMapper("com.garrilix.answer");
    addMapper("com.garrilix.common");
    addMapper("com.garrilix.walk");
    addMapper("com.example.library_mvvm");
  }
}
