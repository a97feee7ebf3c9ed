/*
 * An IapException subtype with no message or data of its own.
 */
package de.cyreno.android.common.iap.ui.delegate

import de.tv.android.iap.IapException

class IapUiNotReadyException : IapException()
