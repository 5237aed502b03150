/*
 * Tests of the shortcut notification across activities: the settings menu of both screens,
 * MySetting's checkbox with its ShowHide preference, and the tap on the notification itself. All
 * of them read the notification by NOTIFY_ME_ID through one shared shadow, so each sees what the
 * app last posted or cleared.
 */
package com.smart.quick.setting1;

import static com.smart.quick.setting1.MainActivityTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The settings menu opens MySetting, which shows and hides the shortcut; tapping it opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Robolectric gives each test a fresh application, so a notification posted in one test is not
	 * seen in another.
	 */
	private final ShadowNotificationManager notifications =
			shadowOf(app.getSystemService(NotificationManager.class));

	@Test
	public void settingsMenuOfBothScreensOpensMySettingWithNoInterstitial() {
		Activity[] screens = {Robolectric.buildActivity(MainActivity.class).setup().get(),
				Robolectric.buildActivity(SecondActivity.class).setup().get()};
		for (Activity screen : screens) {
			shadowOf(screen).clickMenuItem(R.id.action_settings);
			assertEquals(MySetting.class.getName(), target(shadowOf(screen).getNextStartedActivity()));
			// A second, empty pop shows that the menu started nothing else, such as an ad screen.
			assertNull(shadowOf(screen).getNextStartedActivity());
		}
	}

	@Test
	public void mySettingHidesAndShowsTheShortcut() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.action_settings);
		MySetting setting = Robolectric.buildActivity(MySetting.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		CheckBox shortcut = (CheckBox) setting.findViewById(R.id.checkBoxShortcut);
		SharedPreferences prefs = app.getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
		// No ShowHide is stored yet, so MySetting's default of 1 checks the box.
		assertTrue(shortcut.isChecked());

		shortcut.performClick();
		// The default passed here is 1, so reading 0 proves the click wrote the flag.
		assertEquals(0, prefs.getInt("ShowHide", 1));
		assertNull(notifications.getNotification(NotificationCls.NOTIFY_ME_ID));
		// A new MainActivity resumes with the flag at 0 and must not post the shortcut again.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(notifications.getNotification(NotificationCls.NOTIFY_ME_ID));

		MySetting again = Robolectric.buildActivity(MySetting.class).setup().get();
		shortcut = (CheckBox) again.findViewById(R.id.checkBoxShortcut);
		assertFalse(shortcut.isChecked());
		shortcut.performClick();
		// The default is 0 this time, so reading 1 proves the second write.
		assertEquals(1, prefs.getInt("ShowHide", 0));
		assertNotNull(notifications.getNotification(NotificationCls.NOTIFY_ME_ID));
	}

	@Test
	public void tappingTheShortcutOpensTheSplash() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		Notification shortcut = notifications.getNotification(NotificationCls.NOTIFY_ME_ID);
		// The PendingIntent starts its activity from the application context, so the intent is
		// recorded on the application's shadow rather than on an activity's.
		shortcut.contentIntent.send();
		assertEquals(SplashActivity.class.getName(),
				target(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
	}
}
