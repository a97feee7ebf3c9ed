/*
 * Base application class that runs app start-up and routes push messages. onCreate first does
 * synchronous setup: API, user, push, debug strict mode, cookies, image loader, FeedAd, push
 * handler factories, in-house ad sources and early lifecycle callbacks. It then starts a future
 * chain that fetches settings, loads the user's initial data, installs ad config modifiers on the
 * UI thread, starts the active plan modifier and registers the remaining callbacks. The chain's
 * result completes initializationFuture, which initializeApp suspends on. The repositories getter
 * and push routing both use fields that onCreate assigns, so they are usable only after it has
 * run.
 */
package de.cyreno.android.common.app

import android.app.Activity
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDexApplication
import com.zalnenor.android.FeedAd
import com.zalnenor.android.FeedAdConfig
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer
import de.cyreno.android.common.ads.config.ActivePlanModifier
import de.cyreno.android.common.ads.config.AdConfig
import de.cyreno.android.common.ads.config.AdConfigModifier
import de.cyreno.android.common.ads.config.LocalTimeoutModifier
import de.cyreno.android.common.ads.config.TestModeModifier
import de.cyreno.android.common.ads.config.shouldDisplayInHouseAds
import de.cyreno.android.common.ads.config.showEpgAds
import de.cyreno.android.common.ads.interstitial.ContentInterstitialAppNavigation
import de.tv.api.CFApi
import de.cyreno.android.common.cast.CastConnectionProvider
import de.cyreno.android.common.consent.ConsentOnlyDialogALC
import de.cyreno.android.common.helper.DurationDebugger
import de.cyreno.android.common.helper.Futures
import de.cyreno.android.common.iap.ui.reminder.IapReminderHelper
import de.cyreno.android.common.iap.ui.ads.IapInHouseAdLiveData
import de.cyreno.android.common.in_house_ads.InHouseAd
import de.cyreno.android.common.in_house_ads.InHouseAdRegister
import de.cyreno.android.common.notification.push.SoccerTopNewsPushHandler
import de.cyreno.android.common.paywall.TestModeInHouseAdLiveData
import de.cyreno.android.common.paywall.TestModeService
import de.cyreno.android.common.push.PushHandler
import de.cyreno.android.common.push.PushHandlerFactory
import de.cyreno.android.common.push.PushHandlerFactoryRegister
import de.cyreno.android.common.push.handler.PlatformPush
import de.cyreno.android.common.search.SearchResultsProviderDecorator
import de.cyreno.android.common.soccer.push.SoccerPushHandlerFactory
import de.cyreno.android.common.soccer.push.game.SoccerGamePushHandler
import de.cyreno.android.common.ui.ActivityJob
import de.cyreno.android.common.ui.CurrentActivityALC
import de.cyreno.android.common.ui.UITimeUpdateALC
import de.cyreno.android.common.ui.activities.InitializeAppBiConsumer
import de.cyreno.android.common.ui.activities.InitializeAppCompletion
import de.cyreno.android.common.user.ActingUser
import de.cyreno.android.common.user.UserDataALC
import de.cyreno.liveevents.R
import de.tv.android.consent.GoogleUMPConsent
import de.tv.android.push.GooglePushDeviceTokenAdapter
import de.tv.android.push.MessageData
import de.tv.android.push.PushApplication
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Objects
import java8.util.concurrent.CompletableFuture
import java8.util.stream.StreamSupport
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

abstract class BaseApplication : MultiDexApplication(), PushApplication, RepositoryApplication {
    companion object {
        // EventBus
        @JvmField
        val EVENT_BUS = EventBus()

        // Cookie Manager
        @JvmField
        val DEFAULT_COOKIE_MANAGER = CookieManager()

        init {
            // Runs once, when the companion is first initialised, so every instance sees the
            // policy already set; ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches
            // the responding host.
            DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }


    /**
     * These lateinit fields are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appNavigation: ContentInterstitialAppNavigation
    lateinit var api: CFApi
    lateinit var actingUser: ActingUser
    lateinit var platformPush: PlatformPush
    lateinit var pushHandlerFactoryRegister: PushHandlerFactoryRegister
    lateinit var uuidManager: UUIDManager
    // read from R.bool.debug in onCreate()
    @JvmField
    var debug: Boolean = false

    /**
     * Completed exactly once, at the end of the start-up chain: normally with a null Void, or
     * exceptionally with the error of whichever stage failed.
     */
    @JvmField
    val initializationFuture: CompletableFuture<Void> = CompletableFuture()

    /**
     * Lazily filled cache behind the repositories getter; guarded by that getter's lock.
     */
    private var repositoriesImpl: RepositoriesImpl? = null

    abstract val searchResultsProvider: SearchResultsProviderDecorator
    abstract fun getMainActivityClass(): Class<out Activity>

    /**
     * Delegates to platformPush, so it is valid only after onCreate has assigned it.
     */
    final override val pushDeviceInfo: GooglePushDeviceTokenAdapter
        get() = platformPush.pushDeviceInfo

    final override val repositories: Repositories
        /**
         * The lock ensures that concurrent first calls build only one RepositoriesImpl; its
         * constructor reads api and platformPush, so the getter must not run before onCreate.
         */
        @Synchronized get() {
            if (repositoriesImpl == null) {
                repositoriesImpl = RepositoriesImpl(this, api.calls, platformPush.pushDeviceInfo)
            }
            return repositoriesImpl!!
        }

    /**
     * Suspends until the start-up chain begun in onCreate has completed, and throws its failure.
     */
    suspend fun initializeApp() = suspendCoroutine<Unit> { continuation ->
        initializationFuture.whenComplete(InitializeAppBiConsumer(InitializeAppCompletion(continuation)))
    }

    /**
     * Final, so subclasses customise start-up only through the abstract members, not by replacing
     * this sequence.
     */
    final override fun onCreate() {
        super.onCreate()
        debug = resources.getBoolean(R.bool.debug)

        api = CFApi.getInstance(this)
        actingUser = ActingUser.getInstance(this)
        val iapReminderHelper = IapReminderHelper.getInstance(this)
        platformPush = PlatformPush.singleton.getInstance(this)
        pushHandlerFactoryRegister = PushHandlerFactoryRegister.singleton.getInstance(null)

        // In debug mode enable strict mode
        if (resources.getBoolean(R.bool.debug)) {
            // The VM policy logs every detectable violation, while the thread policy logs custom
            // slow calls and kills the process on network access from the main thread.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectCustomSlowCalls()
                .detectNetwork()
                .penaltyDeathOnNetwork()
                .penaltyLog()
                .build()
        )
        }
        // Allow vector drawables from resources on older platforms
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Set up the AppNavigation objects to route to the interstitial templates
        appNavigation = ContentInterstitialAppNavigation(this, CommonAppNavigation(
            CommonMenuTargetFactory(), AppStartDeeplinkRedirectFactory(this)))

        // PREPARE OBJECTS
        // initialize CastConnectionProvider early
        CastConnectionProvider.getInstance(this)

        // Measure the app setup duration
        DurationDebugger.getInstance().startTiming("app setup")

        // use the default CookieManager with the ACCEPT_ORIGINAL_SERVER policy
        if (CookieHandler.getDefault() !== DEFAULT_COOKIE_MANAGER) {
            // Replaces the process-wide default handler only when it is not already this instance,
            // so repeated calls leave it unchanged.
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }

        getModules().tracking
            .sendEvent(event(this, R.string.tracking_app_start_performance_app_started, null))
        val appStatistics = AppStatistics.singleton.getInstance(this)
        appStatistics.currentAppVersionStarts
        uuidManager = UUIDManager.getInstance(this)

        // Set up the image loader
        ImageLoader.getInstance().init(
            ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(4)
                .diskCacheFileCount(100)
                .memoryCache(WeakMemoryCache())
                .defaultDisplayImageOptions(
                    DisplayImageOptions.Builder()
                        .cacheOnDisk(true)
                        .cacheInMemory(true)
                        .resetViewBeforeLoading(true)
                        .displayer(
                            FadeInBitmapDisplayer(
                                250,
                                true,
                                true,
                                false
                            )
                        )
                        .build()
                )
                .build()
        )

        // Set up feedad
        val uuid = uuidManager.uuid
        // A null ID is passed through; an ID of, say, 257 characters throws here, out of onCreate,
        // and aborts app start.
        if (uuid != null && uuid.length > 256)
            throw IllegalArgumentException("user ID is too long")
        val feedAdConfig = FeedAdConfig(uuid,3)

        // pass the user ID to FeedAd
        FeedAd.setConfig(feedAdConfig)


        // Runs after setConfig, so the user ID is already set when FeedAd starts; the debug flag
        // from the resource is passed along.
        FeedAd.init(this, getString(R.string.feed_ad_client_token), debug)

        val soccerPushHandlerFactories = SoccerPushHandlerFactory()

        // Each factory tests the message's eventType with find(), so a match anywhere in the
        // string counts, and returns a handler or null; both are appended to the register in the
        // set's iteration order, which decides the winner in onPushMessage if both patterns match.
        StreamSupport.stream(java8.util.Sets.of(
            PushHandlerFactory<SoccerGamePushHandler> { messageData ->
                // Game Push
                return@PushHandlerFactory if (SoccerPushHandlerFactory.typePatternGame.matcher(
                    messageData.eventType
                ).find()
                ) {
                    // Built only when the game pattern matched; the top-news check below is
                    // independent of this one.
                    SoccerGamePushHandler(messageData)
                } else null
            },
            PushHandlerFactory<SoccerTopNewsPushHandler> { messageData ->
                // Top news push
                return@PushHandlerFactory if (SoccerPushHandlerFactory.typePatternTopNews.matcher(
                    messageData.eventType
                ).find()
                ) {
                    SoccerTopNewsPushHandler(messageData)
                } else null
            })
        ).forEach { pushHandlerFactoryRegister.handlerRegister.add(it) }


        // Each register entry maps its argument to a live data of in-house ads; this one always
        // supplies the test-mode source.
        InHouseAdRegister.register.add {
            return@add TestModeInHouseAdLiveData(it)
        }
        InHouseAdRegister.register.add {

            // The value is computed once, when the register lambda is invoked. The IAP image ad
            // shows only if in-house ads are allowed and either test mode is on or EPG ads are
            // enabled.
            val showEpgImageAd = AdConfig.getInstance().shouldDisplayInHouseAds(message = "onShowEpgImageAds") &&
                    (TestModeService(it).isTestMode() || AdConfig.getInstance().showEpgAds)

            // When the condition is false, an empty MutableLiveData with no value is returned, so
            // callers still receive a live data object.
            return@add if (showEpgImageAd) IapInHouseAdLiveData(it) else MutableLiveData<InHouseAd>()
        }

        // These three callbacks are registered before the async chain starts; the others wait
        // until initial data has loaded.
        registerActivityLifecycleCallbacks(CurrentActivityALC.singleton.getInstance(null))
        registerActivityLifecycleCallbacks(ActivityJob)
        registerActivityLifecycleCallbacks(ConsentOnlyDialogALC(this))

        // The first timer covers only the synchronous setup above; the second spans the async
        // chain and is stopped in the side-effect stage below.
        DurationDebugger.getInstance().stopTiming("app setup")
        DurationDebugger.getInstance().startTiming("app initial data")
        getModules().tracking.sendEvent(event(this, R.string.tracking_app_start_performance_app_init_started, null))
        // Created before the chain because the same instance is installed as a modifier and then
        // started in a later stage.
        val activePlanModifier = ActivePlanModifier(this)
        // Each stage runs only if the previous one succeeded: fetch settings, load user data,
        // install modifiers on the UI thread, start the plan modifier, record timing, register
        // callbacks on the UI thread. A failure skips the remaining stages and reaches
        // whenComplete.
        AppSettings.getInstance(this)
            .fetch()
            .thenCompose { actingUser.loadInitialData() }
            .thenAcceptAsync({
                // register the ad config modifiers (on the main thread: the modifiers create live data)
                val adConfig = AdConfig.getInstance()
                // Installed in the order test mode, local timeout, active plan; each one reports
                // changes to adConfig through its listener.
                val modifiers = arrayOf<AdConfigModifier>(
                    TestModeModifier(this),
                    LocalTimeoutModifier(this),
                    activePlanModifier
                )
                // The listener is set before the modifier is added, so adConfig is already
                // listening once the modifier is in its list.
                for (modifier in modifiers) {
                    modifier.setOnConfigChangedListener(adConfig)
                    adConfig.adConfigModifiers.add(modifier)
                }
            }) { Futures.uiExecutor(it) }
            .thenCompose {
                // thenCompose makes the chain wait for the future returned by start before timing
                // is stopped.
                activePlanModifier.start()
            }
            .thenApply(Futures.sideEffect { it: Void? ->
                DurationDebugger.getInstance().stopTiming("app initial data")
                getModules().tracking
                    .sendEvent(
                        event(this, R.string.tracking_app_start_performance_app_init_complete, null)
                    )
            })
            .thenAcceptAsync({
                // Add listeners
                registerActivityLifecycleCallbacks(AppDataALC.singleton.getInstance(this))
                // Registered only after a successful start; activities created earlier have
                // already passed onCreate and will not get that callback from these listeners.
                registerActivityLifecycleCallbacks(UserDataALC(this))
                registerActivityLifecycleCallbacks(UITimeUpdateALC())
                // Consent is requested only at the end of a successful chain and on the UI
                // executor, like the callbacks above.
                GoogleUMPConsent.request(this)
            }) { Futures.uiExecutor(it) }
            // complete the initialization future with the result of the app startup
            .whenComplete { v, e ->
                if (e == null) {
                    // On success v is the null Void from the previous stage, so awaiting callers
                    // simply resume.
                    initializationFuture.complete(v)
                } else {
                    // The error is forwarded exactly as whenComplete supplies it, so initializeApp
                    // callers see that failure.
                    initializationFuture.completeExceptionally(e)
                }
            }
    }

    /**
     * Factories are applied in register order, and findFirst short-circuits, so factories after
     * the first non-null result are not invoked; if none matches, the message is dropped silently.
     */
    final override fun onPushMessage(data: MessageData) {
        val pushHandler =
            StreamSupport.stream(pushHandlerFactoryRegister.handlerRegister)
                .map { handler -> handler.apply(data) }
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(null) ?: return

        // The handler runs on the calling thread, with this application as its context.
        pushHandler.run(this@BaseApplication)
    }
}
