package de.cyreno.android.common.ui.binding

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.databinding.BindingAdapter
import de.cyreno.liveevents.R

/**
 * Fades the button in or out; a button that already shows the wanted state is left as it is.
 */
@BindingAdapter("animatedVisibility")
fun setAnimatedVisibility(button: Button, isVisible: Boolean) {
    // Compared against VISIBLE only, so INVISIBLE and GONE both count as hidden.
    if ((button.visibility == View.VISIBLE) == isVisible) return
    val animation = AnimationUtils.loadAnimation(button.context, if (isVisible) R.anim.fade_in else R.anim.fade_out)
    animation.setAnimationListener(VisibilityAnimationListener(button, isVisible))
    button.startAnimation(animation)
}
