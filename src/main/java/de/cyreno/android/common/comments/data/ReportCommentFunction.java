/*
 * Function that thenCompose runs in reportComment once login is confirmed. It ignores its input
 * and sends the report with the comment's id and the reason's id.
 */
package de.cyreno.android.common.comments.data;

import de.cyreno.android.api.models.Comment;
import de.cyreno.android.api.models.CommentReportReason;

import java8.util.function.Function;

public final class ReportCommentFunction implements Function<Object, Object> {
    public final CommentInteractionManager manager;
    public final Comment comment;
    public final CommentReportReason reason;

    public ReportCommentFunction(CommentInteractionManager commentInteractionManager, Comment comment, CommentReportReason commentReportReason) {
        this.manager = commentInteractionManager;
        this.comment = comment;
        this.reason = commentReportReason;
    }

    @Override
    public final Object apply(Object ignored) {
        // The returned object becomes the stage that reportComment's future waits on, so at
        // runtime it has to be a CompletionStage.
        return this.manager.api.api.service.reportComment(this.comment.getId(), this.reason.getId());
    }
}
