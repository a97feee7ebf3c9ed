package de.cyreno.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The redirect a push or another screen hands to the start screen: the class named in the
 * CFRedirectTarget extra, opened with all extras of the intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedirectTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void activityTargetIsOpenedWithTheExtras() {
        final Intent intent = new Intent()
                .putExtra("CFRedirectTarget", AppCompatActivity.class.getName())
                .putExtra("soccerGameId", "42");

        // getRedirect is a Kotlin top-level function, reached from Java through the RedirectKt
        // file class.
        final Redirect redirect = RedirectKt.getRedirect(intent, context);

        assertEquals(AppCompatActivity.class, redirect.getActivityClass());
        assertEquals(AppCompatActivity.class.getName(), redirect.getIntent().getComponent().getClassName());
        // Extras other than CFRedirectTarget are carried into the target's intent unchanged.
        assertEquals("42", redirect.getIntent().getStringExtra("soccerGameId"));
    }

    @Test
    public void onlyActivitiesAreRedirectTargets() {
        // Null in three cases: a class that is not an activity, a name no class has, and no extra
        // at all.
        assertNull(RedirectKt.getRedirect(new Intent().putExtra("CFRedirectTarget", String.class.getName()), context));
        assertNull(RedirectKt.getRedirect(new Intent().putExtra("CFRedirectTarget", "de.cyreno.NoSuchActivity"), context));
        assertNull(RedirectKt.getRedirect(new Intent(), context));
    }
}
