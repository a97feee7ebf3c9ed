/*
 * Singleton SSO module with no members, returned by the SSO initializer.
 */
package de.tv.android.sso

object GoogleSSOModule : SSOModule {

}
