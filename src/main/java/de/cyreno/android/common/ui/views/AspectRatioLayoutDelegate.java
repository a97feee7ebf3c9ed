/*
 * Holds the width/height ratio, 16:9 by default, and its target view, which AspectRatioFrameLayout
 * reads while measuring and relayouts.
 */
package de.cyreno.android.common.ui.views;

import android.view.View;

public final class AspectRatioLayoutDelegate {

	public final AspectRatioMeasureSpecs aspectRatioMeasureSpecs;

	public float aspectRatio = 16f / 9;

	public final View delegateTarget;

	public static final class AspectRatioMeasureSpecs {}

	public AspectRatioLayoutDelegate(View delegateTarget) {
		this.delegateTarget = delegateTarget;
		aspectRatioMeasureSpecs = new AspectRatioMeasureSpecs();
	}
}
