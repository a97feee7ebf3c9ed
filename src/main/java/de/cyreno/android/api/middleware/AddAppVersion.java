package de.cyreno.android.api.middleware;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose request should get the app version added, under the parameter name given
 * as value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AddAppVersion {
    /**
     * Without a value, the version is sent as "app_version"; endpoints that expect another name
     * set it here.
     */
    String value() default "app_version";
}
