/*
 * Builds a vertical, centered layout with a random background color and two labels: a sequence ID
 * and how often this view was attached. Attach and detach events are logged with that ID.
 */
package de.cyreno.android.common.ads.mobile.debug

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class DebugAdView @SuppressLint("SetTextI18n") constructor(context: Context) : LinearLayout(context) {
    /**
     * Post-increment on the companion counter, so IDs start at 0 and are never reset.
     */
    private val instanceId = instanceCounter++
    private val attachText = TextView(context)
    private var attachCount = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The hue is random, and saturation and value are fixed at 0.75.
        setBackgroundColor(Color.HSVToColor(floatArrayOf((Math.random() * 360).toFloat(), .75f, .75f)))
        addView(TextView(context).apply {
            text = "ID: ${instanceId}"
            gravity = Gravity.CENTER
        })
        addView(attachText.apply {
            gravity = Gravity.CENTER
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachText.text = "Attach count: ${++attachCount}"
        Log.d("DebugAdView", "onAttachedToWindow() called for instance ${instanceId}. ${attachCount} times")

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("DebugAdView", "onDetachedFromWindow() called for instance ${instanceId}")
    }

    companion object {
        private var instanceCounter: Int = 0
    }
}
