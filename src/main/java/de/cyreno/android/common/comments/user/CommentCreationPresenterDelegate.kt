/*
 * Inflates the comment input box into the given parent and drives it through observable fields
 * bound to the layout, so most UI changes are made by setting those fields. Typing updates a
 * remaining-character counter against a 140 limit. The send button either rejects over-long text
 * with a snackbar, or disables input and hands a NewComment to the listener. The caller then
 * reports the outcome through onCreateCommentResult, which re-enables input and, on success,
 * clears the box and the reply target. prepareCommentCreationUI turns the box into a reply by
 * prefilling a mention, and login events switch the box between editable and tap-to-log-in.
 */
package de.cyreno.android.common.comments.user

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.Snackbar
import de.cyreno.android.api.models.Comment
import de.cyreno.android.api.models.RelatedUser
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.comments.data.NewComment
import de.cyreno.android.common.databinding.UserCommentCreationBinding
import de.cyreno.android.common.helper.Optionals
import de.cyreno.android.common.user.ActingUser
import de.cyreno.android.common.user.ui.login.AuthActivity
import de.cyreno.liveevents.R
import java8.util.Optional
import java8.util.function.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentCreationPresenterDelegate internal constructor(
    // constants
    private val showId: String,
    parentView: CoordinatorLayout,
    private val actingUser: ActingUser
) : CommentCreationPresenter {
    //view
    private val parentView: ViewGroup
    /**
     * Assigned in init right after inflation with attachToRoot true, so the layout is already a
     * child of parentView when the observables are bound.
     */
    private lateinit var binding: UserCommentCreationBinding
    // observables
    private val visible = ObservableBoolean(false)
    private val charsLeftVisible = ObservableBoolean(false)
    private val inputEnabled = ObservableBoolean(true)
    private val newCommentText = ObservableField<String?>()
    private val charsLeft = ObservableField<String?>()
    private val charsLeftColor = ObservableField<Int>()

    // dynamic ui data
    var newCommentListener: NewCommentListener? = null
    /**
     * Its id and users become the reply id and mentions of the next send, and it is cleared only
     * after a successful post.
     */
    private var replyToTargetComment: Comment?

    // internal state
    private var isUserLoggedIn: Boolean
    /**
     * Set by prepareCommentCreationUI so that the next text change moves the cursor to the end;
     * afterTextChanged resets it, so it acts once.
     */
    private var moveToEndOfInput = false

    init {
        this.parentView = parentView
        replyToTargetComment = null
        isUserLoggedIn = actingUser.isLoggedIn
        binding = DataBindingUtil.inflate(LayoutInflater.from(parentView.context),
                                          R.layout.user_comment_creation,
                                          parentView,
                                          true)
        binding.setVisible(visible)
        binding.setCharsLeftVisible(charsLeftVisible)
        binding.setCharsLeftColor(charsLeftColor)
        binding.setInputEnabled(inputEnabled)
        binding.setNewCommentText(newCommentText)
        binding.setCharsLeft(charsLeft)
        with(binding) {
            butCreateComment.setOnClickListener {
                if (newCommentListener == null || etCreateComment.text == null) {
                    return@setOnClickListener
                }
                val newCommentText = etCreateComment.text.toString()
                // Whitespace-only input, e.g. three spaces, trims to length 0 and is ignored
                // without any message.
                if (newCommentText.trim().length < 1) {
                    return@setOnClickListener
                }
                // The limit counts untrimmed characters, so 141 characters ending in spaces are
                // still rejected; input stays enabled so the text can be edited.
                if (newCommentText.length > TARGET_COMMENT_LENGTH) {
                    combineWithInputMethodManager(root, parentView.context)
                        .ifPresent { pair: Pair<View, InputMethodManager> ->
                            pair.second.hideSoftInputFromWindow(pair.first.windowToken, 0)
                        }
                    Snackbar.make(root, R.string.error_comment_too_long, Snackbar.LENGTH_LONG).show()
                } else {
                    // Input stays disabled until onCreateCommentResult is called, whether the post
                    // succeeded or failed.
                    inputEnabled.set(false)
                    var replyToCommentId: String? = null
                    val mentionedUsers: MutableSet<RelatedUser> = HashSet()
                    // A reply mentions the target's related users plus its author; the set drops
                    // duplicates as far as RelatedUser equality allows.
                    replyToTargetComment?.apply {
                        replyToCommentId = id
                        mentionedUsers.addAll(relatedUsers)
                        mentionedUsers.add(RelatedUser(user))
                    }
                    newCommentListener?.accept(NewComment(showId,
                                                         newCommentText,
                                                         replyToCommentId,
                                                         mentionedUsers))
                }
            }
            etCreateComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val message = s.toString()
                    // For example, 150 characters give 140 - 150 = -10.
                    var charsLeft = TARGET_COMMENT_LENGTH
                    if (message.isNotEmpty()) {
                        charsLeft = TARGET_COMMENT_LENGTH - message.length
                    }
                    this@CommentCreationPresenterDelegate.charsLeft.set(
                        charsLeft.toString())
                    // show the counter once the text gets close to the limit
                    if (s.length >= 120 || charsLeft < 0) {
                        charsLeftVisible.set(true)
                        if (s.length <= TARGET_COMMENT_LENGTH) {
                            this@CommentCreationPresenterDelegate.charsLeftColor.set(parentView.context.resources.getColor(
                                    R.color.colorAccent))
                        } else {
                            this@CommentCreationPresenterDelegate.charsLeftColor.set(parentView.context.resources.getColor(
                                    R.color.colorTextError))
                        }
                    } else {
                        charsLeftVisible.set(false)
                        this@CommentCreationPresenterDelegate.charsLeftColor.set(parentView.context.resources.getColor(
                                R.color.textColorPrimary))
                    }
                }

                override fun afterTextChanged(s: Editable) {
                    if (moveToEndOfInput) {
                        moveToEndOfInput = false
                        // Places the cursor after the prefilled mention, so typing continues the
                        // reply.
                        etCreateComment.setSelection(etCreateComment.text.length)
                    }
                }
            })
        }
        refreshLoginStateUi()
    }

    override fun onCreateCommentResult(comment: NewComment, e: Throwable?) {
        inputEnabled.set(true)
        // On failure the text and reply target are kept, so the same comment can be sent again.
        if (e == null) {
            // The field holds "" already after a first post, as the box's binding is one-way, so
            // the change is announced to empty the box of the text typed since.
            newCommentText.set("")
            newCommentText.notifyChange()
            replyToTargetComment = null
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onUserDataUpdated(e: ActingUser.UserDataChangedEvent?) {
        // Only a change in login state refreshes the UI; other user-data events are ignored, and
        // the event argument is not read.
        if (isUserLoggedIn != actingUser.isLoggedIn) {
            isUserLoggedIn = actingUser.isLoggedIn
            refreshLoginStateUi()
        }
    }

    override fun prepareCommentCreationUI(targetComment: Comment) {
        // The mention is the screen name with an @ and a trailing space, e.g. screen name foo
        // gives "@foo ".
        val mention = String.format("@%s ", targetComment.user.screenName)
        replyToTargetComment = targetComment
        binding.etCreateComment.requestFocus()
        moveToEndOfInput = true
        // An equal mention is pushed again with notifyChange, so the box is reset to the mention
        // even when the field already holds it.
        if (newCommentText.get() == mention) newCommentText.notifyChange() else newCommentText.set(mention)
        combineWithInputMethodManager(binding.etCreateComment, parentView.context).ifPresent { pair: Pair<View, InputMethodManager> -> pair.second.showSoftInput(pair.first, InputMethodManager.SHOW_IMPLICIT) }
    }

    /**
     * Logged out, the box cannot take focus and is half transparent; it shows the logged-out hint,
     * and a tap opens the login screen.
     */
    private fun refreshLoginStateUi() {
        binding.etCreateComment.isFocusable = isUserLoggedIn
        binding.etCreateComment.isFocusableInTouchMode = isUserLoggedIn
        binding.etCreateComment.setAlpha(if (isUserLoggedIn) 1f else .5f)
        binding.etCreateComment.setHint(
                if (isUserLoggedIn) R.string.hint_create_comment else R.string.hint_create_comment_logged_out)
        binding.etCreateComment.setOnClickListener(
            if (isUserLoggedIn) null else View.OnClickListener { parentView.context.navigate(IntentNavigationTarget(AuthActivity.createIntent(parentView.context))) })
    }

    override fun setOnNewCommentListener(newCommentListener: NewCommentListener?) {
        this.newCommentListener = newCommentListener
    }

    override fun showCommentCreationUI(visible: Boolean) {
        this.visible.set(visible)
    }

    private fun combineWithInputMethodManager(view: View, context: Context): Optional<Pair<View, InputMethodManager>> {
        return Optionals.combine(Optional.ofNullable(view), Optional.ofNullable((context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)))
    }

    companion object {
        /**
         * The limit is shared by the counter and the send check; the counter's 120 threshold is
         * separate from it.
         */
        private const val TARGET_COMMENT_LENGTH = 140
    }
}
