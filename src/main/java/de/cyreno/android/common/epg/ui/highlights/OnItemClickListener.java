/*
 * Click callback that carries no item or position, so a listener must know its item itself.
 */
package de.cyreno.android.common.epg.ui.highlights;

public interface OnItemClickListener {
    void onItemClicked();
}
