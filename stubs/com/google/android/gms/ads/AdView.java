// Stand-in for the ad service's banner view: not the real SDK. A plain, empty view that inflates
// from a layout; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty here; the real AdView requests and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
