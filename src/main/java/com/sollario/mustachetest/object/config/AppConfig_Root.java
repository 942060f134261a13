/*
 * Top of the config tree that Gson fills from app_config.json; with Gson's default mapping the
 * field names must match the JSON keys.
 */
package com.sollario.mustachetest.object.config;

import com.sollario.infinitypro.object.config.AppConfig_Advert;
import com.sollario.infinitypro.object.config.AppConfig_Reader;
import com.sollario.infinitypro.object.config.AppConfig_Scroller;

import java.util.ArrayList;

public class AppConfig_Root {
	public AppConfig_Reader mReader;
	public AppConfig_Scroller mScroller;
	public ArrayList<AppConfig_Zone> mZones;
	public ArrayList<AppConfig_Advert> mAdverts;
}
