package de.cyreno.android.common.ads

import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer

import java.io.File

/**
 * The backend stand-in on the app's port with its data as the ads tests need it: the paywall's test
 * mode offered, content interstitials on, the TV guide group's interstitial interval at zero (only
 * its page views, 3, count). One set of data for all of them, since the app's API layer keeps the
 * config it fetched for the whole test run.
 */
fun startAdsStandInServer(): StubServer {
    // createTempFile reserves a unique name. Deleting the file and making a directory there gives
    // each call its own data folder.
    val data = File.createTempFile("stub-data", "").apply { delete(); mkdirs() }
    // The path is relative to the working directory. listFiles returns null when that folder is
    // missing, and the !! fails right here.
    File("stubs/server/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
    File(data, "app.json").apply {
        // replace leaves the text unchanged when a pattern doesn't match, for example after a
        // change in spacing or default value. The setting then keeps its old value without an
        // error.
        writeText(readText()
            .replace("\"paywall_testmode_enabled\": false", "\"paywall_testmode_enabled\": true")
            .replace("\"contentinterstitials_enabled\": false", "\"contentinterstitials_enabled\": true")
            .replace("\"contentinterstitial_throttling_interval\": 300", "\"contentinterstitial_throttling_interval\": 0"))
    }
    System.setProperty("stub.server.data", data.path)
    try {
        return AppServer.start()
    } finally {
        // The property is cleared in finally, even when start fails, so later starts in this JVM
        // don't get this folder.
        System.clearProperty("stub.server.data")
    }
}
