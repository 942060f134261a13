/*
 * Test entry point and shared helper: main runs this class's tests through JUnit, and start builds
 * Activity_Main under Robolectric and returns the home screen fragment to other tests. The
 * printHomeScreen test prints the tabs, the current page, the banner state and the logged page
 * views to standard output.
 */
package com.sollario.mustachetest.fragment.content.editions;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sollario.mustachetest.activity.Activity_Main;
import com.sollario.tracking.TrackingHelper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/** The start: Robolectric hosts the app, launches Activity_Main and this prints its home screen. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	public static void main(String[] args) {
		// Both properties are set before JUnitCore runs, so they are in place when Robolectric
		// starts.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("https.proxyHost", "localhost");
		JUnitCore.main(Launcher.class.getName());
	}

	static Fragment_MixedEdition_SaturnContainer start() {
		Activity_Main activity = Robolectric.buildActivity(Activity_Main.class).setup().get();
		// Idling the main looper runs work still queued on the main thread before the fragment is
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return (Fragment_MixedEdition_SaturnContainer) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	@Test
	public void printHomeScreen() {
		var screen = start();
		for (int i = 0; i < screen.mAdapter.getCount(); i++) {
			// Marks the tab whose index equals the pager's current page.
			System.out.println("tab: " + screen.mSupplementsTabLayout.getTabAt(i).getText() + (i == screen.mViewPager.getCurrentItem() ? " [selected]" : ""));
		}
		System.out.println("page: " + ((TextView) screen.mViewPager.getChildAt(0)).getText());
		AdView adView = (AdView) screen.mAdvertContainer.getChildAt(0);
		// With no AdView child, as when offline, only the visibility is printed.
		System.out.println("banner: " + (screen.mAdvertContainer.isShown() ? "visible" : "gone") + (adView == null ? "" : ", ad " + adView.getAdSize() + " " + adView.getAdUnitId()));
		ShadowLog.getLogsForTag(TrackingHelper.TAG).forEach(item -> System.out.println("log: " + item.msg));
	}
}
