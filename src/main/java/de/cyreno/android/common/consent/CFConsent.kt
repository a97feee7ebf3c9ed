package de.cyreno.android.common.consent

import de.cyreno.android.api.models.Consent

/**
 * This is a tiny wrapper for TCF consent, containing a 'meaningless' TC String (= bunch of characters) and a parsed consent object, for convenience.
 */
data class CFConsent(val consentString: String?, val consent: Consent?)
