package de.cyreno.android.common.consent

/**
 * The agreements a user may be asked for. An agreed persistent type is stored under its prefKey
 * and not asked again; an implicit type is shown without a checkbox.
 */
enum class AgreementType(val prefKey: String, val persistent: Boolean, val implicit: Boolean) {
    /**
     * The prefKey values are stored keys; renaming one loses the agreements users already gave.
     */
    TOS("agreement_tos", true, false),
    PRIVACY("agreement_privacy", true, false),
    RETURN_POLICY("agreement_return_policy", false, true),
    TOS_LIVE_TV("agreement_tos_live_tv", true, false),
    TOS_PURCHASE("agreement_tos_purchase", true, false),
}
