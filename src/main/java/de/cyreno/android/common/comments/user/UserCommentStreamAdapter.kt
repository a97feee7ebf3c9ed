/*
 * Shows a paged list of UserComment items, choosing one of two row layouts by isOwnComment and
 * binding each row through the holder that matches that layout. getItemViewType returns the layout
 * resource id, onCreateViewHolder maps that same id back to a holder, and onBindViewHolder passes
 * the item to the holder's onBind. Rows by other users have report and reply buttons that a tap on
 * the comment reveals or hides with a height and fade animation. Those buttons call the adapter's
 * onReportClicked and onReplyClicked callbacks.
 */
package de.cyreno.android.common.comments.user

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.Comment
import de.cyreno.android.common.databinding.ItemUserCommentBinding
import de.cyreno.android.common.databinding.ItemUserOwnCommentBinding
import de.cyreno.android.common.helper.getPassedTime
import de.cyreno.android.common.ui.util.view_holder.BoundViewHolder
import de.cyreno.liveevents.R
import de.tv.android.util.px

class UserCommentStreamAdapter : PagingDataAdapter<UserComment, UserCommentStreamAdapter.UserCommentViewHolder<*>>(object : DiffUtil.ItemCallback<UserComment>() {
    /**
     * Two items count as unchanged when ownership, screen name, user image and text all match;
     * other fields such as createdAt are not compared, so a change only there is not reported as a
     * content change.
     */
    override fun areContentsTheSame(oldItem: UserComment, newItem: UserComment): Boolean =
        oldItem.isOwnComment == newItem.isOwnComment && oldItem.comment.user.screenName == newItem.comment.user.screenName &&
                oldItem.comment.user.image == newItem.comment.user.image && oldItem.comment.text == newItem.comment.text

    /**
     * Identity rests on the equality of the wrapped Comment objects, so it follows whatever equals
     * the Comment type defines.
     */
    override fun areItemsTheSame(oldItem: UserComment, newItem: UserComment): Boolean = oldItem.comment == newItem.comment
}) {
    // Both callbacks are read at click time, so setting them after rows are bound still takes
    // effect; while a callback is null, tapping its button does nothing.
    var onReportClicked: ((Comment) -> Unit)? = null
    var onReplyClicked: ((Comment) -> Unit)? = null

    // The layout resource id doubles as the view type, which onCreateViewHolder matches back; the
    // item at the position is asserted non-null.
    override fun getItemViewType(position: Int): Int = when {
        getItem(position)!!.isOwnComment -> R.layout.item_user_own_comment
        else -> R.layout.item_user_comment
    }

    // Only the two layout ids returned by getItemViewType are handled; any other view type throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCommentViewHolder<*> {
        return when (viewType) {
            R.layout.item_user_comment -> CommunityCommentViewHolder(parent)
            R.layout.item_user_own_comment -> ActiveUserCommentViewHolder(parent)
            else -> throw IllegalStateException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: UserCommentViewHolder<*>, position: Int) {
        holder.onBind(getItem(position)!!)
    }

    // Shared base so the adapter can bind either row kind through onBind without knowing its
    // binding type.
    abstract class UserCommentViewHolder<T : ViewDataBinding>(parent: ViewGroup, layoutRes: Int) : BoundViewHolder<T>(parent, layoutRes) {
        abstract fun onBind(userComment: UserComment)
    }

    // Inner so that its click listeners read the adapter's current callbacks.
    inner class CommunityCommentViewHolder(parent: ViewGroup) : UserCommentViewHolder<ItemUserCommentBinding>(parent, R.layout.item_user_comment) {
        /**
         * Expanded state belongs to the holder, not the item, so a recycled holder would carry it
         * over unless onBind resets it.
         */
        var commentOptionsVisible = false

        override fun onBind(userComment: UserComment) {
            binding.apply {
                setUserComment(userComment)
                setPassedTime(userComment.comment.createdAt.getPassedTime())

                // Each bind replaces the listeners, so a recycled holder reports the comment it
                // currently shows.
                butReportComment.setOnClickListener { onReportClicked?.invoke(userComment.comment) }
                butRespondComment.setOnClickListener { onReplyClicked?.invoke(userComment.comment) }

                // Starts every bound row collapsed with no animation, whatever state the holder
                // had for a previous item.
                commentOptionsVisible = false
                actionContainer.visibility = View.GONE
                // Tapping the comment toggles the report/reply buttons with an animation
                commentContainer.setOnClickListener {
                    if (commentOptionsVisible) {
                        // Collapse: height animates from the report button's current height down
                        // to 0 while alpha goes from 1 to 0. Once the animated value drops below
                        // 1, the extra listener sets height 0 and GONE, so the row takes no space.
                        animateCommentOptionButtonsToTargetHeight(1f, 0f, butReportComment.height, 0).apply {
                            addUpdateListener {
                                if ((it.animatedValue as Int) < 1) {
                                    actionContainer.apply {
                                        layoutParams.height = 0
                                        visibility = View.GONE
                                        requestLayout()
                                    }
                                }
                            }
                        }
                    } else {
                        // Expand: the container is made VISIBLE at height 0 first, so the
                        // animation grows it from nothing to 24.px instead of showing it at full
                        // size.
                        val targetHeight = 24.px
                        actionContainer.apply {
                            layoutParams.height = 0
                            visibility = View.VISIBLE
                            requestLayout()
                        }
                        animateCommentOptionButtonsToTargetHeight(0f, 1f, 0, targetHeight)
                    }
                    // The flag flips as soon as the animation starts, so a tap during an animation
                    // starts the opposite one from its fixed start values.
                    commentOptionsVisible = !commentOptionsVisible
                }
            }
        }

        /**
         * Animates the container's height with a ValueAnimator and its opacity with an
         * AlphaAnimation, both lasting 280 ms and started together. The animator is returned
         * already running, so any update listener a caller adds applies to the remaining frames.
         */
        fun animateCommentOptionButtonsToTargetHeight(fromAlpha: Float, toAlpha: Float, fromHeight: Int, toHeight: Int): ValueAnimator {
            val duration = 280L
            val animator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
                this.duration = duration
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    (binding.actionContainer.layoutParams).apply {
                        // Each frame writes the interpolated pixel height into layoutParams, and
                        // requestLayout makes the new height take effect.
                        height = it.animatedValue as Int
                        binding.actionContainer.requestLayout()
                    }
                }
            }
            AlphaAnimation(fromAlpha, toAlpha).apply {
                this.duration = duration
            }.let { anim: Animation ->
                animator.start()
                binding.actionContainer.startAnimation(anim)
            }
            return animator
        }
    }

    inner class ActiveUserCommentViewHolder(parent: ViewGroup) : UserCommentViewHolder<ItemUserOwnCommentBinding>(parent, R.layout.item_user_own_comment) {
        /**
         * Own comments have no action buttons, so only the comment data and elapsed time are
         * bound.
         */
        override fun onBind(userComment: UserComment) {
            binding.apply {
                setUserComment(userComment)
                setPassedTime(userComment.comment.createdAt.getPassedTime())
            }
        }
    }
}
