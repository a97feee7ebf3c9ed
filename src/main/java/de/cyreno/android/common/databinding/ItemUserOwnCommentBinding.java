/*
 * Declares the binding for a user's own comment row: two text views fixed at construction and two
 * variables, a UserComment and a passed-time string. The implementation supplies the setters, and
 * the getters return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.comments.user.UserComment;

public abstract class ItemUserOwnCommentBinding extends ViewDataBinding {


    // variables
    public UserComment mUserComment;
    public String mPassedTime;

    public ItemUserOwnCommentBinding(Object _bindingComponent, View _root
        , android.widget.TextView comment
        , android.widget.TextView tvOwnCommentTime
        ) {
        // Passes zero observed-field slots, so neither variable is watched and a change needs a
        // new setter call.
        super(_bindingComponent, _root, 0);
        this.comment = comment;
        this.tvOwnCommentTime = tvOwnCommentTime;
    }

    public abstract void setUserComment(UserComment UserComment);


    public abstract void setPassedTime(String PassedTime);

    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.TextView tvOwnCommentTime;

    public UserComment getUserComment() {
        return mUserComment;
    }

    public String getPassedTime() {
        return mPassedTime;
    }
}
