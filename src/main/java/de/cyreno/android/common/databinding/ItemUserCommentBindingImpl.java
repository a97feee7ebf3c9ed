/*
 * Binds one user comment row. It keeps a UserComment and a passed-time string and, on each rebind,
 * copies the commenter's image and screen name and the comment's HTML text into their views, and
 * the time into a separate text view. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, then updates only
 * the views whose mask matches. Bit 0x1 marks the comment, 0x2 the time and 0x4 a full
 * invalidation, so the comment views react to mask 0x5 and the time view to 0x6.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class ItemUserCommentBindingImpl extends ItemUserCommentBinding  {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * here slots 5 to 10. Slots 0 to 4 hold the root and the views that executeBindings updates.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileCard, 5);
        sViewsWithIds.put(R.id.triangle, 6);
        sViewsWithIds.put(R.id.commentContainer, 7);
        sViewsWithIds.put(R.id.actionContainer, 8);
        sViewsWithIds.put(R.id.butRespondComment, 9);
        sViewsWithIds.put(R.id.butReportComment, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemUserCommentBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills an 11-slot array, one slot per indexed view (indices 0 to 10), from
        // the inflated root, and the result goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes slots 8, 10, 9, 7, 4 and 2 in the superclass
     * constructor's parameter order. A slot swapped here would hand a field the wrong view or fail
     * the cast.
     */
    private ItemUserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUserCommentText.setTag(null);
        this.userName.setTag(null);
        // Marks the root as belonging to this binding. The invalidateAll that follows makes the
        // first pass fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with 0x4 instead of ORing it in. Both masks 0x5 and 0x6 contain 0x4,
        // so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidation until executeBindings has taken the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects every variable id and always returns false, so values can only be set through the
     * typed setters.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    /**
     * Stores the comment, marks bit 0x1, notifies observers with this property's id and schedules
     * a rebind. The views change only when executeBindings later runs.
     */
    @Override
    public final void setUserComment(de.cyreno.android.common.comments.user.UserComment UserComment) {
        this.mUserComment = UserComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Works like setUserComment but marks bit 0x2, which only the time view's mask 0x6 checks.
     */
    @Override
    public final void setPassedTime(java.lang.String PassedTime) {
        this.mPassedTime = PassedTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Returns false for every field because this binding registers no observed fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCommentCommentUserScreenName = null;
        de.cyreno.android.api.models.Comment userCommentComment = null;
        android.text.Spanned userCommentHtmlText = null;
        java.lang.String userCommentCommentUserImage = null;
        de.cyreno.android.common.comments.user.UserComment userComment = mUserComment;
        java.lang.String passedTime = mPassedTime;
        de.cyreno.android.api.models.CommentUser userCommentCommentUser = null;

        // Walks comment, then user, then image and screenName, and stops at the first null so the
        // remaining values stay null. For example, a comment whose user is null still yields its
        // htmlText but a null image and name.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userComment != null) {
                    // read userComment.comment
                    userCommentComment = userComment.comment;
                    // read userComment.htmlText
                    userCommentHtmlText = userComment.htmlText;
                }


                if (userCommentComment != null) {
                    // read userComment.comment.user
                    userCommentCommentUser = userCommentComment.getUser();
                }


                if (userCommentCommentUser != null) {
                    // read userComment.comment.user.image
                    userCommentCommentUserImage = userCommentCommentUser.getImage();
                    // read userComment.comment.user.screenName
                    userCommentCommentUserScreenName = userCommentCommentUser.getScreenName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The content description is set only when getBuildSdkInt reports at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(userCommentCommentUserScreenName);
            }
            // The same screen name feeds both the avatar's description and the name view, so the
            // two always match after a pass.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(userCommentCommentUserImage, this.mboundView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCommentText, userCommentHtmlText);
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.userName, userCommentCommentUserScreenName);
        }
        // Runs for 0x2 (time set) or 0x4 (invalidate). Setting only the comment (0x1) leaves the
        // time view untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.mboundView3, passedTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
