/*
 * The launcher activity is found by resolving the launcher intent against the manifest rather than
 * by naming a class. nextStarted then drives the splash, alternating real sleeps with idling the
 * main looper until an activity start is recorded. The second test pauses the splash during that
 * wait and expects no start.
 */
package com.smart.quick.setting1;

import static com.smart.quick.setting1.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a launcher would: the manifest's launcher activity, its delay, then MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherSplashOpensMainActivityWithItsRows() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0);
		Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name)
				.asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();
		assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());

		// This allows up to 100 polls of 0.1 s, ten seconds of real time, for the delay to end.
		Intent next = nextStarted(splash, 100);
		assertNotNull("the splash opened nothing", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The progress bar is hidden by the time the next screen is started.
		assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());

		Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Three rows are printed for the test log, but only GPS is asserted, since Robolectric's
		// GPS provider starts enabled.
		System.out.println("MainActivity rows: "
				+ text(main, R.id.tv_wifiND) + " | " + text(main, R.id.tv_GpsND) + " | "
				+ text(main, R.id.tv_ringerED));
		assertEquals("GPS is Enabled", text(main, R.id.tv_GpsND));
	}

	@Test
	public void leavingDuringTheDelayOpensNothing() throws Exception {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		splash.pause();
		// With the splash paused, four seconds of polling must record no start.
		assertNull(nextStarted(splash.get(), 40));
	}

	/** Idles the main looper every 0.1 s, at most tenths times, until the activity starts another. */
	private static Intent nextStarted(Activity activity, int tenths) throws InterruptedException {
		Intent next = null;
		for (int i = 0; i < tenths && next == null; i++) {
			// The real sleep lets time-based work fall due before idle runs what the main looper
			// holds. The loop stops at the first recorded start.
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		return next;
	}
}
