/*
 * Plain holder for one advert entry, matched by type and page.
 */
package com.sollario.infinitypro.object.config;

public class AppConfig_Advert {
	public String mType;
	public String mPage;
	public String mAdUnitId;
}
