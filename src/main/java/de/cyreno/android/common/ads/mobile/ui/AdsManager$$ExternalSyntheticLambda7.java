/*
 * A Consumer keyed by $r8$classId. Id 0 applies the accepted consumer to the ViewGroup in f$0, so
 * an ad placement creator can run against a container. Any other id handles a live TV player
 * error. It retries the current channel while playback was under way and the attempt limit is not
 * reached. Otherwise it marks the stream as ERROR, resets the attempt count and hands the error
 * info to LiveTvPlayerFragment$$ExternalSyntheticLambda24 on the main thread.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.util.Log;
import android.view.ViewGroup;

import de.cyreno.android.common.livetv.data.LiveTvChannels;
import de.cyreno.android.common.livetv.ui.LiveStreamState;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvErrorInfo;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerFragment;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerFragment$$ExternalSyntheticLambda24;
import de.cyreno.android.common.tracking.LegacyKt;
import de.cyreno.android.common.tracking.events.ActionEvent;
import de.cyreno.liveevents.R;
import de.tv.android.util.ThreadingKt;

import java.util.HashMap;

import java8.util.function.Consumer;

public final class AdsManager$$ExternalSyntheticLambda7
implements Consumer {
    public final int $r8$classId;
    public final Object f$0;

    public AdsManager$$ExternalSyntheticLambda7(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final void accept(Object object) {
        switch (this.$r8$classId) {
            default: {
                LiveTvPlayerFragment liveTvPlayerFragment = (LiveTvPlayerFragment)this.f$0;
                Exception exception = (Exception)object;
                // A null error is replaced with a generic exception so LiveTvErrorInfo always
                // receives one.
                if (exception == null) {
                    int n = LiveTvPlayerFragment.$r8$clinit;
                    liveTvPlayerFragment.getClass();
                    exception = new Exception("unknown player error");
                }
                LiveTvErrorInfo liveTvErrorInfo = new LiveTvErrorInfo(liveTvPlayerFragment.activity, exception);
                LiveStreamState liveStreamState = liveTvPlayerFragment.viewModel.liveStreamState.getValue();
                LiveTvChannels.LiveTvChannel liveTvChannel = (LiveTvChannels.LiveTvChannel)liveTvPlayerFragment.currentChannelData.getValue();
                // The pre-increment counts this failure before comparing. With the counter at 0 or
                // 1, it becomes 1 or 2 and a retry happens; at 2 it becomes 3 and the error path
                // runs. A retry also needs a PLAYING or BUFFERING state and a current channel.
                // Because && short-circuits, the counter is not raised when the state check fails.
                if ((liveStreamState == LiveStreamState.PLAYING || liveStreamState == LiveStreamState.BUFFERING) && ++liveTvPlayerFragment.currentStreamStartAttempts < 3 && liveTvChannel != null) {
                    liveTvPlayerFragment.stopPlayback();
                    // The soft error is reported as a tracking event labelled with the error
                    // info's log string.
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("ga_custom_event", "");
                    hashMap.put("ga_action", "livetv_soft_error");
                    hashMap.put("ga_label", liveTvErrorInfo.toLogString());
                    Log.d("livestream error", "restarting after error");
                    LegacyKt.sendEvent(liveTvPlayerFragment.requireContext(), new ActionEvent(hashMap, R.array.tracking_livetv_media_error));
                    // Returns right after the retry request, so the stream state is left as it was
                    // and the attempt count carries over to the next failure.
                    liveTvPlayerFragment.requestChannelPlayAgreement(liveTvChannel, true);
                    return;
                }
                liveTvPlayerFragment.viewModel.setLiveStreamState(LiveStreamState.ERROR);
                // Resetting the count gives a later stream a fresh set of retries.
                liveTvPlayerFragment.currentStreamStartAttempts = 0;
                ThreadingKt.runOnMainThread(true, new LiveTvPlayerFragment$$ExternalSyntheticLambda24(liveTvPlayerFragment, liveTvErrorInfo));
                return;
            }
            // case 0 skips the switch body and runs the consumer on the ViewGroup below.
            case 0: 
        }
        ViewGroup viewGroup = (ViewGroup)this.f$0;
        Consumer consumer = (Consumer)object;
        consumer.accept(viewGroup);
    }
}
