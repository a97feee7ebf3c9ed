/*
 * Contract for a comment-writing UI: prepare it for a reply to an earlier comment, show it, hand
 * new comments to a listener, and receive the outcome of a post.
 */
package de.cyreno.android.common.comments.user;

import de.cyreno.android.api.models.Comment;
import de.cyreno.android.common.comments.data.NewComment;

public interface CommentCreationPresenter {

    void prepareCommentCreationUI(final Comment previousComment);

    void showCommentCreationUI(boolean prepared);

    void setOnNewCommentListener(NewCommentListener listener);

    void onCreateCommentResult(NewComment comment, Throwable error);

}
