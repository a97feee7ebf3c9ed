/*
 * Immutable input for posting a comment: the show, the text, an optional parent id (not marked
 * NonNull), and the set of mentioned users, which RelatedUsersJsonFunction turns into JSON.
 */
package de.cyreno.android.common.comments.data;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.RelatedUser;

import java.util.Set;

public final class NewComment {

    @NonNull
    public final String showId;

    @NonNull
    public final String text;

    public final String parentId;

    @NonNull
    public final Set<RelatedUser> relatedUsers;

    public NewComment(String showId, String text, String parentId, Set<RelatedUser> relatedUsers) {
        this.showId = showId;
        this.text = text;
        this.parentId = parentId;
        this.relatedUsers = relatedUsers;
    }

    /**
     * Throwing null raises a NullPointerException, so only the four-argument constructor can
     * create an instance.
     */
    public NewComment() {
        throw null;
    }

}
