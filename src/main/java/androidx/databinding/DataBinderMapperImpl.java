package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's bindings, which data binding's compiler would
 * generate this class for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app module's own mapper is registered, so every layout binding is resolved through
     * it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.accelerator.DataBinderMapperImpl());
    }
}
