/*
 * Lets a content fragment supply the toolbar title when NavigationFragmentActivity shows it.
 */
package de.cyreno.android.common.ui.activities;

public interface ToolbarTitleSetter {

    public String getToolbarTitle(NavigationFragmentActivity activity);

}
