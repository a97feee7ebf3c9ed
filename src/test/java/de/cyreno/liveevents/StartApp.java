package de.cyreno.liveevents;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import de.cyreno.android.common.ui.activities.AppStartActivity;
import de.cyreno.liveevents.activities.TALMainActivity;
import de.cyreno.stubs.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README "Start"): runs the backend stand-in on 8790 and the app from its manifest
 * (TALApplication, launcher AppStartActivity) until the main screen shows, prints what the screen
 * shows and writes target/start-screen.png. Not a test: `mvn test` leaves it out by its name.
 *
 *     mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws InterruptedException {
		// the app's api_base_url is http://localhost:8790/
		server = AppServer.start();
	}

	@AfterClass
	public static void stopServer() {
		// JUnit 4 runs @AfterClass even when @BeforeClass failed, and then there is no server to
		// stop.
		if (server != null)
			server.stop();
	}

	@Test
	public void start() throws Exception {
		// -Dstart.log=true prints the app's log
		if (Boolean.getBoolean("start.log"))
			ShadowLog.stream = System.out;
		// as on a device, the games stored in Room read back
		HiddenStability.hide();
		// the launcher intent, as the home screen sends it
		final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), AppStartActivity.class.getName());
		// setup() takes the activity through create, start and resume, as a launch does.
		final ActivityController<AppStartActivity> start = Robolectric.buildActivity(AppStartActivity.class, launch).setup();
		System.out.println("== start screen: " + start.get().getClass().getSimpleName());

		// AppStartActivity waits for the initialisation, the paywall gate, the preload and the
		// pre-app ad, then starts the main activity and finishes
		final Intent next = AppServer.nextStartedActivity(60);
		// A null intent means the start screen started nothing within the wait.
		if (next == null) {
			// say why: the initialisation's failure, if it failed
			((TALApplication) RuntimeEnvironment.getApplication()).initializationFuture
					.exceptionally(error -> { error.printStackTrace(System.out); return null; });
			throw new AssertionError("the start screen opened no next screen; initialisation "
					+ ((TALApplication) RuntimeEnvironment.getApplication()).initializationFuture
					+ ", process lifecycle " + androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
					+ ", start screen " + start.get().getLifecycle().getCurrentState());
		}
		System.out.println("== next screen: " + next.getComponent().getClassName());

		// Robolectric records started activities but does not launch them, so the main screen is
		// built from the recorded intent.
		final ActivityController<TALMainActivity> main = Robolectric.buildActivity(TALMainActivity.class, next).setup();
		final TALMainActivity activity = main.get();
		// let the default tab load its data from the stand-in
		AppServer.idle(8000);

		final Toolbar toolbar = activity.findViewById(R.id.toolbar);
		System.out.println("== main screen: " + activity.getClass().getSimpleName());
		System.out.println("title: " + toolbar.getTitle());
		final AHBottomNavigation tabs = activity.findViewById(R.id.bottom_navigation);
		final List<String> tabTitles = new ArrayList<>();
		for (int i = 0; i < tabs.getItemsCount(); i++)
			tabTitles.add((i == tabs.getCurrentItem() ? "*" : "") + tabs.getItem(i).getTitle(activity));
		System.out.println("tabs: " + String.join(" | ", tabTitles));
		System.out.println("content: " + activity.currentFragment.getClass().getSimpleName());
		for (String line : listLines(activity.findViewById(R.id.fragmentContainer)))
			System.out.println("  - " + line);

		final File png = new File("target/start-screen.png");
		writePng(activity, png);
		System.out.println("== screenshot: " + png.getAbsolutePath());
	}

	/** The texts of each list item shown in the view (the items of its recycler views), one line per item. */
	private static List<String> listLines(View root) {
		final List<String> lines = new ArrayList<>();
		collect(root, lines);
		return lines;
	}

	/**
	 * Only the children of a RecyclerView become lines. Other groups are only searched for
	 * recyclers, and a recycler inside an item is flattened into that item's texts.
	 */
	private static void collect(View view, List<String> lines) {
		if (view instanceof RecyclerView) {
			final RecyclerView list = (RecyclerView) view;
			for (int i = 0; i < list.getChildCount(); i++) {
				// LinkedHashSet keeps the order in which texts are found and drops repeats, so a
				// text shown twice in one item is printed once.
				final Set<String> texts = new LinkedHashSet<>();
				texts(list.getChildAt(i), texts);
				// Items with no visible text add no line.
				if (!texts.isEmpty())
					lines.add(String.join(" / ", texts));
			}
		} else if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				collect(group.getChildAt(i), lines);
		}
	}

	private static void texts(View view, Set<String> texts) {
		// A view that is not visible hides its whole subtree, so none of its children are read.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView) {
			final CharSequence text = ((TextView) view).getText();
			// Blank or whitespace-only texts are skipped; kept texts are trimmed.
			if (text != null && text.toString().trim().length() > 0)
				texts.add(text.toString().trim());
		} else if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				texts(group.getChildAt(i), texts);
		}
	}

	private static void writePng(Activity activity, File file) throws Exception {
		final View decor = activity.getWindow().getDecorView();
		// createBitmap throws on a width or height of 0, which a decor view that was never laid
		// out has; 1 is the least allowed.
		final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		// A new ARGB_8888 bitmap is transparent, so parts without a background would come out
		// transparent in the PNG.
		canvas.drawColor(Color.WHITE);
		decor.draw(canvas);
		// The path is relative to the working directory; mkdirs creates target/ if it is missing.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
