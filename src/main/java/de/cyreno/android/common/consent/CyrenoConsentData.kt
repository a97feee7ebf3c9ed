/*
 * Keeps two consent states, app-wide and free-tier live TV, in step with the stored consent string
 * and the config's redisplay token. Each ConsentType's MediatorLiveData listens to both sources
 * and calls onChanged. onChanged asks the API to evaluate the string off the main thread, writes
 * any returned preference updates, and publishes a CFConsent. A per-type version counter lets
 * responses from superseded requests be dropped.
 */
package de.cyreno.android.common.consent

import android.content.Context
import androidx.annotation.MainThread
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.preference.PreferenceManager
import de.cyreno.android.api.models.AppConfig
import de.tv.api.CFApi
import de.cyreno.android.common.app.AppSettings
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.util.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class which handles consent string and decides if consent needs to be re-requested.
 */
class CyrenoConsentData(
    val applicationContext: Context,
    val api: CyrenoApi,
    consentStringLiveData: ConsentStringLiveData,
    appConfigLiveData: MutableLiveData<AppConfig>
) {
    /**
     * Mediator sources deliver only while the mediator is observed, so the factory calls onChanged
     * for both types right away with the current values to start evaluation before anyone
     * observes.
     */
    companion object : Singleton<CyrenoConsentData, Context>({ context ->
        CyrenoConsentData(
            context.applicationContext,
            CFApi.getInstance(context.applicationContext).calls,
            ConsentStringLiveData.getInstance(context.applicationContext),
            AppSettings.getInstance(context.applicationContext).configData
        ).also { result ->
            ConsentStringLiveData.getInstance(context.applicationContext).let { consentStringLiveData ->
                AppSettings.getInstance(context.applicationContext).configData.let { appConfigLiveData ->
                    result.onChanged(
                        result.appConsentType,
                        consentStringLiveData.value,
                        appConfigLiveData.value?.tcfRedisplayToken
                    )
                    result.onChanged(
                        result.liveTvConsentType,
                        consentStringLiveData.value,
                        appConfigLiveData.value?.tcfRedisplayToken
                    )
                }
            }
        }
    })

    val consentStringLiveData: LiveData<String> = consentStringLiveData

    val appConsentType = ConsentType(MediatorLiveData(), "default", readConsentString(applicationContext))
    val liveTvConsentType = ConsentType(MediatorLiveData(), "livetv_freetier", readConsentString(applicationContext))

    val coroutineScope = CoroutineScope(Dispatchers.Main)

    init {
        // distinctUntilChanged stops config emissions that carry the same token from triggering
        // another evaluation.
        val tokenData = appConfigLiveData
            .map { it.tcfRedisplayToken }
            .distinctUntilChanged()

        // Each source callback pairs its new value with the other source's latest value. That
        // value can still be null if that source has not emitted yet.
        appConsentType.data.addSource(consentStringLiveData) {
            onChanged(appConsentType, it, tokenData.value)
        }
        appConsentType.data.addSource(tokenData) {
            onChanged(appConsentType, this.consentStringLiveData.value, it)
        }
        liveTvConsentType.data.addSource(consentStringLiveData) {
            onChanged(liveTvConsentType, it, tokenData.value)
        }
        liveTvConsentType.data.addSource(tokenData) {
            onChanged(liveTvConsentType, this.consentStringLiveData.value, it)
        }
    }

    @MainThread
    fun onChanged(type: ConsentType, consentString: String?, tcfRedisplayToken: String?) {
        // Once initialized, only a different string triggers work, so a token change alone does
        // not refetch. initializedOnce is set only inside a successful version check, so after a
        // failed request the next trigger retries.
        if (!type.initializedOnce || consentString != type.currentConsentString)
        {
            type.currentConsentString = consentString

            // A null or empty string means no consent. Bumping the version makes any in-flight
            // request's result stale, and an empty CFConsent is published synchronously.
            if (consentString == null || consentString.isEmpty())
            {
                type.versionCheck.version++
                type.data.value = CFConsent(null, null)
                return
            }

            // Each request keeps its own number. If two changes arrive quickly (versions 3 then
            // 4), the result for 3 is handed to versionCheck.check with 3 while the counter
            // already reads 4.
            val version = ++type.versionCheck.version

            coroutineScope.launch {
                try {
                    val consent = withContext(Dispatchers.IO) {
                        api.getConsent(consentString, type.mode)
                    }

                    type.versionCheck.check(version) {
                        type.initializedOnce = true

                        if (consent.updates.isNotEmpty()) {
                            // Only Int and String update values are written; values of other types
                            // are skipped.
                            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit {
                                consent.updates.forEach { (key, value) ->
                                    when (value) {
                                        is Int -> putInt(key, value)
                                        is String -> putString(key, value)
                                    }
                                }
                            }
                        }

                        // The token is saved only for a passing consent, and an empty token is
                        // still saved.
                        if (consent.isPass && tcfRedisplayToken != null)
                        {
                            // Remember redisplay token, even when empty
                            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit {
                                putString("CF_CMP_UI_TOKEN", tcfRedisplayToken)
                            }
                        }

                        // Only passes the version check.
                        type.data.postValue(CFConsent(consentString, consent))
                    }
                }
                catch (t: Throwable)
                {
                    // nobody cares
                }
            }
        }
    }

}
