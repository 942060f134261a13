/*
 * Reader section of the config: the ordered list of publications it offers.
 */
package com.sollario.infinitypro.object.config;

import java.util.ArrayList;

public class AppConfig_Reader {
	public ArrayList<AppConfig_Publication> mPublications;
}
