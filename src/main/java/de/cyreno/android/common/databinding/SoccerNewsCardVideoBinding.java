/*
 * Declares the views and variables of a soccer news video card. The views are a clickable card, a
 * background image, a source icon container, a time label and a title. The variables are a video
 * item, an age text formatter and a card click listener. The setters are abstract and are
 * implemented to store the value, mark it dirty and schedule a rebind. The getters return the last
 * stored value, or null before any setter call.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.soccer.news.NewsAdapter;

public abstract class SoccerNewsCardVideoBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView imageVideoBackground;

    @NonNull
    public final FrameLayout imageViewSource;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Read when the bindings execute, for the title, the images, the source icon and the publish
     * time; assigned only through setVideoNewsAdapterItem.
     */
    public NewsAdapter.VideoNewsAdapterItem mVideoNewsAdapterItem;

    public NewsAdapter.NewsAgeTextFormatter mNewsAgeTextFormatter;

    /**
     * Wrapped before it is attached to the card; a null value clears the card's click listener on
     * the next pass.
     */
    public View.OnClickListener mOnNewsCardClickListener;

    public SoccerNewsCardVideoBinding(Object _bindingComponent, View _root, CardView card, ImageView imageVideoBackground, FrameLayout imageViewSource, TextView time, TextView title) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.imageVideoBackground = imageVideoBackground;
        this.imageViewSource = imageViewSource;
        this.time = time;
        this.title = title;
    }

    public abstract void setVideoNewsAdapterItem(NewsAdapter.VideoNewsAdapterItem videoItem);

    public abstract void setNewsAgeTextFormatter(NewsAdapter.NewsAgeTextFormatter newsAgeTextFormatter);

    public abstract void setOnNewsCardClickListener(View.OnClickListener onNewsCardClickListener);

    public NewsAdapter.VideoNewsAdapterItem getVideoNewsAdapterItem() {
        return mVideoNewsAdapterItem;
    }

    public NewsAdapter.NewsAgeTextFormatter getNewsAgeTextFormatter() {
        return mNewsAgeTextFormatter;
    }

    public View.OnClickListener getOnNewsCardClickListener() {
        return mOnNewsCardClickListener;
    }
}
