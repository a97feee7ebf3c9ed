package de.tv.android.push

import android.app.Application
import android.os.Looper

import de.cyreno.android.common.push.handler.PlatformPush
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GooglePushDeviceTokenAdapterTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        // each test starts with a device the server has not seen
        PlatformPush.singleton.instance = null
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs [block] off the main thread, as the app does, while the main looper delivers the token. */
    private fun <T> await(block: suspend () -> T): T {
        // The block runs on IO while this thread idles the main looper. Unlike onMain, there is no
        // time limit.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // await rethrows the block's exception, which is what the expected
        // DeviceIDNotFoundException relies on.
        return runBlocking { result.await() }
    }

    @Test
    fun tokenRegistersTheDeviceAndANewTokenKeepsIt() = await {
        val app = RuntimeEnvironment.getApplication()
        // the device token adapter the application hands to the messaging service
        val pushDeviceInfo = PlatformPush.singleton.getInstance(app).pushDeviceInfo

        // The first token registers the device and returns its id.
        val deviceId = pushDeviceInfo.onPushTokenUpdated("token-1")

        // the server knows the device: its (empty) subscription list can be read
        assertTrue(CFApi.getInstance(app).calls.getPushSubscriptions(deviceId).subscriptions.isEmpty())
        assertEquals(deviceId, getPreferences(app).getString("deviceId", null))
        // a refreshed token updates the registered device instead of creating another one
        assertEquals(deviceId, pushDeviceInfo.onPushTokenUpdated("token-2"))
        assertEquals(deviceId, pushDeviceInfo.getDeviceId())
    }

    @Test(expected = DeviceIDNotFoundException::class)
    fun noStoredDeviceIdIsReported() = await<Unit> {
        val app = RuntimeEnvironment.getApplication()
        // A new adapter in a fresh application has no device id stored.
        ApiPushDeviceTokenAdapter(app, CFApi.getInstance(app).calls).getDeviceId()
    }
}
