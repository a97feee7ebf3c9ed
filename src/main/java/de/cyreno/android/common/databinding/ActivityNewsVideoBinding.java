/*
 * Base binding for the news video screen. It holds final references to its nine views, among them
 * the play button, progress bar, error text, video view and teaser image, and it keeps the news
 * item last passed to setNewsItem. The concrete binding passes in the view instances through the
 * constructor and implements setNewsItem, which fills the text and image views.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.common.soccer.news.MonitoredVideoView;

public abstract class ActivityNewsVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton butPlay;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout linAnchor;
    @NonNull
    public final ContentLoadingProgressBar loading;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvVideoError;
    @NonNull
    public final MonitoredVideoView vidNewsVideo;
    @NonNull
    public final ImageView vidTeaserImage;
  /**
   * Null until setNewsItem is called; getNewsItem returns this field.
   */
  public NewsItem mNewsItem;

  public ActivityNewsVideoBinding(Object _bindingComponent, View _root, ImageButton butPlay,
        TextView description, LinearLayout linAnchor, ContentLoadingProgressBar loading,
        TextView title, Toolbar toolbar, TextView tvVideoError, MonitoredVideoView vidNewsVideo,
        ImageView vidTeaserImage) {
    // The local field count of 0 means this binding observes no observable fields.
    super(_bindingComponent, _root, 0);
        this.butPlay = butPlay;
        this.description = description;
        this.linAnchor = linAnchor;
        this.loading = loading;
        this.title = title;
        this.toolbar = toolbar;
        this.tvVideoError = tvVideoError;
        this.vidNewsVideo = vidNewsVideo;
        this.vidTeaserImage = vidTeaserImage;
  }
  public abstract void setNewsItem(NewsItem newsItem);

    public NewsItem getNewsItem() {
        return mNewsItem;
    }
}
