package de.cyreno.android.common.ui.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

@SuppressWarnings("unused")
@TargetApi(11)
public class ProgressCircle extends View implements ValueAnimator.AnimatorUpdateListener
{
	public final Paint barPaint = new Paint();
	public final Paint circlePaint = new Paint();
	public final Paint barBackgroundPaint = new Paint();
	public RectF circleBounds = new RectF();
	public RectF innerCircleBounds;
	public ValueAnimator animator;
	public Animator.AnimatorListener animatorListener;

	/**
	 * Sweep angle in degrees, 0 to 360, not a fraction.
	 */
	public float progress = 0;

	@TargetApi(11)
	public ProgressCircle(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		// The animator's values are used directly as sweep degrees.
		progress = (Float) valueAnimator.getAnimatedValue();
		invalidate();
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// innerCircleBounds is null until the first onSizeChanged.
		canvas.drawArc(innerCircleBounds, 360, 360, false, barBackgroundPaint);
		canvas.drawArc(circleBounds, -90, progress, false, barPaint);
	}

	@Override
	public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
	{
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		// Bounds come from layout params, so the params need exact pixel sizes; an inset of 4
		// keeps the 4px stroke inside the view.
		circleBounds = new RectF(4, 4, getLayoutParams().width - 4, getLayoutParams().height - 4);
		innerCircleBounds = new RectF(8, 8, getLayoutParams().width - 8, getLayoutParams().height - 8);
		barPaint.setColor(-1);
		barPaint.setAntiAlias(true);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(4);

		barBackgroundPaint.setColor(0x80ffffff);
		barBackgroundPaint.setAntiAlias(true);
		barBackgroundPaint.setStyle(Paint.Style.STROKE);
		barBackgroundPaint.setStrokeWidth(2);

		circlePaint.setColor(0x00ffffff);
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.FILL);
		invalidate();
	}

	public final void reset()
	{
		// Listener is checked but animator is not, so a listener set without an animator throws
		// here.
		if (animatorListener != null) animator.removeListener(animatorListener);
		if (animator != null) animator.cancel();
		progress = 0;
		invalidate();
	}
}
