package androidx.databinding;

/** The app-level mapper DataBindingUtil instantiates (generated into the app by AGP). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app module's mapper, so its layouts resolve to their generated bindings.
     */
    DataBinderMapperImpl() {
        addMapper(new de.cyreno.liveevents.DataBinderMapperImpl());
    }
}
