package com.sollario.tracking;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in: the analytics services can't be reached here, so each page view is written to the
 * log, one line holding the publication's name.
 */
public class TrackingHelper {
	public static final String TAG = "TrackingHelper";

	public void trackViewHomePage(Activity activity, String publicationName) {
		Log.i(TAG, "Home page view: " + publicationName);
	}
}
