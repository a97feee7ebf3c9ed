/*
 * Shows one content fragment at a time in a single container, chosen by a navigation item id, and
 * keeps a list of navigation components (menus, drawers and the like) in step with that choice.
 * Subclasses supply the components, the main item id and a fragment for each id.
 * registerLifecycleCallbacks must run before setContentView, because setContentView walks the
 * component list that it creates. onNavigationItemSelected hides the current fragment, adds or
 * shows the target, updates the title and tells every component. Back presses go to the components
 * first, and the active id survives recreation through the saved state bundle.
 */
package de.cyreno.android.common.ui.activities;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.cyreno.android.common.app.BaseActivity;
import de.cyreno.android.common.app.NavigationTarget;
import de.cyreno.liveevents.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class NavigationFragmentActivity extends BaseActivity implements NavigationComponent.Callback
{
    /**
     * -1 means no item has been selected yet; setContentView checks for it to tell a first start
     * from a restore.
     */
    public long activeItemId = -1;

    public Fragment currentFragment;
    public List<? extends NavigationComponent> navigationComponents;
    public Toolbar toolbar;


    /**
     * The tag is unique per activity class and item, so a fragment the fragment manager re-created
     * can be found again. Example: class a.Main with item 5 gives "a.Main:fragment:5".
     */
    public final String getFragmentTag(long itemId)
    {
        return getClass().getName() + ":fragment:" + itemId;
    }


    @Override
    public final void setTitle(CharSequence title)
    {
        // toolbar is only assigned in setContentView, so calling this earlier fails on a null
        // toolbar.
        toolbar.setTitle(title);
    }

    @Override
    public final void onBackPressed()
    {
        boolean consumed = false;
        Iterator<? extends NavigationComponent> iter = navigationComponents.iterator();

        // Components are asked in list order, and the first one that returns true stops the loop;
        // the default back behaviour runs only if none of them consumed the press.
        while( !consumed && iter.hasNext() ) {
            NavigationComponent item = iter.next();
            consumed = item.onBackPressed();
        }
        if( !consumed ) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if( savedInstanceState != null ) {
            // With a restored id, setContentView skips selecting the main item and looks up the
            // existing fragment instead.
            activeItemId = savedInstanceState.getLong("activeItemId");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putLong("activeItemId", activeItemId);
    }

    @Override
    public final void registerLifecycleCallbacks()
    {
        // The list is built here, before super registers the callbacks, so every component
        // receives the activity lifecycle events; setContentView relies on this list already
        // existing.
        navigationComponents = createNavigationComponents();
        for( NavigationComponent item : navigationComponents ) {
            Collections.addAll(lifecycleCallbacks, new Application.ActivityLifecycleCallbacks[]{ item });
        }

        super.registerLifecycleCallbacks();
    }

    @Override
    public void setContentView(int layoutResId)
    {
        super.setContentView(layoutResId);

        this.setSupportActionBar(toolbar = (Toolbar)findViewById(R.id.toolbar));

        for( NavigationComponent item : navigationComponents ) {
            item.onInitViews(this, this);
        }

        // First start: every component shows the main item as selected.
        if( activeItemId == -1 ) {
            final long mainItemId = getMainNavigationItemId();
            // the main navigation item is selected initially
            for( NavigationComponent item : navigationComponents ) {
                item.selectItem(mainItemId, true);
            }
            activeItemId = mainItemId;
        } else if( currentFragment == null ) {
            // currentFragment is not saved in the bundle, so after a restore it is recovered by
            // tag; the next selection can then hide it.
            this.currentFragment = getSupportFragmentManager().findFragmentByTag(getFragmentTag(activeItemId));
        }
    }

    public abstract List<? extends NavigationComponent> createNavigationComponents();

    public final boolean onNavigationItemSelected(long itemId)
    {
        // Reselecting the active item counts as handled and starts no transaction.
        if( itemId == activeItemId ) {
            return true;
        }

        final String tag = getFragmentTag(itemId);
        // An existing fragment is reused before a new one is created; a null from
        // createContentFragment means the item has no fragment content.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if( fragment == null ) {
            fragment = createContentFragment(itemId);
        }
        if( fragment != null ) {
            final String newFragmentTag = getFragmentTag(itemId);
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if( currentFragment != null ) {
                transaction.hide(currentFragment);
            }
            // Only a fragment that is not already in the manager is added; others are just shown.
            // Example: A to B to A hides A and adds B, then hides B and shows the existing A.
            if( getSupportFragmentManager().findFragmentByTag(newFragmentTag) == null ) {
                transaction.add(R.id.fragmentContainer, fragment, newFragmentTag);
            }

            transaction.show(fragment);

            this.currentFragment = fragment;
            // Allowing state loss lets a selection commit even after the state was saved, at the
            // cost of that change not being kept in the saved state.
            transaction.commitAllowingStateLoss();

            // Only fragments implementing ToolbarTitleSetter change the title; otherwise the
            // previous title stays.
            if( currentFragment instanceof ToolbarTitleSetter ) {
                setTitle(((ToolbarTitleSetter)currentFragment).getToolbarTitle(this));
            }

            for( NavigationComponent item : navigationComponents ) {
                item.onFragmentReplace(fragment);
            }
            
            activeItemId = itemId;
            for( NavigationComponent item : navigationComponents ) {
                item.selectItem(activeItemId, false);
            }

            return true;
        } else {
            // Items without a fragment fall back to app navigation; false is returned only when
            // neither a fragment nor a target exists.
            NavigationTarget target = appNavigation.createMenuNavigationTarget(this, itemId);
            if( target != null ) {
                appNavigation.navigate(this, target);

                return true;
            }
        }
        return false;
    }

    public abstract long getMainNavigationItemId();

    public abstract Fragment createContentFragment(long itemId);
}
