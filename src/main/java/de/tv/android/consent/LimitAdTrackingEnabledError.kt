package de.tv.android.consent

/**
 * Thrown by showConsentUI when no consent form is available and the device limits ad tracking.
 */
class LimitAdTrackingEnabledError : Exception("Limit ad tracking is enabled on this device")
