/*
 * Shows a dashboard of device state (language, time zone, screen size, battery, running tasks and
 * memory, installed apps and storage) with rows and icons that open matching system settings
 * screens. onCreate binds the views, starts the ads and the background animation, registers the
 * battery receiver and reads internal storage once. onResume then fills each text row through one
 * helper per row, and the receiver rewrites the battery row on every broadcast. onClick dispatches
 * on view id to a settings intent.
 */
package com.smart.quick.setting1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SecondActivity extends Activity implements View.OnClickListener {

	ImageView im_anim, WFhotSpot, laguage, dateTme,
	background, battryInfo, task, apps, files, WFhotSpotSeting,
	laguageSeting, dateTmeSeting, backgroundSeting, battryInfoSeting;
	RelativeLayout layoutMain, layoutLanguage, layoutTimeDate, layoutBackground,
	layoutHotSpot, layoutBatryInfo, layoutTask, layoutApps, layoutFiles;  

	DecimalFormat outputFormat;

	private Context contxt; 
	static AnimationDrawable anim;

	Button butnPrev;
	/**
	 * Read from DeviceMemory once per creation; only occupiedSpace is displayed, in the apps row
	 * built in onResume.
	 */
	float totalSpace;
	private float occupiedSpace;
	private float freeSpace;

	TextView tv_WFhotSpot, tv_laguage, tv_dateTme, tv_background,
	tv_battryInfo, tv_task, tv_apps, tv_files;
	protected String batLevl;

	WifiApManager wfApManager;
	protected WifiManager wifi_manager;
	
	private AdView adView;

	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts loading the interstitial early so it can be ready when the settings menu item
		// tries to show it.
		InterstitialAdmob();

		overridePendingTransition(R.anim.pull_in_from_left, R.anim.hold);

		contxt = this;
		setContentView(R.layout.activity_second);

		//ADMOB
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Must follow setContentView, because findViewById searches the inflated layout, and must
		// come before the im_anim and receiver steps, which use the views it binds.
		refInit();
		
		im_anim.setBackgroundResource(R.anim.bg_anim2);
		// getBackground returns the AnimationDrawable inflated from bg_anim2 just above, and start
		// runs its frames.
		AnimationDrawable anim = (AnimationDrawable) im_anim.getBackground();
		anim.start();

		// ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver runs soon after
		// registering with the current state; tv_battryInfo must already be bound by refInit.
		registerReceiver(this.mBatInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		totalSpace = DeviceMemory.getInternalStorageSpace();
		occupiedSpace = DeviceMemory.getInternalUsedSpace();
		freeSpace = DeviceMemory.getInternalFreeSpace();

		// Prints at most two decimals and drops trailing zeros, so 1234.5678 becomes 1234.57 and
		// 12.50 becomes 12.5.
		outputFormat = new DecimalFormat("#.##");

	}

	/**
	 * Binds every row, icon and label, and makes this activity the click listener for all of them.
	 * Only ids that have a case in onClick react. The task, apps and files rows and the plain row
	 * icons have no case there, so tapping them does nothing.
	 */
	private void refInit() {

		layoutHotSpot = (RelativeLayout) findViewById(R.id.layoutHotSpot);
		layoutLanguage = (RelativeLayout) findViewById(R.id.layoutLanguage);
		layoutTimeDate = (RelativeLayout) findViewById(R.id.layoutTimeDate);
		layoutBackground = (RelativeLayout) findViewById(R.id.layoutBackground);
		layoutBatryInfo = (RelativeLayout) findViewById(R.id.layoutBatryInfo);
		layoutTask = (RelativeLayout) findViewById(R.id.layoutTask);
		layoutApps = (RelativeLayout) findViewById(R.id.layoutApps);
		layoutFiles = (RelativeLayout) findViewById(R.id.layoutFiles);
		layoutMain = (RelativeLayout) findViewById(R.id.main);

		butnPrev = (Button) findViewById(R.id.buttonPrev);

		WFhotSpot = (ImageView) findViewById(R.id.imageViewWiFiHotSpot);
		laguage = (ImageView) findViewById(R.id.imageViewLanguage);
		dateTme = (ImageView) findViewById(R.id.imageViewDateTime);
		background = (ImageView) findViewById(R.id.imageViewBackground);
		battryInfo = (ImageView) findViewById(R.id.imageViewBatryInfo);
		task = (ImageView) findViewById(R.id.imageViewTask);
		apps = (ImageView) findViewById(R.id.imageViewApps);
		files = (ImageView) findViewById(R.id.imageViewFile);
		im_anim=(ImageView) findViewById(R.id.im_anim);
		

		WFhotSpotSeting = (ImageView) findViewById(R.id.imageViewWiFiHotSpotSeting);
		laguageSeting = (ImageView) findViewById(R.id.imageViewLanguageSeting);
		dateTmeSeting = (ImageView) findViewById(R.id.imageViewDateTimeSeting);
		backgroundSeting = (ImageView) findViewById(R.id.imageViewBackgroundSeting);
		battryInfoSeting = (ImageView) findViewById(R.id.imageViewBatryInfoSeting);

		tv_WFhotSpot = (TextView) findViewById(R.id.tv_hotspotED);
		tv_laguage = (TextView) findViewById(R.id.tv_LanguageName);
		tv_dateTme = (TextView) findViewById(R.id.tv_dateName);
		tv_background = (TextView) findViewById(R.id.tv_backgroundNames);
		tv_battryInfo = (TextView) findViewById(R.id.tv_bateryInfoName);
		tv_task = (TextView) findViewById(R.id.tv_taskName);
		tv_apps = (TextView) findViewById(R.id.tv_appsName);
		tv_files = (TextView) findViewById(R.id.tv_filesName);

		layoutHotSpot.setOnClickListener(this);
		layoutLanguage.setOnClickListener(this);
		layoutTimeDate.setOnClickListener(this);
		layoutBackground.setOnClickListener(this);
		layoutBatryInfo.setOnClickListener(this);
		layoutTask.setOnClickListener(this);
		layoutApps.setOnClickListener(this);
		layoutFiles.setOnClickListener(this);

		WFhotSpot.setOnClickListener(this);
		butnPrev.setOnClickListener(this);
		laguage.setOnClickListener(this);
		dateTme.setOnClickListener(this);
		background.setOnClickListener(this);
		battryInfo.setOnClickListener(this);
		task.setOnClickListener(this);
		apps.setOnClickListener(this);
		files.setOnClickListener(this);

		WFhotSpotSeting.setOnClickListener(this);
		laguageSeting.setOnClickListener(this);
		dateTmeSeting.setOnClickListener(this);
		backgroundSeting.setOnClickListener(this);
		battryInfoSeting.setOnClickListener(this);

	}
    private float convertFahrenheitToCelcius(float fahrenheit) {
        return ((fahrenheit - 32) * 5 / 9);
    }
     
    /**
     * For example, 28.7 °C gives 28.7 × 9 / 5 + 32, about 83.66 °F.
     */
    private float convertCelciusToFahrenheit(float celsius) {
        return ((celsius * 9) / 5) + 32;
    }
	
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctxt, Intent intent) {

			// The level is printed as given with a percent sign, so 85 shows 85%. A missing extra
			// falls back to 0, and a missing temperature shows 0.0 °C and 32.0 °F.
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			batLevl = String.valueOf(level) + "%";
			int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
			// EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 287 gives 28.7 °C.
			float temC=(float) temp/10;
			float temF= convertCelciusToFahrenheit(temC);
			tv_battryInfo.setText("Charge rate: " + String.valueOf(level)+ "%, Temp:" + temC +" °C| "+temF +" °F");
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.action_settings:

			Intent i = new Intent(SecondActivity.this, MySetting.class);
			startActivity(i);
			// MySetting is started first, and the interstitial is shown only if its load has
			// finished; otherwise no ad appears for this tap. Returning true marks the item as
			// handled.
			if(mInterstitialAd.isLoaded())
                mInterstitialAd.show();
			return true;
		default:
			return super.onOptionsItemSelected(item);

		}
	}

	/**
	 * Targets the tethering screen by explicit component name in the system Settings package;
	 * startActivity throws ActivityNotFoundException when the device has no such activity.
	 */
	public void portableHotSpot() {
		Intent tetherSettings = new Intent();
		tetherSettings.setClassName("com.android.settings",
				"com.android.settings.TetherSettings");
		startActivity(tetherSettings);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.buttonPrev:
			
			finish();
			break;

		case R.id.imageViewWiFiHotSpotSeting:

			portableHotSpot();
			break;

		case R.id.imageViewLanguageSeting:

			// ActivityNotFoundException is caught here, so on a device without this component the
			// tap only logs the stack trace.
			try {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setClassName("com.android.settings",
						"com.android.settings.LanguageSettings");
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case R.id.imageViewDateTimeSeting:
	        // Uses the public ACTION_DATE_SETTINGS action rather than a component name, with
	        // request code 0.
	        startActivityForResult(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS),0);
			break;

		case R.id.imageViewBackgroundSeting:

			Intent brightness = new Intent();
			brightness.setClassName("com.android.settings",
					"com.android.settings.DisplaySettings");
			startActivity(brightness);
			break;
		case R.id.imageViewBatryInfoSeting:
			Intent intentBatteryUsage  = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
		    startActivity(intentBatteryUsage);
			break;
		// The row cases below repeat the icon cases above, so a change to one settings target has
		// to be made in both places.
		case R.id.layoutHotSpot:

			portableHotSpot();
			break;
		case R.id.layoutLanguage:

			try {
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setClassName("com.android.settings",
						"com.android.settings.LanguageSettings");
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.layoutBackground:

			Intent brightness2 = new Intent();
			brightness2.setClassName("com.android.settings",
					"com.android.settings.DisplaySettings");
			startActivity(brightness2);
			break;
		case R.id.layoutBatryInfo:

			Intent intentBatteryUsage1 = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
		    startActivity(intentBatteryUsage1);
			break;
		case R.id.layoutTimeDate:

			 startActivityForResult(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS),0);
			 
			break;
		}

	}

	/**
	 * Logs each running task's base activity and id, writes the task count and available memory to
	 * the task row, and returns the megabyte figure, which onResume does not use.
	 */
	@SuppressLint("NewApi")
	private long memoryAndRuningTask() {

		List<ActivityManager.RunningTaskInfo> recentTasks = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
				.getRunningTasks(Integer.MAX_VALUE);
		int tot = recentTasks.size();

		for (int i = 0; i < recentTasks.size(); i++) {
			Log.d("Executed app", "Application executed : "
					+ recentTasks.get(i).baseActivity.toShortString()
					+ "\t\t ID: " + recentTasks.get(i).id + "");
		}

		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		// availMem is in bytes, and dividing by 1048576 (1024 × 1024) truncates to whole
		// megabytes, so 1610612736 bytes gives 1536.
		long availableMegs = mi.availMem / 1048576L;

		tv_task.setText("Tasks: " + tot + ", Free Memory: " + availableMegs
				+ "MB");
		return availableMegs;
	}

	@Override
	protected void onPause() {
		overridePendingTransition(R.anim.hold, R.anim.pull_out_to_left);
		super.onPause();
		// The screen closes whenever it leaves the foreground, so each visit recreates it and
		// rereads storage. One unregister releases both registrations of the battery receiver.
		finish();
		unregisterReceiver(this.mBatInfoReceiver);
	}

	@Override
	protected void onResume() {
		// Each helper below writes one row. The battery row is filled separately by the receiver
		// registered here.
		super.onResume();
		languageSet();
		timeZoneState();
		screeenResolutio();
		registerReceiver(this.mBatInfoReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));
		memoryAndRuningTask();
		tv_apps.setText("Installs: " + numbrOfInstalledApp() + ", Internal Use: "
				+ outputFormat.format(occupiedSpace) + " MB");
		sdcardSize();

	}

	/**
	 * Shows width and height in pixels with the density, for example 1080*1920 (480 dpi).
	 */
	private void screeenResolutio() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;
		int densitiy = displaymetrics.densityDpi;

		tv_background.setText(width + "*" + height + " (" + densitiy + " dpi)");

	}

	private void timeZoneState() {
		// Uses the default zone's short standard name, ignoring daylight time, followed by its
		// long name.
		TimeZone tz = TimeZone.getDefault();
		System.out.println("TimeZone   " + tz.getDisplayName(false,
				TimeZone.SHORT) + " Timezon id :: " + tz.getID());
		tv_dateTme.setText(tz.getDisplayName(false, TimeZone.SHORT) + ", " + tz.getDisplayName());

	}

	private void languageSet() {
		// Shows the default locale's name in the default display language, for example English
		// (United States).
		String langue = Locale.getDefault().getDisplayName();
		tv_laguage.setText(langue);

	}

	/**
	 * Reports the size and free space of primary external storage only when it is mounted;
	 * otherwise the row shows fixed zeros.
	 */
	private void sdcardSize() {
		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);

		if (isSDPresent) {
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
					.getPath());
			// Casting to long before multiplying keeps the product from overflowing int. For
			// example, 4096-byte blocks times 3,000,000 blocks is 12,288,000,000 bytes, which
			// integer division by 1048576 turns into 11718 MB.
			long byteTotalSize = (long) stat.getBlockSize()
					* stat.getBlockCount();
			long megAvailable = (long) stat.getBlockSize()
					* stat.getAvailableBlocks() / 1048576L;
			long megTotal = byteTotalSize / 1048576L;
			System.out.println("Megs :" + megAvailable);
			tv_files.setText("SD total:" + megTotal +", Free: " +megAvailable);
		} else {
			tv_files.setText("SD total:0MB, Free: 0 MB");
		}
	}
/*****Get Total Number of Installed Application in Devicee********/
	private int numbrOfInstalledApp() {

		// Counts every application the package manager lists, system packages included. Each one's
		// package, source directory and launch intent are logged; the intent is null for a package
		// without a launcher activity.
		PackageManager pm = getPackageManager();

		String TAG = "**Intalled Apps**";

		// get all packages
		List<ApplicationInfo> packages = pm
				.getInstalledApplications(PackageManager.GET_META_DATA);
		Log.d(TAG, "Installed package :" + packages.size());
		for (ApplicationInfo packageInfo : packages) {
			Log.d(TAG, "Installed package :" + packageInfo.packageName);
			Log.d(TAG, "Source dir : " + packageInfo.sourceDir);
			Log.d(TAG, "Launch Activity :"
					+ pm.getLaunchIntentForPackage(packageInfo.packageName));
		}
		return packages.size();
	}
	
	/**
	 * Creates the interstitial with the ad unit id from resources and loads the first ad. Closing
	 * an ad loads the next one, so later isLoaded checks can find a fresh ad.
	 */
	public void InterstitialAdmob() {
		 
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    mInterstitialAd.setAdListener(new AdListener() {
	        public void onAdClosed() {
	            requestNewInterstitial();
	        };
	    });
	    requestNewInterstitial();
	}
	 
	protected void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(adRequest);
	}
}
