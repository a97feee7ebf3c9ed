/*
 * Empty interface; GoogleSSOModule implements it and SSOModuleInitializer returns it.
 */
package de.tv.android.sso

interface SSOModule {
}
