/*
 * Base activity that forwards each lifecycle step to every object in lifecycleCallbacks, and
 * activity results to those implementing ExtendedActivityLifecycleCallback. onCreate attaches an
 * AutoPaywallDelegate and locks phones to portrait unless the activity's manifest metadata allows
 * landscape. It also takes the navigation helper from BaseApplication, which menu selections use.
 * Callbacks are told about start, resume and pause after the framework step, and about save, stop
 * and destroy before it.
 */
package de.cyreno.android.common.app;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import de.cyreno.android.common.ads.interstitial.ContentInterstitialAppNavigation;
import de.cyreno.android.common.paywall.AutoPaywallDelegate;
import de.cyreno.liveevents.R;

import java.util.ArrayList;

/**
 * Base Activity that iterates and notifies all of its {@link Application.ActivityLifecycleCallbacks}.
 * Callbacks implementing {@link ExtendedActivityLifecycleCallback} are additionally notified
 * of activity results.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Raw list: each element is cast to ActivityLifecycleCallbacks at every lifecycle step, so a
     * non-callback entry throws ClassCastException there.
     */
    public    final ArrayList         lifecycleCallbacks = new ArrayList();
    public    ContentInterstitialAppNavigation appNavigation;
    public    Bundle                  savedInstanceState;
    public    boolean                 tablet;


    @Override // [lifecycle]
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so registerLifecycleCallbacks can pass it to onActivityCreated; cleared again in
        // onDestroy.
        this.savedInstanceState = savedInstanceState;
        new AutoPaywallDelegate(this);
        tablet = getResources().getBoolean(R.bool.tablet);
        if (!tablet) {
            boolean allowLandscape = false;
            try {
                // metaData is null when the activity declares no meta-data. The resulting
                // NullPointerException is caught and leaves portrait in force.
                allowLandscape = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getBoolean("allowPhoneLandscape", false);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {}
            if (!allowLandscape) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Requires the application object to be a BaseApplication, otherwise the cast throws.
        appNavigation = ((BaseApplication) getApplication()).appNavigation;
        registerLifecycleCallbacks();
    }
    /**
     * Runs at the end of onCreate, so a callback added later misses onActivityCreated. Calling
     * this again would notify every earlier callback a second time.
     */
    public void registerLifecycleCallbacks() {
        for (Object callback : lifecycleCallbacks)
            ((Application.ActivityLifecycleCallbacks) callback).onActivityCreated(this, savedInstanceState);
    }


    @Override // [menu]
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null target means navigation does not handle this item, so the default menu handling
        // runs.
        NavigationTarget target = appNavigation.createMenuNavigationTarget(this, item.getItemId());
        if (target != null) {
            appNavigation.navigate(this, target);
            return true;
        } else return super.onOptionsItemSelected(item);
    }


    @Override // [lifecycle]
    public void onStart() {
        super.onStart();
        for (Object callback : lifecycleCallbacks)
            ((Application.ActivityLifecycleCallbacks) callback).onActivityStarted(this);
    }
    @Override // [lifecycle]
    public void onResume() {
        super.onResume();
        for (Object callback : lifecycleCallbacks)
            ((Application.ActivityLifecycleCallbacks) callback).onActivityResumed(this);
    }

    @Override // [lifecycle]
    public void onPause() {
        super.onPause();
        for (Object callback : lifecycleCallbacks)
            ((Application.ActivityLifecycleCallbacks) callback).onActivityPaused(this);
    }

    @Override // [lifecycle]
    public void onSaveInstanceState(final Bundle outState) {
        // Callbacks run before super, so they can still write into outState before the framework
        // saves it.
        for (Object callback : lifecycleCallbacks)
            ((Application.ActivityLifecycleCallbacks) callback).onActivitySaveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override // [lifecycle]
    public void onStop() {
        // Callbacks run while the activity is still in its started state, before super.onStop().
        for (Object callback : lifecycleCallbacks)
            ((Application.ActivityLifecycleCallbacks) callback).onActivityStopped(this);
        super.onStop();
    }

    @Override // [lifecycle]
    public void onDestroy() {
        for (Object callback : lifecycleCallbacks)
            ((Application.ActivityLifecycleCallbacks) callback).onActivityDestroyed(this);
        // Emptied after the destroy notification, so the activity no longer holds its callbacks
        // and any later step notifies none.
        lifecycleCallbacks.clear();
        this.savedInstanceState = null; // Release the saved state bundle
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Object callback : lifecycleCallbacks)
            if (callback instanceof ExtendedActivityLifecycleCallback)
                ((ExtendedActivityLifecycleCallback) callback).onActivityResult();
    }

}
