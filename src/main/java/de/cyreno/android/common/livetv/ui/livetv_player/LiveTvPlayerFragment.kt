/*
 * Plays the live TV channel selected in the activity-scoped view model, once the user accepts the
 * live TV and privacy agreements. requestChannelPlay picks the first player adapter that can
 * render one of the channel's supported stream types, fetches the stream, and plays it either at
 * once or after ads. Each attempt is a StreamContext with a random id, held in
 * currentStreamContext. Asynchronous callbacks give up once stopPlayback or a newer attempt
 * replaces it. A connected cast device takes over playback, and onResume and onPause start and
 * cancel a track poller.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import de.cyreno.android.api.ApiException
import de.cyreno.android.api.models.ApiErrorType
import de.cyreno.android.api.models.Channel
import de.tv.api.CFApi
import de.cyreno.android.common.app.AppDataALC
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.cast.CastConnectionProvider
import de.cyreno.android.common.cast.controller.CastControllerActivity
import de.cyreno.android.common.cast.controller.castChannel
import de.cyreno.android.common.consent.AgreementType
import de.cyreno.android.common.consent.requireAgreement
import de.cyreno.android.common.databinding.FragmentLiveTvPlayerBinding
import de.cyreno.android.common.helper.Exceptions
import de.cyreno.android.common.helper.live_data.CombiningLiveData
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity
import de.cyreno.android.common.livetv.data.LiveTvChannels
import de.cyreno.android.common.livetv.ui.LiveStreamState
import de.cyreno.android.common.livetv.ui.player.DashPlayerAdapter
import de.cyreno.android.common.livetv.ui.player.HlsPlayerAdapter
import de.cyreno.android.common.livetv.ui.player.PlayerAdapter
import de.cyreno.android.common.tracking.events.ActionEvent
import de.cyreno.android.common.tracking.sendEvent
import de.cyreno.android.common.ui.error.UIException
import de.cyreno.liveevents.R
import de.tv.android.cast.CastConnection
import de.tv.android.cast.CastDevice
import de.tv.android.util.runOnMainThread
import java.util.UUID
import java8.util.Objects
import java8.util.Optional
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport
import kotlinx.coroutines.launch

class LiveTvPlayerFragment : Fragment(), LiveTvSessionHandler.OnSessionEventsListener {
	lateinit var binding: FragmentLiveTvPlayerBinding
	lateinit var viewModel: LiveTvPlayerViewModel
	lateinit var api: CFApi
	lateinit var castConnection: CastConnection
	/**
	 * Emits the LiveTvChannel that findChannel returns for the selected channel's id. It is null
	 * while either the selection or the live TV data is null.
	 */
	lateinit var currentChannelData: CombiningLiveData<Channel, LiveTvPlayerViewModel.ChannelList, LiveTvChannels.LiveTvChannel>
	lateinit var baseActivity: BaseActivity
	lateinit var liveTvAdHandler: LiveTvAdHandler
	lateinit var liveTvSessionHandler: LiveTvSessionHandler
	/**
	 * Classes are tried in list order, and each is created through its no-argument constructor on
	 * every play request, so Dash is preferred over Hls.
	 */
	lateinit var playerAdapterPriority: ArrayList<Class<*>>

	/**
	 * Set just before the stream request and cleared by stopPlayback. Any callback whose own
	 * context no longer equals this one drops its result.
	 */
	var currentStreamContext: StreamContext? = null
	/**
	 * Id of the channel whose ads last completed; playing that channel again passes skipAds true.
	 * It survives recreation through the saved instance state.
	 */
	var lastAdDisplayChannelId: String? = null
	/**
	 * Counts restarts caused by player errors. onPlayerError stops restarting once the
	 * pre-incremented value reaches 3, then resets it to 0.
	 */
	var currentStreamStartAttempts = 0

	var cancelTrackPolling: Function0<Unit>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) this.lastAdDisplayChannelId = savedInstanceState.getString("lastAdDisplayChannelId")

		this.api = CFApi.getInstance(requireActivity())
		this.castConnection = CastConnectionProvider.getInstance(requireActivity())
		// Scoped to the activity, so the selected channel, live TV data and track preferences are
		// shared across the activity's fragments.
		this.viewModel = ViewModelProvider(activity!!).get(LiveTvPlayerViewModel::class.java)
		this.currentChannelData = CombiningLiveData(this.viewModel.currentChannel, this.viewModel.getLiveTvData()) { channel, liveTvData ->
			if (channel == null || liveTvData == null) null else liveTvData.findChannel(channel.id)
		}

		this.playerAdapterPriority = arrayListOf()
		playerAdapterPriority.add(DashPlayerAdapter::class.java)
		playerAdapterPriority.add(HlsPlayerAdapter::class.java)

		this.baseActivity = this.activity as BaseActivity
		this.liveTvAdHandler = LiveTvAdHandler(baseActivity)
		// Refusing ad consent closes the screen. No ad fill, or an expired session, stops playback
		// and offers the ad-break dialog; its isNoFill flag tells the two cases apart.
		liveTvAdHandler.onNoConsentListener = { requireActivity().finish() }
		liveTvAdHandler.onNoFillListener = {
			stopPlayback()
			showAdBreakDialog(true)
		}
		liveTvAdHandler.onSessionExpiredListener = {
			stopPlayback()
			showAdBreakDialog(false)
		}

		this.liveTvSessionHandler = LiveTvSessionHandler(baseActivity).also { it.onSessionEventsListener = this }
		LiveTvTrackingHandler(baseActivity)

		// Preference changes reach a stream that is already playing; a new stream reads the same
		// preferences right after playChannelStream.
		viewModel.preferredSubtitle.observe(this) { subtitle ->
			currentStreamContext?.let {
				it.playerAdapter.setActiveSubtitle(subtitle)
			}
		}
		viewModel.preferredAudioTrack.observe(this) { audioTrack ->
			currentStreamContext?.let {
				it.playerAdapter.setActiveAudioTrack(audioTrack)
			}
		}
		viewModel.preferredMaxBitrate.observe(this) { maxBitrate ->
			Optional.ofNullable(currentStreamContext).ifPresent(MaxBitrateConsumer(maxBitrate))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
		this.binding = DataBindingUtil.inflate<FragmentLiveTvPlayerBinding>(inflater, R.layout.fragment_live_tv_player, container, false, null)
		this.binding.setLifecycleOwner(this)
		this.binding.setPlayerTranslation(this.viewModel.playerTranslation)
		return this.binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		stopPlayback()
	}

	override fun onPause() {
		super.onPause()
		if (this.cancelTrackPolling != null) {
			this.cancelTrackPolling?.invoke()
			this.cancelTrackPolling = null
		}
	}

	override fun onResume() {
		super.onResume()
		// Schedules the first poll one second out; LiveTvTrackPoller then re-arms itself and
		// replaces this handle on each tick.
		this.cancelTrackPolling = runOnMainThread(1000L, LiveTvTrackPoller(this))
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("lastAdDisplayChannelId", this.lastAdDisplayChannelId)
	}

	override fun onStart() {
		super.onStart()
		// Returning to the foreground replays the current channel, skipping ads if they already
		// ran for it. requestChannelPlayAgreement returns early if that channel is already the
		// current context and the state is not ERROR.
		currentChannelData.value?.let { requestChannelPlayAgreement(it, it.channel.id == lastAdDisplayChannelId) }
	}

	override fun onStop() {
		super.onStop()
		// During the ad flow the fragment is stopped. Stopping playback then would clear
		// currentStreamContext and make the ad callback's isInvalidContext check fail.
		if (viewModel.liveStreamState.value !== LiveStreamState.AD_REQUESTED) {
			stopPlayback()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Every non-null channel emission asks to play that channel; ads are skipped for the
		// channel whose ads last ran.
		this.currentChannelData.observe(this.viewLifecycleOwner) { channel ->
			if (channel != null) requestChannelPlayAgreement(channel, channel.channel.id == lastAdDisplayChannelId)
		}
		// Losing the cast device replays the current channel locally. Gaining one moves a running
		// local stream to the cast device, and does nothing when no stream context exists.
		castConnection.castDevice.observe(viewLifecycleOwner) { device: CastDevice? ->
			if (device == null) {
				currentChannelData.value?.let { requestChannelPlayAgreement(it, it.channel.id == lastAdDisplayChannelId) }
				return@observe
			}
			currentStreamContext?.let { context ->
				requestCastPlay(context.channel)
				stopPlayback()
			}
		}
	}

	/**
	 * Takes the local session id before stopping and hands it to castChannel. The cast side skips
	 * ads if they already ran here for this channel. It then opens the cast controller and
	 * finishes this activity.
	 */
	fun requestCastPlay(channel: LiveTvChannels.LiveTvChannel) {
		val sessionId = liveTvSessionHandler.stopLocalTracking()
		stopPlayback()
		castConnection.castChannel(requireActivity(), channel.channel, channel.channel.id == lastAdDisplayChannelId, sessionId)
		requireActivity().navigate(IntentNavigationTarget(Intent(requireContext(), CastControllerActivity::class.java)))
		requireActivity().finish()
	}

	fun requestChannelPlayAgreement(channel: LiveTvChannels.LiveTvChannel, skipAds: Boolean) {
		// Ignores a request for the channel already in the current context unless the state is
		// ERROR. Repeated observer and onStart calls therefore don't restart a running stream,
		// while retry after a failure still works.
		if (this.currentStreamContext?.channel == channel && this.viewModel.liveStreamState.value !== LiveStreamState.ERROR) return
		Log.d("LiveTvPlayerFragment", "requestChannelPlayAgreement() called with: channel = [$channel]")
		// The result lambda has a Boolean receiver: true continues to requestChannelPlay, false
		// finishes the activity.
		requireAgreement(
				requireActivity(),
				childFragmentManager,
				getString(R.string.consent_agreement_title_live_tv),
				arrayOf(AgreementType.TOS_LIVE_TV, AgreementType.PRIVACY)
		) { if (this) requestChannelPlay(channel, skipAds) else requireActivity().finish() }
	}

	private fun requestChannelPlay(channel: LiveTvChannels.LiveTvChannel, skipAds: Boolean) {
		Log.d("LiveTvPlayerFragment", "requestChannelPlay() called with: channel = [$channel]")
		if (castConnection.connected) {
			requestCastPlay(channel)
			return
		}
		this.stopPlayback()
		this.viewModel.setLiveStreamState(LiveStreamState.PLAYBACK_REQUESTED)
		// Keeps only the stream types listed both by the channel's permission and by the
		// livetv_supported_stream_types resource, in the channel's order.
		val supportedStreamTypes = listOf(*this.resources.getStringArray(R.array.livetv_supported_stream_types))
		val streamTypes = StreamSupport.stream(channel.permission.streamTypes)
				.filter { supportedStreamTypes.contains(it) }
				.collect(Collectors.toList()) as List<String>

		// first adapter in priority order that can render one of the stream types
		val streamContext = StreamSupport.stream(this.playerAdapterPriority)
				.map { adapterClass ->
					try {
						adapterClass.newInstance() as PlayerAdapter
					} catch (e: Exception) {
						null
					}
				}
				.filter { it != null }
				.map { ps ->
					(ps as? PlayerAdapter)?.canRenderStreamTypes(streamTypes)?.let {
						// canRenderStreamTypes gives the stream type this adapter will use, or
						// null to pass. The first non-null result becomes the context's
						// streamType, which is sent to the API.
						StreamContext(channel, it, ps)
					}
				}
				.filter { it != null }
				.findFirst()
				.orElse(null)

		if (streamContext == null) {
			Log.w("LiveTvPlayerFragment", "requestChannelPlay: cannot play channel")
			this.viewModel.setLiveStreamState(LiveStreamState.ERROR)
			val errorMessage = getString(R.string.livetv_stream_unsupported_message)
			runOnMainThread(true) {
				// STARTED is checked again on each main-thread hop, so no dialog is built for an
				// activity that stopped in the meantime.
				if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
				val buttonTitle = getString(R.string.livetv_error_retry)
				val buttonAction = currentChannelData.value
						?.let { ChannelPlayAgreementRunnable(this, it) }
				runOnMainThread(true) {
					if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
					AlertDialog.Builder(baseActivity)
							.setTitle(R.string.livetv_error_title)
							.setMessage(errorMessage)
							.setCancelable(false)
							.setNegativeButton(R.string.generic_close) { _, _ -> baseActivity.finish() }
							.run {
								buttonAction?.let { action -> setPositiveButton(buttonTitle) { _, _ -> action.run() } }
								this
							}
							.show()
				}
			}
			return
		}

		this.currentStreamContext = streamContext
		// The ping delay is read under AppDataALC.PING_LOCK, added to the device clock, then
		// truncated to whole seconds. For example, 10,700 ms plus a 1,500 ms delay gives 12,200
		// ms, which becomes 12.
		val pingDelay = synchronized(AppDataALC.PING_LOCK) { AppDataALC.pingDelay }
		// current time in seconds, shifted by the ping delay
		val requestTimeSeconds = (System.currentTimeMillis() + pingDelay) / 1000L
		api.api.service.getLiveStream(streamContext.channel.channel.id, streamContext.streamType, streamContext.id, requestTimeSeconds).whenComplete { stream,
																																												 throwable ->
			if (throwable != null) {
				// ERROR is set first, so a later retry for the same channel gets past the guard in
				// requestChannelPlayAgreement.
				viewModel.setLiveStreamState(LiveStreamState.ERROR)
				runOnMainThread(true) {
					// Errors for which getFirstCause finds no ApiException get a normalized
					// message with retry and close buttons.
					val apiException = Exceptions.getFirstCause(ApiException::class.java, throwable) as ApiException?
					if (apiException == null) {
						val message = UIException.normalize(baseActivity, throwable).message
						runOnMainThread(true) {
							if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
							val buttonTitle = getString(R.string.livetv_error_retry)
							val buttonAction = currentChannelData.value
									?.let { ChannelPlayAgreementRunnable(this, it) }
							runOnMainThread(true) {
								if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
								AlertDialog.Builder(baseActivity)
										.setTitle(R.string.livetv_error_title)
										.setMessage(message)
										.setCancelable(false)
										.setNegativeButton(R.string.generic_close) { _, _ -> baseActivity.finish() }
										.run {
											buttonAction?.let { action -> setPositiveButton(buttonTitle) { _, _ -> action.run() } }
											this
										}
										.show()
							}
						}
						return@runOnMainThread
					}

					when (apiException.errorType) {
						// Shows the server's message with a close button and no retry. A second
						// button, labelled with userAction, is added only when userAction and
						// userActionUrl are both present and some activity can open the URL.
						ApiErrorType.LIVE_STREAM_UNAVAILABLE -> {
							val userAction: String? = apiException.userAction
							var userActionRunnable: Runnable? = null
							if (userAction != null && apiException.userActionUrl != null) {
								Intent("android.intent.action.VIEW", Uri.parse(apiException.userActionUrl)).takeIf {
									// Without a matching activity, startActivity would throw
									// ActivityNotFoundException, so the button is left out.
									it.resolveActivity(baseActivity.packageManager) != null
								}?.let { intent ->
									userActionRunnable = Runnable { startActivity(intent) }
								}
							}
							val errorMessage = apiException.errorMessage
							runOnMainThread(true) {
								if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
								AlertDialog.Builder(baseActivity)
										.setTitle(R.string.livetv_error_title)
										.setMessage(errorMessage)
										.setCancelable(false)
										.setNegativeButton(R.string.generic_close) { _, _ -> baseActivity.finish() }
										.run {
											userAction?.let { action -> userActionRunnable?.also { runnable -> setPositiveButton(action) { _, _ -> runnable.run() } } }
											this
										}
										.show()
							}
						}
						// If required plan ids exist and the fragment is attached, opens the
						// purchase info sheet for the first plan instead of a dialog. Otherwise it
						// falls back to the normalized message with retry.
						ApiErrorType.PRIVILEGES_MISSING -> {
							val requiredPlanIds = apiException.requiredPlanIds
							if (requiredPlanIds != null && requiredPlanIds.isNotEmpty() && this.activity != null) {
								val startIntent = IAPInfoSheetActivity.createIntent(this.requireContext(), null, requiredPlanIds[0])
								this.requireActivity().navigate(IntentNavigationTarget(startIntent))
								return@runOnMainThread
							}
							val message = UIException.normalize(baseActivity, throwable).message
							runOnMainThread(true) {
								if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
								val buttonTitle = getString(R.string.livetv_error_retry)
								val buttonAction = currentChannelData.value
										?.let { ChannelPlayAgreementRunnable(this, it) }
								runOnMainThread(true) {
									if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
									AlertDialog.Builder(baseActivity)
											.setTitle(R.string.livetv_error_title)
											.setMessage(message)
											.setCancelable(false)
											.setNegativeButton(R.string.generic_close) { _, _ -> baseActivity.finish() }
											.run {
												buttonAction?.let { action -> setPositiveButton(buttonTitle) { _, _ -> action.run() } }
												this
											}
											.show()
								}
							}
						}
						else -> {
							val message = UIException.normalize(baseActivity, throwable).message
							runOnMainThread(true) {
								if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
								val buttonTitle = getString(R.string.livetv_error_retry)
								val buttonAction = currentChannelData.value
										?.let { ChannelPlayAgreementRunnable(this, it) }
								runOnMainThread(true) {
									if (!baseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@runOnMainThread
									AlertDialog.Builder(baseActivity)
											.setTitle(R.string.livetv_error_title)
											.setMessage(message)
											.setCancelable(false)
											.setNegativeButton(R.string.generic_close) { _, _ -> baseActivity.finish() }
											.run {
												buttonAction?.let { action -> setPositiveButton(buttonTitle) { _, _ -> action.run() } }
												this
											}
											.show()
								}
							}
						}
					}
				}
			} else {
				runOnMainThread(true) {
					// Drops the response if a newer attempt or stopPlayback replaced this context,
					// or if the fragment is below STARTED outside the ad flow.
					if (isInvalidContext(streamContext)) return@runOnMainThread
					if (skipAds) {
						runOnMainThread(true) {
							if (!isInvalidContext(streamContext)) {
								// The session handler gets the channel and stream before the
								// player starts. Listeners are attached before the view is created
								// and playChannelStream is called, and stored track preferences
								// are applied right after.
								this.liveTvSessionHandler.currentChannel = streamContext.channel.channel
								this.liveTvSessionHandler.currentLiveStream = stream
								this.viewModel.setLiveStreamState(LiveStreamState.PLAYBACK_REQUESTED)
								streamContext.playerAdapter.setLiveStreamStateListener(this.viewModel::setLiveStreamState)
								streamContext.playerAdapter.setErrorListener { error -> runOnMainThread(true) { onPlayerError(error) } }
								streamContext.playerAdapter.createPlayerView(this.binding.playerContainer.context, this.binding.playerContainer)
								streamContext.playerAdapter.playChannelStream(stream)
								streamContext.playerAdapter.setActiveSubtitle(this.viewModel.preferredSubtitle.value)
								streamContext.playerAdapter.setActiveAudioTrack(this.viewModel.preferredAudioTrack.value)
							}
							Unit
						}
					} else {
						// AD_REQUESTED keeps onStop from stopping playback, and keeps
						// isInvalidContext passing while the fragment is stopped during the ads.
						this.viewModel.setLiveStreamState(LiveStreamState.AD_REQUESTED)
						// the ads play in their own activity; this waits for them
						lifecycleScope.launch { liveTvAdHandler.playAdsForChannel(stream, streamContext.channel.permission) {
							// Recorded on completion, so later plays of this channel from onStart,
							// the channel observer or casting pass skipAds true.
							lastAdDisplayChannelId = streamContext.channel.channel.id
							runOnMainThread(true) {
								if (!isInvalidContext(streamContext)) {
									liveTvSessionHandler.currentChannel = streamContext.channel.channel
									liveTvSessionHandler.currentLiveStream = stream
									viewModel.setLiveStreamState(LiveStreamState.PLAYBACK_REQUESTED)
									streamContext.playerAdapter.setLiveStreamStateListener(viewModel::setLiveStreamState)
									streamContext.playerAdapter.setErrorListener { error -> runOnMainThread(true) { onPlayerError(error) } }
									streamContext.playerAdapter.createPlayerView(binding.playerContainer.context, binding.playerContainer)
									streamContext.playerAdapter.playChannelStream(stream)
									streamContext.playerAdapter.setActiveSubtitle(viewModel.preferredSubtitle.value)
									streamContext.playerAdapter.setActiveAudioTrack(viewModel.preferredAudioTrack.value)
								}
								Unit
							}
						} }
					}
				}
			}
		}
	}

	/**
	 * A player error while the stream runs restarts the channel, at most twice in a row; otherwise
	 * the error is tracked and shown.
	 */
	private fun onPlayerError(error: Exception?) {
		val exception = error ?: Exception("unknown player error")
		val errorInfo = LiveTvErrorInfo(baseActivity, exception)
		val liveStreamState = viewModel.liveStreamState.value
		val channel = currentChannelData.value
		// Only errors while PLAYING or BUFFERING restart the channel. Because of short-circuiting,
		// errors in other states never touch the counter. From 0, the first two errors
		// pre-increment to 1 and 2 and restart; the third gives 3 and falls through to the error
		// dialog.
		if ((liveStreamState == LiveStreamState.PLAYING || liveStreamState == LiveStreamState.BUFFERING) && ++currentStreamStartAttempts < 3 && channel != null) {
			stopPlayback()
			Log.d("livestream error", "restarting after error")
			sendEvent(requireContext(), ActionEvent(hashMapOf(
					"ga_custom_event" to "",
					"ga_action" to "livetv_soft_error",
					"ga_label" to errorInfo.toLogString()
			), R.array.tracking_livetv_media_error))
			// The restart skips ads, and it passes the same-channel guard because stopPlayback has
			// just cleared the context.
			requestChannelPlayAgreement(channel, true)
			return
		}
		viewModel.setLiveStreamState(LiveStreamState.ERROR)
		// the next stream starts with a fresh retry budget
		currentStreamStartAttempts = 0
		runOnMainThread(true, LiveTvErrorReporter(this, errorInfo))
	}

	/**
	 * True once this context is no longer the current one, or while the fragment is below STARTED
	 * and no ads are requested.
	 */
	fun isInvalidContext(streamContext: StreamContext) =
			streamContext != this.currentStreamContext || (
					!this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && this.viewModel.liveStreamState.value !== LiveStreamState.AD_REQUESTED
					)

	fun showAdBreakDialog(isNoFill: Boolean) {
		if (!this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
		LiveTvAdBreakDialog().also {
			it.callback = LiveTvPlayerCallback(this, 0)
			it.arguments = Bundle().also { args -> args.putBoolean("isNoFill", isNoFill) }
		}.show(childFragmentManager, LiveTvAdBreakDialog::class.simpleName)
	}

	/**
	 * Stops the player, destroys its view and detaches its state listener, then clears the context
	 * so pending callbacks for it are ignored. With no context, only the clearing runs.
	 */
	fun stopPlayback() {
		Optional.ofNullable<StreamContext>(this.currentStreamContext).ifPresent { currentStreamContext ->
			currentStreamContext.playerAdapter.stopPlayback()
			currentStreamContext.playerAdapter.destroyPlayerView()
			currentStreamContext.playerAdapter.setLiveStreamStateListener(null)
		}
		this.currentStreamContext = null
	}

	/**
	 * Equality rests only on the random id, so two attempts for the same channel and adapter never
	 * compare equal, and a stale callback can't match a newer attempt.
	 */
	class StreamContext(val channel: LiveTvChannels.LiveTvChannel,
	                    val streamType: String,
	                    val playerAdapter: PlayerAdapter) {
		val id: String = UUID.randomUUID().toString()

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			return other != null && StreamContext::class.java == other.javaClass && id == (other as StreamContext).id
		}

		override fun hashCode(): Int = Objects.hash(id)
	}
}
