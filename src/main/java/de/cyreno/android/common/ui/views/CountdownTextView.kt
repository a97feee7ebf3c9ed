/*
 * Shows a format string filled with the time left until a target epoch-millis instant, as whole
 * minutes under an hour and whole hours from then on. Setting either property re-renders the text
 * at once. Attaching to a window starts a main-thread coroutine that re-renders every 60 seconds,
 * and detaching cancels it.
 */
package de.cyreno.android.common.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.cyreno.android.common.R.styleable
import de.cyreno.liveevents.R
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Only the children of this scope are cancelled on detach, so the scope stays usable and a
     * later attach can start ticking again.
     */
    private val timeScope = CoroutineScope(Dispatchers.Main)

    var countDownText: Int = 0
        set(value) {
            field = value
            updateText()
        }

    var countDownTo: Long = 0L
        set(value) {
            field = value
            updateText()
        }

    init {
        updateText()
        attrs?.also {
            context.obtainStyledAttributes(it, styleable.CountdownTextView, defStyleAttr, 0).also { array ->
                // index 1: target time in millis, index 0: text resource
                countDownTo = array.getString(1)?.toLongOrNull() ?: 0L
                // This is assigned after countDownTo, so its setter renders once the target is
                // known, and updateText stays a no-op while it is 0.
                countDownText = array.getResourceId(0, 0)
                array.recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        timeScope.launch { tickTime() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timeScope.coroutineContext.cancelChildren()
    }

    private suspend fun tickTime() {
        try {
            // Cancelling the scope's children makes delay throw, and the catch swallows that so
            // ticking just stops.
            delay(60_000L)
            updateText()
            timeScope.launch { tickTime() }
        } catch (ignored: Throwable) {
        }
    }

    fun updateText() {
        if (countDownText == 0) {
            return
        }

        // A target in the past clamps to 0, which shows as zero minutes.
        val millisDiff = max(0L, countDownTo - System.currentTimeMillis())

        val context = context
        val minutes = TimeUnit.MILLISECONDS.toMinutes(TimeUnit.MILLISECONDS.toMillis(millisDiff)).toInt()
        val replacement = when {
            minutes < 60 -> context.resources.getQuantityString(R.plurals.minutes, minutes, minutes)
            else -> {
                // Integer division truncates, so 90 minutes shows as 1 hour and 59 minutes 59
                // seconds shows as 59 minutes.
                val hours = minutes / 60
                context.resources.getQuantityString(R.plurals.hours, hours, hours)
            }
        }
        text = context.getString(countDownText, replacement)
    }

}
