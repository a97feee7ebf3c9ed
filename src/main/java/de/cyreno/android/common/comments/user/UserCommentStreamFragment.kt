/*
 * Shows a paged stream of user comments for one show and wires up its reply, report and
 * new-comment actions. A view model keyed by the "showId" argument supplies the pages. Reply taps
 * go to a CommentCreationPresenter found in the activity or parent fragments. Report taps load the
 * report reasons, show a single-choice dialog and report the chosen reason through
 * CommentInteractionManager. New comments from the presenter are posted, and the result goes back
 * to the presenter; a failure also shows a snackbar, and a success sets a flag in
 * CommentCreationNotifier. Both lateinit fields are set in onCreate, so the adapter callbacks and
 * onHiddenChanged rely on it having run.
 */
package de.cyreno.android.common.comments.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import de.cyreno.android.common.comments.data.CommentInteractionManager
import de.cyreno.android.common.comments.stream.CommentStreamFragment2
import de.cyreno.android.common.helper.findImplementationInHierarchy
import de.cyreno.android.common.ui.error.UIException
import de.cyreno.android.common.ui.list.IntervalConfig
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.liveevents.R
import de.tv.android.data.comment.CommentCreationNotifier
import de.tv.android.tracking.createScreenViewEvent
import de.tv.android.tracking.tracking
import de.tv.android.util.px
import de.tv.android.util.suspendFuture
import de.tv.module_locator.getModules

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class UserCommentStreamFragment : CommentStreamFragment2<UserComment, UserCommentStreamAdapter.UserCommentViewHolder<*>>() {
    /**
     * The view model is built lazily on first use, and its factory throws
     * UnsupportedOperationException if the arguments lack "showId", so the fragment must always be
     * created with that argument.
     */
    private val commentViewModel by viewModels<UserCommentStreamViewModel> {
        val showId = arguments?.getString("showId") ?: throw UnsupportedOperationException("no argument 'showId' found")
        UserCommentStreamViewModel.Factory(requireActivity().application, showId)
    }
    private lateinit var commentInteractionManager: CommentInteractionManager
    private lateinit var commentCreationPresenter: CommentCreationPresenter

    override val pagingDataFlow: Flow<PagingData<UserComment>>
        get() = commentViewModel.commentFlow

    override val adIntervalConfig: IntervalConfig
        get() = IntervalConfig()

    override fun createPagingAdapter(): PagingDataAdapter<UserComment, UserCommentStreamAdapter.UserCommentViewHolder<*>> {
        return UserCommentStreamAdapter().apply {
            onReplyClicked = { comment -> commentCreationPresenter.prepareCommentCreationUI(comment) }
            onReportClicked = { comment ->
                lifecycleScope.launchWhenStarted {
                    // A failed fetch of report reasons is caught by runCatching and has no
                    // onFailure branch, so the user sees neither a dialog nor an error.
                    runCatching { suspendFuture(commentInteractionManager.api.api.service.getCommentReportReasons()) }
                        .onSuccess { reasons ->
                            withContext(Dispatchers.Main) {
                                // If the fragment has left its activity by the time the reasons
                                // arrive, no dialog is shown.
                                val context = activity ?: return@withContext
                                val reasonStrings = reasons.map { it.text }.toTypedArray()
                                // the last reason is preselected
                                var checkedItem = reasonStrings.size - 1

                                // The click listener updates checkedItem and the OK button reads
                                // it. With an empty reason list it stays -1, so getOrNull returns
                                // null and nothing is reported.
                                AlertDialog.Builder(context)
                                        .setTitle(R.string.title_comment_report)
                                        .setSingleChoiceItems(reasonStrings, checkedItem) { _, i -> checkedItem = i }
                                        .setPositiveButton(R.string.generic_ok) { _, _ ->
                                            reasons.getOrNull(checkedItem)?.let { commentInteractionManager.reportComment(comment, it) }
                                        }
                                        .setNegativeButton(R.string.generic_abort) { dialog, _ -> dialog.cancel() }
                                        .show()
                            }
                        }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commentInteractionManager = CommentInteractionManager(requireContext())
        // onCreate throws if no presenter is found, because the reply action and new-comment
        // posting both depend on it.
        commentCreationPresenter = findImplementationInHierarchy() as CommentCreationPresenter?
                ?: throw IllegalStateException("the activity or parent fragments must implement CommentCreationPresenter")

        // This listener is cleared in onDestroy, so the presenter stops calling into this fragment
        // once it is destroyed.
        commentCreationPresenter.setOnNewCommentListener { comment ->
            lifecycleScope.launchWhenStarted {
                runCatching {
                    suspendFuture(commentInteractionManager.postNewComment(comment))
                }.onFailure { it ->
                    withContext(Dispatchers.Main) {
                        // The presenter gets the error first. Then the soft keyboard is hidden
                        // before the snackbar appears over the list.
                        commentCreationPresenter.onCreateCommentResult(comment, it)
                        activity?.let { activity ->
                            val exception = UIException.normalize(activity, it)
                            ContextCompat.getSystemService(activity, InputMethodManager::class.java)?.hideSoftInputFromWindow(layout.list.windowToken, 0)
                            Snackbar.make(layout.list, exception.message!!, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }.onSuccess {
                    withContext(Dispatchers.Main) {
                        commentCreationPresenter.onCreateCommentResult(comment, null)
                        // On success, the show's id is marked in the shared newComments map, keyed
                        // by the view model's showId.
                        CommentCreationNotifier.newComments[commentViewModel.showId] = true
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // List items get 8.px of vertical spacing. The 64.px bottom padding combined with
            // clipToPadding = false lets the last item scroll clear of that space.
            val dividerHeight = 8.px
            layout.list.addItemDecoration(SpacingDecoration(RecyclerView.VERTICAL, dividerHeight))
            layout.list.setPaddingRelative(0, 16.px, 0, 64.px)
            layout.list.clipToPadding = false

            layout.lblEmpty.text = getString(R.string.soccer_comments_empty)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        commentCreationPresenter.setOnNewCommentListener(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // The comment creation UI is shown only while this fragment is visible. Each time the
        // fragment becomes visible, a screen-view event is sent if one can be created.
        commentCreationPresenter.showCommentCreationUI(!hidden)

        if (!hidden) {
            createScreenViewEvent(this)?.let {
                requireActivity().getModules().tracking.sendEvent(it)
            }
        }
    }
}
