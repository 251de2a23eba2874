/*
 * Starts whichever activity the manifest names as the launcher and checks that it shows a
 * full-screen FrameLayout. It then waits for that activity to finish and start Stwarm, and
 * compares its csdk log lines against the expected lifecycle order.
 */
package com.sytafen.stwarm.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.sytafen.csdk.PlatformSDK;

@RunWith(RobolectricTestRunner.class)
public class StartViewTest {

	@Test
	public void launcherSplashIsFullScreenAndHandsOverToStwarm() throws Exception {
		// A debug build keeps CLog on (an earlier Stwarm in this JVM may have switched it off).
		PlatformSDK.getInstance().initSDK(null, true);
		Application app = RuntimeEnvironment.getApplication();
		// The launcher is looked up through the package manager, so the test does not hard-code
		// the splash class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create, start and resume, which write the first two
		// expected lines.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
		Activity splash = controller.get();

		ViewGroup content = splash.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof FrameLayout);
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		// Polls at most 100 times at 100 ms, about ten seconds, idling the main looper each time
		// so the splash's posted work can run.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(splash.isFinishing());
		assertEquals(Stwarm.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// Pausing writes the final "flash onPause" line that the log check expects.
		controller.pause();

		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("csdk")) {
			lines.add(item.msg);
		}
		assertEquals(List.of("flash onCreate", "flash onResume", "jump to stwarm view.", "flash onPause"), lines);
	}
}
