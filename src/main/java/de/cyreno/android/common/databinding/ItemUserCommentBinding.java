/*
 * Abstract binding for a user comment row. It keeps the already resolved row views, such as the
 * action buttons, the comment text and the user name, as final fields. It also holds the
 * passed-time string and the UserComment, which subclass setters store and the getters here
 * return.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.comments.user.UserComment;

public abstract class ItemUserCommentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final ImageButton butReportComment;
    @NonNull
    public final ImageButton butRespondComment;
    @NonNull
    public final ConstraintLayout commentContainer;
    @NonNull
    public final TextView tvUserCommentText;
    @NonNull
    public final TextView userName;

    /**
     * Holds the value last given to the subclass's setPassedTime; it stays null until that setter
     * runs.
     */
    public String mPassedTime;
    /**
     * Holds the comment last given to setUserComment; getUserComment returns it unchanged.
     */
    public UserComment mUserComment;

    /**
     * Takes the child views ready-made and stores each in its matching final field; the 0 passed
     * to super means this binding observes no fields.
     */
    public ItemUserCommentBinding(final Object bindingComponent, final View root, final LinearLayout actionContainer, final ImageButton butReportComment, final ImageButton butRespondComment, final ConstraintLayout commentContainer, final TextView tvUserCommentText, final TextView userName) {
	super(bindingComponent, root, 0);
	this.actionContainer = actionContainer;
	this.butReportComment = butReportComment;
	this.butRespondComment = butRespondComment;
	this.commentContainer = commentContainer;
	this.tvUserCommentText = tvUserCommentText;
	this.userName = userName;
    }

    public abstract void setPassedTime(String passedTime);

    public abstract void setUserComment(UserComment userComment);

    public String getPassedTime() {
        return mPassedTime;
    }

    public UserComment getUserComment() {
        return mUserComment;
    }
}
