package de.cyreno.android.common.paywall

/**
 * Activities carrying this annotation get no automatic paywall from AutoPaywallDelegate.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoPaywallDisabled
