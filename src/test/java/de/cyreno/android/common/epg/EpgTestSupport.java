package de.cyreno.android.common.epg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import de.cyreno.liveevents.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Test support: waiting for background work that ends on the main looper.
 */
public final class EpgTestSupport {
    /**
     * Static helpers only, so there is no instance.
     */
    private EpgTestSupport() {
    }


    /** Runs the main looper until the condition holds or 20 s have passed; returns the condition. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Idling runs what is already posted to the main looper; the sleep gives background
            // threads time to post their results before the next round.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle, so work posted just as the condition turned true or the deadline passed
        // has run before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** A plain app-themed activity showing the fragment, as the main screen's tabs do. */
    public static AppCompatActivity host(Fragment fragment) {
        final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, since AppCompat widgets need an AppCompat
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        final AppCompatActivity activity = controller.setup().get();
        // commitNow adds the fragment synchronously, so its views exist when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
