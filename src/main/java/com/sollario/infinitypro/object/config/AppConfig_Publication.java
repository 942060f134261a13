/*
 * Names one publication; the pager uses this name as page title and argument.
 */
package com.sollario.infinitypro.object.config;

public class AppConfig_Publication {
	public String mPublicationName;
}
