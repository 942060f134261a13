/*
 * Robolectric tests of the home screen that Launcher.start opens through Activity_Main. They check
 * tabs against the configured publications, zone selection, tab and pager sync, page-view logging,
 * the banner advert, styling and the reset of the download listeners. Each test reads the config
 * loaded by the application and, where needed, changes preferences, config lists, connectivity or
 * static state before start, because the screen reads them while it is built.
 */
package com.sollario.mustachetest.fragment.content.editions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.sollario.mustachetest.MustacheApplication;
import com.sollario.readersdk.components.statics.ReaderManager;
import com.sollario.readersdk.widgets.FontCache;
import com.sollario.tracking.TrackingHelper;
import com.sollario.utilities.component.IndexedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.sollario.mustachetest.fragment.content.editions.Launcher.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * The cast holds only if Robolectric runs MustacheApplication; this is the same instance the
	 * screen reads its config from.
	 */
	private final MustacheApplication mApp = (MustacheApplication) RuntimeEnvironment.getApplication();

	/**
	 * Titles in the order the tabs were added, read from the layout's mirrored list.
	 */
	private static List<String> titles(Fragment_MixedEdition_SaturnContainer screen) {
		List<String> titles = new ArrayList<>();
		screen.mSupplementsTabLayout.mTabs.forEach(tab -> titles.add(tab.getText().toString()));
		return titles;
	}

	@Test
	public void startShowsOneTabPerReaderPublication() {
		var screen = start();

		// Expects the reader's three publications in config order, with the first pager child
		// showing the first name.
		assertEquals(Arrays.asList("Morning Post", "Weekend Review", "Sport Extra"), titles(screen));
		assertEquals("Morning Post", ((TextView) screen.mViewPager.getChildAt(0)).getText().toString());
	}

	@Test
	public void savedZoneGivesTheZonesPublications() {
		// commit writes the preference at once, so ZoneHelper sees North when the screen is built.
		PreferenceManager.getDefaultSharedPreferences(mApp).edit().putString("selected_zone", "North").commit();

		assertEquals(Arrays.asList("Weekend Review", "Sport Extra"), titles(start()));
	}

	@Test
	public void readerListOfOneHidesTheTabBar() {
		// Removing indices 1 and 2 leaves one publication, and the screen is then expected to hide
		// its tab bar.
		mApp.mAppConfigRoot.mReader.mPublications.subList(1, 3).clear();

		assertEquals(View.GONE, start().mSupplementsTabLayout.getVisibility());
	}

	@Test
	public void tabAndPagerFollowEachOther() {
		var screen = start();

		// Selecting tab 2 must move the pager to page 2, and moving the pager to page 1 must
		// select tab 1.
		screen.mSupplementsTabLayout.getTabAt(2).select();
		assertEquals(2, screen.mViewPager.getCurrentItem());
		screen.mViewPager.setCurrentItem(1);
		assertTrue(screen.mSupplementsTabLayout.mTabs.get(1).isSelected());
	}

	@Test
	public void pageViewsAreTrackedUnlessCoreRefresh() {
		var screen = start();
		screen.mViewPager.setCurrentItem(1);

		// Opening logs the first page and moving to page 1 logs the second, so two entries exist
		// before the flag is set.
		assertEquals("Home page view: Morning Post", getLogsForTag(TrackingHelper.TAG).get(0).msg);
		assertEquals("Home page view: Weekend Review", getLogsForTag(TrackingHelper.TAG).get(1).msg);
		screen.mIsCoreRefresh = true;
		// With mIsCoreRefresh true, moving to page 2 must add no third log entry.
		screen.mViewPager.setCurrentItem(2);
		assertEquals(2, getLogsForTag(TrackingHelper.TAG).size());
	}

	@Test
	public void connectedShowsBannerThatCollapsesWhenTheAdFails() {
		var screen = start();
		AdView adView = (AdView) screen.mAdvertContainer.getChildAt(0);

		// Expects the config's unit id and the standard banner size on a screen that is not
		// xlarge.
		assertEquals("ca-app-pub-3940256099942544/6300978111", adView.getAdUnitId());
		assertEquals(AdSize.BANNER, adView.getAdSize());
		// After setupBannerAd runs again the container is still visible; only once the main looper
		// runs its queued work is the failed load expected to collapse it.
		screen.setupBannerAd();
		assertEquals(View.VISIBLE, screen.mAdvertContainer.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, screen.mAdvertContainer.getVisibility());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void xlargeScreenGetsLeaderboard() {
		assertEquals(AdSize.LEADERBOARD, ((AdView) start().mAdvertContainer.getChildAt(0)).getAdSize());
	}

	@Test
	public void noConnectionHidesTheBanner() {
		// With no active network NetworkUtils.isConnected returns false, and the screen is then
		// expected to add no advert and hide the container.
		shadowOf(mApp.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		var screen = start();

		assertEquals(View.GONE, screen.mAdvertContainer.getVisibility());
		assertEquals(0, screen.mAdvertContainer.getChildCount());
	}

	@Test
	public void tabsTakeTheScrollerColoursAndFont() {
		var screen = start();

		// Background, selected text colour and the typeface of each tab's text are expected to
		// come from the scroller config.
		assertEquals(Color.parseColor("#1A237E"), ((ColorDrawable) screen.mSupplementsTabLayout.getBackground()).getColor());
		assertEquals(Color.WHITE, screen.mSupplementsTabLayout.getTabTextColors().getColorForState(new int[] {android.R.attr.state_selected}, 0));
		for (TabLayout.Tab tab : screen.mSupplementsTabLayout.mTabs) {
			ViewGroup tabView = tab.view;
			// Takes the last child of each tab view as its text view.
			TextView text = (TextView) tabView.getChildAt(tabView.getChildCount() - 1);
			// assertSame works because FontCache returns the cached object for a path that is
			// already loaded.
			assertSame(FontCache.get("fonts/DejaVuSans.ttf", mApp, true), text.getTypeface());
		}
	}

	@Test
	public void openingReplacesTheEditionDownloadListeners() {
		// Seeds the static map with one entry, so an empty map afterwards shows that start
		// replaced or cleared it.
		ReaderManager.mEditionsDownloadlisteners = new IndexedHashMap<>();
		ReaderManager.mEditionsDownloadlisteners.put("edition", new Object());
		start();

		assertTrue(ReaderManager.mEditionsDownloadlisteners.isEmpty());
	}
}
