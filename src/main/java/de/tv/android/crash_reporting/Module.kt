package de.tv.android.crash_reporting

import de.tv.module_locator.Module

/**
 * The crash reporter that [CrashReportingModuleInitializer] set up; built here if it has not run
 * yet, so there is still only one per process.
 */
fun Module.getCrashReporterModule(): CrashReporterModule {
    return CrashReporterModule.instance ?: CrashReporterModule(context).also {
        // The new reporter is stored, so later calls return it instead of building another.
        CrashReporterModule.instance = it
    }
}
