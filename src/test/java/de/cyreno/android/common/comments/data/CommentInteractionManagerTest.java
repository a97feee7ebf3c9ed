package de.cyreno.android.common.comments.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.Comment;
import de.cyreno.android.api.models.CommentReportReason;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;
import de.tv.android.data.comment.CommentApiDataSource;
import de.tv.api.CFApi;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentInteractionManagerTest {
    private static final String SHOW = "news-hour";

    private StubServer server;
    private ActingUser actingUser;
    private CommentInteractionManager manager;

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // ActingUser is shared per application, so a login here stays until tearDown logs out.
        actingUser = ActingUser.getInstance(app);
        manager = new CommentInteractionManager(app);
    }

    @After
    public void tearDown() throws Exception {
        // Logging out lets the next test start logged out.
        if (actingUser.isLoggedIn()) actingUser.user.logout().get(10, TimeUnit.SECONDS);
        // The pause and the idle let callbacks posted by the logout run before the server stops.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aLoggedInUsersCommentAppearsInTheStream() throws Exception {
        actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);

        Comment posted = manager.postNewComment(new NewComment(SHOW, "What a finish!", null, new HashSet<>())).get(10, TimeUnit.SECONDS);

        // The stream lists the newest comment first, so index 0 is the one just posted.
        Comment streamed = stream().get(0);
        assertEquals(posted.getId(), streamed.getId());
        assertEquals("What a finish!", streamed.getText());
        assertEquals("Demo", streamed.getUser().getScreenName());
    }

    @Test
    public void aPostedCommentIsNotSentAgainAsANewerOne() throws Exception {
        actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);
        manager.postNewComment(new NewComment(SHOW, "Only once", null, new HashSet<>())).get(10, TimeUnit.SECONDS);

        // the stream's next page at the top asks for the comments after its newest one
        Comment newest = stream().get(0);
        CommentApiDataSource source = new CommentApiDataSource(CFApi.Companion.getInstance(RuntimeEnvironment.getApplication()).calls);
        // The lower bound is exclusive: asking for comments after the newest one's time returns
        // none. Otherwise the posted comment would arrive a second time.
        assertEquals(List.of(), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> source.getCommentsAfter(SHOW, newest.getCreatedAt(), continuation)));
    }

    @Test
    public void aLoggedOutUserCannotComment() {
        // No login has happened in this test, so the server refuses the post.
        assertEquals(ApiErrorType.LOGIN_REQUIRED, failure(manager.postNewComment(new NewComment(SHOW, "Hello", null, new HashSet<>()))).errorType);
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);

        assertEquals(ApiErrorType.VALIDATION_FAILED, failure(manager.postNewComment(new NewComment(SHOW, "", null, new HashSet<>()))).errorType);
    }

    @Test
    public void aReportIsSentWithItsReason() throws Exception {
        // A second account, so this test doesn't share a login with the others.
        actingUser.loginWithMailAndPassword("fan@example.com", "goal2025").get(10, TimeUnit.SECONDS);
        Comment comment = manager.postNewComment(new NewComment(SHOW, "Report me", null, new HashSet<>())).get(10, TimeUnit.SECONDS);
        // The second reason is used so that the recorded reason_id shows which reason was picked,
        // not just the first one. The list needs at least two entries.
        List<CommentReportReason> reasons = manager.api.api.service.getCommentReportReasons().get(10, TimeUnit.SECONDS);

        manager.reportComment(comment, reasons.get(1)).get(10, TimeUnit.SECONDS);

        // The server records report bodies under this path for the test to read back.
        String recorded = read("_stub/recorded/comment_reports");
        assertTrue(recorded, recorded.contains("\"comment_id\":\"" + comment.getId() + "\""));
        // comment_id is sent as a JSON string and reason_id as a number, so the match is checked
        // with and without quotes.
        assertTrue(recorded, recorded.contains("\"reason_id\":" + reasons.get(1).getId() + ","));
    }

    private List<Comment> stream() throws InterruptedException {
        CommentApiDataSource source = new CommentApiDataSource(CFApi.Companion.getInstance(RuntimeEnvironment.getApplication()).calls);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> source.getCurrentComments(SHOW, continuation));
    }

    private static String read(String path) throws Exception {
        // The port is fixed to match AppServer's, since this helper has no server instance.
        try (InputStream in = new URL("http://localhost:8790/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Waits up to 10 s and returns the first ApiException in the cause chain. A timeout, another
     * failure or a normal completion fails the test. The null return after fail is never reached.
     */
    private static ApiException failure(Future<?> future) {
        try {
            future.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // The walk starts at the ExecutionException itself and stops when the cause is null.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ApiException) return (ApiException) t;
            }
            throw new AssertionError(e);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("no error");
        return null;
    }
}
