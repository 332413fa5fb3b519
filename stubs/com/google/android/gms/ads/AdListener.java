/*
 * Stand-in for the ad service's AdListener: there is no ad network here. Only the callback that
 * the app overrides is kept.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
