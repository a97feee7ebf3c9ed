/*
 * Defines a closed set of consent results that each report whether consent is required.
 */
package de.tv.android.consent

sealed interface ConsentInfo {
    val consentRequired: Boolean
}
