// Stand-in for the ad service's listener: not the real SDK. Nothing calls it, since no ad loads.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
