/*
 * Fills a links section from a Channel and a Show: a channel homepage row with icon and host name,
 * plus IMDb, Wikipedia, Facebook and Twitter rows for the show. Each row gets its target through
 * CustomBindingAdapter.externalUrl and is hidden when its source string is empty. setShow sets
 * dirty bit 0x1, setChannel 0x2 and invalidateAll 0x4. executeBindings rebuilds the show rows
 * under mask 0x5 and the channel row under mask 0x6, so changing one model leaves the other's
 * views alone.
 */
package de.cyreno.android.common.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgDetailItemLinksBindingImpl extends EpgDetailItemLinksBinding {

    public EpgDetailItemLinksBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings fills twelve slots: 0 the root, then each row's LinearLayout container
        // followed by its content: 1 to 3 the channel row with image and host text, 4/5 IMDb, 6/7
        // Wikipedia, 8/9 Facebook, 10/11 Twitter.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, null));
    }

    private EpgDetailItemLinksBindingImpl(View root, DataBindingComponent bindingComponent, Object[] objectArrayOfViews) {
        super(root, bindingComponent);
        // -1 marks every bit dirty until invalidateAll, called at the end of this constructor,
        // narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objectArrayOfViews[0]).setTag(null);
        this.mboundView1 = (LinearLayout) objectArrayOfViews[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) objectArrayOfViews[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) objectArrayOfViews[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) objectArrayOfViews[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objectArrayOfViews[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) objectArrayOfViews[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objectArrayOfViews[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) objectArrayOfViews[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) objectArrayOfViews[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) objectArrayOfViews[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) objectArrayOfViews[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone matches both masks in executeBindings, so this forces every row to be
            // recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setChannel(Channel channel) {
        this.mChannel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setShow(Show show) {
        this.mShow = show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock, so setters called while binding mark their bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Show show = mShow;
        String showTwitterAccount = null;
        String showWikipediaUrl = null;
        Channel channel = mChannel;
        String showImdbUrl = null;
        String channelHomepage = null;
        String channelImageColoredLight = null;
        String showFacebookUrl = null;
        String channelImageLarge = null;
        String showTwitterUrl = null;
        String showTitle = null;
        String showImdbLabel = null;
        boolean showTwitterIsEmpty = false;
        int channelHomepageVisibility = 0;
        String channelHomepageHost = null;
        String showWikipediaLabel = null;
        boolean channelHomepageIsEmpty = false;
        String showTwitterLabel = null;
        int showImdbVisibility = 0;
        int showWikipediaVisibility = 0;
        int showFacebookVisibility = 0;
        boolean showFacebookIsEmpty = false;
        boolean showImdbIsEmpty = false;
        String showFacebookLabel = null;
        boolean showWikipediaIsEmpty = false;
        int showTwitterVisibility = 0;

        // Example: after only setShow, dirtyFlags is 0x1, so showFlags is 1 and every show row is
        // rebuilt, while 0x1 & 6 is 0, so the channel row is skipped.
        long showFlags = 5L & dirtyFlags;
        if (showFlags != 0) {

            // With a null show every show field stays null, so every show row is hidden below and
            // each label is formatted with a null title.
            if (show != null) {
                showTwitterAccount = show.getTwitterAccount();
                showWikipediaUrl = show.getWikipediaUrl();
                showImdbUrl = show.getImdbUrl();
                showFacebookUrl = show.getFacebookUrl();
                showTitle = show.getTitle();
            }
            // A null or empty account still yields a string here, but the emptiness check below
            // then hides the Twitter row.
            showTwitterUrl = "https://twitter.com/" + showTwitterAccount;
            showTwitterIsEmpty = TextUtils.isEmpty(showTwitterAccount);
            showWikipediaIsEmpty = TextUtils.isEmpty(showWikipediaUrl);
            showImdbIsEmpty = TextUtils.isEmpty(showImdbUrl);
            showFacebookIsEmpty = TextUtils.isEmpty(showFacebookUrl);

            // Each label is a string resource with the show title as its format argument, resolved
            // through the Resources of the text view that shows it.
            showImdbLabel = this.mboundView5.getResources().getString(R.string.lbl_imdb_link, showTitle);
            showWikipediaLabel = this.mboundView7.getResources().getString(R.string.lbl_wikipedia_link, showTitle);
            showTwitterLabel = this.mboundView11.getResources().getString(R.string.lbl_twitter_link, showTitle);
            showFacebookLabel = this.mboundView9.getResources().getString(R.string.lbl_facebook_link, showTitle);

            if (showFlags != 0) {
                dirtyFlags |= showTwitterIsEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showWikipediaIsEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showImdbIsEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showFacebookIsEmpty ? 0x10L : 0x8L;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty link takes its row out of
            // the layout.
            showTwitterVisibility = showTwitterIsEmpty ? 8 : 0;
            showWikipediaVisibility = showWikipediaIsEmpty ? 8 : 0;
            showFacebookVisibility = showFacebookIsEmpty ? 8 : 0;
            showImdbVisibility = showImdbIsEmpty ? 8 : 0;
        }
        // Example: after only setChannel, dirtyFlags is 0x2; 0x2 & 6 is nonzero, so the channel
        // row is rebuilt, and 0x2 & 5 is 0, so the show rows are skipped.
        long channelFlags = 6L & dirtyFlags;
        if (channelFlags != 0) {

            if (channel != null) {
                channelHomepage = channel.getHomepage();
                channelImageLarge = channel.getImageLarge();
                channelImageColoredLight = channel.getImageColoredLight();
            }
            // The host starts as an empty string and any exception from parsing keeps it; a
            // homepage with scheme and host gives just the host name, while one that parses
            // without a host gives null.
            channelHomepageHost = "";
            try {
                channelHomepageHost = Uri.parse(channelHomepage).getHost();
            } catch (Exception e) {
                // an unparsable homepage leaves the host empty
            }
            // A null or empty homepage hides the whole channel row, icon included.
            channelHomepageIsEmpty = TextUtils.isEmpty(channelHomepage);
            if (channelFlags != 0) {
                dirtyFlags |= channelHomepageIsEmpty ? 0x100L : 0x80L;
            }
            channelHomepageVisibility = channelHomepageIsEmpty ? 8 : 0;
        }

        // Visibility, link, icon and host text of the channel row are always set together, so the
        // row never mixes values from two different channels.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(channelHomepageVisibility);
            CustomBindingAdapter.externalUrl(this.mboundView1, channelHomepage);
            CustomBindingAdapter.loadImage(this.mboundView2, channelImageColoredLight, channelImageLarge, getColorFromResource(this.mboundView2, R.color.colorPrimaryDark));
            CustomBindingAdapter.setText(this.mboundView3, channelHomepageHost);
        }
        // All four show rows are refreshed on any show change, even when only one of their links
        // differs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView10.setVisibility(showTwitterVisibility);
            CustomBindingAdapter.externalUrl(this.mboundView10, showTwitterUrl);
            CustomBindingAdapter.setText(this.mboundView11, showTwitterLabel);
            this.mboundView4.setVisibility(showImdbVisibility);
            CustomBindingAdapter.externalUrl(this.mboundView4, showImdbUrl);
            CustomBindingAdapter.setText(this.mboundView5, showImdbLabel);
            this.mboundView6.setVisibility(showWikipediaVisibility);
            CustomBindingAdapter.externalUrl(this.mboundView6, showWikipediaUrl);
            CustomBindingAdapter.setText(this.mboundView7, showWikipediaLabel);
            this.mboundView8.setVisibility(showFacebookVisibility);
            CustomBindingAdapter.externalUrl(this.mboundView8, showFacebookUrl);
            CustomBindingAdapter.setText(this.mboundView9, showFacebookLabel);
        }
    }

    @NonNull
    public final ImageView mboundView2;

    @NonNull
    public final LinearLayout mboundView10;

    @NonNull
    public final LinearLayout mboundView4;

    @NonNull
    public final LinearLayout mboundView6;

    @NonNull
    public final LinearLayout mboundView8;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView5;

    @NonNull
    public final TextView mboundView7;

    @NonNull
    public final TextView mboundView9;

    @NonNull
    public final TextView mboundView11;

    @NonNull
    public final LinearLayout mboundView1;

    public long mDirtyFlags;
}
