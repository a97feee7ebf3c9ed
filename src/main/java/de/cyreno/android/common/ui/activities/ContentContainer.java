/*
 * FrameLayout that paints three overlays above its last child. The first is a fixed dark gradient
 * along the top edge. The second is a thin bottom shadow that moves up by the offset passed to
 * setBottomOffset. The third is a full-area scrim in the primary color whose alpha follows that
 * same offset. setBottomOffset computes the scrim fraction, moves the bottom shader, requests a
 * redraw and reports the fraction to an optional listener. The overlays are painted in drawChild
 * so they cover the children instead of lying beneath them.
 */
package de.cyreno.android.common.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import de.cyreno.liveevents.R;

import java8.util.function.Consumer;

public class ContentContainer extends FrameLayout {
    public int bottomOffset;

    public Paint shadowTop;
    public Paint shadowBottom;
    public Matrix shadowBottomTranslationMatrix;
    public Paint scrim;

    /**
     * Overwritten in init with the fixed_header_scrim_trigger dimension in pixels.
     */
    public int shadowTopHeight = 88;
    /**
     * Given in dp here; init converts it to pixels.
     */
    public int shadowBottomHeight = 5;

    public Consumer<Float> onScrimPercentageChangeListener;

    public ContentContainer(@NonNull Context context) {
        super(context);
        init();
    }

    public ContentContainer(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContentContainer(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ContentContainer(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        setWillNotDraw(false);
        Resources resources = getResources();

        shadowTopHeight = resources.getDimensionPixelSize(R.dimen.fixed_header_scrim_trigger);
        shadowBottomHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, shadowBottomHeight, resources.getDisplayMetrics());

        shadowTop = new Paint();
        // The top gradient runs from alpha 178 of 255 (about 70% black) at y=0 to transparent at
        // shadowTopHeight. drawChild fills exactly that band.
        shadowTop.setShader(new LinearGradient(
                0, 0,
                0, shadowTopHeight,
                Color.argb(178, 0, 0, 0), Color.argb(0, 0, 0, 0), Shader.TileMode.MIRROR));


        shadowBottom = new Paint();
        // The shader's gradient goes from transparent to alpha 100 between y=0 and
        // shadowBottomHeight. The translation matrix later moves it down to where the bottom
        // rectangle is drawn.
        shadowBottom.setShader(new LinearGradient(
                0, 0,
                0, shadowBottomHeight,
                Color.argb(0, 0, 0, 0), Color.argb(100, 0, 0, 0), Shader.TileMode.MIRROR));
        // The matrix starts as the identity; setBottomOffset sets its translation.
        shadowBottomTranslationMatrix = new Matrix();
        shadowBottom.getShader().setLocalMatrix(shadowBottomTranslationMatrix);

        scrim = new Paint();
        scrim.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // The scrim starts fully transparent, so nothing is tinted until setBottomOffset raises
        // its alpha.
        scrim.setAlpha(0);
    }

    public void setOnScrimPercentageChangeListener(Consumer<Float> onScrimPercentageChangeListener) {
        this.onScrimPercentageChangeListener = onScrimPercentageChangeListener;
    }

    /**
     * Moves the bottom shadow up by the given offset and fades in the scrim over the second half
     * of the scrim range.
     */
    public void setBottomOffset(int bottomOffset, int scrimRange) {
        this.bottomOffset = bottomOffset;

        float percentage;
        // A zero or negative range would divide by zero or invert the fade, so the scrim stays
        // off.
        if (scrimRange <= 0) {
            percentage = 0f;
        } else {
            // With scrimRange 400, an offset of 100 gives (0.25-0.5)*2 = -0.5, clamped to 0. An
            // offset of 300 gives 0.5, and 400 or more gives 1. The scrim stays clear for the
            // first half of the range.
            percentage = Math.max(0f, Math.min(1f, ((float) bottomOffset / scrimRange - 0.5f) * 2f));
        }
        Log.d("ContentContainer", "setBottomOffset: " + percentage + "," + bottomOffset + "," + scrimRange);

        // Alpha is scaled to 0..255, so a fraction of 0.5 gives 127.
        scrim.setAlpha((int) (255f * percentage));
        // Moves the gradient so its top sits at measuredHeight - shadowBottomHeight -
        // bottomOffset, matching the rectangle drawn in drawChild. Without this the gradient would
        // stay anchored at the top of the view.
        shadowBottomTranslationMatrix.setTranslate(0, getMeasuredHeight() - shadowBottomHeight - bottomOffset);
        shadowBottom.getShader().setLocalMatrix(shadowBottomTranslationMatrix);
        invalidate();

        if (onScrimPercentageChangeListener != null) {
            onScrimPercentageChangeListener.accept(percentage);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);

        // draw shadow on top of the topmost child
        if (child == getChildAt(getChildCount() -1)) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            canvas.drawRect(0, 0, width, shadowTopHeight, shadowTop);

            int top = height - shadowBottomHeight;
            int bottom = height;

            // The rectangle is shifted up by bottomOffset, the same amount as the shader
            // translation, so the gradient lines up with it.
            canvas.drawRect(0, top - bottomOffset, width, bottom - bottomOffset, shadowBottom);

            // drawPaint fills the whole clip area with the scrim color at its current alpha.
            canvas.drawPaint(scrim);

            more = true;
        }

        return more;
    }
}
