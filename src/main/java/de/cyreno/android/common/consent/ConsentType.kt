package de.cyreno.android.common.consent

import androidx.lifecycle.MediatorLiveData
import de.cyreno.android.common.helper.VersionCheck

/*
    This class holds the used consent type: its mode, the consent data, the current consent
    string and whether it was already initialized.
 */
data class ConsentType(
    val data: MediatorLiveData<CFConsent>,
    val mode: String,
    var currentConsentString: String?,
    var initializedOnce: Boolean = false,    // whether this consent type was already initialized
    val versionCheck: VersionCheck = VersionCheck()
)
