/*
 * Gates comment actions on login. requireLogin gives a completed future when the acting user is
 * logged in, and otherwise a failed one. The report and post methods chain their API calls onto
 * that future, so no request goes out for a logged-out user. The API client and the acting user
 * are both looked up once, from the context, in the constructor.
 */
package de.cyreno.android.common.comments.data;

import android.content.Context;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.ApiModel;
import de.cyreno.android.api.models.Comment;
import de.cyreno.android.api.models.CommentReportReason;
import de.tv.api.CFApi;
import de.cyreno.android.common.user.ActingUser;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;

public final class CommentInteractionManager {

    public final CFApi api;
    public final ActingUser actingUser;

    public CommentInteractionManager(Context context) {
        api = CFApi.Companion.getInstance(context);
        actingUser = ActingUser.getInstance(context);
    }

    /**
     * The failure carries type LOGIN_REQUIRED and status 403, and the remaining exception fields
     * are null.
     */
    public final CompletableFuture<?> requireLogin() {
        return actingUser.isLoggedIn() ? CompletableFuture.completedFuture(null) : CompletableFuture.failedFuture(new ApiException("login required", ApiErrorType.LOGIN_REQUIRED, 403, null, null, null, null, null));
    }

    /**
     * Reports the comment with the chosen reason; only a logged in user can report.
     */
    @SuppressWarnings("unchecked")
    public final CompletableFuture<ApiModel> reportComment(final Comment comment, final CommentReportReason reason) {
        // The raw cast lets the Object-typed ReportCommentFunction be passed to thenCompose; its
        // stage is then treated as a future of ApiModel without a type check.
        return requireLogin().thenCompose((Function) new ReportCommentFunction(this, comment, reason));
    }

    /**
     * Posts the comment with its mentioned users; only a logged in user can post.
     */
    public final CompletableFuture<Comment> postNewComment(final NewComment comment) {
        // The related users are serialized only after the login check passes; if serialization
        // throws, the returned future fails and createComment is never called.
        return requireLogin()
                .thenApply(new RelatedUsersJsonFunction(this, comment))
                .thenCompose(json -> api.api.service.createComment(comment.showId, comment.text, comment.parentId, (String) json));
    }

}
