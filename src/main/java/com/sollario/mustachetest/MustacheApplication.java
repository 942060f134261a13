/*
 * Process-wide state: on create it reads app_config.json from the assets into the config tree with
 * Gson, then builds the zone and tracking helpers and records whether the screen is extra-large.
 * Other code reads these fields and calls the advert lookup and the style handler factory, both of
 * which read the loaded config.
 */
package com.sollario.mustachetest;

import android.app.Application;
import android.content.res.Configuration;

import com.google.gson.Gson;
import com.sollario.infinitypro.object.config.AppConfig_Advert;
import com.sollario.mustachetest.component.MixedStyleHandler;
import com.sollario.mustachetest.component.ZoneHelper;
import com.sollario.mustachetest.object.config.AppConfig_Root;
import com.sollario.tracking.TrackingHelper;

import java.io.InputStreamReader;
import java.io.Reader;

public class MustacheApplication extends Application {
	public AppConfig_Root mAppConfigRoot;
	public ZoneHelper mZoneHelper;
	public TrackingHelper mTrackingHelper;
	public boolean isXLargeTab;

	@Override
	public void onCreate() {
		super.onCreate();

		try (Reader reader = new InputStreamReader(getAssets().open("app_config.json"), "UTF-8")) {
			mAppConfigRoot = new Gson().fromJson(reader, AppConfig_Root.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		mZoneHelper = new ZoneHelper(this);
		mTrackingHelper = new TrackingHelper();
		isXLargeTab = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	public AppConfig_Advert getAdvertObject(String type, String page) {
		if (mAppConfigRoot != null && mAppConfigRoot.mAdverts != null) {
			for (AppConfig_Advert advert : mAppConfigRoot.mAdverts) {
				// Returns the first advert whose type and page both match; type and page must be
				// non-null, or equals throws.
				if (type.equals(advert.mType) && page.equals(advert.mPage)) {
					return advert;
				}
			}
		}
		return null;
	}

	public MixedStyleHandler getMixedStyleHandler() {
		return new MixedStyleHandler(mAppConfigRoot.mScroller);
	}
}
