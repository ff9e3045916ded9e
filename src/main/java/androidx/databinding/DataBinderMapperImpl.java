package androidx.databinding;

/**
 * What the data-binding compiler writes for the app: the merged mapper DataBindingUtil creates,
 * which starts from the app's mapper and, through its collectDependencies, every module mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elritia.kakawan.DataBinderMapperImpl());
  }
}
