/*
 * Binds one broadcast onto an item view: its image, full title, time range, tips badge and
 * progress view, plus an info container and a progress bar whose visibility depends on whether a
 * broadcast is set. Construction maps nine views, and the image container among them is found by
 * its id through sViewsWithIds instead of by a binding tag. setVariable is the only way to set the
 * broadcast; it raises bit 0x1 and requests a rebind. executeBindings reads the broadcast once and
 * writes every view from that snapshot, and bit 0x4 marks a full refresh from invalidateAll.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.ui.views.EpgTippsBadge;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

@SuppressWarnings("unchecked")
public final class EpgBroadcastItemBindingImpl extends EpgBroadcastItemBinding  {

    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding tag.
     * Here the image container lands in slot 8, which is why mapBindings is asked for nine
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 8);
    }
    // views
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final EpgTippsBadge tippsBadge;
    @NonNull
    public final BroadcastProgressView progressView;
    @NonNull
    public final ProgressBar progressBar;

    public EpgBroadcastItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private EpgBroadcastItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 8 is the image container found by id and handed to the base class; slots 0 to 7 are
        // the tagged views assigned below.
        super(bindingComponent, root, (View) bindings[8]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.infoContainer = (LinearLayout) bindings[1];
        this.infoContainer.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.tippsBadge = (EpgTippsBadge) bindings[5];
        this.tippsBadge.setTag(null);
        this.progressView = (BroadcastProgressView) bindings[6];
        this.progressView.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets later lookups on this view
        // find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 mask in executeBindings, so a full refresh rewrites every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 stores the broadcast; a value of any other type fails the cast with a
        // ClassCastException.
        if (10 == variableId) {
            this.mBroadcast = (Broadcast) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (15 == variableId) {
            // the channel variable is accepted but not bound in this layout
            Channel channel = (Channel) variable;
        }
        else {
            // Every id other than 10 and 15 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a broadcast set during this
            // pass raises a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMBroadcastBestAvailableShowImage = null;
        org.joda.time.DateTime mBroadcastGetEndtime = null;
        java.lang.String mBroadcastGetFullTitle = null;
        int mBroadcastNullBooleanFalseBooleanTrueInt8Int0 = 0;
        int mBroadcastNullBooleanFalseBooleanTrueInt0Int8 = 0;
        org.joda.time.DateTime mBroadcastGetStarttime = null;
        de.cyreno.android.api.models.Broadcast mBroadcast = this.mBroadcast;

        // Every value here depends only on the broadcast, so the single mask 0x5 (broadcast bit or
        // full refresh) gates both the reads and the writes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null broadcast all four read values stay null, so the image, title and
                // time adapters are passed null.
                if (mBroadcast != null) {
                    // read Broadcast.getBestAvailableShowImage()
                    androidXDatabindingViewDataBindingSafeUnboxMBroadcastBestAvailableShowImage = mBroadcast.getBestAvailableShowImage();


                    // read Broadcast.getEndtime()
                    mBroadcastGetEndtime = mBroadcast.getEndtime();


                    // read Broadcast.getFullTitle()
                    mBroadcastGetFullTitle = mBroadcast.getFullTitle();


                    // read Broadcast.getStarttime()
                    mBroadcastGetStarttime = mBroadcast.getStarttime();
                }


                // read Broadcast == null
                boolean mBroadcastNull = (mBroadcast) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(mBroadcastNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // The two visibilities are opposites. A broadcast shows the info container and
                // hides the progress bar; a null broadcast hides the info container with GONE and
                // shows the progress bar.
                if(mBroadcastNull) {
                    mBroadcastNullBooleanFalseBooleanTrueInt8Int0 = android.view.View.GONE;
                }
                else {
                    mBroadcastNullBooleanFalseBooleanTrueInt8Int0 = android.view.View.VISIBLE;
                }
                if(mBroadcastNull) {
                    mBroadcastNullBooleanFalseBooleanTrueInt0Int8 = android.view.View.VISIBLE;
                }
                else {
                    mBroadcastNullBooleanFalseBooleanTrueInt0Int8 = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.infoContainer.setVisibility(mBroadcastNullBooleanFalseBooleanTrueInt8Int0);
            // loadImage takes the image value first and the view second, the reverse of the
            // setText order.
            CustomBindingAdapter.loadImage(androidXDatabindingViewDataBindingSafeUnboxMBroadcastBestAvailableShowImage, this.imageView);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.titleView, mBroadcastGetFullTitle);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.timeIntervalText(this.timeView, mBroadcastGetStarttime, mBroadcastGetEndtime);
            // The badge and the progress view receive the broadcast itself, null included, and
            // render it themselves.
            this.tippsBadge.setBroadcast(mBroadcast);
            this.progressView.setBroadcast(mBroadcast);
            this.progressBar.setVisibility(mBroadcastNullBooleanFalseBooleanTrueInt0Int8);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
