/*
 * Fills a row for the user's own comment: the comment's HTML text goes into one text view and the
 * passed-time string into another. Each setter stores its value, ORs a dirty bit (0x1 for the
 * comment, 0x2 for the time) and requests a rebind, while invalidateAll sets 0x4. executeBindings
 * takes and clears the flags, then updates the comment view when mask 0x5 matches and the time
 * view when 0x6 matches.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class ItemUserOwnCommentBindingImpl extends ItemUserOwnCommentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry no expression and take slots 3 and 4 of the five-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.triangle, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
    }

    public ItemUserOwnCommentBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings yields five slots: slot 0 is the root, slots 1 and 2 are the bound text
        // views, and slots 3 and 4 come from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemUserOwnCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes comment and slot 1 becomes tvOwnCommentTime, in the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.comment.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvOwnCommentTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, which both masks include, so both views rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Always returns false, so the variables are set only through the typed setters.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    /**
     * Stores the comment, marks 0x1 and schedules a rebind. The text view changes on the next
     * executeBindings.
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
     * Marks 0x2, which only the time view's mask 0x6 checks.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter racing with this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned userCommentHtmlText = null;
        de.cyreno.android.common.comments.user.UserComment userComment = mUserComment;
        java.lang.String passedTime = mPassedTime;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null comment, htmlText stays null and null is passed to the text view.
                if (userComment != null) {
                    // read userComment.htmlText
                    userCommentHtmlText = userComment.htmlText;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, userCommentHtmlText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.tvOwnCommentTime, passedTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
