package com.alridor.indianrailway;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Test helpers: the railway API replacement (stubs/railwayapi) started once per JVM with the app's
 * railwayapi.url pointed at it, the app started from its launcher, and a bounded wait for Volley.
 */
final class TestSupport {

	/**
	 * Synchronized, and guarded by the property, so the API starts once per JVM. Port 0 lets the
	 * system pick a free port.
	 */
	static synchronized void startApi() throws Exception {
		if (System.getProperty("railwayapi.url") == null) {
			int port = railwayapi.RailwayApiStub.start(0).getAddress().getPort();
			System.setProperty("railwayapi.url", "http://127.0.0.1:" + port);
		}
	}

	/** Starts SplashActivity, lets its delay pass and opens the MainActivity it starts. */
	static MainActivity startApp() throws Exception {
		startApi();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Two seconds of looper time must cover the splash delay, or no MainActivity intent is
		// there to start.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
		return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	static void tapTile(MainActivity main, int position) {
		GridView grid = (GridView) main.findViewById(R.id.home_grid);
		// A fresh cell from the adapter is clicked. The tile's own click listener has to open the
		// screen, since no grid item click happens.
		grid.getAdapter().getView(position, null, grid).performClick();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds, for at most ten seconds. */
	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		// 200 rounds of 50 ms sleeps give about ten seconds, plus the time spent idling.
		for (int i = 0; i < 200; i++) {
			idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			// The sleep gives background threads time to answer. The main looper is idled each
			// round to deliver the results.
			Thread.sleep(50);
		}
		// Callers assert on the result, so a timeout fails where it is awaited.
		return false;
	}

	/** The screen shown in MainActivity's content frame. */
	static Fragment screen(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	/** The texts of the given views under root, joined by spaces. */
	static String text(View root, int... ids) {
		StringBuilder b = new StringBuilder();
		for (int id : ids)
			b.append(b.length() > 0 ? " " : "").append(((TextView) root.findViewById(id)).getText());
		return b.toString();
	}

	static boolean shown(View view) {
		// A missing view counts as not shown.
		return view != null && view.isShown();
	}
}
