package de.cyreno.android.api.middleware;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose request gets extra data: the request is signed: the app id is added and an HMAC signature of all parameters is sent as "signature".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AddSignature {
}
