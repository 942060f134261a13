/*
 * Turns the scroller's colour strings into colour ints, parsing again on each call.
 */
package com.sollario.mustachetest.component;

import android.graphics.Color;

import com.sollario.infinitypro.object.config.AppConfig_Scroller;

public class MixedStyleHandler {
	private final AppConfig_Scroller mScroller;

	public MixedStyleHandler(AppConfig_Scroller scroller) {
		mScroller = scroller;
	}

	public int getScrollerBackgroundColour() {
		// Color.parseColor throws IllegalArgumentException on an unknown string; "#1A237E" gives
		// the opaque 0xFF1A237E.
		return Color.parseColor(mScroller.mBackgroundColour);
	}

	public int getScrollerForegroundColour() {
		return Color.parseColor(mScroller.mForegroundColour);
	}

	public int getScrollerSelectedColour() {
		return Color.parseColor(mScroller.mSelectedColour);
	}
}
