/*
 * Shows the button while its animation runs and, once the animation ends, keeps it shown or hides
 * it according to isVisible.
 */
package de.cyreno.android.common.ui.binding

import android.view.View
import android.view.animation.Animation
import android.widget.Button

class VisibilityAnimationListener(button: Button, private val isVisible: Boolean) : Animation.AnimationListener {
    private val view: View = button

    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.clearAnimation()
        // GONE rather than INVISIBLE, so a hidden button also frees its layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
