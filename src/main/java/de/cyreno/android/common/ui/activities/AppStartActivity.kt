package de.cyreno.android.common.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import de.tv.android.util.px
import com.jakewharton.processphoenix.ProcessPhoenix
import de.cyreno.android.common.ads.config.AdConfig
import de.cyreno.android.common.ads.config.AdType
import de.cyreno.android.common.ads.interstitial.InterstitialAdLoader
import de.cyreno.android.common.app.AppStatistics
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.data.preloader.DataPreloadHelper
import de.cyreno.android.common.data.preloader.Preloader
import de.cyreno.android.common.databinding.ActivityAppStartBinding
import de.cyreno.android.common.databinding.ActivityAppStartSceneLoadingBinding
import de.cyreno.android.common.databinding.ActivityAppStartScenePaywallBinding
import de.cyreno.android.common.helper.logExecutionTime
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil
import de.cyreno.android.common.helper.live_data.debounce
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.paywall.AutoPaywallDisabled
import de.cyreno.android.common.paywall.PaywallState
import de.cyreno.android.common.paywall.PaywallViewModel
import de.cyreno.android.common.tracking.AppStartPerformanceTracking
import de.cyreno.android.common.ui.CurrentActivityALC
import de.cyreno.android.common.ui.error.UIException
import de.cyreno.liveevents.R
import de.tv.android.ads.interstitial.InterstitialAdPresenterLoaderFactory
import de.tv.android.crash_reporting.getCrashReporterModule
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.system.exitProcess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine

@AutoPaywallDisabled
class AppStartActivity : BaseActivity() {
	private val paywallViewModel: PaywallViewModel by viewModels()

	/**
	 * The [Activity] that contains the main application window, to which the user will be navigated after the AppStartActivity.
	 * Is initialized in [onCreate].
	 */
	private lateinit var mainActivityClass: Class<out Activity>

	/**
	 * The activity to open after the main activity, taken from the redirect, the deep link
	 * or the redirect extra of the [Intent] that started this Activity.
	 */
	private var redirectActivityInfo: RedirectActivityInfo? = null

	private val scene: MutableLiveData<SCENE> = MutableLiveData<SCENE>(SCENE.LOADING)

	private lateinit var preloadHelper: DataPreloadHelper
	private lateinit var iapStoreDataManager: IapStoreDataManager
	private lateinit var currentActivityALC: CurrentActivityALC

	private lateinit var preAppAdReady: CompletableDeferred<Unit>
	private lateinit var preAppAdComplete: CompletableDeferred<Unit>

	private lateinit var layout: ActivityAppStartBinding

	private var currentPreAppAd: Job? = null

	private lateinit var interstitialAdLoader: InterstitialAdLoader

	private var debug = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		debug = resources.getBoolean(R.bool.debug)

		preloadHelper = DataPreloadHelper(this)
		currentActivityALC = CurrentActivityALC.singleton.getInstance(null)
		iapStoreDataManager = IapStoreDataManager.getInstance(this)

		getModules().tracking.sendEvent(
			event(
				context = this,
				action = R.string.tracking_app_start_performance_app_screen_created,
				builderBlock = null
			)
		)

		// setup layout
		layout = DataBindingUtil.setContentView(this, R.layout.activity_app_start)

		val debugOverride = DebugOverrideUtil.getInstance(this)

		val adPlacementId = debugOverride.getAdPlacementId(getString(R.string.ad_mediation_preapp))

		// set up the pre-app interstitial loader
		val adPresenterFactory = InterstitialAdPresenterLoaderFactory

		interstitialAdLoader = InterstitialAdLoader(
			this,
			adPlacementId,
			adPresenterFactory::createInterstitialAdPresenterLoader,
			doRequestAfterPlay = false,
			doResetAfterPlay = false,
		)

		// make content full screen
		window.decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		// make status bar transparent
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

		// tint the background with the splash overlay color
		findViewById<ImageView>(R.id.background)?.let { backgroundView ->
			val overlayColor = ColorUtils.setAlphaComponent(
				ContextCompat.getColor(this, R.color.splashColorOverlay),
				128
			)
			// From Android Q on, the COLOR blend mode is used; older versions fall back to
			// SRC_ATOP.
			backgroundView.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				BlendModeColorFilterCompat.createBlendModeColorFilterCompat(overlayColor, BlendModeCompat.COLOR)
			} else {
				PorterDuffColorFilter(overlayColor, PorterDuff.Mode.SRC_ATOP)
			}
		}

		// pad the bottom by the navigation bar height, 48dp if it is unknown
		layout.contentSceneRoot.run {
			// The system dimension may be absent; getIdentifier then returns 0 and the 48dp
			// fallback is used.
			val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
			val bottomPadding = if (identifier > 0) {
				resources.getDimensionPixelSize(identifier)
			} else 48.px
			setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
		}

		// create the loading and paywall scene
		val sceneContent1 = DataBindingUtil.inflate<ActivityAppStartSceneLoadingBinding>(
			layoutInflater,
			R.layout.activity_app_start__scene_loading,
			layout.contentSceneRoot,
			false
		).root

		val sceneLoading = Scene(
			/* sceneRoot = */ layout.contentSceneRoot,
			/* layout = */ sceneContent1
		)


		val sceneContent2 = DataBindingUtil.inflate<ActivityAppStartScenePaywallBinding>(
			layoutInflater,
			R.layout.activity_app_start__scene_paywall,
			layout.contentSceneRoot,
			false
		).root

		val scenePaywall = Scene(
			/* sceneRoot = */ layout.contentSceneRoot,
			/* layout = */ sceneContent2,
		)

		// scene transitions
		val transition = TransitionSet().apply {
			ordering = TransitionSet.ORDERING_TOGETHER

			addTransition(ChangeBounds().setDuration(420L).addTarget(R.id.contentSceneRoot))
			addTransition(Fade(Fade.OUT).setDuration(420L))
			addTransition(Fade(Fade.IN).setDuration(420L))
			addTransition(
				AppLogoTransition(
					logoView = layout.logo,
					layoutRoot = layout.root,
				)
					.setDuration(420L)
					.addTarget(R.id.contentSceneRoot)
			)
		}

		// observe scene live data and execute the scene transitions
		scene.distinctUntilChanged().observe(this) { currentScene ->
			when (currentScene) {
				SCENE.LOADING -> TransitionManager.go(sceneLoading, transition)
				SCENE.PAYWALL -> TransitionManager.go(scenePaywall, transition)
				else -> Unit
			}
		}

		// signal when the pre-app ad may start and when it has completed
		preAppAdReady = CompletableDeferred()
		// Created before the coroutines that use them, since both onCreate and onStart await or
		// complete these.
		preAppAdComplete = CompletableDeferred()

		// initialize the main activity class
		mainActivityClass = (application as BaseApplication).getMainActivityClass()

		// check if we should open some activity after "launching" the application
		redirectActivityInfo =
			intent.getRedirect(this)?.let { redirectActivity ->
				StaticActivityInfo(redirectActivity)
			} ?: run {
				val redirectUri = intent.data
				var redirectString = intent.getStringExtra("redirect_activity")
				val extras = intent.extras ?: Bundle()
				// A deep link with the app's own scheme takes precedence over the redirect extra;
				// its host names the redirect and its query parameters are the arguments.
				if (redirectUri != null && redirectUri.scheme == this.getString(R.string.deeplink_scheme)) {
					redirectString = redirectUri.host
					redirectUri.queryParameterNames.forEach { extras.putString(it, redirectUri.getQueryParameter(it)) }
				}
				if (redirectString != null) {
					appNavigation.getAppStartRedirectActivityClass(
						extras,
						redirectString
					)
				} else {
					null
				}
			}

		// -1 means no notification id was passed; see createIntent, which only adds the extra when
		// one is given.
		intent.getIntExtra("notificationId", -1)
			.takeIf { it != -1 }
			?.let { notificationId ->
				NotificationManagerCompat.from(this).cancel(null, notificationId)
			}

		lifecycleScope.launchWhenCreated {
			try {
				logExecutionTime("initializeApp") {
					// wait for the application initialization
					(application as BaseApplication).initializeApp()

					// reset the content interstitial page views
					getSharedPreferences("ad_timeouts", Context.MODE_PRIVATE)
						.edit()
						.putInt("content_interstitial_page_views", 0)
						.apply()
				}
			} catch (error: Throwable) {
				if (error is CancellationException) throw error
				val crashReporter = getModules().getCrashReporterModule()
				crashReporter.log("app init failed")
				crashReporter.recordException(error)
				if (debug) {
					Log.e("AppStart", "app init failed", error)
				}

				AlertDialog.Builder(this@AppStartActivity)
					.apply {
						setTitle(getString(R.string.generic_error))
						setMessage(UIException.normalize(this@AppStartActivity, error).message)
						// restart the app process on retry
						setPositiveButton(R.string.retry_loading_data) { _, _ ->
							ProcessPhoenix.triggerRebirth(
								this@AppStartActivity,
								createIntent(this@AppStartActivity)
							)
						}
						// close the app
						setNegativeButton(R.string.generic_close) { _, _ ->
							finishAndRemoveTask()
							// Ends the process as well as the task, so the failed initialization
							// is not reused on the next launch.
							exitProcess(0)
						}
					}
					.show()

				// After an init failure nothing else runs; the dialog's buttons either restart the
				// process or end it.
				return@launchWhenCreated
			}

			// once started: handle the paywall, then wait for the preload and the pre-app ad
			// and open the next activity
			lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
				logExecutionTime("ensurePaywall") {
					getModules().tracking.sendEvent(
						AppStartPerformanceTracking.createEventWithParameters(
							this@AppStartActivity,
							R.string.tracking_app_start_performance_paywall_started
						)
					)
					// Suspends until a non-null state no longer asks for the paywall first; while
					// it does, only the paywall scene is shown and the coroutine stays suspended.
					suspendCancellableCoroutine<Unit> { continuation ->
						// debounce the paywall state by 250ms
						val debouncedLiveData = paywallViewModel.getState(iapStoreDataManager).debounce(250)
						val observer = object : Observer<PaywallState?> {
							override fun onChanged(state: PaywallState?) {
								Log.d("app_start", "onChanged: paywall state: $state")
								state?.let { paywallState ->
									if (paywallState.showPaywall && "paywall-first" == paywallState.paywallMode) {
										scene.value = SCENE.PAYWALL
									} else {
										continuation.resume(Unit)
										// The observer is removed right after resuming, so a later
										// state change cannot resume the continuation a second
										// time.
										debouncedLiveData.removeObserver(this)
									}
								}
							}
						}
						// resume coroutine once the paywall is not to be shown first
						try {
							debouncedLiveData.observe(this@AppStartActivity, observer)
						} catch (e: CancellationException) {
							// Removes the observer if registering it is interrupted by
							// cancellation, so it cannot outlive the coroutine.
							debouncedLiveData.removeObserver(observer)
						}
					}
					getModules().tracking.sendEvent(
						AppStartPerformanceTracking.createEventWithParameters(
							this@AppStartActivity,
							R.string.tracking_app_start_performance_paywall_complete
						)
					)
				}

				// let the pre-app ad start
				preAppAdReady.complete(Unit)

				// Preloading and the pre-app ad run concurrently; the next activity opens only
				// when both are done.
				listOf(
					// preload the data of the next activity, if it is annotated with Preloader
					async {
						logExecutionTime("preloadData") {
							// The redirect target is preloaded instead of the main activity when
							// one exists, since it is the screen shown on top.
							val activityClass = redirectActivityInfo?.activityClass
								?: this@AppStartActivity.mainActivityClass

							if (activityClass.getAnnotation(Preloader::class.java) != null) {
								getModules().tracking.sendEvent(
									AppStartPerformanceTracking.createEventWithParameters(
										this@AppStartActivity,
										R.string.tracking_app_start_performance_pre_load_started
									)
								)
								// Switches back to the loading scene, which may have been replaced
								// by the paywall scene.
								scene.value = SCENE.LOADING
								suspendCancellableCoroutine<Unit> { continuation ->
									try {
										preloadHelper
											.preloadData(activityClass)
											.exceptionally { }
											.thenAccept { continuation.resume(Unit) }
									} catch (e: CancellationException) {
										// do nothing
									}
								}
								getModules().tracking.sendEvent(
									AppStartPerformanceTracking.createEventWithParameters(
										this@AppStartActivity,
										R.string.tracking_app_start_performance_pre_load_complete
									)
								)
							}
						}
					},

					preAppAdComplete,
				).awaitAll()

				getModules().tracking.sendEvent(
					AppStartPerformanceTracking.createEventWithParameters(
						this@AppStartActivity,
						R.string.tracking_app_start_performance_app_start_complete
					)
				)
				val intent1 =
					Intent(this@AppStartActivity, mainActivityClass)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
				val intent2 = redirectActivityInfo?.getIntent(this@AppStartActivity)
				Log.d("app_start", "startNextActivity: $intent2")
				if (intent2 == null) {
					startActivity(intent1)
				} else {
					// Both are started so that the main activity sits below the redirect target
					// and back navigation returns to it.
					startActivities(arrayOf(intent1, intent2))
				}
				// The start screen is removed from the back stack once the next activity is
				// opened.
				finish()
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// shows the pre-app ad once the paywall has been handled
		currentPreAppAd = lifecycleScope.launchWhenStarted {
			// Suspends until onCreate has finished the paywall step, so the ad is never shown over
			// the paywall.
			preAppAdReady.await()

			logExecutionTime("showPreAppAd") {
				getModules().tracking.sendEvent(
					AppStartPerformanceTracking.createEventWithParameters(
						this@AppStartActivity,
						R.string.tracking_app_start_performance_pre_app_ad_started
					)
				)
				if (
					// check if preapp ad is enabled
					AdConfig.getInstance().isEnabled(AdType.PRE_APP) &&
					// check if it's the app's second start or later
					AppStatistics.singleton.getInstance(this@AppStartActivity).preferences
						.getInt("currentAppStarts", -1) > 1 &&
					// check if the activity was *not* started after crash
					!intent.getBooleanExtra("startedAfterCrash", false) &&
					// check that the pre-app ad has not completed yet
					!preAppAdComplete.isCompleted
				) {
					// wait for the ad to complete
					interstitialAdLoader.playAd(this@AppStartActivity, true)
				}
				getModules().tracking.sendEvent(
					AppStartPerformanceTracking.createEventWithParameters(
						this@AppStartActivity,
						R.string.tracking_app_start_performance_pre_app_ad_complete
					)
				)
			}

			// Completes even when no ad was played, so the awaitAll in onCreate is never blocked
			// by a skipped ad.
			preAppAdComplete.complete(Unit)
		}
	}

	override fun onStop() {
		super.onStop()
		// cancel the pre-app ad when no activity of the app is running
		if (!currentActivityALC.activityRunning) {
			currentPreAppAd?.cancel()
		}
	}

	companion object {
		fun createIntent(
			context: Context,
			redirectActivity: String? = null,
			notificationId: Int? = null,
		) = Intent(context, AppStartActivity::class.java).apply {
			if (redirectActivity != null) {
				putExtra("redirect_activity", redirectActivity)
			}
			if (notificationId != null) {
				putExtra("notificationId", notificationId)
			}
		}
	}

}

/**
 * The scenes of the start screen: the loading indicator, or the paywall shown before the app.
 */
enum class SCENE {
	LOADING,
	PAYWALL,
}
