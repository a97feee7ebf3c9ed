// Stand-in for Spanny (com.binaryfork.spanny.Spanny): a SpannableStringBuilder; the app only builds
// one from text and sets spans on it.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;

public class Spanny extends SpannableStringBuilder {

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }
}
