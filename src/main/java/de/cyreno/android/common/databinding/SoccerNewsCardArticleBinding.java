/*
 * Declares the views and variables of a soccer news article card. The views are a clickable card,
 * a background image, a source icon container, a time label and a title. The variables are an
 * article item, an age text formatter and a card click listener. The setters are abstract: the
 * implementation stores each value, flags it dirty and schedules a rebind. The getters here return
 * whatever was last stored, which is null until a setter runs.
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

public abstract class SoccerNewsCardArticleBinding extends ViewDataBinding {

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
     * Assigned only through setArticleNewsAdapterItem and read when the bindings execute, not when
     * it is assigned.
     */
    public NewsAdapter.ArticleNewsAdapterItem mArticleNewsAdapterItem;

    public NewsAdapter.NewsAgeTextFormatter mNewsAgeTextFormatter;

    public View.OnClickListener mOnNewsCardClickListener;

    public SoccerNewsCardArticleBinding(Object _bindingComponent, View _root, CardView card, ImageView imageVideoBackground, FrameLayout imageViewSource, TextView time, TextView title) {
        // Zero observed local fields, since none of the variables is watched for field changes.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.imageVideoBackground = imageVideoBackground;
        this.imageViewSource = imageViewSource;
        this.time = time;
        this.title = title;
    }

    public abstract void setArticleNewsAdapterItem(NewsAdapter.ArticleNewsAdapterItem articleItem);

    public abstract void setNewsAgeTextFormatter(NewsAdapter.NewsAgeTextFormatter newsAgeTextFormatter);

    public abstract void setOnNewsCardClickListener(View.OnClickListener onNewsCardClickListener);

    public NewsAdapter.ArticleNewsAdapterItem getArticleNewsAdapterItem() {
        return mArticleNewsAdapterItem;
    }

    public NewsAdapter.NewsAgeTextFormatter getNewsAgeTextFormatter() {
        return mNewsAgeTextFormatter;
    }

    public View.OnClickListener getOnNewsCardClickListener() {
        return mOnNewsCardClickListener;
    }
}
