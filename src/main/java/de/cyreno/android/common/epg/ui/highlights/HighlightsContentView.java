/*
 * Distinguishes the two kinds of highlight content, tips and top ten.
 */
package de.cyreno.android.common.epg.ui.highlights;

public enum HighlightsContentView {
    TIPS, TOP10
}
