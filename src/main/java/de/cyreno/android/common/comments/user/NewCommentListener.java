package de.cyreno.android.common.comments.user;

import de.cyreno.android.common.comments.data.NewComment;

import java8.util.function.Consumer;

/**
 * Gets each comment the user wrote, to post it.
 */
public interface NewCommentListener extends Consumer<NewComment> {
}
