package androidx.databinding;

/**
 * What the data-binding processor would write: DataBindingUtil creates this class by name and
 * hands every layout lookup on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zentetec.moneykeeper.DataBinderMapperImpl());
  }
}
