/*
 * Plays one video ad at a time. buildEvent2 gets a renderer from the factory and prepares it, and
 * the prepared callback adopts it only while the state is LOADING. start2, pause, skip,
 * handleError, stopPlayback and release then move the ObservableState through PlaybackState.
 * Transitions and progress are turned into PlaybackEvents and sent to eventSink. While PLAYING, a
 * scheduled ProgressTicker polls the renderer and posts ProgressSnapshots on the main thread for
 * the pending trackers. The generation counter issues each prepare token and is incremented on
 * stop and release.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.util.Log;

import com.zalnenor.android.min.ProgressTracking.ProgressSnapshot;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PlayerController
{
	/**
	 * Wall-clock time of the last pause, written by pause from System.currentTimeMillis.
	 */
	public long pausedAtMillis;

	public enum PlaybackState
	{
		INITIALIZED,
		RELEASED,
		LOADING,
		READY,
		PLAYING,
		PAUSED,
		STOPPED,
		COMPLETED
	}

	public final Context context;
	/**
	 * Holds the videoOutput passed to the constructor: its value is read as the current
	 * AdContainer, and cacheListener listens to it.
	 */
	public final WeakValueHolder lifecycleOwner;
	public final ValueConsumer<NativeAdException> errorListener;
	public final ValueConsumer<Boolean> completionListener;
	public final AdSlot featureFlags;
	public final ValueBiConsumer<String, Boolean> finishListener;
	public final RequestQueue eventSink;
	public final AudioController volumeMonitor;
	public final ValueConsumer<MediaFile2> readyListener;
	public final AdRendererFactory rendererFactory;
	public final ValueConsumer<AudioController.AudioState> volumeChangeHandler;
	/**
	 * Latest position and duration. ProgressTicker writes it, pending trackers listen to it, and
	 * reset and handleError zero it.
	 */
	public final ProgressTracking progressHolder;
	public final ObservableState<PlaybackState> stateHolder;
	public final ValueConsumer<AdContainer> cacheListener;
	public final TokenIssuer generationCounter;
	/**
	 * Makes start2 send the initial audibility event only once; stopPlayback clears it.
	 */
	public boolean audibilityTracked;
	public SurfaceInfo surfaceTexture;
	public AdControllerBase renderer;
	public AdContext adSession;
	/**
	 * Non-null while progress is ticking. start2 creates it only when it is null, and
	 * clearTrackers shuts it down.
	 */
	public ScheduledExecutorService progressExecutor;
	public PrepareHandle prepareHandle;
	public List<PendingTracker> pendingTrackers;

	public MediaFile2 playbackInfo;
	public String placementId;
	/**
	 * Yields the render id placed in events; reset replaces it with a supplier of null.
	 */
	public ValueSupplier<String> idSupplier;
	/**
	 * Limits the playback-started event to one per run; stopPlayback clears it.
	 */
	public boolean resultSent;


	public PlayerController(Context context, WeakValueHolder videoOutput,
	                        ValueConsumer<NativeAdException> errorListener,
	                        ValueConsumer<Boolean> completionListener,
	                        AdSlot directive,
	                        ValueBiConsumer<String, Boolean> finishListener,
	                        RequestQueue eventSink, AudioController volumeMonitor,
	                        ValueConsumer<MediaFile2> readyListener,
	                        AdRendererFactory rendererFactory)
	{
		this.context = context;
		this.lifecycleOwner = videoOutput;
		this.errorListener = errorListener;
		this.completionListener = completionListener;
		this.featureFlags = directive;
		this.finishListener = finishListener;
		this.eventSink = eventSink;
		this.volumeMonitor = volumeMonitor;
		this.readyListener = readyListener;
		this.rendererFactory = rendererFactory;
		this.volumeChangeHandler = volState -> {
			if (this.renderer != null)
			{
				this.renderer.setVolume(volState);
			}
			final boolean muted = volState.isMuted();
			// buildEvent dereferences adSession, so the event is sent only when a session is
			// loaded.
			if (adSession != null)
			{
				final PlaybackEvent event = buildEvent(muted ? TrackingEvent2.unmute : TrackingEvent2.mute, false);
				eventSink.accept(event);
			}
			Log.d("FeedAdMediaPlayer", "onVolumeChanged() called with: volState = [" + volState + "]");
		};
		// Registered here and removed again in release.
		volumeMonitor.addListener(volumeChangeHandler);

		this.audibilityTracked = false;
		this.progressHolder = new ProgressTracking();
		this.stateHolder = new ObservableState<>(PlaybackState.INITIALIZED);

		// When the output receives a new AdContainer and a media file is loaded, readyListener is
		// told again and the renderer gets the container.
		this.cacheListener = lastCachableAd -> {
			if (lastCachableAd != null)
			{
				final MediaFile2 mediaFile = this.playbackInfo;
				if (mediaFile != null)
				{
					readyListener.accept(mediaFile);
					if (renderer != null)
					{
						renderer.setContainer(lastCachableAd);
					}
				}
			}
		};
		videoOutput.addListener(cacheListener);
		this.generationCounter = new TokenIssuer();

		// non-null default: supplies no id
		this.idSupplier = () -> null;
		this.resultSent = false;
	}

	/**
	 * Stores the new state, then sends at most one tracking event based on the old and new pair:
	 * READY to PLAYING gives creativeView, PAUSED to PLAYING gives resume, and PLAYING to PAUSED
	 * gives pause. Any other pair, including setting the same state again, sends nothing. The
	 * previous state has to be read before setValue, and these three transitions need adSession,
	 * which buildEvent reads.
	 */
	public final void setState(PlaybackState newState)
	{
		final ObservableState<PlaybackState> state = this.stateHolder;
		final PlaybackState prevState = state.value.get();
		state.setValue(newState);

		PlaybackEvent toSend = null;
		if (prevState == PlaybackState.READY && newState == PlaybackState.PLAYING)
		{
			toSend = buildEvent(TrackingEvent2.creativeView, false);
		}
		else if (prevState == PlaybackState.PAUSED && newState == PlaybackState.PLAYING)
		{
			toSend = buildEvent(TrackingEvent2.resume, false);
		}
		else if (prevState == PlaybackState.PLAYING && newState == PlaybackState.PAUSED)
		{
			toSend = buildEvent(TrackingEvent2.pause, false);
		}
		if (toSend != null)
		{
			eventSink.accept(toSend);
		}
	}

	/**
	 * Ends the current ad. An explicit skip sends a skip event with the last recorded progress,
	 * when both a render id and a session exist. Otherwise a PLAYING ad is marked COMPLETED with
	 * full progress; for example, a duration of 30000 gives snapshot (30000, 30000). Both paths
	 * then force-finish the trackers, report completion as true, tell finishListener the render id
	 * and whether the skip was explicit, and stop playback.
	 */
	public final void skip(boolean explicitSkip)
	{
		final ProgressTracking progressHolder = this.progressHolder;
		if (explicitSkip)
		{
			final String renderId = idSupplier.get();
			final MediaFile2 mediaFile = this.playbackInfo;
			// current progress, or zero if none was recorded
			final ProgressSnapshot old = progressHolder.getOrDefault(new ProgressSnapshot(0, 0));
			if (renderId != null && adSession != null)
			{
				final PlaybackEvent event = new PlaybackEvent(renderId, placementId, adSession.getTagResponse(),
				                                              TrackingEvent2.skip, this.adSession.adData, mediaFile,
				                                              old.position, old.duration, false);
				eventSink.accept(event);
			}
		}
		else if (stateHolder.value.get() == PlaybackState.PLAYING)
		{
			setState(PlaybackState.COMPLETED);
			final int position = getDuration();
			final int duration = getDuration();
			progressHolder.setValue(new ProgressSnapshot(position, duration));
		}
		// Passing true finishes every pending tracker without reading the finalize-tracking
		// config.
		clearTrackers(true);
		this.completionListener.accept(true);
		// idSupplier is read before stopPlayback, because its reset replaces the supplier with one
		// that returns null.
		this.finishListener.accept(idSupplier.get(), explicitSkip);

		stopPlayback();
	}

	/**
	 * Drops the render id, media file and session, rewrites any cached entry through loadCachedTag
	 * (with a null ViewabilityKey, because playbackInfo is now null), and zeroes progress.
	 */
	public final void reset()
	{
		this.idSupplier = () -> null;
		this.playbackInfo = null;
		this.adSession = null;
		loadCachedTag();
		this.progressHolder.setValue(new ProgressSnapshot(0, 0));
	}

	/**
	 * Detaches each pending tracker from progress and finishes it when pluginSkipped is true or
	 * the tag config asks for finalize tracking, then shuts down the ticking executor. Both fields
	 * become null, so a second call does nothing.
	 */
	public final void clearTrackers(boolean pluginSkipped)
	{
		if (pendingTrackers != null)
		{
			for (final PendingTracker pending : pendingTrackers)
			{
				this.progressHolder.removeListener(pending);
				// With pluginSkipped true the session is never read; with it false, adSession must
				// be set while trackers exist.
				if (pluginSkipped || adSession.getTagResponse().getTag().getConfig().getFinalizeTracking())
				{
					pending.finish();
				}
			}
			this.pendingTrackers = null;
		}
		if (this.progressExecutor != null)
		{
			this.progressExecutor.shutdownNow();
			this.progressExecutor = null;
		}
	}

	/**
	 * The renderer's duration, or 0 when there is no renderer.
	 */
	public final int getDuration()
	{
		//noinspection DataFlowIssue
		return Utils2.mapOr(renderer, AdControllerBase::getDuration, 0);
	}

	/**
	 * Acts only in PLAYING: it records the pause time, moves to PAUSED (which sends the pause
	 * event), then pauses the renderer.
	 */
	public void pause()
	{
		// 1. validate that we can pause
		if (stateHolder.value.get() == PlaybackState.PLAYING)
		{
			pausedAtMillis = System.currentTimeMillis();
			setState(PlaybackState.PAUSED);
			if (this.renderer != null)
			{
				this.renderer.pause();
			}
		}
	}


	/**
	 * Final teardown. It unregisters the container and volume listeners, releases the renderer and
	 * the surface texture, and sets RELEASED, so later setSurface calls are ignored. It then
	 * increments the generation counter, cancels any prepare, clears trackers without forcing them
	 * to finish, and resets the per-ad fields.
	 */
	public final void release()
	{
		this.lifecycleOwner.removeListener(cacheListener);
		if (this.renderer != null)
		{
			this.renderer.release();
		}
		this.renderer = null;
		if (this.surfaceTexture != null)
		{
			this.surfaceTexture.texture.release();
		}
		this.surfaceTexture = null;
		setState(PlaybackState.RELEASED);

		this.generationCounter.counter.incrementAndGet();
		var prepareHandle = this.prepareHandle;
		if (prepareHandle != null)
		{
			prepareHandle.cancel();
		}
		ValueConsumer<AudioController.AudioState> volumeListener = this.volumeChangeHandler;
		this.volumeMonitor.removeListener(volumeListener);
		clearTrackers(false);
		reset();
	}

	/**
	 * Stops the current ad while keeping the controller usable. stopRenderer moves PLAYING or
	 * PAUSED to STOPPED. The once-per-run flags are then cleared, the generation is incremented,
	 * any prepare is cancelled, the renderer is released and the per-ad fields are reset.
	 */
	public final void stopPlayback()
	{
		stopRenderer();

		this.resultSent = false;
		this.audibilityTracked = false;
		this.generationCounter.counter.incrementAndGet();
		var prepareHandle = this.prepareHandle;
		if (prepareHandle != null)
		{
			prepareHandle.cancel();
		}

		if (this.renderer != null)
		{
			this.renderer.release();
		}
		this.renderer = null;

		reset();
	}

	/**
	 * Starts or resumes playback only from READY or PAUSED. It sets PLAYING, which sends
	 * creativeView or resume, starts the renderer and sends the audibility event once. On the
	 * first start it attaches a progress listener and schedules ProgressTicker on a single thread
	 * with no initial delay.
	 */
	public final void start2()
	{
		final PlaybackState current = stateHolder.value.get();
		Logger2.debug("FeedAdMediaPlayer", "start() called in state " + (current == null ? "" : current.name()));
		if (canStart())
		{
			Logger2.debug("FeedAdMediaPlayer", "start() content executed");

			setState(PlaybackState.PLAYING);
			Utils2.ifPresent(renderer -> renderer.start(), renderer);
			if (!audibilityTracked)
			{
				// adSession is read here without a null check, so the first start needs a loaded
				// session.
				final AudibilityTrackingMode audibilityMode = adSession.getTagResponse().getTag().getConfig()
				                                                       .getAudibilityTrackingMode();
				final AudioController.AudioState curAudio = this.volumeMonitor.state.get();
				boolean currentlyMuted = curAudio != null && curAudio.isMuted();
				boolean initial = false;
				// Ordinal 1 keeps the monitor's muted state with initial set to false. Ordinal 2
				// forces muted and 3 forces unmuted. Any other ordinal keeps the monitor's state
				// but flags the event as initial; for example, ordinal 0 with a muted monitor
				// gives currentlyMuted true and initial true.
				final int mode = audibilityMode.ordinal();
				if (mode != 1)
				{
					if (mode == 2)
					{
						currentlyMuted = true;
					}
					else if (mode == 3)
					{
						currentlyMuted = false;
					}
					else
					{
						initial = true;
					}
				}
				if (adSession != null)
				{
					final PlaybackEvent event = buildEvent(currentlyMuted ? TrackingEvent2.unmute : TrackingEvent2.mute, initial);
					eventSink.accept(event);
				}
				this.audibilityTracked = true;
			}
			if (progressExecutor == null)
			{
				final MediaProgressListener listener = new MediaProgressListener(adSession.adData, progressUpdate -> {
					PlaybackEvent evt = new PlaybackEvent(this.idSupplier.get(), adSession.getTagResponse(),
					                                      progressUpdate.eventType, progressUpdate.trackers,
					                                      this.playbackInfo, progressUpdate.position,
					                                      progressUpdate.duration, placementId);
					eventSink.accept(evt);
				});
				// Only one tracker is used; keeping it in a list lets clearTrackers detach it.
				this.pendingTrackers = Collections.singletonList(listener);
				for (final PendingTracker pending : this.pendingTrackers)
				{
					this.progressHolder.addListener(pending);
				}
				this.progressExecutor = Executors.newSingleThreadScheduledExecutor();
				// scheduleWithFixedDelay waits 110 ms after each tick ends, so ticks never
				// overlap.
				this.progressExecutor.scheduleWithFixedDelay(new ProgressTicker(), 0, 110, TimeUnit.MILLISECONDS);
			}
		}
	}

	/**
	 * True only for READY or PAUSED; a null state gives false.
	 */
	public boolean canStart()
	{
		PlaybackState state = this.stateHolder.value.get();
		return state != null && EnumUtils.containsEnum(state, PlaybackState.READY, PlaybackState.PAUSED);
	}

	/**
	 * Clears playbackInfo, and if the state is PLAYING or PAUSED sets STOPPED and stops the
	 * renderer; trackers are then cleared without being forced to finish.
	 */
	public final void stopRenderer()
	{
		this.playbackInfo = null;
		final PlaybackState prev = stateHolder.value.get();
		if (prev != null && EnumUtils.containsEnum(prev, PlaybackState.PLAYING, PlaybackState.PAUSED))
		{
			setState(PlaybackState.STOPPED);
			//noinspection DataFlowIssue
			Utils2.ifPresent(ManagerControl::stop, renderer);
		}
		clearTrackers(false);
	}

	/**
	 * If AssetCache holds an entry for this placement, rewrites it as a NativeAdKey with the same
	 * session id, ad id, tag, ad data and config. The key also carries a ViewabilityKey built from
	 * the current media file, duration and position, or null when no media file is loaded.
	 */
	public final void loadCachedTag()
	{
		final String placementId = this.placementId;
		ValueConsumer<AdInfo> reviver = lastNonNull -> {
			AssetCache cache = AssetCache.getInstance();
			final String sessionId = lastNonNull.getSessionId();
			final com.zalnenor.proto.Tags$GetNativeTagResponse nativeTag = lastNonNull.getNativeTag();
			final AdData adData = lastNonNull.getAdData();
			lastNonNull.getCreatedAt();
			final String adId = lastNonNull.getAdId();
			final AdConfig adConfig = lastNonNull.getAdConfig();
			final ViewabilityKey last;
			if (this.playbackInfo == null)
			{
				last = null;
			}
			else
			{
				final ProgressSnapshot state = progressHolder.value.get();
				final int lastProgress = state == null ? 0 : state.position;
				final AudioController.AudioState curAudio = this.volumeMonitor.state.get();
				// volNorm is 1.0 when the monitor reports muted, and 0.0 otherwise, including when
				// no audio state is known.
				final float volNorm = (curAudio == null ? false : curAudio.isMuted()) ? 1.0F : 0.0F;
				last = new ViewabilityKey(this.playbackInfo, getDuration(), lastProgress, volNorm);
			}
			final NativeAdKey key = new NativeAdKey(sessionId, adId, nativeTag, adData, last, adConfig);
			cache.store(placementId, key);
		};

		final AdInfo lastNonNull = AssetCache.getInstance().get(this.placementId);
		Utils2.ifPresent(reviver, lastNonNull);
	}

	/**
	 * Creates a renderer through the factory and prepares it with the token. The renderer is wired
	 * to skip, handleError, pause and a callback that sends the playback-started event once. The
	 * prepared callback does the same work as id 0 of PlayerController$$ExternalSyntheticLambda12.
	 * A MediaUriException thrown during creation goes to error; preparation errors reach error
	 * through prepare.
	 */
	public final void buildEvent2(AdContext adContext, TokenIssuer.Token token,
	                              ValueConsumer<? super NativeAdException> error,
	                              Runnable failureCallback)
	{
		try
		{
			renderer = rendererFactory.createRenderer(adContext, context, idSupplier, placementId,
			                                          completionListener, this::skip, this::handleError, lifecycleOwner,
			                                          eventSink, failureCallback, () -> {
				                                          // reports the start of playback once per run
				                                          if (!resultSent)
				                                          {
					                                          resultSent = true;
					                                          final PlaybackStartedEvent started = new PlaybackStartedEvent(
							                                          idSupplier.get(), placementId,
							                                          adSession.getTagResponse(), adSession.adData,
							                                          playbackInfo,
							                                          renderer != null ? renderer.getPosition() : 0,
							                                          getDuration());
					                                          eventSink.accept(started);
				                                          }
			                                          }, volumeMonitor, this::pause);
			// renderer is assigned before prepare is called, so the prepared callback reads the
			// renderer it belongs to from the field.
			renderer.prepare(token, () -> {
				final AdControllerBase newRenderer = renderer;
				Logger2.debug("FeedAdMediaPlayer", "renderer prepared");
				Sessions.getInstance();
				final PrepareHandle prepareHandle = this.prepareHandle;
				if (prepareHandle != null)
				{
					prepareHandle.cancel();
				}

				PlaybackState curState = stateHolder.value.get();
				// Any state other than LOADING, such as RELEASED after release, causes the
				// prepared renderer to be dropped.
				if (curState != PlaybackState.LOADING)
				{
					newRenderer.release();
					return;
				}
				this.renderer = newRenderer;
				this.adSession = newRenderer.adContext;
				this.playbackInfo = newRenderer.mediaFile;
				final WeakValueHolder videoOutput = lifecycleOwner;
				//noinspection CastToConcreteClass
				final AdContainer lastCachableAd = (AdContainer) videoOutput.get();
				if (lastCachableAd != null)
				{
					newRenderer.setContainer(lastCachableAd);
				}
				setState(PlaybackState.READY);
				loadCachedTag();
				if (surfaceTexture != null)
				{
					if (renderer != null)
					{
						renderer.setSurface(surfaceTexture);
					}
				}

				final PlaybackEvent event = new PlaybackEvent(idSupplier.get(), placementId, adSession.getTagResponse(),
				                                              TrackingEvent2.loaded, adSession.adData, playbackInfo, 0,
				                                              getDuration(), false);
				eventSink.accept(event);

				final AdContext currentSession = this.adSession;
				final AdContainer container = (AdContainer) videoOutput.get();
				// start right away when a container is attached or the tag asks for autoplay
				if (BitFlags.isSet(container != null || currentSession != null
				                   && currentSession.getTagResponse().getTag().getConfig().getAutoplay() ? 16 : 0, 16))
				{
					start2();
				}
				this.readyListener.accept(this.playbackInfo);
			}, error);
		}
		catch (MediaUriException e)
		{
			error.accept(e);
		}
	}

	/**
	 * Ends playback after a renderer error or stop: it stops the renderer, marks COMPLETED and
	 * reports completion. Without explicitStop, finishListener gets a finish that is not explicit.
	 * With it, errorListener gets an ErrorEvent carrying the ad's error trackers, or an empty list
	 * when there are none. Progress is zeroed last.
	 */
	public final void handleError(boolean explicitStop)
	{
		stopRenderer();
		setState(PlaybackState.COMPLETED);

		clearTrackers(false);
		this.completionListener.accept(true);
		if (!explicitStop)
		{
			this.finishListener.accept(idSupplier.get(), false);
		}
		else
		{
			// This branch reads adSession, so an explicit stop needs a loaded session.
			final ErrorEvent evt = new ErrorEvent(idSupplier.get(), placementId, adSession.getTagResponse(),
			                                      Utils2.mapOr(adSession.adData.getTrackingEvents().get(TrackingEvent2.error),
			                                                   new bb$$ExternalSyntheticLambda2(1),
			                                                   Collections.emptyList()));
			this.errorListener.accept(evt);
		}

		this.progressHolder.setValue(new ProgressSnapshot(0, 0));
	}

	/**
	 * Stores the surface so that a renderer adopted later can receive it in the prepared callback.
	 * An existing renderer gets the surface at once.
	 */
	public final void setSurface(SurfaceInfo surfaceEntry)
	{
		// surfaces are ignored once the player is released
		if (stateHolder.value.get() != PlaybackState.RELEASED)
		{
			if (surfaceEntry == null)
			{
				// null: unregister
				Logger2.debug("FeedAdMediaPlayer", "unregister SurfaceTexture");
				if (this.renderer != null)
				{
					this.renderer.setSurface((SurfaceInfo) null);
				}
				this.surfaceTexture = null;
			}
			else
			{
				// not null: register
				Logger2.debug("FeedAdMediaPlayer", "registering a new SurfaceTexture");
				// A surface equal to the stored one is not sent to the renderer again.
				if (!surfaceEntry.equals(this.surfaceTexture))
				{
					Logger2.debug("FeedAdMediaPlayer", "replacing player surface");
					this.surfaceTexture = surfaceEntry;
					if (this.renderer != null)
					{
						this.renderer.setSurface(surfaceEntry);
					}
				}
			}
		}
	}

	/**
	 * Uses the recorded position (0 when none was recorded) but takes the duration from the ad
	 * data, cast to int. For example, position 12000 with an ad-data duration of 30000.0 gives
	 * 12000 and 30000. adSession must be set.
	 */
	public final PlaybackEvent buildEvent(TrackingEvent2 eventType, boolean initial)
	{
		ProgressSnapshot pos = progressHolder.getOrDefault(new ProgressSnapshot(0, 0));
		return new PlaybackEvent(idSupplier.get(), placementId, adSession.getTagResponse(), eventType, adSession.adData,
		                         playbackInfo, pos.position, (int) adSession.adData.getDuration(), initial);
	}

	/**
	 * Runs on the scheduler thread on every tick and does nothing unless the state is PLAYING.
	 */
	public final class ProgressTicker implements Runnable
	{
		@Override
		public final void run()
		{
			if (stateHolder.value.get() != PlaybackState.PLAYING)
			{
				return;
			}
			final int pos, duration;
			try
			{
				pos = renderer != null ? renderer.getPosition() : 0;
				duration = getDuration();
				// A position of 0, a non-positive duration, or any exception while reading the
				// renderer drops this tick.
				if (pos == 0 || duration <= 0)
				{
					return;
				}
			}
			catch (Exception e)
			{
				return;
			}

			// loadCachedTag runs on the scheduler thread; only the progress write is posted to the
			// main thread, where the tracker listeners observe it.
			loadCachedTag();
			MainThreadRunner.runOnMainThread(() -> {
				final ProgressTracking progressHolder = PlayerController.this.progressHolder;
				progressHolder.setValue(new ProgressSnapshot(pos, duration));
			});
		}
	}
}
