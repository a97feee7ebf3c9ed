package de.tv.android.iap

class ApiIapStoreException(
    /**
     * The raw error message from the API.
     */
    val errorMessage: String
) : IapException() {
    /**
     * Shows the API's raw message verbatim, with no localization.
     */
    override fun getLocalizedMessage(): String = errorMessage
}
