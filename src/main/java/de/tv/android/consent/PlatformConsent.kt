/*
 * Implements the consent contract by delegating every call to GoogleUMPConsent.
 */
package de.tv.android.consent

class PlatformConsent : Consent by GoogleUMPConsent
