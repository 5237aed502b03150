/*
 * Robolectric tests for MainActivity's quick-setting rows. Each test sets the simulated system
 * state through Android managers and their shadows, builds the activity, then clicks views and
 * checks both the device state and the row's label, switch or background drawable. State is always
 * set before the activity is built, because the assertions read what resume drew from it. The
 * static helpers read a view's text, checked state, background resource and an intent's target,
 * and the other test classes import them.
 */
package com.smart.quick.setting1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The per-test application. Its system services hold the simulated state that the activity
	 * reads and changes.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	private MainActivity start() {
		// setup() drives create, start, post-create, resume and visible, so the rows are already
		// drawn when the activity comes back.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Casting to TextView covers every label row. The other test classes reach this helper through
	 * a static import.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static boolean checked(Activity activity, int id) {
		return ((CompoundButton) activity.findViewById(id)).isChecked();
	}

	static int background(Activity activity, int id) {
		// The drawable's shadow records which resource built it, so switch0n and switch0ff can be
		// told apart without comparing images.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** Where a started intent leads: its component's class, else its action. */
	static String target(Intent intent) {
		// Explicit intents name a class and implicit ones an action, so a single string column in
		// the case tables covers both kinds.
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
	}

	private WifiManager wifi() {
		return (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
	}

	private AudioManager audio() {
		return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
	}

	private void setMobileData(boolean enabled) {
		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		shadowOf(tm).setDataEnabled(enabled);
		// This registers the same shadowed manager for the default data subscription, so a
		// per-subscription lookup sees the data flag set just above.
		shadowOf(tm).setTelephonyManagerForSubscriptionId(
				SubscriptionManager.getDefaultDataSubscriptionId(), tm);
	}

	@Test
	public void resumeShowsEachRowsRealStateAndPostsTheShortcut() {
		// Rows get mixed states here. Airplane mode and mobile data keep Robolectric's defaults,
		// both off, which the first assertions expect.
		wifi().setWifiEnabled(false);
		shadowOf(app.getSystemService(LocationManager.class))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		audio().setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
		Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);

		MainActivity main = start();

		assertEquals("Airplan Mode is Disabled.", text(main, R.id.tv_airplainNF));
		assertFalse(checked(main, R.id.im_airplan));
		assertEquals("WiFi is Turned OF", text(main, R.id.tv_wifiND));
		assertFalse(checked(main, R.id.im_wifi));
		assertEquals("GPS is Disabled", text(main, R.id.tv_GpsND));
		assertEquals(R.drawable.switch0ff, background(main, R.id.im_gps));
		assertEquals("Mobile data is OFF", text(main, R.id.tv_mobileED));
		assertEquals("Blutooth is turned ON", text(main, R.id.tv_tv_bluetoothNF));
		assertEquals(R.drawable.switch0n, background(main, R.id.im_bluetooth));
		assertEquals("Vibration is turned On", text(main, R.id.tv_vibrationED));
		assertTrue(checked(main, R.id.im_vibration));
		assertFalse(checked(main, R.id.im_ringer));
		assertEquals("Rotation On", text(main, R.id.tv_rotationED));
		assertEquals("Auto Brightness turned On", text(main, R.id.tv_brightnesED));
		assertTrue(checked(main, R.id.im_brightnes));
		// No ShowHide is stored in a fresh test, so the shortcut counts as shown and resume posts
		// it.
		assertNotNull(shadowOf(app.getSystemService(NotificationManager.class))
				.getNotification(NotificationCls.NOTIFY_ME_ID));
	}

	@Test
	public void resumeRefreshSwitchesNothingOnTheDevice() {
		// Airplane mode is on while Wi-Fi is still on. If the refresh launched a settings screen
		// or switched Wi-Fi to match, the next assertions would catch it.
		Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
		wifi().setWifiEnabled(true);
		audio().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();

		assertNull(shadowOf(main).getNextStartedActivity());
		assertTrue(wifi().isWifiEnabled());
		assertTrue(checked(main, R.id.im_airplan));

		// The click sets vibrate. Pausing and resuming must then redraw without writing back the
		// ringer mode seen at the first resume.
		main.findViewById(R.id.im_vibration).performClick();
		controller.pause().resume();
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio().getRingerMode());
	}

	@Test
	public void wifiSwitchTurnsWifiOnAndOff() {
		wifi().setWifiEnabled(false);
		MainActivity main = start();

		// Each click flips the real Wi-Fi state and redraws the label. The click path writes its
		// own label strings, which differ from the off text resume writes, so both are asserted.
		main.findViewById(R.id.im_wifi).performClick();
		assertTrue(wifi().isWifiEnabled());
		assertEquals("WiFi is Turned ON", text(main, R.id.tv_wifiND));

		main.findViewById(R.id.im_wifi).performClick();
		assertFalse(wifi().isWifiEnabled());
		assertEquals("WiFi is Turned OFF", text(main, R.id.tv_wifiND));
	}

	@Test
	public void mobileDataSwitchRedrawsItsRowWithoutTheHiddenSetter() {
		setMobileData(true);
		MainActivity main = start();
		assertEquals("Mobile data is On", text(main, R.id.tv_mobileED));
		assertTrue(checked(main, R.id.im_mbldata));

		// After the click only the label and switch are checked; the simulated data flag is not
		// read back.
		main.findViewById(R.id.im_mbldata).performClick();
		assertEquals("Mobile data is OFF", text(main, R.id.tv_mobileED));
		assertFalse(checked(main, R.id.im_mbldata));
	}

	@Test
	public void bluetoothButtonAsksToEnableOrDisables() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(false);
		MainActivity main = start();

		// With the adapter off, the click asks the user through startActivityForResult. The label
		// already reads ON before any answer comes back.
		main.findViewById(R.id.im_bluetooth).performClick();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE,
				shadowOf(main).getNextStartedActivityForResult().intent.getAction());
		assertEquals("Blutooth is turned ON", text(main, R.id.tv_tv_bluetoothNF));

		shadowOf(adapter).setEnabled(true);
		// With the adapter on, the click turns it off directly, with no request screen.
		main.findViewById(R.id.im_bluetooth).performClick();
		assertFalse(adapter.isEnabled());
		assertEquals("Blutooth is turned OFF", text(main, R.id.tv_tv_bluetoothNF));
		assertEquals(R.drawable.switch0ff, background(main, R.id.im_bluetooth));
	}

	@Test
	public void deviceWithoutBluetoothGetsAToast() {
		// This makes getDefaultAdapter return null, so the activity finds no adapter while it
		// starts.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		start();
		assertEquals("Device Not support Blutooth", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gpsButtonDrawsTheOppositeStateAndOpensLocationSettings() {
		MainActivity main = start();
		// GPS is not switched by the app: the click opens location settings and draws the opposite
		// of the state it saw. Here that state is off, because Robolectric's GPS provider starts
		// enabled.
		main.findViewById(R.id.im_gps).performClick();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
				shadowOf(main).getNextStartedActivity().getAction());
		assertEquals(R.drawable.switch0ff, background(main, R.id.im_gps));
		assertEquals("GPS is Disabled", text(main, R.id.tv_GpsND));

		// With the provider now disabled, the opposite state drawn by the next click is on.
		shadowOf(app.getSystemService(LocationManager.class))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		main.findViewById(R.id.im_gps).performClick();
		assertEquals(R.drawable.switch0n, background(main, R.id.im_gps));
		assertEquals("GPS is Enabled", text(main, R.id.tv_GpsND));
	}

	@Test
	public void airplaneSwitchOpensItsSettingsAndSwitchesWifi() {
		wifi().setWifiEnabled(true);
		MainActivity main = start();

		// The click opens airplane settings and switches Wi-Fi against the new mode. Both labels
		// follow that mode: mobile data reads ON after the second click even though the device's
		// data flag was never set. The second click reverses all of it.
		main.findViewById(R.id.im_airplan).performClick();
		assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS,
				shadowOf(main).getNextStartedActivity().getAction());
		assertFalse(wifi().isWifiEnabled());
		assertEquals("Airplan mode ON", text(main, R.id.tv_airplainNF));
		assertEquals("Mobile data is OFF", text(main, R.id.tv_mobileED));

		main.findViewById(R.id.im_airplan).performClick();
		assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS,
				shadowOf(main).getNextStartedActivity().getAction());
		assertTrue(wifi().isWifiEnabled());
		assertEquals("Airplan mode OFF", text(main, R.id.tv_airplainNF));
		assertEquals("Mobile data is ON", text(main, R.id.tv_mobileED));
	}

	@Test
	public void ringerSwitchSetsNormalOrSilent() {
		audio().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		MainActivity main = start();

		// The ringer switch moves between silent and normal, writing the mode to AudioManager.
		main.findViewById(R.id.im_ringer).performClick();
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio().getRingerMode());
		assertEquals("Silent Mode selected", text(main, R.id.tv_ringerED));

		main.findViewById(R.id.im_ringer).performClick();
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio().getRingerMode());
		assertEquals("Normal Mode selected", text(main, R.id.tv_ringerED));
	}

	@Test
	public void vibrationSwitchSetsVibrateOrNormal() {
		audio().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		MainActivity main = start();

		// The vibration switch moves between vibrate and normal, so it shares the ringer mode with
		// the ringer row.
		main.findViewById(R.id.im_vibration).performClick();
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio().getRingerMode());
		assertEquals("Vibration is turned ON", text(main, R.id.tv_vibrationED));

		main.findViewById(R.id.im_vibration).performClick();
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio().getRingerMode());
		assertEquals("Vibration is turned OFF", text(main, R.id.tv_vibrationED));
	}

	@Test
	public void rotationSwitchWritesAccelerometerRotation() throws Exception {
		MainActivity main = start();
		main.findViewById(R.id.im_rotation).performClick();
		// getInt without a default throws SettingNotFoundException when the key is absent, hence
		// the throws clause. Reading 1 shows the click wrote the key.
		assertEquals(1, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
		assertEquals("Rotation On", text(main, R.id.tv_rotationED));

		main.findViewById(R.id.im_rotation).performClick();
		assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));
		assertEquals("Rotation Off", text(main, R.id.tv_rotationED));
	}

	@Test
	public void brightnessSwitchWritesBrightnessMode() throws Exception {
		MainActivity main = start();
		// Starting from the default mode, the first click selects automatic and the second manual.
		// The labels follow the mode that was written.
		main.findViewById(R.id.im_brightnes).performClick();
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
				Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals("Auto Brightness turned ON", text(main, R.id.tv_brightnesED));

		main.findViewById(R.id.im_brightnes).performClick();
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
				Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals("Auto Brightness turned Off", text(main, R.id.tv_brightnesED));
	}

	@Test
	public void eachRowAndGearOpensItsSettingsScreen() {
		// Each row and its gear icon lead to the same screen. Mobile data is the one entry reached
		// through an explicit component rather than a Settings action.
		Object[][] cases = {
				{R.id.layoutWiFi, Settings.ACTION_WIFI_SETTINGS},
				{R.id.im_wfSeting, Settings.ACTION_WIFI_SETTINGS},
				{R.id.layoutMobileData, "com.android.phone.NetworkSetting"},
				{R.id.im_mbldataSeting, "com.android.phone.NetworkSetting"},
				{R.id.layoutBluetooth, Settings.ACTION_BLUETOOTH_SETTINGS},
				{R.id.im_bluetoothSetting, Settings.ACTION_BLUETOOTH_SETTINGS},
				{R.id.layoutGPS, Settings.ACTION_LOCATION_SOURCE_SETTINGS},
				{R.id.im_gpsSeting, Settings.ACTION_LOCATION_SOURCE_SETTINGS},
				{R.id.layoutAirplan, Settings.ACTION_AIRPLANE_MODE_SETTINGS},
				{R.id.im_airplanSetting, Settings.ACTION_AIRPLANE_MODE_SETTINGS},
				{R.id.layoutRinger, Settings.ACTION_SOUND_SETTINGS},
				{R.id.im_ringerSeting, Settings.ACTION_SOUND_SETTINGS},
				{R.id.layoutVibration, Settings.ACTION_SOUND_SETTINGS},
				{R.id.im_vibrationSeting, Settings.ACTION_SOUND_SETTINGS},
				{R.id.layoutRotation, Settings.ACTION_DISPLAY_SETTINGS},
				{R.id.im_rotationSetting, Settings.ACTION_DISPLAY_SETTINGS},
				{R.id.layoutBrightness, Settings.ACTION_DISPLAY_SETTINGS},
				{R.id.im_brightnesSeting, Settings.ACTION_DISPLAY_SETTINGS},
		};
		MainActivity main = start();
		for (Object[] c : cases) {
			// getNextStartedActivity removes the intent it returns, so each iteration sees only
			// what its own click started.
			main.findViewById((Integer) c[0]).performClick();
			assertEquals(c[1], target(shadowOf(main).getNextStartedActivity()));
		}
	}
}
