package de.cyreno.android.common.data.preloader;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity whose data is preloaded while the app starts: [using] loads it, and the
 * result, of type [dataClass], is kept in DataPreloadHelper's store under the preloader class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Preloader {
    /**
     * Read by reflection at runtime, hence the RUNTIME retention.
     */
    Class<? extends DataPreloader> using();

    /**
     * This must match the type the preloader's future completes with.
     */
    Class<?> dataClass();
}
