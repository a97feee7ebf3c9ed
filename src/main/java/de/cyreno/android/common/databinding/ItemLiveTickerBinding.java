/*
 * Abstract binding for one live-ticker entry. It holds the icon ImageView, the location,
 * minute-of-play and text TextViews, and the TickerItem being shown. The subclass's setTickerItem
 * stores mTickerItem and requests a rebind, and getTickerItem returns the last value set, which
 * may be null.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.soccer.ticker.TickerItem;

public abstract class ItemLiveTickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tickerItemIcon;
    @NonNull
    public final TextView tickerItemLocation;
    @NonNull
    public final TextView tickerItemMinOfPlay;
    @NonNull
    public final TextView tickerItemText;
    public TickerItem mTickerItem;
    public ItemLiveTickerBinding(Object _bindingComponent, View _root, ImageView tickerItemIcon, TextView tickerItemLocation, TextView tickerItemMinOfPlay, TextView tickerItemText) {
        // Passes 0 observed fields, so the binding reacts to setTickerItem and not to changes
        // inside the item.
        super(_bindingComponent, _root, 0);
        this.tickerItemIcon = tickerItemIcon;
        this.tickerItemLocation = tickerItemLocation;
        this.tickerItemMinOfPlay = tickerItemMinOfPlay;
        this.tickerItemText = tickerItemText;
    }
    public abstract void setTickerItem(@Nullable TickerItem tickerItem);

    public TickerItem getTickerItem() {
        return mTickerItem;
    }
}
