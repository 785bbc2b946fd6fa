package android.databinding;

/**
 * The app's entry mapper, in the form the data-binding compiler generates: DataBindingUtil builds
 * it, and it adds the app's own mapper (whose collectDependencies brings in the adapters library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new yibo.hikari.cn.yibo.DataBinderMapperImpl());
    }
}
