/*
 * Shows one live TV channel as a touchable page: the channel and its permission come from the
 * fragment arguments, and touches either open the purchase sheet, toggle the player UI, or ask the
 * shared view model to play this channel. Playback is requested either straight away by a tap or
 * when a progress circle finishes filling over 3000 ms. The didRequestPlay flag makes sure each
 * page asks for playback at most once, until restartAutoplay clears it. Pages share state only
 * through the activity-scoped LiveTvPlayerViewModel. Three MediatorLiveData values combine its
 * state with the cast device and feed the layout binding.
 */
package de.cyreno.android.common.livetv.ui.livetv_player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Objects;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.cast.CastConnectionProvider;
import de.cyreno.android.common.databinding.FragmentLiveStreamChannelPageBinding;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.epg.data.CurrentChannelBroadcast;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity;
import de.cyreno.android.common.livetv.ui.LiveStreamState;
import de.cyreno.android.common.tracking.LegacyKt;
import de.cyreno.android.common.tracking.events.ActionEvent;
import de.cyreno.android.common.ui.views.ProgressCircle;
import de.cyreno.liveevents.R;
import de.tv.android.cast.CastConnection;
import de.tv.android.cast.CastDevice;
import de.tv.android.util.ThreadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LiveTvChannelSelectionPageFragment extends Fragment {

    /**
     * Assigned in onCreateView and null before that, which is why restartAutoplay checks it before
     * starting the countdown.
     */
    public FragmentLiveStreamChannelPageBinding binding;
    public Channel channel;
    public CurrentChannelBroadcast currentChannelBroadcast;
    /**
     * Each of these three is recomputed from all of its sources whenever any one of them changes;
     * the is...Visible methods write the result.
     */
    public MediatorLiveData<Boolean> descriptionVisible;
    public MediatorLiveData<Boolean> broadcastImageVisible;
    public MediatorLiveData<Boolean> channelInfoVisible;
    /**
     * Set to true on the first play request from this page, whether it came from a tap or the
     * countdown, and blocks any further request; only restartAutoplay sets it back to false.
     */
    public boolean didRequestPlay = false;
    public GestureDetector gestureDetector;
    public ImageLoader imageViewLoader;
    public LiveTvPermission permission;
    /**
     * Computed once in onCreate and never updated afterwards.
     */
    public boolean channelLocked;
    public CastConnection castConnection;
    /**
     * True only while the view model's current channel has the same id as this page's channel;
     * false when no channel is current.
     */
    public MediatorLiveData<Boolean> isCurrentChannel;

    /**
     * Obtained with the activity as owner, so every page in the same activity sees the same
     * currentChannel, liveStreamState and playerUiVisible.
     */
    public LiveTvPlayerViewModel viewModel;

    /**
     * Holds the function that runOnMainThread returned for the pending 4000 ms auto-hide. It is
     * invoked and cleared before a new one is set, on ERROR and in onStop.
     */
    @Nullable public Function0<Unit> cancelAutoHideTimeout = null;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments; permission must
        // also be present, since getState is called on it below.
        channel = BundleCompat.getParcelable(requireArguments(), "channel", Channel.class);
        permission = BundleCompat.getParcelable(requireArguments(), "permission", LiveTvPermission.class);

        imageViewLoader = ImageLoader.getInstance();

        BroadcastsLoader broadcastsLoader = BroadcastsLoader.getInstance(requireActivity());
        currentChannelBroadcast = new CurrentChannelBroadcast(channel, broadcastsLoader::getBroadcasts);

        // Comparing from the literal side also handles a null state. For example, "playable" gives
        // false (unlocked), while any other state, or null, gives true (locked).
        channelLocked = !"playable".equals(permission.getState());

        castConnection = CastConnectionProvider.INSTANCE.getInstance(requireActivity());

        viewModel = new ViewModelProvider(requireActivity()).get(LiveTvPlayerViewModel.class);

        // A null current channel maps to false rather than null, so readers never see a third
        // state.
        isCurrentChannel = (MediatorLiveData<Boolean>) Transformations.map(viewModel.currentChannel,
                it -> it != null && Objects.equals(it.getId(), channel.getId()));


        //
        // define descriptionVisible

        descriptionVisible = new MediatorLiveData<>();
        // All four sources run the same computation and ignore the changed value `it`, reading
        // every input fresh instead. The result is therefore the same whichever source fired.
        descriptionVisible.addSource(viewModel.liveStreamState, it -> isDescriptionVisible(viewModel.liveStreamState, isCurrentChannel, viewModel.playerUiVisible, castConnection.getCastDevice()));
        descriptionVisible.addSource(viewModel.playerUiVisible, it -> isDescriptionVisible(viewModel.liveStreamState, isCurrentChannel, viewModel.playerUiVisible, castConnection.getCastDevice()));
        descriptionVisible.addSource(isCurrentChannel, it -> isDescriptionVisible(viewModel.liveStreamState, isCurrentChannel, viewModel.playerUiVisible, castConnection.getCastDevice()));
        descriptionVisible.addSource(castConnection.getCastDevice(), it -> isDescriptionVisible(viewModel.liveStreamState, isCurrentChannel, viewModel.playerUiVisible, castConnection.getCastDevice()));


        //
        // define broadcastImageVisible

        broadcastImageVisible = new MediatorLiveData<>();
        // playerUiVisible is not a source here because this rule does not read it.
        broadcastImageVisible.addSource(viewModel.liveStreamState, it -> isBroadcastImageVisible(viewModel.liveStreamState, isCurrentChannel, castConnection.getCastDevice()));
        broadcastImageVisible.addSource(isCurrentChannel, it -> isBroadcastImageVisible(viewModel.liveStreamState, isCurrentChannel, castConnection.getCastDevice()));
        broadcastImageVisible.addSource(castConnection.getCastDevice(), it -> isBroadcastImageVisible(viewModel.liveStreamState, isCurrentChannel, castConnection.getCastDevice()));


        //
        // define channelInfoVisible

        channelInfoVisible = new MediatorLiveData<>();
        // Uses the same rule as the broadcast image, so the two always carry equal values.
        channelInfoVisible.addSource(viewModel.liveStreamState, it -> isChannelInfoVisible(viewModel.liveStreamState, isCurrentChannel, castConnection.getCastDevice()));
        channelInfoVisible.addSource(isCurrentChannel, it -> isChannelInfoVisible(viewModel.liveStreamState, isCurrentChannel, castConnection.getCastDevice()));
        channelInfoVisible.addSource(castConnection.getCastDevice(), it -> isChannelInfoVisible(viewModel.liveStreamState, isCurrentChannel, castConnection.getCastDevice()));
    }


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // onCreate has already built the LiveData fields, so onViewCreated can hand them to this
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_stream_channel_page, container, false, null);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        binding.progressCircle.reset();
    }


    /**
     * The pending auto-hide is cancelled before super.onStop, so a stopped page cannot later hide
     * the shared player UI.
     */
    @Override
    public void onStop() {
        // make sure no timeout is alive anymore
        if (cancelAutoHideTimeout != null) {
            cancelAutoHideTimeout.invoke();
            cancelAutoHideTimeout = null;
        }
        super.onStop();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //
        // define player ui visibility

        viewModel.liveStreamState.observe(getViewLifecycleOwner(), it -> {

            // Every page observes the shared stream state; this check makes sure only the page of
            // the playing channel hides the UI.
            if (it == LiveStreamState.PLAYING && Boolean.TRUE.equals(isCurrentChannel.getValue())) {
                // hide player ui when playback has been started (for current channel only)
                viewModel.playerUiVisible.postValue(false);
            }

            // On error the countdown circle is cleared and any auto-hide is dropped, so the UI
            // stays as it is.
            if (it == LiveStreamState.ERROR) {
                binding.progressCircle.reset();
                // make sure no timeout is alive anymore
                if (cancelAutoHideTimeout != null) {
                    cancelAutoHideTimeout.invoke();
                    cancelAutoHideTimeout = null;
                }
            }

            if (it == LiveStreamState.PLAYBACK_REQUESTED) {
                binding.progressCircle.reset();
            }
        });


        //
        // Binding currentChannelBroadcast

        binding.setLifecycleOwner(this);
        binding.setChannel(channel);
        binding.setBroadcast(currentChannelBroadcast);
        binding.setPermission(permission);
        binding.setChannelInfoVisible(channelInfoVisible);
        binding.setDescriptionVisible(descriptionVisible);
        binding.setBroadcastImageVisible(broadcastImageVisible);

        // Channel image
        String channelImage = channel.getBestAvailableImage(Channel.CHANNEL_IMAGE_SIZE.LARGE);
        imageViewLoader.displayImage(channelImage, binding.channelImageView);


        //
        // gesture detection

        gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

            // Returning true keeps the detector tracking this gesture, so it can report
            // onSingleTapUp. Worked example: a countdown stopped at 180 degrees rewinds from 180
            // to 0 over 500 ms; without a running animator it rewinds from 360. The end listener
            // is detached before cancel because cancel also ends the animation, which would
            // otherwise request playback. The rewinding animator gets no listener of its own.
            @Override
            public boolean onDown(final MotionEvent e) {
                // run the progress circle back to zero, starting from its current position
                final ProgressCircle progressCircle = binding.progressCircle;
                float start = 360.0F;
                if (progressCircle.animator != null) {
                    if (progressCircle.animatorListener != null) {
                        progressCircle.animator.removeListener(progressCircle.animatorListener);
                    }
                    start = (Float) progressCircle.animator.getAnimatedValue();
                    progressCircle.animator.cancel();
                }
                progressCircle.animator = ValueAnimator.ofFloat(start, 0.0F);
                progressCircle.animator.addUpdateListener(progressCircle);
                progressCircle.animator.setDuration(500L);
                progressCircle.animator.start();
                return true;
            }


            // The checks run in order. A locked channel opens the purchase sheet; the current
            // channel toggles the player UI; otherwise the first tap requests play. Every other
            // tap returns false.
            @Override
            public boolean onSingleTapUp(final MotionEvent event) {

                if (channelLocked) {
                    LegacyKt.sendEvent(requireContext(), new ActionEvent(R.array.livetv_player_channel_locked_click));
                    Intent iap = IAPInfoSheetActivity.createIntent(requireContext(), channel, null);
                    NavigationKt.navigate(requireActivity(), new IntentNavigationTarget(iap));
                    return true;
                }

                if (Boolean.TRUE.equals(isCurrentChannel.getValue())) {

                    // toggle player ui visibility
                    boolean currentVisibility = Boolean.TRUE.equals(viewModel.playerUiVisible.getValue());
                    boolean newVisibility = !currentVisibility;

                    // postValue applies the change later, so the new value is worked out from the
                    // value read just before.
                    viewModel.playerUiVisible.postValue(newVisibility);

                    // make sure no timeout is alive anymore
                    if (cancelAutoHideTimeout != null) {
                        cancelAutoHideTimeout.invoke();
                        cancelAutoHideTimeout = null;
                    }

                    // start a new timeout if we have just switched to visible
                    if (newVisibility) {
                        // Only a switch to visible arms the timer; 4000 ms later the UI is hidden
                        // again unless another tap replaced the timer first.
                        cancelAutoHideTimeout = ThreadingKt.runOnMainThread(4000L, () -> {
                            viewModel.playerUiVisible.postValue(false);
                            return Unit.INSTANCE;
                        });
                    }

                    return true;
                }

                if (!didRequestPlay) {
                    binding.progressCircle.reset(); // stop animation if already running
                    if (!didRequestPlay) {
                        // The flag is set before setCurrentChannel so that a countdown still
                        // running cannot request playback a second time when it ends.
                        didRequestPlay = true;
                        viewModel.setCurrentChannel(channel);
                    }
                    return true;
                }

                // The touch listener also skips its fallback here, because didRequestPlay is
                // already true.
                return false;
            }
        });

        // Whatever the detector leaves unhandled and ends in ACTION_UP, such as the end of a drag,
        // still counts while no play was requested. It opens the purchase sheet for a locked
        // channel or starts the countdown otherwise.
        binding.getRoot().setOnTouchListener((view1, motionEvent) -> {

            boolean didHandle = gestureDetector.onTouchEvent(motionEvent);

            // start auto play when the gesture detector did not handle the released touch
            if (!didHandle && motionEvent.getActionMasked() == MotionEvent.ACTION_UP && !didRequestPlay) {

                if (channelLocked) {
                    LegacyKt.sendEvent(requireContext(), new ActionEvent(R.array.livetv_player_channel_locked_click));
                    Intent iap = IAPInfoSheetActivity.createIntent(requireContext(), channel, null);
                    NavigationKt.navigate(requireActivity(), new IntentNavigationTarget(iap));
                } else {
                    startAutoPlayTimeout();
                }
            }

            // ACTION_DOWN is always reported as handled because onDown returns true, so the view
            // keeps receiving the rest of the gesture.
            return didHandle;
        });
    }


    /**
     * Offers this page's channel again after the pager settled on it: the countdown to play it
     * restarts, unless the channel is locked or already playing.
     */
    public final void restartAutoplay() {
        // The flag is cleared first, so even a locked or current channel can request playback
        // again through a tap.
        didRequestPlay = false;
        if (!channelLocked && !Boolean.TRUE.equals(isCurrentChannel.getValue()) && binding != null) {
            startAutoPlayTimeout();
        }
    }

    /**
     * Requires binding to be non-null. The circle animates from 0 to 360 over 3000 ms; when it
     * ends, onAnimationEnd requests playback for this page's channel. The listener is also stored
     * on the circle so that onDown can detach it before rewinding.
     */
    public final void startAutoPlayTimeout() {
        final ProgressCircle progressCircle = binding.progressCircle;
        progressCircle.animatorListener = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(final Animator animation) {
                Log.d("player", "request play from page");

                // If a tap already requested playback during the countdown, reaching the end does
                // nothing.
                if (!didRequestPlay) {
                    didRequestPlay = true;
                    viewModel.setCurrentChannel(channel);
                }
            }
        };

        // fill the progress circle; playback is requested once it is complete
        if (progressCircle.animator != null) {
            // The previous animation's listeners are detached first, so cancelling it does not
            // request playback.
            progressCircle.animator.removeAllListeners();
            progressCircle.animator.cancel();
        }
        progressCircle.animator = ValueAnimator.ofFloat(0.0F, 360.0F);
        progressCircle.animator.addUpdateListener(progressCircle);
        progressCircle.animator.setDuration(3000L);
        if (progressCircle.animatorListener != null) {
            progressCircle.animator.addListener(progressCircle.animatorListener);
        }
        progressCircle.animator.start();
    }


    /**
     * Returns nothing and writes the result into broadcastImageVisible. With a cast device the
     * image always shows; otherwise it shows only when the state is not ERROR and this is not the
     * current channel. Example: the current channel is PLAYING without casting, so the image is
     * hidden.
     */
    public final void isBroadcastImageVisible(MutableLiveData<LiveStreamState> liveStreamState, MediatorLiveData<Boolean> isCurrentChannel, LiveData<CastDevice> castDeviceValue) {

        LiveStreamState state = liveStreamState.getValue();
        boolean isCurrentChannelValue = Boolean.TRUE.equals(isCurrentChannel.getValue());
        CastDevice castDevice = castDeviceValue.getValue();

        if (castDevice != null || (state != LiveStreamState.ERROR && !isCurrentChannelValue)) {
            broadcastImageVisible.setValue(true);
        } else {
            broadcastImageVisible.setValue(false);
        }
    }


    /**
     * Writes into channelInfoVisible using the same rule as isBroadcastImageVisible; the parameter
     * names shadow the fields of the same name.
     */
    public final void isChannelInfoVisible(MutableLiveData<LiveStreamState> liveStreamState, MediatorLiveData<Boolean> isCurrentChannel, LiveData<CastDevice> castDeviceValue) {

        LiveStreamState state = liveStreamState.getValue();
        boolean isCurrentChannelValue = Boolean.TRUE.equals(isCurrentChannel.getValue());
        CastDevice castDevice = castDeviceValue.getValue();

        if (castDevice != null || (state != LiveStreamState.ERROR && !isCurrentChannelValue)) {
            channelInfoVisible.setValue(true);
        } else {
            channelInfoVisible.setValue(false);
        }
    }


    /**
     * Writes into descriptionVisible. Casting always shows the description and ERROR always hides
     * it. For the current channel it is hidden only while PLAYING with the player UI hidden; other
     * channels always show it.
     */
    public final void isDescriptionVisible(MutableLiveData<LiveStreamState> liveStreamState, MediatorLiveData<Boolean> isCurrentChannel, MutableLiveData<Boolean> playerUiVisible, LiveData<CastDevice> castDeviceValue) {

        LiveStreamState state = liveStreamState.getValue();
        boolean isCurrentChannelValue = Boolean.TRUE.equals(isCurrentChannel.getValue());
        boolean playerUiVisibleValue = Boolean.TRUE.equals(playerUiVisible.getValue());
        CastDevice castDevice = castDeviceValue.getValue();

        if (castDevice != null) {
            descriptionVisible.setValue(true);
        } else {
            if (state == LiveStreamState.ERROR) {
                descriptionVisible.setValue(false);
            } else {
                if (isCurrentChannelValue) {
                    // Example: the current channel is PLAYING with the UI hidden, so false; a tap
                    // shows the UI, so true; in PLAYBACK_REQUESTED it is true whatever the UI
                    // state.
                    descriptionVisible.setValue(state != LiveStreamState.PLAYING || playerUiVisibleValue);
                } else {
                    descriptionVisible.setValue(true);
                }
            }
        }
    }
}
