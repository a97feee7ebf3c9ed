/*
 * TextView that routes every setText call through StringsKt.asHTML and always stores the result as
 * a SPANNABLE buffer, whatever type the caller asked for.
 */
package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import de.tv.android.util.StringsKt;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        // Null passes through as null. toString drops any spans already on the text before it is
        // converted.
        super.setText(text == null ? null : StringsKt.asHTML(text.toString()), BufferType.SPANNABLE);
    }
}
