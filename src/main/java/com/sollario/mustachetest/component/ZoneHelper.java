/*
 * Finds the config zone whose name is saved under the selected_zone preference, or returns null.
 */
package com.sollario.mustachetest.component;

import android.preference.PreferenceManager;

import com.sollario.mustachetest.MustacheApplication;
import com.sollario.mustachetest.object.config.AppConfig_Zone;

public class ZoneHelper {
	private final MustacheApplication mApplication;

	public ZoneHelper(MustacheApplication application) {
		mApplication = application;
	}

	public AppConfig_Zone getSelectedZone() {
		String zoneName = PreferenceManager.getDefaultSharedPreferences(mApplication).getString("selected_zone", null);
		// A missing saved zone, config or zone list gives null; otherwise the first zone with a
		// matching name wins.
		if (zoneName != null && mApplication.mAppConfigRoot != null && mApplication.mAppConfigRoot.mZones != null) {
			for (AppConfig_Zone zone : mApplication.mAppConfigRoot.mZones) {
				if (zoneName.equals(zone.mZoneName)) {
					return zone;
				}
			}
		}
		return null;
	}
}
