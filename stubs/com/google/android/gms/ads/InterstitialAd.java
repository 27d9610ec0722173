// Stand-in for the ad SDK: an interstitial ad that never loads, so there is never one to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context pContext) {
	}

	public void loadAd(AdRequest pAdRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		// there is never a loaded ad to show
	}
}
