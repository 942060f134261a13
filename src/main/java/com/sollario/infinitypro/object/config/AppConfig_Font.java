/*
 * Holds a font name; the scroller config refers to one of these.
 */
package com.sollario.infinitypro.object.config;

public class AppConfig_Font {
	public String mName;
}
