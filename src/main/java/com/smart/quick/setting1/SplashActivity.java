/*
 * Shows a progress bar for about three seconds, then opens MainActivity and shows an interstitial
 * if one has loaded by then. The wait runs on a background thread. The ad starts loading in
 * onCreate so it has the delay to finish. The task is kept in a field so onPause can cancel it.
 */
package com.smart.quick.setting1;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity
{
	private InterstitialAd mInterstitialAd;
	private ProgressBar progressBar;
	private AsyncTask<String, String, String> myTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		InterstitialAdmob();
		
		setContentView(R.layout.activity_splash);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setVisibility(View.GONE);
		myTask = new MyTask().execute("");
	}	
	
	public class MyTask extends AsyncTask<String, String, String>
	{
			@Override
			protected void onPreExecute() {
				progressBar.setVisibility(View.VISIBLE);
				super.onPreExecute();
			}
		
			@Override
			protected String doInBackground(String... arg0) {
				try {
					// cancel(true) interrupts this sleep, and the catch lets the method return
					// early.
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				return "";
			}
			
			@Override
			protected void onPostExecute(String result) {
				progressBar.setVisibility(View.GONE);
				startActivity(new Intent(SplashActivity.this, MainActivity.class));
				// The interstitial appears over MainActivity only if its load finished within the
				// delay; otherwise none is shown.
				if(mInterstitialAd.isLoaded())
	                mInterstitialAd.show();
				super.onPostExecute(result);
			}
		}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Finishing on pause drops the splash from the back stack once MainActivity starts. A user
		// who leaves during the delay cancels the task, so it opens nothing and shows no ad.
		finish();
		myTask.cancel(true);
	}
	
	public void InterstitialAdmob() 
	{
	    // Same setup as in SecondActivity: closing an ad starts loading the next one.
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
