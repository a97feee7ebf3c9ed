/*
 * Binds a broadcast, its channel, a hero flag, the current time and live-stream helpers onto a
 * highlight card. Each setter stores its value, marks its own dirty bit under the object lock and
 * schedules a rebind. executeBindings then takes and clears the flags and refreshes only the views
 * whose inputs changed. The start time is hidden when the broadcast is running and live TV is
 * enabled, so that check depends on utils, broadcast and now together.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.livetv.ui.views.LiveStreamFeatureFrameLayout;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class EpgTippsCardBindingImpl extends EpgTippsCardBinding {

    /**
     * Maps the ids of the two views with no binding expression to slots 10 and 11 of the bindings
     * array, after the bound views in slots 0 to 9.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 10);
        sViewsWithIds.put(R.id.descriptionContainer, 11);
    }

    /**
     * Bits 1 isHero, 2 utils, 4 broadcast, 8 now, 16 channel and 32 full rebind; bits 64 to 2048
     * are set only on the local copy inside executeBindings. The initial -1 is replaced by 32 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LiveStreamPlayIcon playIcon;
    @NonNull
    public final TextView heroLabel;
    @NonNull
    public final LiveStreamFeatureFrameLayout featureFrame;
    @NonNull
    public final TextView timeText;

    public EpgTippsCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree below root and fills a 12-slot array, using tags for
        // bound views and sViewsWithIds for the others.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private EpgTippsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed up are 0 card, 1 broadcast image, 8 title, 7 channel image, 3 channel name,
        // 10 header image and 9 badge; the casts must match the layout at those slots.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[8], (CardView) bindings[0], (ImageView) bindings[7], (TextView) bindings[3], (FrameLayout) bindings[10], (LiveStreamBadge) bindings[9]);
        LinearLayout linearLayout = (LinearLayout) bindings[11];
        this.broadcastImage.setTag((Object) null);
        this.broadcastTitle.setTag((Object) null);
        this.card.setTag((Object) null);
        this.channelImage.setTag((Object) null);
        this.channelName.setTag((Object) null);
        this.liveStreamBadge.setTag((Object) null);
        this.playIcon = (LiveStreamPlayIcon) bindings[2];
        this.playIcon.setTag((Object) null);
        this.heroLabel = (TextView) bindings[4];
        this.heroLabel.setTag((Object) null);
        this.featureFrame = (LiveStreamFeatureFrameLayout) bindings[5];
        this.featureFrame.setTag((Object) null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag((Object) null);
        // invalidateAll runs after every view field is assigned, so the first binding pass finds
        // all views in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 32, so a full invalidation refreshes
            // every view block.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables are taken only through the typed setters.
        return false;
    }

    @Override
    public final void setIsHero(boolean isHero) {
        // Each setter stores the value and marks its bit even when the value is unchanged, so the
        // next pass always redoes that variable's views.
        this.mIsHero = isHero;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void setUtils(LiveStreamUtils utils) {
        this.mUtils = utils;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public final void setBroadcast(Broadcast broadcast) {
        this.mBroadcast = broadcast;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setChannel(Channel channel) {
        this.mChannel = channel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setNow(DateTime now) {
        this.mNow = now;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isLiveTvEnabled = false;
        boolean isRunning = false;
        int heroVisibility = 0;
        int timeVisibility = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding marks
        // bits for the next pass and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isHero = this.mIsHero;
        String fullTitle = null;
        LiveStreamUtils utils = this.mUtils;
        String imageLarge = null;
        Broadcast broadcast = this.mBroadcast;
        String bestAvailableShowImage = null;
        DateTime now = this.mNow;
        Channel channel = this.mChannel;
        String imageColoredLight = null;
        String name = null;
        DateTime dateTime = null;
        // Mask 33 is the isHero bit 1 plus the full bit 32; 0 is View.VISIBLE and 8 is View.GONE.
        if ((dirtyFlags & 33) != 0) {
            dirtyFlags |= isHero ? 512 : 256;
            heroVisibility = isHero ? 0 : 8;
        }
        // Mask 46 is 2+4+8+32. For example, setNow alone gives dirty 8, so 8 & 46 is non-zero and
        // visibility is recomputed, but 8 & 36 is 0 and the title and image are left alone. A null
        // utils counts as live TV disabled.
        if ((dirtyFlags & 46) != 0) {
            isLiveTvEnabled = utils == null ? false : utils.isLiveTvEnabled();
            dirtyFlags |= isLiveTvEnabled ? 2048 : 1024;
        }
        if ((dirtyFlags & 36) != 0) {
            if (broadcast != null) {
                dateTime = broadcast.getStarttime();
                fullTitle = broadcast.getFullTitle();
                bestAvailableShowImage = broadcast.getBestAvailableShowImage();
            }
        }
        if ((dirtyFlags & 48) != 0) {
            if (channel != null) {
                name = channel.getName();
                imageLarge = channel.getImageLarge();
                imageColoredLight = channel.getImageColoredLight();
            }
        }
        // Bit 2048 is set above only when live TV is enabled, so runsDuringTime is asked only
        // then; a null broadcast leaves isRunning false.
        if ((dirtyFlags & 2048) != 0) {
            if (broadcast != null) {
                isRunning = broadcast.runsDuringTime(now);
            }
        }
        // The start time is hidden while the broadcast is running and live TV is enabled.
        if ((dirtyFlags & 46) != 0) {
            if (!isLiveTvEnabled) {
                isRunning = false;
            }
            dirtyFlags |= isRunning ? 128 : 64;
            // A running broadcast gives 8 (GONE) for the time text and otherwise 0 (VISIBLE).
            timeVisibility = isRunning ? 8 : 0;
        }
        if ((dirtyFlags & 36) != 0) {
            // The play icon gets the broadcast here and the channel in the channel block, so each
            // input updates it without waiting for the other.
            CustomBindingAdapter.loadImage(bestAvailableShowImage, this.broadcastImage);
            CustomBindingAdapter.setText(this.broadcastTitle, fullTitle);
            this.playIcon.setBroadcast(broadcast);
            CustomBindingAdapter.setTimeFormat(this.timeText, dateTime, "HH:mm");
        }
        if ((dirtyFlags & 48) != 0) {
            // The channel logo gets two image URLs and a fallback colour read from
            // colorPrimaryDark.
            CustomBindingAdapter.loadImage(this.channelImage, imageColoredLight, imageLarge, ViewDataBinding.getColorFromResource(this.channelImage, R.color.colorPrimaryDark));
            CustomBindingAdapter.setText(this.channelName, name);
            this.liveStreamBadge.setChannel(channel);
            this.playIcon.setChannel(channel);
        }
        if ((dirtyFlags & 33) != 0) {
            this.heroLabel.setVisibility(heroVisibility);
        }
        if ((dirtyFlags & 32) != 0) {
            // Bit 32 comes only from invalidateAll, so these fixed settings are applied on the
            // first pass and after each full invalidation.
            this.featureFrame.setNegate(true);
            CustomBindingAdapter.setShadow(this.timeText, ViewDataBinding.getColorFromResource(this.timeText, R.color.textColorPrimary), 3, 0);
        }
        if ((dirtyFlags & 46) != 0) {
            this.timeText.setVisibility(timeVisibility);
        }
    }
}
