/*
 * Creates the crash reporter module at startup through Jetpack App Startup, after the user module
 * initializer has run. It stores the module in its companion field, so repeated calls return the
 * same object.
 */
package de.tv.android.crash_reporting

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import de.tv.android.user.UserModuleInitializer
import de.tv.module_locator.getModules

@Keep
class CrashReportingModuleInitializer : Initializer<CrashReporter> {
    override fun create(context: Context): CrashReporter {
        // Builds the module from the module locator's context, not the one passed in.
        val env = context.getModules().context
        if (CrashReporterModule.instance == null) {
            CrashReporterModule.instance = CrashReporterModule(env)
        }
        return CrashReporterModule.instance!!
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        UserModuleInitializer::class.java,
    )
}
