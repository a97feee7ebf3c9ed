/*
 * Declares the views and variables of a news detail screen: teaser and title text, a WebView for
 * the content, a NewsItem and a continue-reading click listener. inflate builds the binding for
 * R.layout.activity_news_detail through ViewDataBinding.inflateInternal, without a binding
 * component. The setters are left to a subclass, and the getters return the last value set, or
 * null before that.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.NewsItem;
import de.cyreno.liveevents.R;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView teaser;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView wvNewsContent;

    /**
     * Set through setNewsItem; null until that is called.
     */
    public NewsItem mNewsItem;

    public View.OnClickListener mOnContinueReadingClicked;

    public ActivityNewsDetailBinding(Object _bindingComponent, View _root, TextView teaser, TextView title,
                                     WebView wvNewsContent) {
        super(_bindingComponent, _root, 0);
        this.teaser = teaser;
        this.title = title;
        this.wvNewsContent = wvNewsContent;
    }

    public abstract void setNewsItem(@Nullable NewsItem newsItem);

    public abstract void setOnContinueReadingClicked(@Nullable View.OnClickListener onContinueReadingClicked);

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while
        // false uses root only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, null);
    }

    public NewsItem getNewsItem() {
        return mNewsItem;
    }

    public View.OnClickListener getOnContinueReadingClicked() {
        return mOnContinueReadingClicked;
    }
}
