/*
 * Animates the logo's vertical translation during a scene transition. The start value is the
 * logo's current translationY. The end value comes from the root layout's height, the captured
 * view's top and the logo's height. The animator writes each interpolated value straight back onto
 * the logo.
 */
package de.cyreno.android.common.ui.activities

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.Transition
import androidx.transition.TransitionValues

class AppLogoTransition(val logoView: ImageView, val layoutRoot: CoordinatorLayout) : Transition() {
    override fun captureEndValues(transitionValues: TransitionValues) {
        val viewTop = transitionValues.view.top
        val layoutRootHeight = layoutRoot.measuredHeight
        val logoViewHeight = logoView.measuredHeight
        // Calc the final translation to scroll the icon far up the screen
        val finalTranslation = -((layoutRootHeight - viewTop) / 2 - (logoViewHeight / 3))
        transitionValues.values["translation"] = finalTranslation.toFloat()
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values["translation"] = logoView.translationY
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // If either capture is missing, no animator is returned and the logo keeps its current
        // translation.
        if (startValues != null && endValues != null) {
            val start = startValues.values["translation"] as Float
            val end = endValues.values["translation"] as Float
            val animator = ValueAnimator.ofFloat(start, end)
            animator.addUpdateListener { logoView.translationY = it.animatedValue as Float }
            return animator
        }
        return null
    }
}
