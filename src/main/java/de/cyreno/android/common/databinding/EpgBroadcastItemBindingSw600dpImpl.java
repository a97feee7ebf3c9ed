/*
 * Binds a broadcast onto the wide-screen item layout. This layout adds a description text and uses
 * the image container itself as the image target. Unlike the other implementation, mapBindings
 * gets no id table, so all nine views, the image container included, come from binding tags, with
 * the container in slot 2. setVariable stores the broadcast under bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags, reads every broadcast field once and writes them
 * together, and bit 0x4 is the full-refresh bit from invalidateAll.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
public final class EpgBroadcastItemBindingSw600dpImpl extends EpgBroadcastItemBinding  {

    // views
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout infoContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final EpgTippsBadge tippsBadge;
    @NonNull
    public final BroadcastProgressView progressView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ProgressBar progressBar;

    public EpgBroadcastItemBindingSw600dpImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Nine slots and no id table: every view here is reached through its binding tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private EpgBroadcastItemBindingSw600dpImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 becomes the base class's imageContainer. Its tag is cleared only after super
        // returns, because that is where the field is assigned.
        super(bindingComponent, root, (View) bindings[2]);
        this.imageContainer.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.infoContainer = (FrameLayout) bindings[1];
        this.infoContainer.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.tippsBadge = (EpgTippsBadge) bindings[5];
        this.tippsBadge.setTag(null);
        this.progressView = (BroadcastProgressView) bindings[6];
        this.progressView.setTag(null);
        this.descriptionView = (TextView) bindings[7];
        this.descriptionView.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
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
        java.lang.String mBroadcastGetFullTitle = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMBroadcastBestAvailableShowImage = null;
        java.lang.String mBroadcastGetDescription = null;
        int mBroadcastNullBooleanFalseBooleanTrueInt0Int8 = 0;
        int mBroadcastNullBooleanFalseBooleanTrueInt8Int0 = 0;
        org.joda.time.DateTime mBroadcastGetEndtime = null;
        org.joda.time.DateTime mBroadcastGetStarttime = null;
        de.cyreno.android.api.models.Broadcast mBroadcast = this.mBroadcast;

        // Every value depends only on the broadcast, so the single mask 0x5 (broadcast bit or full
        // refresh) gates both the reads and the writes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null broadcast the title, image, description and both times stay null and
                // are passed on as null.
                if (mBroadcast != null) {
                    // read Broadcast.getFullTitle()
                    mBroadcastGetFullTitle = mBroadcast.getFullTitle();


                    // read Broadcast.getBestAvailableShowImage()
                    androidXDatabindingViewDataBindingSafeUnboxMBroadcastBestAvailableShowImage = mBroadcast.getBestAvailableShowImage();


                    // read Broadcast.getDescription()
                    mBroadcastGetDescription = mBroadcast.getDescription();


                    // read Broadcast.getEndtime()
                    mBroadcastGetEndtime = mBroadcast.getEndtime();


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
                // The progress bar is shown only when no broadcast is set, and the info container
                // only when one is.
                if(mBroadcastNull) {
                    mBroadcastNullBooleanFalseBooleanTrueInt0Int8 = android.view.View.VISIBLE;
                }
                else {
                    mBroadcastNullBooleanFalseBooleanTrueInt0Int8 = android.view.View.GONE;
                }
                if(mBroadcastNull) {
                    mBroadcastNullBooleanFalseBooleanTrueInt8Int0 = android.view.View.GONE;
                }
                else {
                    mBroadcastNullBooleanFalseBooleanTrueInt8Int0 = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The cast requires the view in slot 2 to be an ImageView; any other view type there
            // makes this pass throw a ClassCastException.
            CustomBindingAdapter.loadImage(androidXDatabindingViewDataBindingSafeUnboxMBroadcastBestAvailableShowImage, (ImageView) this.imageContainer);
            this.infoContainer.setVisibility(mBroadcastNullBooleanFalseBooleanTrueInt8Int0);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.titleView, mBroadcastGetFullTitle);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.timeIntervalText(this.timeView, mBroadcastGetStarttime, mBroadcastGetEndtime);
            // The badge and the progress view receive the broadcast itself, null included.
            this.tippsBadge.setBroadcast(mBroadcast);
            this.progressView.setBroadcast(mBroadcast);
            // The description goes through the same adapter as the title, so a null broadcast
            // passes null to both.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.descriptionView, mBroadcastGetDescription);
            this.progressBar.setVisibility(mBroadcastNullBooleanFalseBooleanTrueInt0Int8);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
