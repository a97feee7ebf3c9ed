package de.cyreno.android.api.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a store type value of a product or subscription, such as "gp" for Google Play.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IapStoreType {
}
