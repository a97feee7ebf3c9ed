/*
 * Abstract base for the show search-result bindings: mShow holds the bound Show, subclasses'
 * setShow write it and getShow reads it back.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Show;

public abstract class ItemSearchResultShowBinding extends ViewDataBinding {

	public Show mShow;

	public ItemSearchResultShowBinding(final View root, final Object bindingComponent) {
		super(bindingComponent, root, 0);
	}

	public abstract void setShow(Show show);

	public Show getShow() {
		return mShow;
	}
}
