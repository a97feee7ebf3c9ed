/*
 * Fills a soccer news article card from an article item, an age text formatter and a card click
 * listener. Each setter stores its value, sets its own dirty bit (1 item, 2 formatter, 4 listener;
 * invalidateAll uses 8) and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and derives the texts, image URLs and visibilities only for the groups whose bits
 * are set. It writes just those views. Bits 0x10 and above are added only to the local copy during
 * one pass, to record which branch was taken.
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

public final class SoccerNewsCardArticleBindingImpl extends SoccerNewsCardArticleBinding {

    /**
     * Wrapper reused across passes, so the card keeps one listener object; only its value is
     * replaced when a new listener is set.
     */
    public OnClickListenerImpl mOnNewsCardClickListenerOnClickAndroidViewViewOnClickListener;

    public long mDirtyFlags = -1L;

    @NonNull public final ImageView mboundView3;
    @NonNull public final TextView mboundView6;

    public SoccerNewsCardArticleBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Collects seven views with no id map, so every slot comes from the layout's bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private SoccerNewsCardArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the time label and slot 4 the title; slots 3 and 6, the source icon image and
        // the teaser text, are kept in this class.
        super(bindingComponent, root, (CardView) bindings[0], (ImageView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        card.setTag(null);
        imageVideoBackground.setTag(null);
        imageViewSource.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        time.setTag(null);
        title.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void setArticleNewsAdapterItem(NewsAdapter.ArticleNewsAdapterItem ArticleItem) {
        this.mArticleNewsAdapterItem = ArticleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that the item property changed, before the rebind is scheduled.
        notifyPropertyChanged(7);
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
        // Variables are read once into locals, so the pass uses one consistent value of each even
        // if a setter runs meanwhile.
        NewsAdapter.BaseNewsAdapterItem articleItem = this.mArticleNewsAdapterItem;
        NewsAdapter.NewsAgeTextFormatter newsAgeTextFormatter = this.mNewsAgeTextFormatter;
        View.OnClickListener onNewsCardClickListener = this.mOnNewsCardClickListener;
        int visibleValue = 0;
        String missingTeaser = null;
        boolean isArticle;
        String ageText;
        NewsItem newsItem;
        String sourceIconUrl;
        String imageSmallUrl;
        int sourceVisibility;
        String teaser;
        String titleShort;

        // Mask 0xb covers item, formatter and full invalidate, because the age text needs both the
        // item's publish time and the formatter; the other item values need only mask 0x9.
        // Example: setting only the formatter gives 0x2, so this block runs for the time label but
        // itemDirty is zero.
        if ((dirtyFlags & 0xbL) != 0) {
            NewsItem itemNewsItem;
            if (articleItem != null) {
                itemNewsItem = articleItem.newsItem;
            } else {
                itemNewsItem = null;
            }
            long itemDirty = dirtyFlags & 0x9L;
            if (itemDirty != 0) {
                String klass;
                if (itemNewsItem != null) {
                    teaser = itemNewsItem.getTeaser();
                    klass = itemNewsItem.getKlass();
                    titleShort = itemNewsItem.getTitleShort();
                } else {
                    klass = null;
                    teaser = null;
                    titleShort = null;
                }
                // An item counts as an article only when its klass equals "article" exactly; a
                // null item or a null klass gives false.
                if (klass != null) {
                    isArticle = klass.equals("article");
                } else {
                    isArticle = false;
                }
                if (itemDirty != 0) {
                    // Records the branch in the local flags, 0x20 for an article and 0x10
                    // otherwise; 0x20 gates the teaser check further down.
                    if (isArticle) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                teaser = null;
                titleShort = null;
                isArticle = false;
            }
            DateTime publishedAt = itemNewsItem != null ? itemNewsItem.getPublishedAt() : null;
            // Without a formatter the time label gets null; a null item passes a null publish time
            // to the formatter.
            ageText = newsAgeTextFormatter != null ? newsAgeTextFormatter.getString(publishedAt) : null;
            long sourceDirty = dirtyFlags & 0x9L;
            if (sourceDirty != 0) {
                if (articleItem != null) {
                    newsItem = articleItem.newsItem;
                } else {
                    newsItem = null;
                }
                if (newsItem != null) {
                    sourceIconUrl = newsItem.getSourceIconUrl();
                    imageSmallUrl = newsItem.getImageSmallUrl();
                } else {
                    sourceIconUrl = null;
                    imageSmallUrl = null;
                }
                boolean sourceIconUrlIsEmpty = TextUtils.isEmpty(sourceIconUrl);
                if (sourceDirty != 0) {
                    dirtyFlags |= sourceIconUrlIsEmpty ? 0x80L : 0x40L;
                }
                // A null or empty icon URL hides the source icon container with GONE; any other
                // URL makes it VISIBLE.
                sourceVisibility = sourceIconUrlIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                newsItem = null;
                sourceIconUrl = null;
                imageSmallUrl = null;
                // Zero is View.VISIBLE, but this value is never written, because the 0x9 branch
                // below is skipped in this case as well.
                sourceVisibility = 0;
            }
        } else {
            newsItem = null;
            ageText = null;
            sourceIconUrl = null;
            imageSmallUrl = null;
            teaser = null;
            titleShort = null;
            isArticle = false;
            sourceVisibility = 0;
        }

        OnClickListenerImpl onNewsCardClickListenerImpl;
        // Mask 0xc is the listener bit or full invalidate. A null listener leaves the wrapper
        // null, so the card's click listener is cleared.
        if ((dirtyFlags & 0xcL) != 0 && onNewsCardClickListener != null) {
            onNewsCardClickListenerImpl = this.mOnNewsCardClickListenerOnClickAndroidViewViewOnClickListener;
            if (onNewsCardClickListenerImpl == null) {
                onNewsCardClickListenerImpl = new OnClickListenerImpl();
                this.mOnNewsCardClickListenerOnClickAndroidViewViewOnClickListener = onNewsCardClickListenerImpl;
            }
            onNewsCardClickListenerImpl.value = onNewsCardClickListener;
        } else {
            onNewsCardClickListenerImpl = null;
        }

        // the teaser is only shown for articles that have one
        boolean showTeaser;
        // Bit 0x20 is set in this pass only for article items. The teaser is read again from
        // newsItem, which is non-null only when the 0x9 block ran.
        if ((0x20L & dirtyFlags) != 0) {
            showTeaser = !TextUtils.isEmpty(newsItem != null ? newsItem.getTeaser() : missingTeaser);
        } else {
            showTeaser = false;
        }
        long teaserDirty = dirtyFlags & 0x9L;
        int teaserVisibility;
        if (teaserDirty != 0) {
            if (!isArticle) {
                showTeaser = false;
            }
            if (teaserDirty != 0) {
                dirtyFlags |= showTeaser ? 0x200L : 0x100L;
            }
            // Uses View.GONE without a teaser and visibleValue, zero or View.VISIBLE, with one.
            // For example, an article with a teaser shows it, while a non-article item with the
            // same teaser hides it.
            teaserVisibility = !showTeaser ? View.GONE : visibleValue;
        } else {
            teaserVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.card.setOnClickListener(onNewsCardClickListenerImpl);
        }
        // Under mask 0x9 the images, source visibility, teaser and title change only with the item
        // or a full invalidate, so a formatter or listener change leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapter.loadImage(imageSmallUrl, this.imageVideoBackground);
            this.imageViewSource.setVisibility(sourceVisibility);
            CustomBindingAdapter.loadImage(sourceIconUrl, this.mboundView3);
            CustomBindingAdapter.setTextAndVisibility(this.mboundView6, teaser, teaserVisibility);
            CustomBindingAdapter.setText(this.title, titleShort);
        }
        // The time label also reruns when only the formatter changes, because the age text depends
        // on it.
        if ((dirtyFlags & 0xbL) != 0) {
            CustomBindingAdapter.setText(this.time, ageText);
        }
    }

    /**
     * Forwards each click to the listener held in value; executeBindings sets value before
     * attaching the wrapper to the card.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
