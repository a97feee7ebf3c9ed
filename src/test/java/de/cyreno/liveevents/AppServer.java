package de.cyreno.liveevents;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

import de.cyreno.stubs.server.StubServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in where the app looks for it (api_base_url http://localhost:8790/), and the
 * waiting a started app needs: its main looper runs in steps of 100 ms of its clock and of real
 * time, while the answers come in on other threads.
 */
public final class AppServer {
	/**
	 * No instances; it holds static helpers only.
	 */
	private AppServer() {
	}

	/** The app's port (system property stub.server.port where api_base_url is built with another). */
	static final int PORT = Integer.getInteger("stub.server.port", 8790);

	/** Starts the stand-in on 8790, waiting up to 10 minutes while another run holds the port. */
	public static StubServer start() throws InterruptedException {
		// One attempt a second. After 601 failed attempts, about 10 minutes, the last error is
		// rethrown.
		for (int i = 0; ; i++) {
			try {
				return StubServer.start(PORT);
			} catch (RuntimeException e) {
				// The message is printed once, on the first failure, not every second.
				if (i == 0)
					System.out.println("port " + PORT + " is in use, waiting for it");
				if (i >= 600)
					throw e;
				Thread.sleep(1000);
			}
		}
	}

	/** Starts the stand-in on a copy of its data in which the app config has these values instead. */
	public static StubServer startWithConfig(Map<String, Object> config) throws Exception {
		// A new temporary directory on each call, so the shared data files are never changed.
		final Path data = Files.createTempDirectory("stub-data");
		// The path is relative to the working directory of the test run.
		for (File file : new File("stubs/server/data").listFiles())
			Files.copy(file.toPath(), data.resolve(file.getName()));
		final ObjectMapper mapper = new ObjectMapper();
		final ObjectNode app = (ObjectNode) mapper.readTree(data.resolve("app.json").toFile());
		((ObjectNode) app.get("config")).setAll((ObjectNode) mapper.valueToTree(config));
		mapper.writeValue(data.resolve("app.json").toFile(), app);
		// Must be set while start() runs. It is cleared in finally, so later plain starts read the
		// default data even when this start fails.
		System.setProperty("stub.server.data", data.toString());
		try {
			return start();
		} finally {
			System.clearProperty("stub.server.data");
		}
	}

	/** A server on 8790 that answers every request with 503, as a backend that is down. */
	public static HttpServer startFailing() throws InterruptedException {
		for (int i = 0; ; i++) {
			try {
				// Bound to loopback only. A backlog of 0 means the system default.
				final HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
				down.createContext("/", exchange -> {
					// A length of -1 sends no body, so the app gets only the 503 status.
					exchange.sendResponseHeaders(503, -1);
					exchange.close();
				});
				down.start();
				return down;
			} catch (IOException e) {
				// The same wait of about 10 minutes as start() while another run holds the port.
				if (i >= 600)
					throw new UncheckedIOException(e);
				Thread.sleep(1000);
			}
		}
	}

	/** Runs the main looper for the given milliseconds. */
	public static void idle(long millis) throws InterruptedException {
		// Each step sleeps in real time so answers on other threads can arrive, and advances the
		// looper's clock by the same amount so delayed messages run. millis is rounded up to steps
		// of 100: 250 runs three steps.
		for (long t = 0; t < millis; t += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/** Runs the main looper until the condition holds, at most the given seconds; returns whether it holds. */
	public static boolean idleUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
		// seconds * 10 checks with 100 ms of idling between them. The last check after the loop
		// catches a condition met during the final step.
		for (int i = 0; i < seconds * 10; i++) {
			if (condition.getAsBoolean())
				return true;
			idle(100);
		}
		return condition.getAsBoolean();
	}

	/** The next activity the app started, waiting for it at most the given seconds. */
	public static Intent nextStartedActivity(int seconds) throws InterruptedException {
		// A one-element array, because the lambda can only write through a final reference.
		final Intent[] next = new Intent[1];
		// getNextStartedActivity removes the intent it returns, so a later call sees the one after
		// it.
		idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, seconds);
		return next[0];
	}
}
