/*
 * Turns a NewComment's mentioned users into the JSON string that postNewComment passes to
 * createComment. It runs as a thenApply step after the login check, so the value it receives is
 * ignored.
 */
package de.cyreno.android.common.comments.data;

import com.fasterxml.jackson.core.JsonProcessingException;

import de.cyreno.android.api.json.ConfiguredObjectMapper;

import java8.util.function.Function;

public final class RelatedUsersJsonFunction implements Function<Object, Object> {
    public final CommentInteractionManager manager;
    public final NewComment comment;

    public RelatedUsersJsonFunction(CommentInteractionManager commentInteractionManager, NewComment newComment) {
        this.manager = commentInteractionManager;
        this.comment = newComment;
    }

    @Override
    public final Object apply(Object ignored) {
        // An empty set is sent as an empty JSON array without serialization
        if (this.comment.relatedUsers.isEmpty()) {
            return "[]";
        }
        try {
            // The shared mapper writes the set as a JSON array; the checked exception is wrapped
            // unchecked so it can leave apply and fail the future chain.
            return ConfiguredObjectMapper.getInstance().writeValueAsString(this.comment.relatedUsers);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }
}
