// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast-framework):
// points a cast button (androidx.mediarouter) at the routes of the app's receiver, which here is
// the one stand-in receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        ActionProvider provider = MenuItemCompat.getActionProvider(item);
        if (!(provider instanceof MediaRouteActionProvider)) {
            throw new IllegalArgumentException("The menu item with ID " + menuResourceId
                    + " doesn't have a MediaRouteActionProvider.");
        }
        CastContext castContext = CastContext.sharedInstanceOrNull(context);
        if (castContext != null) {
            ((MediaRouteActionProvider) provider).setRouteSelector(castContext.getMergedSelector());
        }
        return item;
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        CastContext castContext = CastContext.sharedInstanceOrNull(context);
        if (castContext != null) {
            mediaRouteButton.setRouteSelector(castContext.getMergedSelector());
        }
    }
}
