/*
 * Scroller styling: a font plus three colour strings that MixedStyleHandler parses with
 * Color.parseColor.
 */
package com.sollario.infinitypro.object.config;

public class AppConfig_Scroller {
	public AppConfig_Font mFont;
	public String mBackgroundColour;
	public String mForegroundColour;
	public String mSelectedColour;
}
