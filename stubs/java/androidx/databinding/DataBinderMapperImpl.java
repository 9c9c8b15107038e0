// Stand-in for androidx.databinding's runtime (databinding-runtime, not served by any registry):
// the merged mapper the build generates for the app; DataBindingUtil starts from it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.audio11.DataBinderMapperImpl());
    }
}
