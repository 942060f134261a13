/*
 * A named zone and the publications listed for it.
 */
package com.sollario.mustachetest.object.config;

import com.sollario.infinitypro.object.config.AppConfig_Publication;

import java.util.ArrayList;

public class AppConfig_Zone {
	public String mZoneName;
	public ArrayList<AppConfig_Publication> mAllPublcations;
}
