/*
 * Declares a sealed marker type, so only this module and package can implement crash reporters.
 */
package de.tv.android.crash_reporting

sealed interface CrashReporter
