/*
 * Exposes the locally stored test mode state as LiveData and flips it to expired once its stored
 * expiry time passes. While the LiveData has observers, it watches the default shared preferences
 * for the "testmode" key and rereads the state whenever that key changes. Each reread publishes
 * the stored state and, if that state is active, starts a single delayed coroutine that later
 * posts an expired state. Going inactive stops listening, cancels the scope and clears the job, so
 * the next activation reads the state and schedules the expiry again.
 */
package de.cyreno.android.common.paywall

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class LocalTestModeData(context: Context) : LiveData<TestModeState>() {

    private val context = context.applicationContext

    private var coroutineScope: CoroutineScope? = null
    private var autoExpireJob: Job? = null

    init {
        val state = getLocalTestModeState(context)
        setValue(state)
    }

    override fun onActive() {
        PreferenceManager.getDefaultSharedPreferences(context)
            .registerOnSharedPreferenceChangeListener(preferencesListener)
        // A fresh scope is created on each activation because onInactive cancels the previous one,
        // and a cancelled scope cannot launch new jobs.
        coroutineScope = CoroutineScope(Dispatchers.IO)
        readLocalStateAndListenForExpiry()
    }

    override fun onInactive() {
        PreferenceManager.getDefaultSharedPreferences(context)
            .unregisterOnSharedPreferenceChangeListener(preferencesListener)
        coroutineScope?.cancel()
        coroutineScope = null
        // Clearing the job lets the next activation schedule a new expiry. It is only cleared
        // here, so at most one expiry job is launched per active period.
        autoExpireJob = null
    }

    fun readLocalStateAndListenForExpiry() {
        val localState = getLocalTestModeState(context)
        // setValue below requires the main thread. The expiry coroutine runs on IO, so it has to
        // use postValue instead.
        if (localState.lifecycleState == TestModeLifecycleState.ACTIVE && autoExpireJob == null) {
            // Waits until the stored expiry time and then posts the expired state
            autoExpireJob = coroutineScope?.launch {
                runCatching {
                    val timeLeft = localState.expiry - System.currentTimeMillis()
                    // Example: an expiry 5,000 ms ahead waits 5,000 ms, while an expiry already
                    // past gives a negative timeLeft, so the wait is 0. Cancelling the scope
                    // throws inside delay, and runCatching swallows that, so no expired state is
                    // posted.
                    delay(max(timeLeft, 0L))
                    val expiredState = TestModeState(TestModeLifecycleState.EXPIRED, localState.expiry)
                    postValue(expiredState)
                }
            }
        }
        // This runs right after the launch, and the posted expired value arrives later, so the
        // expired state wins.
        setValue(localState)
    }

    private val preferencesListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            when (key) {
                "testmode" -> readLocalStateAndListenForExpiry()
            }
        }
    }
}
