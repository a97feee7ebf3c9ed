/*
 * Empty marker interface; ItemTouchManager implements it without declaring any methods.
 */
package de.cyreno.android.common.ui.util.drag_helper;

public interface OnStartDragListener {

}
