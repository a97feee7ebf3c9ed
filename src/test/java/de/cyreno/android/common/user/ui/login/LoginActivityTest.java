/*
 * Robolectric tests that drive registration, login, the terms dialog and logout through the real
 * activities against a local server started by AppServer.start. Login state is read through
 * ActingUser.getInstance, so tearDown logs out any user left signed in, then stops the server. A
 * test types into the inputs and clicks btnSubmit; agree then ticks the AgreementDialog that
 * appears; waitFor then polls while idling the main looper, so that results posted there get
 * handled. waitFor does not fail when it times out, so a missed condition shows up only in a later
 * assertion or cast.
 */
package de.cyreno.android.common.user.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.R;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private ActingUser actingUser;

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        // Tests and teardown read login state from this object rather than from an activity.
        actingUser = ActingUser.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Blocks for up to 10 seconds; a timeout throws and fails the teardown rather than leaving
        // a user signed in for the next test.
        if (actingUser.isLoggedIn()) actingUser.user.logout().get(10, TimeUnit.SECONDS);
        // The pause, then the idle, lets work that the logout posted to the main looper run before
        // the server goes away.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aRegisteredUserLogsInWithTheSameMailAndPassword() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        registration.inputName.setText("New Fan");
        registration.inputEmail.setText("NewFan@example.com");
        registration.inputPassword.setText("secret99");
        registration.findViewById(R.id.btnSubmit).performClick();
        // Registration is done once its progress dialog is gone and some dialog has been shown; if
        // neither happens, getLatestDialog below gives null.
        waitFor(() -> registration.progressDialog == null && ShadowDialog.getLatestDialog() != null);
        Dialog registered = ShadowDialog.getLatestDialog();
        assertTrue(registered.isShowing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The address is typed in lower case here, while registration used capitals, so the login
        // relies on the mail matching regardless of case.
        login.inputEmail.setText("newfan@example.com");
        login.inputPassword.setText("secret99");
        login.findViewById(R.id.btnSubmit).performClick();
        agree(login);
        // the account waits for its activation: the dialog offers the mail again, which the
        // stand-in takes as the activation link followed
        waitFor(() -> ShadowDialog.getLatestDialog() != registered && login.progressDialog == null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The activation request has ended only when its future exists and is done; checking it
        // for null first avoids reading it before the click has set it.
        waitFor(() -> login.activationFuture != null && login.activationFuture.isDone());

        // The second click on the same form logs in the now activated account.
        login.findViewById(R.id.btnSubmit).performClick();
        waitFor(actingUser::isLoggedIn);
        // Idling runs the toast that is posted once the user is logged in.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("New Fan", actingUser.getUserInfo().getScreenName());
        // The expected text is login_successfull formatted with the registered name, "New Fan".
        assertEquals(login.getString(R.string.login_successfull, "New Fan"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordShowsTheError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.inputEmail.setText("demo@example.com");
        login.inputPassword.setText("wrong");
        login.findViewById(R.id.btnSubmit).performClick();
        agree(login);
        // Waits until the password error holds a value, which the failed login sets.
        waitFor(() -> login.errorPassword.get() != null);

        assertEquals(login.getString(R.string.error_login_failed), login.errorPassword.get());
        assertFalse(actingUser.isLoggedIn());
    }

    @Test
    public void aLoginThatEndsWhileTheAppIsAwayGreetsTheUserOnReturn() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        login.inputEmail.setText("demo@example.com");
        login.inputPassword.setText("demo1234");
        login.findViewById(R.id.btnSubmit).performClick();
        agree(login);
        // The activity goes to the background before the login has ended, so the result arrives
        // while it is stopped.
        controller.pause().stop();
        // Both conditions must hold: the user is signed in and the activity's own login future has
        // ended.
        waitFor(() -> actingUser.isLoggedIn() && login.loginFuture.isDone());

        // Coming back and idling must show the greeting toast and clear the progress dialog, even
        // though the login ended while the activity was stopped.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.getString(R.string.login_successfull, actingUser.getUserInfo().getScreenName()), ShadowToast.getTextOfLatestToast());
        assertNull(login.progressDialog);
    }

    @Test
    public void logoutFromTheMenuClearsTheUser() throws Exception {
        // Logs in directly, without the UI, and waits up to 10 seconds so that the activity starts
        // with a signed-in user.
        actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();

        // Feeds the logout menu entry to the handler as if it had been tapped.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.navigation_item_logout));
        waitFor(() -> !actingUser.isLoggedIn());

        // Repeated after waitFor because waitFor itself does not fail on timeout.
        assertFalse(actingUser.isLoggedIn());
    }

    /** Ticks every box of the terms dialog and continues. */
    private void agree(LoginActivity login) {
        // The dialog fragment is added asynchronously, so the test waits for its tag before
        // reading its dialog.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("AgreementDialog") != null);
        Dialog dialog = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AgreementDialog")).getDialog();
        RecyclerView list = dialog.findViewById(R.id.list);
        // getChildCount counts only the rows the RecyclerView has laid out, not every adapter
        // item; each row is cast to CheckBox and throws if it is another view.
        for (int i = 0; i < list.getChildCount(); i++) ((CheckBox) list.getChildAt(i)).setChecked(true);
        // the continue button stands above the list
        ((ViewGroup) list.getParent()).getChildAt(1).performClick();
        // Runs what the continue click posted to the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until the condition holds or 10 000 ms pass, and returns either way; if the condition
     * already holds on the first check, it returns at once without idling.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round runs the tasks queued on the main looper, where the activities handle
            // results, then sleeps 50 ms before checking again.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }
}
