/*
 * Abstract binding for a next-game pager block. It exposes the channel TextView, the ViewPager and
 * its CircleIndicator, and keeps a View.OnClickListener for the table link. The subclass's setter
 * stores that listener and schedules a rebind, and the getter returns the last listener stored.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class ItemMyteamNextGamePagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView channelButton;
    @NonNull
    public final CircleIndicator circleIndicatorNextGame;
    @NonNull
    public final ViewPager nextGamePager;
    public View.OnClickListener mOnTableLinkClickListener;
    public ItemMyteamNextGamePagerBinding(Object _bindingComponent, View _root, TextView channelButton, CircleIndicator circleIndicatorNextGame, ViewPager nextGamePager) {
        // Passes 0 observed fields, so only the listener setter causes rebinds.
        super(_bindingComponent, _root, 0);
        this.channelButton = channelButton;
        this.circleIndicatorNextGame = circleIndicatorNextGame;
        this.nextGamePager = nextGamePager;
    }
    public abstract void setOnTableLinkClickListener(@Nullable View.OnClickListener onTableLinkClickListener);

    public View.OnClickListener getOnTableLinkClickListener() {
        return mOnTableLinkClickListener;
    }
}
