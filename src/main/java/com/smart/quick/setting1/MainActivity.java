/*
 * Shows a one-screen panel of device switches (Wi-Fi, mobile data, Bluetooth, GPS, airplane mode,
 * ringer, vibration, auto-rotation and auto-brightness), where each row pairs a control with a
 * status label and an icon. onCheckedChanged handles toggle changes, mostly by calling a
 * per-feature method that writes the device setting, and then redraws the row. onClick handles
 * taps on rows and settings icons and opens the matching system settings screen. Each onResume may
 * post the notification, then getResStatute re-reads the real device state and redraws every row.
 * Banner and interstitial ads start loading in onCreate.
 */
package com.smart.quick.setting1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint("NewApi")
public class MainActivity extends Activity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener
{
	public static final int NOTIFY_ME_ID = 1337;
	private static final int SETTINGS_RESULT = 1;
	Notification.Builder builder;
	public static NotificationManager notifyMgr = null;
	/**
	 * Set to this in onCreate after the views are bound. chckingGPS, getResStatute and
	 * mobileDataState reach system services through it, so they must not run before onCreate.
	 */
	private Context ctx;
	
	/**
	 * Fetched once when the activity is constructed. blueTooth() checks and switches this
	 * instance, while bluetoothState fetches the default adapter again on each refresh.
	 */
	final BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
	/**
	 * btnbluetoth and btnGPS are plain Buttons, not toggles. They have no checked state, so their
	 * on or off look is only the switch0n or switch0ff background that the code sets.
	 */
	Button btnbluetoth,btnGPS,btnNext;
	ToggleButton btnVibration,btnWF,btnRinger,btnmbldata,btnAirplan,btnRotation,btnBrightnes;
	ImageView btnWFseting,btnmbldataSeting,btnbluetothSeting,btnGPSseting,btnAirplanSeting,btnRingerSeting,btnVibrationSeting,btnRotationSeting,btnBrightnesSeting,im_anim_main;
	RelativeLayout layoutWiFi,layoutMobileData,layoutBluetooth,layoutGPS,layoutAirplan,layoutRinger,layoutVibration,layoutRotation,layoutBrightness;
	ImageView imgWiFi,imgMblData,imgBluetooth,imgGPS,imgAirPlan,imgRinger,imgVibration,imgRotation,imgBrightness;
	/**
	 * Opened in onResume from the private SettingPreference file; only the ShowHide key is read
	 * from it.
	 */
	SharedPreferences sharedPrefs;
	private Context context;

	TextView tv_WF,tv_mbledata,tv_bluetooth,tv_gps,tv_airplan,tv_ringer,tv_vib,tv_rotation,tv_brightnes;
	private AdView adView;
	private InterstitialAd mInterstitialAd;
	
	private int count=0;
	/**
	 * Copy of the ShowHide preference from the last onResume. 1, which is also the default when
	 * the key is absent, means the notification is triggered.
	 */
	private int iconState;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only creates the interstitial and starts loading it. It needs no views, so it can run
		// before setContentView.
		InterstitialAdmob();
		setContentView(R.layout.activity_main);
		// The banner view belongs to activity_main, so it can only be found after setContentView;
		// it starts loading with a default request.
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Must follow setContentView, because findViewById returns null until the layout is set,
		// and every later step uses these fields.
		intiRefrences();
		ctx = this;
		// The bg_anim2 resource must inflate to an AnimationDrawable or the cast below fails. The
		// view comes from intiRefrences, so this order is fixed.
		im_anim_main.setBackgroundResource(R.anim.bg_anim2);
		AnimationDrawable anim = (AnimationDrawable) im_anim_main.getBackground();
		anim.start();
		
		
	}
	/**
	 * Binds every view field from activity_main and registers listeners. Row layouts, settings
	 * icons, the Next button and the two plain Buttons go to onClick; the seven ToggleButtons go
	 * to onCheckedChanged.
	 */
	private void intiRefrences()
	{
		btnNext=(Button)findViewById(R.id.buttonNext);
		btnWF=(ToggleButton)findViewById(R.id.im_wifi);
		btnmbldata=(ToggleButton)findViewById(R.id.im_mbldata);
		btnbluetoth=(Button)findViewById(R.id.im_bluetooth);
		btnGPS=(Button)findViewById(R.id.im_gps);
		btnAirplan=(ToggleButton)findViewById(R.id.im_airplan);
		btnRinger=(ToggleButton)findViewById(R.id.im_ringer);
		btnVibration=(ToggleButton)findViewById(R.id.im_vibration);
		btnRotation=(ToggleButton)findViewById(R.id.im_rotation);
		btnBrightnes=(ToggleButton)findViewById(R.id.im_brightnes);
		btnWFseting=(ImageView)findViewById(R.id.im_wfSeting);
		btnmbldataSeting=(ImageView)findViewById(R.id.im_mbldataSeting);
		btnbluetothSeting=(ImageView)findViewById(R.id.im_bluetoothSetting);
		btnGPSseting=(ImageView)findViewById(R.id.im_gpsSeting);
		btnAirplanSeting=(ImageView)findViewById(R.id.im_airplanSetting);
		btnRingerSeting=(ImageView)findViewById(R.id.im_ringerSeting);
		btnVibrationSeting=(ImageView)findViewById(R.id.im_vibrationSeting);
		btnRotationSeting=(ImageView)findViewById(R.id.im_rotationSetting);
		btnBrightnesSeting=(ImageView)findViewById(R.id.im_brightnesSeting);
		im_anim_main=(ImageView)findViewById(R.id.im_anim_main);
		
		imgWiFi=(ImageView)findViewById(R.id.imageViewWiFi);
		imgMblData=(ImageView)findViewById(R.id.imageViewMobiledata);
		imgBluetooth=(ImageView)findViewById(R.id.imageViewBluetooth);
		imgGPS=(ImageView)findViewById(R.id.imageViewGPs);
		imgAirPlan=(ImageView)findViewById(R.id.imageViewAirPlan);
		imgRinger=(ImageView)findViewById(R.id.imageViewRinger);
		imgVibration=(ImageView)findViewById(R.id.imageViewVibration);
		imgRotation=(ImageView)findViewById(R.id.imageViewRotation);
		imgBrightness=(ImageView)findViewById(R.id.imageViewBrightness);
		tv_WF=(TextView)findViewById(R.id.tv_wifiND);
		tv_mbledata=(TextView)findViewById(R.id.tv_mobileED);
		tv_bluetooth=(TextView)findViewById(R.id.tv_tv_bluetoothNF);
		tv_gps=(TextView)findViewById(R.id.tv_GpsND);
		tv_airplan=(TextView)findViewById(R.id.tv_airplainNF);
		tv_ringer=(TextView)findViewById(R.id.tv_ringerED);
		tv_vib=(TextView)findViewById(R.id.tv_vibrationED);
		tv_rotation=(TextView)findViewById(R.id.tv_rotationED);
		tv_brightnes=(TextView)findViewById(R.id.tv_brightnesED);
		
		layoutWiFi=(RelativeLayout)findViewById(R.id.layoutWiFi);
		layoutMobileData=(RelativeLayout)findViewById(R.id.layoutMobileData);
		layoutBluetooth=(RelativeLayout)findViewById(R.id.layoutBluetooth);
		layoutGPS=(RelativeLayout)findViewById(R.id.layoutGPS);
		layoutAirplan=(RelativeLayout)findViewById(R.id.layoutAirplan);
		layoutRinger=(RelativeLayout)findViewById(R.id.layoutRinger);
		layoutVibration=(RelativeLayout)findViewById(R.id.layoutVibration);
		layoutRotation=(RelativeLayout)findViewById(R.id.layoutRotation);
		layoutBrightness=(RelativeLayout)findViewById(R.id.layoutBrightness);
		
		
		
		
		
		// A tap on any row opens that feature's system settings screen, the same as its settings
		// icon (see onClick).
		layoutWiFi.setOnClickListener(this);
		layoutMobileData.setOnClickListener(this);
		layoutBluetooth.setOnClickListener(this);
		layoutGPS.setOnClickListener(this);
		layoutAirplan.setOnClickListener(this);
		layoutRinger.setOnClickListener(this);
		layoutVibration.setOnClickListener(this);
		layoutRotation.setOnClickListener(this);
		layoutBrightness.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		// Listeners are attached here, before onResume runs. So every setChecked in getResStatute
		// that changes a toggle also runs onCheckedChanged, the same path as a user tap, except
		// where the refresh detaches a listener because its handler would change the device.
		btnWF.setOnCheckedChangeListener(this);
		btnmbldata.setOnCheckedChangeListener(this);
		btnAirplan.setOnCheckedChangeListener(this);
		btnRinger.setOnCheckedChangeListener(this);
		btnVibration.setOnCheckedChangeListener(this);
		btnRotation.setOnCheckedChangeListener(this);
		btnBrightnes.setOnCheckedChangeListener(this);
		
		btnWFseting.setOnClickListener(this);
		btnmbldataSeting.setOnClickListener(this);
		btnbluetothSeting.setOnClickListener(this);
		btnGPSseting.setOnClickListener(this);
		btnAirplanSeting.setOnClickListener(this);
		btnRingerSeting.setOnClickListener(this);
		btnVibrationSeting.setOnClickListener(this);
		// btnGPS and btnbluetoth use click listeners rather than checked-change ones, so taps on
		// them go to gps() and blueTooth().
		btnGPS.setOnClickListener(this);
		btnRotationSeting.setOnClickListener(this);
		btnBrightnesSeting.setOnClickListener(this);
		btnbluetoth.setOnClickListener(this);
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Only action_settings is handled here. Every other item falls back to the framework, and
		// its result is returned.
		switch (item.getItemId()) {
		case R.id.action_settings:

			Intent i = new Intent(this,MySetting.class);
			// MySetting is started first. The interstitial is then shown only if a load has
			// completed; otherwise the tap just opens MySetting.
			startActivity(i);
			// Show an Interstitial
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}



	/**
	 * Routes clicks by view id. A row and its settings icon call the same method, which opens the
	 * matching system settings screen. Only im_bluetooth and im_gps act directly, and buttonNext
	 * opens SecondActivity. Ids not listed fall to default and do nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layoutWiFi:
			wifiSeting();
			break;
		case R.id.im_wfSeting:
			wifiSeting();
			break;

		case R.id.layoutMobileData:
			mobileDataSetting();
			break;
		case R.id.im_mbldataSeting:
			mobileDataSetting();
			break;

		// A tap on the Bluetooth row opens Bluetooth settings, while the switch button in that row
		// turns Bluetooth on or off.
		case R.id.layoutBluetooth:
			blueToothSeting();
			break;
		case R.id.im_bluetooth:
			blueTooth();
			break;

		case R.id.im_bluetoothSetting:
			blueToothSeting();
			break;

		case R.id.layoutGPS:
			gpsSettign();
			break;
		case R.id.im_gps:
			gps();
			break;

		case R.id.im_gpsSeting:
			gpsSettign();
			break;

		case R.id.layoutAirplan:
			airplanSeting();
			break;
		case R.id.im_airplanSetting:
			airplanSeting();
			break;

		case R.id.layoutBrightness:
			brightnesSeting();
			break;
		case R.id.im_brightnesSeting:
			brightnesSeting();
			break;
		case R.id.layoutRinger:
			ringerSeting();
			break;

		case R.id.im_ringerSeting:
			ringerSeting();
			break;


		case R.id.layoutVibration:
			vibrationSeting();
			break;
		case R.id.im_vibrationSeting:
			vibrationSeting();
			break;

		case R.id.layoutRotation:
			rotationSeting();
			break;
		case R.id.im_rotationSetting:
			rotationSeting();
			break;



		case R.id.buttonNext:
			Intent i = new Intent(this,SecondActivity.class);
			startActivity(i);
			break;

		default:
			break;
		}

	}
	/**
	 * Opens the system sound settings; ringerSeting opens the same screen.
	 */
	private void vibrationSeting() {
		Intent intentSettings = new Intent() ;
		intentSettings.setAction(android.provider.Settings.ACTION_SOUND_SETTINGS);
		startActivity(intentSettings);

	}

	/**
	 * Maps the vibration toggle to a ringer mode. On gives RINGER_MODE_VIBRATE; off always gives
	 * RINGER_MODE_NORMAL, so turning vibration off from vibrate makes the phone ring rather than
	 * go silent. The ringer row is not redrawn here; the next onResume redraws both rows through
	 * ringVibMode.
	 */
	private void vibration(boolean enabled) {    
		AudioManager am = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);
		if(enabled)
		{    

			am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			tv_vib.setText("Vibration is turned ON");
			tv_vib.setTextColor(Color.parseColor("#A901DB"));
			imgVibration.setImageResource(R.drawable.vibon);
		}
		else
		{
			am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			tv_vib.setText("Vibration is turned OFF");
			tv_vib.setTextColor(Color.parseColor("#000000"));
			imgVibration.setImageResource(R.drawable.viboff);
		}
	}

	/**
	 * Reads whether the GPS provider is enabled, redraws the GPS row to match and returns that
	 * state. It runs on every onResume and at the start of gps(), and it uses ctx, so onCreate
	 * must have run.
	 */
	public boolean chckingGPS()
	{
		LocationManager statusCheck = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
		boolean statusOfGPS = statusCheck.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if(!statusOfGPS)
		{
			btnGPS.setBackgroundResource(R.drawable.switch0ff);
			tv_gps.setText("GPS is Disabled");
			tv_gps.setTextColor(Color.parseColor("#000000"));
			imgGPS.setImageResource(R.drawable.gpsoff);

		}
		else
		{
			btnGPS.setBackgroundResource(R.drawable.switch0n);
			tv_gps.setText("GPS is Enabled");
			tv_gps.setTextColor(Color.parseColor("#A901DB"));
			imgGPS.setImageResource(R.drawable.gpson);

		}	
		return statusOfGPS;


	}

	/**
	 * Opens the display settings; brightnesSeting opens the same screen.
	 */
	private void rotationSeting() {
		Intent intentSettings = new Intent() ;
		intentSettings.setAction(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
		startActivity(intentSettings);

	}

	/**
	 * Writes ACCELEROMETER_ROTATION directly: 1 when enabled, 0 otherwise. It draws nothing; the
	 * rotation case of onCheckedChanged updates the row after calling it.
	 */
	private void rotation(boolean enabled) {  


		if(!enabled)
		{    

			android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 0);
		}
		else 
		{
			android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 1);

		}
	}

	private void ringerSeting() {
		Intent intentSettings = new Intent() ;
		intentSettings.setAction(android.provider.Settings.ACTION_SOUND_SETTINGS);
		startActivity(intentSettings);

	}
	/**
	 * Sets RINGER_MODE_NORMAL when enabled and RINGER_MODE_SILENT otherwise, and returns the label
	 * text for the caller to show. For example, false gives Silent Mode selected. The vibration
	 * row is not redrawn here.
	 */
	private String ringer(boolean enabled) {    
		String ringMode;
		AudioManager am = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);
		if(enabled)
		{    
			am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			ringMode="Normal Mode selected";

		}
		else
		{
			am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			ringMode="Silent Mode selected";
		}
		return ringMode;
	}

	/**
	 * Opens the NetworkSetting activity of the com.android.phone package by explicit class name,
	 * not by a settings action, so it depends on that component being present on the device.
	 */
	private void mobileDataSetting() {
		Intent mIntent = new Intent(Intent.ACTION_MAIN,null);
		mIntent.setClassName("com.android.phone", "com.android.phone.NetworkSetting");
		startActivity(mIntent);
	}
	/**
	 * Switches mobile data through the hidden ConnectivityManager method setMobileDataEnabled,
	 * found by reflection. A missing method and exceptions from invoke are only printed, and the
	 * labels below are set whether or not the call took effect.
	 */
	private void mobileData(boolean enabled)
	{
		ConnectivityManager dataManager;
		dataManager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		@SuppressWarnings("rawtypes")
		Method dataMtd = null;
		// Both branches look up and invoke setMobileDataEnabled the same way. They differ only in
		// the argument passed and the row drawn afterwards.
		if(enabled)
		{
			try {
				dataMtd = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
				dataMtd.setAccessible(true);
				dataMtd.invoke(dataManager, true);
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			tv_mbledata.setText("Mobile data is On");
			tv_mbledata.setTextColor(Color.parseColor("#A901DB"));
			imgMblData.setImageResource(R.drawable.mobile_data2);



		}
		else
		{
			try {
				dataMtd = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
				dataMtd.setAccessible(true);
				dataMtd.invoke(dataManager, false);
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			tv_mbledata.setText("Mobile data is OFF");
			tv_mbledata.setTextColor(Color.parseColor("#000000"));
			imgMblData.setImageResource(R.drawable.mobile_data);


		}
	}

	/**
	 * Opens the location source settings; gps() opens the same screen after redrawing the row.
	 */
	private void gpsSettign() {
		Intent intentSettings = new Intent() ;
		intentSettings.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(intentSettings);

	}
	/**
	 * Draws the GPS row from the real state via chckingGPS, then redraws the switch and label as
	 * the opposite state. For example, with GPS off the row first shows Disabled, then Enabled in
	 * purple, while the icon keeps its gpsoff image.
	 */
	private void gps()
	{

		boolean gpsState=chckingGPS();
		if(!gpsState)
		{

			btnGPS.setBackgroundResource(R.drawable.switch0n);
			tv_gps.setText("GPS is Enabled");
			tv_gps.setTextColor(Color.parseColor("#A901DB"));
		}
		else{

			btnGPS.setBackgroundResource(R.drawable.switch0ff);
			tv_gps.setText("GPS is Disabled");
			tv_gps.setTextColor(Color.parseColor("#000000"));
		}
		// This is the only step that can change GPS. Whatever the user picks on this screen is
		// drawn when onResume runs chckingGPS on return.
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(intent);
	}
	private void brightnesSeting() {
		Intent intentSettings = new Intent() ;
		intentSettings.setAction(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
		startActivity(intentSettings);

	}
	/**
	 * Writes SCREEN_BRIGHTNESS_MODE directly, AUTOMATIC when enabled and MANUAL otherwise, then
	 * redraws the brightness row.
	 */
	@SuppressLint("ShowToast") 
	private void brightnes(boolean enabled) {
		if( enabled)
		{
			android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE,
					android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
			tv_brightnes.setText("Auto Brightness turned ON");
			tv_brightnes.setTextColor(Color.parseColor("#A901DB"));
			imgBrightness.setImageResource(R.drawable.brightnesson);


		}
		else {
			android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE,
					android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			tv_brightnes.setText("Auto Brightness turned Off");
			tv_brightnes.setTextColor(Color.parseColor("#000000"));
			imgBrightness.setImageResource(R.drawable.brightnessoff);

		}
	}

	private void blueToothSeting() {
		Intent intentBluetooth = new Intent() ;
		intentBluetooth.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
		startActivity(intentBluetooth);

	}
	/**
	 * Acts on the bluetooth field. When Bluetooth is off, it asks the system to enable it through
	 * the ACTION_REQUEST_ENABLE activity with request code 0; when it is on, it calls disable() at
	 * once.
	 */
	@SuppressLint("ShowToast") 
	private void blueTooth() {
		if (!bluetooth.isEnabled()) {
			// If Bluetooth is not on, request that it be enabled.
			startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),0);
			// The row is drawn as ON right away, before the user answers. When the request
			// activity closes, onResume runs bluetoothState and redraws the row from the adapter's
			// real state.
			tv_bluetooth.setText("Blutooth is turned ON");
			btnbluetoth.setBackgroundResource(R.drawable.switch0n);
			tv_bluetooth.setTextColor(Color.parseColor("#A901DB"));
			imgBluetooth.setImageResource(R.drawable.bluetoothon);

		} else {
			// disable() only starts switching off; the row is drawn OFF right away without waiting
			// for it to finish.
			bluetooth.disable();
			btnbluetoth.setBackgroundResource(R.drawable.switch0ff);

			tv_bluetooth.setText("Blutooth is turned OFF");
			tv_bluetooth.setTextColor(Color.parseColor("#000000"));
			imgBluetooth.setImageResource(R.drawable.bluetoothoff);
		}

	}

	private void airplanSeting() {
		Intent intentSettings = new Intent() ;
		intentSettings.setAction(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
		startActivity(intentSettings);

	}
	/**
	 * Flips AIRPLANE_MODE_ON in Settings.System, where only the value 1 counts as on, then
	 * broadcasts ACTION_AIRPLANE_MODE_CHANGED with a state extra holding the new value. For
	 * example, a stored 0 reads as off, so 1 is written and the extra is true.
	 */
	@SuppressLint("NewApi")
	private void airplanMode()
	{
		boolean isEnabled = android.provider.Settings.System.getInt(
				getContentResolver(), 
				android.provider.Settings.System.AIRPLANE_MODE_ON, 0) == 1;
		android.provider.Settings.System.putInt(
				getContentResolver(), 
				android.provider.Settings.System.AIRPLANE_MODE_ON, isEnabled ? 0 : 1);
		// Post an intent to reload
		Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		intent.putExtra("state", !isEnabled);
		sendBroadcast(intent);


	}
	/**
	 * This function will be use for when user click on setting and than turn on or off the wifi.
	 */
	private void wifiSeting() {
		Intent intentSettings = new Intent() ;
		intentSettings.setAction(android.provider.Settings.ACTION_WIFI_SETTINGS);
		startActivity(intentSettings);

	}
	/**
	 * Changes Wi-Fi only when the requested state differs from the adapter's, then redraws the
	 * row. For example, status true with Wi-Fi already on matches neither branch, so nothing is
	 * written or drawn. This is why the setChecked calls in wifiState do not switch Wi-Fi.
	 */
	private void wifi(boolean status)
	{
		WifiManager wifiManager = (WifiManager)getSystemService(Context.WIFI_SERVICE);
		if (status && !wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
			tv_WF.setText("WiFi is Turned ON");
			tv_WF.setTextColor(Color.parseColor("#A901DB"));
			imgWiFi.setImageResource(R.drawable.wifi2);
		} else if(!status && wifiManager.isWifiEnabled()){

		    wifiManager.setWifiEnabled(false);
			tv_WF.setText("WiFi is Turned OFF");
			tv_WF.setTextColor(Color.parseColor("#000000"));
			imgWiFi.setImageResource(R.drawable.wifi1);
		}
	}
	/**
	 * Called both for user taps and for every setChecked that changes a toggle while its listener
	 * is attached, including the nested setChecked calls in the airplane case. Each case reads its
	 * toggle's isChecked(), which equals the isChecked argument here.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.im_wifi:
			if(btnWF.isChecked()){
			wifi(true);
			}else
			wifi(false);
			break;
		case R.id.im_mbldata:
			if(btnmbldata.isChecked()){
			mobileData(true);
			}else
			mobileData(false);
			break;
		case R.id.im_airplan:
			// Turning the airplane toggle on opens the airplane settings screen; the device mode
			// itself is not written here. The Wi-Fi, Bluetooth and mobile data rows are redrawn as
			// off.
			if(btnAirplan.isChecked()){
			airplanSeting();
			tv_airplan.setText("Airplan mode ON");
			tv_airplan.setTextColor(Color.parseColor("#A901DB"));
			imgAirPlan.setImageResource(R.drawable.airon);
			// If the Wi-Fi toggle was on, this setChecked re-enters onCheckedChanged and runs
			// wifi(false), which really turns Wi-Fi off. btnmbldata.setChecked below does the same
			// through mobileData(false). The text set right after overrides what the nested call
			// drew.
			btnWF.setChecked(false);
    		tv_WF.setText("WiFi is Turned OFF");
    		tv_WF.setTextColor(Color.parseColor("#000000"));
    		imgWiFi.setImageResource(R.drawable.wifi1);
    		tv_bluetooth.setText("Blutooth is turned OFF");
			// Bluetooth has no toggle, so only its row is redrawn; the adapter is not touched.
			btnbluetoth.setBackgroundResource(R.drawable.switch0ff);
			tv_bluetooth.setTextColor(Color.parseColor("#000000"));
			imgBluetooth.setImageResource(R.drawable.bluetoothoff);
			btnmbldata.setChecked(false);
    		tv_mbledata.setText("Mobile data is OFF");
    		tv_mbledata.setTextColor(Color.parseColor("#000000"));
    		imgMblData.setImageResource(R.drawable.mobile_data);
			}else{
			// Turning the toggle off also opens the airplane screen. It drives Wi-Fi and mobile
			// data on through the same nested setChecked path, regardless of their earlier state.
			// The Bluetooth row is drawn ON without enabling the adapter, and all these labels are
			// drawn in black.
			airplanSeting();
    		tv_airplan.setText("Airplan mode OFF");
    		tv_airplan.setTextColor(Color.parseColor("#000000"));
    		imgAirPlan.setImageResource(R.drawable.airoff);
    		btnWF.setChecked(true);
    		tv_WF.setText("WiFi is Turned ON");
    		tv_WF.setTextColor(Color.parseColor("#000000"));
    		imgWiFi.setImageResource(R.drawable.wifi2);
    		btnbluetoth.setBackgroundResource(R.drawable.switch0n);
    		tv_bluetooth.setText("Blutooth is turned ON");
			tv_bluetooth.setTextColor(Color.parseColor("#000000"));
			imgBluetooth.setImageResource(R.drawable.bluetoothon);
			btnmbldata.setChecked(true);
    		tv_mbledata.setText("Mobile data is ON");
    		tv_mbledata.setTextColor(Color.parseColor("#000000"));
    		imgMblData.setImageResource(R.drawable.mobile_data2);
    		

			}
			
			break;
		case R.id.im_brightnes:
			if(btnBrightnes.isChecked()){
			brightnes(true);
			}else
			brightnes(false);
			break;
		case R.id.im_ringer:
			// The label text comes from ringer(); the colour and icon are chosen here.
			String r;
			if(btnRinger.isChecked()){
			 r = ringer(true);
			tv_ringer.setText(r);
			tv_ringer.setTextColor(Color.parseColor("#A901DB"));
			imgRinger.setImageResource(R.drawable.ringer2);
			}else
			{
			 r = ringer(false);
				tv_ringer.setText(r);
				tv_ringer.setTextColor(Color.parseColor("#000000"));
				imgRinger.setImageResource(R.drawable.ringer);
			}

			break;
		case R.id.im_vibration:
			if(btnVibration.isChecked()){
			vibration(true);
			}else
			vibration(false);
			break;
		case R.id.im_rotation:
			if(btnRotation.isChecked()){
				rotation(true);
				tv_rotation.setText("Rotation On");
				tv_rotation.setTextColor(Color.parseColor("#A901DB"));
				imgRotation.setImageResource(R.drawable.rotationon);
				}else
				{
					rotation(false);
					tv_rotation.setText("Rotation Off");
					tv_rotation.setTextColor(Color.parseColor("#000000"));
					imgRotation.setImageResource(R.drawable.rotationoff);
					
				}
			break;
		default:
			break;
		}
	}
	/**
	 * Runs on first start and on every return, including from the settings screens opened here, so
	 * each row picks up changes made elsewhere.
	 */
	@Override
	protected void onResume() {
		super.onResume();
				sharedPrefs = getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
				// A missing ShowHide key reads as 1, so the notification is posted unless another
				// value was stored. For example, a stored 0 skips it.
				iconState=sharedPrefs.getInt("ShowHide", 1);
			if(iconState==1){
				//Triggering Notification
				NotificationCls.triggerNotification(this);
			}
		
			getResStatute();

	}
	
	/**
	 * Airplane is set first, with its listener detached: the airplane branch of onCheckedChanged
	 * would open the airplane settings screen and switch Wi-Fi and mobile data. The per-row reads
	 * that follow draw each row from the real device state.
	 */
	private void getResStatute(){
		boolean airState=isAirplaneModeOn(ctx);
		btnAirplan.setOnCheckedChangeListener(null);
		if(airState){
			btnAirplan.setChecked(true);
    		tv_airplan.setText("Airplan Mode is Enabled");
    		imgAirPlan.setImageResource(R.drawable.airon);
		}else{
			btnAirplan.setChecked(false);
    		tv_airplan.setText("Airplan Mode is Disabled.");
    		imgAirPlan.setImageResource(R.drawable.airoff);
		}
		btnAirplan.setOnCheckedChangeListener(this);
    		// Each of these reads one feature and redraws its row. For the toggles, setChecked
    		// only fires the listener when the checked state changes, and the handler is then
    		// called with the state just read.
    		wifiState();
    		chckingGPS();
    		mobileDataStatus();
    		bluetoothState();
			ringVibMode();
    		rotationState();
    		brightnesState();

	}
	
	/**
	 * Draws the mobile data row from mobileDataState, where a failed reflective read counts as
	 * off.
	 */
	private void mobileDataStatus(){
		if(mobileDataState()){
			// If the toggle was off, this fires onCheckedChanged, which calls mobileData(true) and
			// so invokes setMobileDataEnabled with the state just read.
			btnmbldata.setChecked(true);
			tv_mbledata.setText("Mobile data is On");
			tv_mbledata.setTextColor(Color.parseColor("#A901DB"));
			imgMblData.setImageResource(R.drawable.mobile_data2); 
			}else{
				btnmbldata.setChecked(false);
			tv_mbledata.setText("Mobile data is OFF");
			tv_mbledata.setTextColor(Color.parseColor("#000000"));
			imgMblData.setImageResource(R.drawable.mobile_data);
			}
	}
	
	/**
	 * Draws the Wi-Fi row from WifiManager.isWifiEnabled(). The OFF text here differs from the one
	 * wifi() draws.
	 */
	private void wifiState(){
		WifiManager wifi = (WifiManager)getSystemService(Context.WIFI_SERVICE);
		if(wifi.isWifiEnabled()){
			// A change here fires onCheckedChanged and then wifi(true), which finds Wi-Fi already
			// on and does nothing, so the labels below are the ones shown.
			btnWF.setChecked(true);
    		tv_WF.setText("WiFi is Turned ON");
    		tv_WF.setTextColor(Color.parseColor("#A901DB"));
    		imgWiFi.setImageResource(R.drawable.wifi2);
		}else{
			btnWF.setChecked(false);
    		tv_WF.setText("WiFi is Turned OF");
    		tv_WF.setTextColor(Color.parseColor("#000000"));
    		imgWiFi.setImageResource(R.drawable.wifi1);

		}
	}
	
	/**
	 * Reads mobile data through the hidden getMobileDataEnabled method by reflection. Any
	 * exception, including a missing method or a failed call, is swallowed and leaves the result
	 * false.
	 */
	private boolean mobileDataState(){
		boolean mobileDataEnabled = false; // Assume disabled
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
		    // The lookup uses the manager's runtime class. getDeclaredMethod sees only methods
		    // declared by that exact class, not inherited ones.
		    Class<?> cmClass = Class.forName(cm.getClass().getName());
		    Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
		    method.setAccessible(true); // Make the method callable
		    // get the setting for "mobile data"
		    mobileDataEnabled = (Boolean)method.invoke(cm);
		} catch (Exception e) {
		    // Some problem accessible private API
		}
		return mobileDataEnabled;
	}
	
	/**
	 * Static, so it needs only a Context. Any nonzero value counts as on, and an absent setting
	 * defaults to 0, which reads as off.
	 */
	@SuppressLint("NewApi")
	public static boolean isAirplaneModeOn(Context context) {
	    int version = Build.VERSION.SDK_INT;
	    boolean IS_AIRPLANE_MODE;
	    // AIRPLANE_MODE_ON moved from Settings.System to Settings.Global in API 17
	    // (JELLY_BEAN_MR1), so the table is chosen by the running SDK level.
	    if (version < Build.VERSION_CODES.JELLY_BEAN_MR1){
	        IS_AIRPLANE_MODE = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0; // API < 17
	    } else {
	        IS_AIRPLANE_MODE = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;   // API >= 17
	    }
	    return IS_AIRPLANE_MODE;
	}
	
	/**
	 * Redraws the Bluetooth button and row from a freshly fetched default adapter.
	 */
	@SuppressLint("ShowToast") private void bluetoothState() {
		BluetoothAdapter  mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// getDefaultAdapter returns null on a device without Bluetooth. The row is then left as
		// laid out, and only a toast is shown.
		if (mBluetoothAdapter == null) {
		    // Device does not support Bluetooth
			 Toast.makeText(getApplicationContext(), "Device Not support Blutooth", 1000).show();
		}else{
				if (!mBluetoothAdapter.isEnabled()) {
					
					btnbluetoth.setBackgroundResource(R.drawable.switch0ff);
					tv_bluetooth.setText("Blutooth is turned Off");
					tv_bluetooth.setTextColor(Color.parseColor("#000000"));
					imgBluetooth.setImageResource(R.drawable.bluetoothoff);
				}else{
				
				btnbluetoth.setBackgroundResource(R.drawable.switch0n);
				tv_bluetooth.setText("Blutooth is turned ON");
				tv_bluetooth.setTextColor(Color.parseColor("#A901DB"));
				imgBluetooth.setImageResource(R.drawable.bluetoothon);
				}
			
		}
	}

	/**
	 * Reads SCREEN_BRIGHTNESS_MODE and redraws the auto-brightness row. A missing setting throws
	 * SettingNotFoundException, which is printed and leaves enabled at 0, the value of
	 * SCREEN_BRIGHTNESS_MODE_MANUAL, so the row is drawn off. Values other than manual and
	 * automatic leave the row unchanged.
	 */
	private void brightnesState(){
		int enabled = 0;
		try {
			enabled = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE);
		} catch (Settings.SettingNotFoundException e1) {
			e1.printStackTrace();
		}
		if( enabled ==android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
		{
			// setChecked fires brightnes() only when the toggle state changes, and brightnes()
			// then writes the mode just read and draws the row; the lines below draw the same text
			// again.
			btnBrightnes.setChecked(false);
			tv_brightnes.setText("Auto Brightness turned Off");
			tv_brightnes.setTextColor(Color.parseColor("#000000"));
			imgBrightness.setImageResource(R.drawable.brightnessoff);
		}
		else if(enabled==android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
		{
			btnBrightnes.setChecked(true);
			tv_brightnes.setText("Auto Brightness turned On");
			tv_brightnes.setTextColor(Color.parseColor("#A901DB"));
			imgBrightness.setImageResource(R.drawable.brightnesson);
		}
	}

	/**
	 * Only a stored 1 counts as on. 0, any other value, or a missing setting (read as 0) draws the
	 * row off.
	 */
	private void rotationState(){
		if (1 == android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION,0))
		{
			// A change of checked state here fires onCheckedChanged, which calls rotation() with
			// the value just read and draws the same text again.
			btnRotation.setChecked(true);
			tv_rotation.setText("Rotation On");
			tv_rotation.setTextColor(Color.parseColor("#A901DB"));
			imgRotation.setImageResource(R.drawable.rotationon);
		}else{
			btnRotation.setChecked(false);
			tv_rotation.setText("Rotation Off");
			tv_rotation.setTextColor(Color.parseColor("#000000"));
			imgRotation.setImageResource(R.drawable.rotationoff);
		}
	}
	
	/**
	 * Redraws the ringer and vibration rows from AudioManager.getRingerMode(). In SILENT and
	 * NORMAL the listeners stay attached, so a changed toggle runs ringer() or vibration(), and
	 * each sets the mode just read.
	 */
	private void ringVibMode(){
		AudioManager audio = (AudioManager) getBaseContext().getSystemService(Context.AUDIO_SERVICE);

		// Only the three standard ringer modes are handled; any other value leaves both rows as
		// they were. In SILENT the vibration row is not touched. In VIBRATE the ringer listener is
		// detached, as ringer(false) would switch the device to SILENT.
		switch( audio.getRingerMode() ){
		case AudioManager.RINGER_MODE_SILENT:
			btnRinger.setChecked(false);
			tv_ringer.setText("Silent Mode selected");
			tv_ringer.setTextColor(Color.parseColor("#000000"));
			imgRinger.setImageResource(R.drawable.ringer);
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			btnRinger.setOnCheckedChangeListener(null);
			btnRinger.setChecked(false);
			btnRinger.setOnCheckedChangeListener(this);
			// This setChecked keeps its listener, so a change runs vibration(true). That sets
			// RINGER_MODE_VIBRATE again and draws the row, and the texts below then replace its
			// label.
			btnVibration.setChecked(true);
			tv_ringer.setText("Vibrate Mode selected");
			tv_ringer.setTextColor(Color.parseColor("#000000"));
			imgRinger.setImageResource(R.drawable.ringer);
			tv_vib.setText("Vibration is turned On");
			tv_vib.setTextColor(Color.parseColor("#A901DB"));
			imgVibration.setImageResource(R.drawable.vibon);

			break;
		case AudioManager.RINGER_MODE_NORMAL:
			// Both calls can fire handlers, ringer(true) and vibration(false), and both set
			// RINGER_MODE_NORMAL, so their order does not change the result.
			btnRinger.setChecked(true);
			btnVibration.setChecked(false);
			tv_ringer.setText("Normal Mode selected");
			tv_ringer.setTextColor(Color.parseColor("#A901DB"));
			imgRinger.setImageResource(R.drawable.ringer2);
			tv_vib.setText("Vibration is turned Off");
			tv_vib.setTextColor(Color.parseColor("#000000"));
			imgVibration.setImageResource(R.drawable.viboff);
			break;
		default:
			break;
		}
	}
	/**
	 *================================== ADD Mob Interestional Ad==================================================================
	 */
	public void InterstitialAdmob() {
		// Interstitial Admob Ad
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		// The ad unit id comes from the interstitial_ad_unit_id string resource. onCreate calls
		// this after super.onCreate, so resources are available.
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.interstitial_ad_unit_id));
		// Create ad listener.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Loads a new ad after each one is closed, so onOptionsItemSelected can show one
				// next time once loading finishes.
				requestNewInterstitial();
			}
		});
		// Begin loading your interstitial.
		requestNewInterstitial();
	}

	/**
	 * Builds a new default AdRequest on each call. It is used for the first load and again after
	 * each close.
	 */
	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		mInterstitialAd.loadAd(adRequest);

	}
}
