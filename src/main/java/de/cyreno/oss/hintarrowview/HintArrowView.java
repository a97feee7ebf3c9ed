/*
 * Draws a curved arrow from the centre of an origin view to the centre of a target view, in this
 * view's own coordinates. The two views come from setters or from resource ids, which are looked
 * up on attach and again on every draw until found. Each onDraw converts both centres to local
 * positions and picks which side each end leaves from. It then insets the end points from the
 * edges, adds control points and draws a cubic curve with a two-stroke arrowhead. To do this it
 * reuses the preallocated int arrays, overwriting them on each frame. In edit mode it still draws,
 * using (0, 0) for any view it did not find.
 */
package de.cyreno.oss.hintarrowview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HintArrowView extends View
{
	// temp buffer...
	public final int[] positionBuffer = new int[2];
	/**
	 * Width and height of this view for the current draw, used as clamp bounds by
	 * calculateViewPosition.
	 */
	public final int[] sizeBuffer = new int[2];
	// x, y, control point x, control point y, gravity
	public final int[] startAndC1 = new int[2 + 2 + 1];
	/**
	 * Same layout as startAndC1; after the curve is added, indexes 2 and 3 are reused for the
	 * arrowhead barb offset.
	 */
	public final int[] c2AndEnd = new int[2 + 2 + 1];

	public int strokeWidth = 5;
	public int strokeColor = Color.BLACK;
	public int arrowHeadWidth = 20;
	public int arrowHeadHeight = 10;
	/**
	 * Distance of each control point from its end, as a fraction of this view's width or height;
	 * 0.5 on a view 400 px wide gives 200 px.
	 */
	public float cubicOffsetFactor = 0.5F;
	// gravity: 0 = automatic, 1 = right, 2 = left, 3 = bottom, 4 = top
	public int startGravity = 0;
	public int endGravity = 0;
	/**
	 * Zero means no id, and the lookup is skipped.
	 */
	public int originViewId = 0;
	public int targetViewId = 0;

	public boolean isInEditMode;

	public Path path;
	public Paint paint;
	public View originView;
	public View targetView;

	public HintArrowView(@NonNull Context context) {
		super(context);
		init(context, null, 0, 0);
	}

	public HintArrowView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0, 0);
	}

	public HintArrowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr, 0);
	}

	public HintArrowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs, defStyleAttr, defStyleRes);
	}

	public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		// Cached once so onDraw does not call isInEditMode on each frame.
		isInEditMode = isInEditMode();
		if (attrs != null)
		{
			// Attributes not set in XML keep the field initializer values; the TypedArray must be
			// recycled after reading.
			final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HintArrowView, defStyleAttr, defStyleRes);
			arrowHeadWidth = typedArray.getDimensionPixelSize(R.styleable.HintArrowView_arrowHeadWidth, arrowHeadWidth);
			arrowHeadHeight = typedArray.getDimensionPixelSize(R.styleable.HintArrowView_arrowHeadHeight, arrowHeadHeight);
			strokeWidth = typedArray.getDimensionPixelSize(R.styleable.HintArrowView_strokeWidth, strokeWidth);
			strokeColor = typedArray.getColor(R.styleable.HintArrowView_strokeColor, strokeColor);
			cubicOffsetFactor = typedArray.getFloat(R.styleable.HintArrowView_cubicControlOffset, cubicOffsetFactor);
			originViewId = typedArray.getResourceId(R.styleable.HintArrowView_originView, originViewId);
			targetViewId = typedArray.getResourceId(R.styleable.HintArrowView_targetView, targetViewId);
			startGravity = typedArray.getInt(R.styleable.HintArrowView_gravityStart, startGravity);
			endGravity = typedArray.getInt(R.styleable.HintArrowView_gravityEnd, endGravity);
			typedArray.recycle();
		}
		// The paint takes the stroke color and width only here, so later changes to those fields
		// do not reach it.
		paint = new Paint();
		paint.setColor(strokeColor);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setAntiAlias(true);
		path = new Path();
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// try to init targetViews early; onDraw retries if they are not present yet
		resolveTargetViews();

	}

	/**
	 * Searches each ancestor's subtree, nearest first, and stops at the first match. Only null
	 * fields with a non-zero id are looked up, so views given through the setters are kept. An id
	 * that is not found leaves the field null for a later retry.
	 */
	public final void resolveTargetViews()
	{
		if (targetView == null && targetViewId != 0)
		{
			View found = null;
			ViewParent parent = getParent();
			// The loop ends at the top of the hierarchy; parents that are not Views are skipped,
			// but their own parents are still checked.
			while (parent != null)
			{
				if (parent instanceof View)
				{
					View grand = (View) parent;
					found = grand.findViewById(targetViewId);
				}
				if (found != null) break;
				parent = parent.getParent();
			}
			targetView = found;
		}
		if (originView == null && originViewId != 0)
		{
			View found = null;
			ViewParent parent = getParent();
			while (parent != null)
			{
				if (parent instanceof View)
				{
					View grand = (View) parent;
					found = grand.findViewById(originViewId);
				}
				if (found != null) break;
				parent = parent.getParent();
			}
			originView = found;
		}
	}

	/**
	 * Sets {@link #originView} directly instead of auto-resolving via originViewId
	 *
	 * @param originView the origin view
	 */
	public void setOriginView(View originView)
	{
		this.originView = originView;
		invalidate();
	}

	/**
	 * Sets {@link #targetView} directly instead of auto-resolving via targetViewId
	 *
	 * @param targetView the target view
	 */
	public void setTargetView(View targetView)
	{
		this.targetView = targetView;
		invalidate();
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		// Views that could not be found at attach time, or that were added later, are picked up
		// here.
		resolveTargetViews();

		// no-Edit-Mode && no-targetViews -> ignore...
		if (!isInEditMode && (targetView==null || originView==null)) return;

		// Both centres are measured relative to this window position, which turns them into local
		// coordinates.
		getLocationInWindow(positionBuffer);
		sizeBuffer[0] = getMeasuredWidth();
		sizeBuffer[1] = getMeasuredHeight();

		path.reset();

		if (originView != null)
		{
			calculateViewPosition(originView, startAndC1);
		} else
		{
			// Only reachable in edit mode, where a missing view is drawn as the point (0, 0).
			startAndC1[0] = 0;
			startAndC1[1] = 0;
		}
		if (targetView != null)
		{
			calculateViewPosition(targetView, c2AndEnd);
		} else
		{
			c2AndEnd[0] = 0;
			c2AndEnd[1] = 0;
		}

		// Automatic sides follow the larger distance. Example: start (10,100) and end (300,120)
		// give diffX 290 > diffY 20 and start x < end x, so the start leaves from the right (1)
		// and the end enters from the left (2). A tie picks the vertical sides.
		final int diffX = Math.abs(startAndC1[0] - c2AndEnd[0]);
		final int diffY = Math.abs(startAndC1[1] - c2AndEnd[1]);
		if (startGravity != 0)
		{
			startAndC1[4] = startGravity;
		} else if (diffX > diffY)
		{
			startAndC1[4] = startAndC1[0] < c2AndEnd[0] ? 1 : 2;
		} else
		{
			startAndC1[4] = startAndC1[1] < c2AndEnd[1] ? 3 : 4;
		}
		if (endGravity != 0)
		{
			c2AndEnd[4] = endGravity;
		} else if (diffX > diffY)
		{
			c2AndEnd[4] = startAndC1[0] < c2AndEnd[0] ? 2 : 1;
		} else
		{
			c2AndEnd[4] = (startAndC1[1] < c2AndEnd[1] ? 4 : 3);
		}

		// clamp position to view borders.... and draw the line!
		calculatePositionOffset(strokeWidth / 2, strokeWidth / 2, startAndC1);
		// The end inset includes half the arrowhead width, so the barbs stay inside this view.
		calculatePositionOffset((arrowHeadWidth + strokeWidth) / 2, strokeWidth / 2, c2AndEnd);
		calculateControlPoints(startAndC1);
		calculateControlPoints(c2AndEnd);
		path.moveTo(startAndC1[0], startAndC1[1]);
		// Both control points must be computed before this call, since they form the middle two
		// points of the curve.
		path.cubicTo(startAndC1[2], startAndC1[3], c2AndEnd[2], c2AndEnd[3], c2AndEnd[0], c2AndEnd[1]);

		// and arrowhead
		switch (c2AndEnd[4])
		{
			// The switch sets the relative offset of the first barb; a gravity outside 1 to 4
			// keeps the control point values instead.
			case 4: // top
				c2AndEnd[2] = arrowHeadWidth / 2;
				c2AndEnd[3] = -arrowHeadHeight;
				break;
			case 3: // bottom
				c2AndEnd[2] = arrowHeadWidth / 2;
				c2AndEnd[3] = arrowHeadHeight;
				break;
			case 2: // left
				c2AndEnd[2] = -arrowHeadHeight;
				c2AndEnd[3] = arrowHeadWidth / 2;
				break;
			case 1: // right
				c2AndEnd[2] = arrowHeadHeight;
				c2AndEnd[3] = arrowHeadWidth / 2;
				break;
		}

		path.moveTo(c2AndEnd[0], c2AndEnd[1]);
		path.rLineTo(c2AndEnd[2], c2AndEnd[3]);

		path.moveTo(c2AndEnd[0], c2AndEnd[1]);
		// The second barb mirrors the first across the arrow's axis. Example: left gravity with
		// height 10 and width 20 gives barbs (-10, 10) and (-10, -10), so the tip points right.
		path.rLineTo(c2AndEnd[2] * (c2AndEnd[4] == 3 || c2AndEnd[4] == 4 ? -1 : 1),
				c2AndEnd[3] * (c2AndEnd[4] == 1 || c2AndEnd[4] == 2 ? -1 : 1));

		canvas.drawPath(path, paint);

	}

	/**
	 * Calculates position of provided v and respects layout-borders...
	 *
	 * @param v the view which is targeted
	 * @param buf the buffer which receives the view's position...
	 */
	public final void calculateViewPosition(@NonNull View v, int[] buf)
	{
		// getLocationInWindow fills only indexes 0 and 1; the control point and gravity slots are
		// left as they were.
		v.getLocationInWindow(buf);
		buf[0] -= positionBuffer[0];
		buf[1] -= positionBuffer[1];
		buf[0] += (v.getMeasuredWidth()/2);
		buf[1] += (v.getMeasuredHeight()/2);

		// A centre outside this view is moved onto its nearest edge.
		if ((buf[0] < 0 || buf[0] > sizeBuffer[0]) || (buf[1] < 0 || buf[1] > sizeBuffer[1]))
		{
			// clamp the position into this view's bounds
			buf[0] = Math.max(0, Math.min(sizeBuffer[0], buf[0]));
			buf[1] = Math.max(0, Math.min(sizeBuffer[1], buf[1]));
		}
	}

	/**
	 * dx limits the coordinate running along the chosen edge and dy the one across it. Example:
	 * left or right gravity, a height of 300 and dx 12 give y in [12, 288]. Any gravity outside 1
	 * to 4 leaves the point unchanged.
	 */
	public final void calculatePositionOffset(int dx, int dy, int[] buf)
	{
		switch (buf[4])
		{
			default:
				break;
			case 2: // left
			case 1: // right
				buf[1] = Math.max(dx, Math.min(getMeasuredHeight() - dx, buf[1]));
				buf[0] = Math.max(dy, Math.min(getWidth() - dy, buf[0]));
				break;
			case 4: // top
			case 3: // bottom
				buf[0] = Math.max(dx, Math.min(getMeasuredWidth() - dx, buf[0]));
				buf[1] = Math.max(dy, Math.min(getMeasuredHeight() - dy, buf[1]));
				break;
		}
	}


	/**
	 * Pushes the control point outward along the gravity direction and keeps the other coordinate,
	 * so the curve meets the point at a right angle to that side. Example: right gravity, x 50,
	 * factor 0.5 and width 400 give a control x of 250.
	 */
	public final void calculateControlPoints(int[] buf)
	{
		switch (buf[4])
		{
			default:
				break;
			case 2: // left
				buf[2] = (int) (buf[0] - (cubicOffsetFactor * getMeasuredWidth()));
				buf[3] = buf[1];
				break;
			case 1: // right
				buf[2] = (int) (buf[0] + (cubicOffsetFactor * getMeasuredWidth()));
				buf[3] = buf[1];
				break;
			case 4: // top
				buf[3] = (int) (buf[1] - cubicOffsetFactor * getMeasuredHeight());
				buf[2] = buf[0];
				break;
			case 3: // bottom
				buf[3] = (int) (buf[1] + cubicOffsetFactor * getMeasuredHeight());
				buf[2] = buf[0];
				break;
		}
	}
}
