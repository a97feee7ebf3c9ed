/*
 * Fills a soccer news video card from a video item, an age text formatter and a card click
 * listener. Each setter stores its value, sets its dirty bit (1 item, 2 formatter, 4 listener;
 * invalidateAll uses 8) and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and updates only the views whose inputs changed. Unlike the article card there is
 * no teaser view, so the item drives only the images, the source icon visibility, the title and
 * the time. Bits 0x10 and 0x20 live only in the local flag copy for one pass.
 */
package de.cyreno.android.common.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.common.soccer.news.NewsAdapter;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class SoccerNewsCardVideoBindingImpl extends SoccerNewsCardVideoBinding {

    /**
     * Kept across passes, so the card holds one wrapper whose value is swapped when the listener
     * changes.
     */
    public OnClickListenerImpl mOnNewsCardClickListenerOnClickAndroidViewViewOnClickListener;

    public long mDirtyFlags = -1L;

    @NonNull public final ImageView mboundView3;

    public SoccerNewsCardVideoBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Collects six views with no id map; slot 3, the source icon image, is kept only in this
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private SoccerNewsCardVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        card.setTag(null);
        imageVideoBackground.setTag(null);
        imageViewSource.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        time.setTag(null);
        title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs the first full bind. After this call the flags equal 8, and hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setVideoNewsAdapterItem(NewsAdapter.VideoNewsAdapterItem VideoItem) {
        this.mVideoNewsAdapterItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the video item property before scheduling the rebind.
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setNewsAgeTextFormatter(NewsAdapter.NewsAgeTextFormatter NewsAgeTextFormatter) {
        this.mNewsAgeTextFormatter = NewsAgeTextFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setOnNewsCardClickListener(View.OnClickListener OnNewsCardClickListener) {
        this.mOnNewsCardClickListener = OnNewsCardClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into locals once, so the whole pass works on the same values.
        NewsAdapter.BaseNewsAdapterItem videoItem = this.mVideoNewsAdapterItem;
        NewsAdapter.NewsAgeTextFormatter newsAgeTextFormatter = this.mNewsAgeTextFormatter;
        View.OnClickListener onNewsCardClickListener = this.mOnNewsCardClickListener;
        int sourceVisibility = 0;
        OnClickListenerImpl onNewsCardClickListenerImpl = null;
        String ageText;
        String videoItemSourceIconUrl;
        String videoItemImageSmallUrl;
        String videoItemTitleShort;

        // Mask 0xb is needed because the time depends on both the item and the formatter; mask 0x9
        // limits the title, URLs and visibility to item changes. Example: setting only the
        // formatter gives flags 2, so the age text is rebuilt but the title stays null here and is
        // not written.
        if ((dirtyFlags & 0xbL) != 0) {
            NewsItem newsItem;
            if (videoItem != null) {
                newsItem = videoItem.newsItem;
            } else {
                newsItem = null;
            }
            long itemDirty = dirtyFlags & 0x9L;
            videoItemTitleShort = itemDirty != 0 && newsItem != null ? newsItem.getTitleShort() : null;
            DateTime publishedAt = newsItem != null ? newsItem.getPublishedAt() : null;
            // A missing formatter writes null to the time label; a missing item gives the
            // formatter a null publish time.
            ageText = newsAgeTextFormatter != null ? newsAgeTextFormatter.getString(publishedAt) : null;
            if (itemDirty != 0) {
                NewsItem sourceNewsItem;
                if (videoItem != null) {
                    sourceNewsItem = videoItem.newsItem;
                } else {
                    sourceNewsItem = null;
                }
                if (sourceNewsItem != null) {
                    videoItemSourceIconUrl = sourceNewsItem.getSourceIconUrl();
                    videoItemImageSmallUrl = sourceNewsItem.getImageSmallUrl();
                } else {
                    videoItemImageSmallUrl = null;
                    videoItemSourceIconUrl = null;
                }
                boolean videoItemSourceIconUrlIsEmpty = TextUtils.isEmpty(videoItemSourceIconUrl);
                if (itemDirty != 0) {
                    // Records in the local flags whether the icon URL was empty or null (0x20) or
                    // not (0x10).
                    dirtyFlags |= videoItemSourceIconUrlIsEmpty ? 0x20L : 0x10L;
                }
                // sourceVisibility starts at zero, which is View.VISIBLE, so only a null or empty
                // icon URL changes it, to GONE.
                if (videoItemSourceIconUrlIsEmpty) {
                    sourceVisibility = View.GONE;
                }
            } else {
                videoItemImageSmallUrl = null;
                videoItemSourceIconUrl = null;
            }
        } else {
            videoItemImageSmallUrl = null;
            ageText = null;
            videoItemSourceIconUrl = null;
            videoItemTitleShort = null;
        }
        long listenerDirty = dirtyFlags & 0xcL;
        // A null listener leaves the wrapper null, and the card's click listener is then cleared
        // below.
        if (listenerDirty != 0 && onNewsCardClickListener != null) {
            onNewsCardClickListenerImpl = mOnNewsCardClickListenerOnClickAndroidViewViewOnClickListener;
            if (onNewsCardClickListenerImpl == null) {
                onNewsCardClickListenerImpl = new OnClickListenerImpl();
                mOnNewsCardClickListenerOnClickAndroidViewViewOnClickListener = onNewsCardClickListenerImpl;
            }
            onNewsCardClickListenerImpl.value = onNewsCardClickListener;
        }
        if (listenerDirty != 0) {
            this.card.setOnClickListener(onNewsCardClickListenerImpl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapter.loadImage(videoItemImageSmallUrl, this.imageVideoBackground);
            // These writes happen only under mask 0x9, so the values left null when the item was
            // not dirty are never applied.
            this.imageViewSource.setVisibility(sourceVisibility);
            CustomBindingAdapter.loadImage(videoItemSourceIconUrl, this.mboundView3);
            CustomBindingAdapter.setText(this.title, videoItemTitleShort);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Also runs on a formatter-only change, because the age text depends on the formatter.
            CustomBindingAdapter.setText(this.time, ageText);
        }
    }

    /**
     * Delegates each click to value, which is assigned before the wrapper is put on the card.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
