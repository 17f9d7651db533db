package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the AdBuddiz ad SDK, which no registry here serves: it shows no ad and only logs
 * each call, so the game's end runs as it would with the real service.
 */
public final class AdBuddiz {

	private static String publisherKey;

	public static void setPublisherKey(String key) {
		publisherKey = key;
	}

	public static void showAd(Activity activity) {
		Log.i("AdBuddiz", "showAd " + activity.getClass().getSimpleName() + " key " + publisherKey);
	}
}
