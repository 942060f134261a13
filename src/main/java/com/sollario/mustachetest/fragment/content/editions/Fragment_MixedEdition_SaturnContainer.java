/*
 * Shows a tab strip over a pager of publications, plus an optional banner advert.
 * onActivityCreated fills the pager adapter from the selected zone's publications or, failing
 * that, the reader configuration's list. It then ties the tabs to the pager and sets up the
 * advert, colours and tracking for the first page. A tab tap moves the pager, and a page change
 * selects the matching tab and records a page view. The isFromSwipe flag keeps those two listeners
 * from driving each other, and onResume repeats the advert setup.
 */
package com.sollario.mustachetest.fragment.content.editions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.tabs.TabLayout;
import com.sollario.infinitypro.object.config.AppConfig_Advert;
import com.sollario.infinitypro.object.config.AppConfig_Publication;
import com.sollario.infinitypro.widget.AdvertView;
import com.sollario.infinitypro.widget.TypefaceTabLayout;
import com.sollario.mustachetest.R;
import com.sollario.mustachetest.adapter.Adapter_Mixed_SaturnPager;
import com.sollario.mustachetest.component.Listeners;
import com.sollario.mustachetest.fragment.Fragment_MustacheBasic;
import com.sollario.mustachetest.object.config.AppConfig_Zone;
import com.sollario.readersdk.components.statics.ReaderManager;
import com.sollario.readersdk.widgets.FontCache;
import com.sollario.utilities.NetworkUtils;
import com.sollario.utilities.component.IndexedHashMap;

import java.util.ArrayList;

public class Fragment_MixedEdition_SaturnContainer extends Fragment_MustacheBasic implements Listeners.Listener_HeaderChanged {
	/**
	 * When true, trackPage records nothing, so pages shown during a core refresh are not counted
	 * as views.
	 */
	public boolean mIsCoreRefresh = false;

	protected TabLayout.OnTabSelectedListener mTabSelectedListener;
	protected Adapter_Mixed_SaturnPager mAdapter;
	protected AppConfig_Zone mSelectedZone;
	/**
	 * Last height given to headerLoaded; zero means none yet, so onActivityCreated skips passing
	 * it on again.
	 */
	protected int mHeaderHeight = 0;

	protected TypefaceTabLayout mSupplementsTabLayout;
	protected ViewPager mViewPager;
	/**
	 * True only while updateTabs selects a tab, so the tab listener can tell a swipe-driven
	 * selection from a user tap.
	 */
	protected boolean isFromSwipe;


	protected AppConfig_Advert mBannerAdConfig;
	protected AdvertView mAdvertContainer;
	protected AppConfig_Publication mSelectedPublication;

	@Override
	protected int getLayout() {
		return R.layout.fragment_edition_saturn_container;
	}

	@Override
	public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		try {
			mSupplementsTabLayout = view.findViewById(R.id.editionContent_supplementsTabLayout);
			mViewPager = view.findViewById(R.id.editionContent_viewPager);
			mAdvertContainer =  view.findViewById(R.id.banner_ad);
			// If a view is missing, the exception is caught and printed and the later fields stay
			// null; setupBannerAd and applyContentTheme check their views for null before use.
			mAdvertContainer.setActivity(getActivity());
			mAdvertContainer.collapse = true;
		} catch (Exception e){
			e.printStackTrace();
		}

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		try {
			// The static download-listener map is replaced with an empty one each time this runs,
			// which drops any listeners added earlier.
			ReaderManager.mEditionsDownloadlisteners = new IndexedHashMap<>();

			if (mSupplementsTabLayout != null && mMustacheApplication.mAppConfigRoot != null) {
				mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						try {
							// Skipped when updateTabs made the selection, because the pager is
							// already on that page.
							if (!isFromSwipe) {
								mViewPager.setCurrentItem(tab.getPosition());
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {

					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {

					}

				};

				mSupplementsTabLayout.setOnTabSelectedListener(mTabSelectedListener);

				mAdapter = new Adapter_Mixed_SaturnPager(getChildFragmentManager());

				//Check if a zone is selected, if so only show publications for that zone
				mSelectedZone = mMustacheApplication.mZoneHelper.getSelectedZone();

				// Zone publications take priority over the reader list. Only the reader branch
				// hides the tabs for a single publication, so a zone with one publication still
				// shows its tab strip.
				if(mSelectedZone != null && mSelectedZone.mAllPublcations != null){
					mAdapter.mItems = mSelectedZone.mAllPublcations;
				}else if (mMustacheApplication.mAppConfigRoot.mReader != null && mMustacheApplication.mAppConfigRoot.mReader.mPublications != null) {
					mAdapter.mItems = mMustacheApplication.mAppConfigRoot.mReader.mPublications;

					if(mAdapter.getCount() == 1){
						mSupplementsTabLayout.setVisibility(View.GONE);
					}
				}

				mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						try {
							// The position indexes the same list the adapter holds, so the tab
							// index and the tracked publication match the page.
							updateTabs(position);
							trackPage(position);
						} catch (Exception e){
							e.printStackTrace();
						}
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});
				mViewPager.setAdapter(mAdapter);

				// setupWithViewPager builds the tabs from the adapter, so it has to come after
				// setAdapter.
				mSupplementsTabLayout.setupWithViewPager(mViewPager);
                // Posted so it runs on a later pass of the main thread, after the tabs from
                // setupWithViewPager exist; a missing or empty font name keeps the default
                // typeface.
                mSupplementsTabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        //Apply Font  if defined
                        if (mMustacheApplication.mAppConfigRoot.mScroller != null
                                && mMustacheApplication.mAppConfigRoot.mScroller.mFont != null
                                && mMustacheApplication.mAppConfigRoot.mScroller.mFont.mName != null
                                && !mMustacheApplication.mAppConfigRoot.mScroller.mFont.mName.isEmpty()) {
                            try {
                                // The asset path is the font name prefixed with the fonts folder,
                                // e.g. a name of Roboto.ttf loads fonts/Roboto.ttf.
                                mSupplementsTabLayout.setTypeface(FontCache.get("fonts/" + mMustacheApplication.mAppConfigRoot.mScroller.mFont.mName, getActivity(), true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
			}

			// Null when no banner is configured for Home, which makes setupBannerAd hide the
			// container.
			mBannerAdConfig = mMustacheApplication.getAdvertObject("Banner", "Home");
			setupBannerAd();

			applyContentTheme();

			if (mHeaderHeight > 0) {
				headerLoaded(mHeaderHeight);
			}

			// The first page is tracked directly as position 0 rather than relying on the
			// page-change listener to report it.
			trackPage(0);

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Shows and loads the banner only when an advert config exists and the device is online;
	 * otherwise it hides the container. Extra-large tablets get the leaderboard size and all other
	 * devices the standard banner. This runs from onActivityCreated and again from every onResume,
	 * so the ad appears or disappears as connectivity changes between visits.
	 */
	protected void setupBannerAd(){
		try {
			if (mBannerAdConfig != null && NetworkUtils.isConnected(getActivity())) { //Check if ad supposed to show on this page

				if (mAdvertContainer != null) {
					mAdvertContainer.setVisibility(View.VISIBLE);
					mAdvertContainer.onResume();
					mAdvertContainer.setApplication(mMustacheApplication);
					mAdvertContainer.setAdConfig(mBannerAdConfig);
					if (mMustacheApplication.isXLargeTab) {
						mAdvertContainer.mAdSize = AdSize.LEADERBOARD;
					} else {
						mAdvertContainer.mAdSize = AdSize.BANNER;
					}

					mAdvertContainer.makeAdvert();
				}
			}else{
				if (mAdvertContainer != null) {
					mAdvertContainer.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Raises isFromSwipe around the select call so the tab listener does not set the pager item
	 * again; an out-of-range position throws and is caught.
	 */
	protected void updateTabs( int currentPosition){
		try {
			isFromSwipe = true;
			if (mSupplementsTabLayout != null && mSupplementsTabLayout.mTabs != null) {
				mSupplementsTabLayout.mTabs.get(currentPosition).select();
			}
			isFromSwipe = false;
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Takes the tab background, normal and selected text colours, and indicator colour from the
	 * mixed style handler; the indicator uses the selected text colour.
	 */
	public void applyContentTheme(){
		try {
			if (mSupplementsTabLayout != null) {
				mSupplementsTabLayout.setBackgroundColor(mMustacheApplication.getMixedStyleHandler().getScrollerBackgroundColour());
				mSupplementsTabLayout.setTabTextColors(mMustacheApplication.getMixedStyleHandler().getScrollerForegroundColour(), mMustacheApplication.getMixedStyleHandler().getScrollerSelectedColour());
				mSupplementsTabLayout.setSelectedTabIndicatorColor(mMustacheApplication.getMixedStyleHandler().getScrollerSelectedColour());
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Only stores the height; onActivityCreated calls this again with the stored value when it is
	 * above zero.
	 */
	@Override
	public void headerLoaded(int headerHeight) {
		try {
			mHeaderHeight = headerHeight;
		} catch (Exception e){
			e.printStackTrace();
		}
	}

    @Override
    public void onResume() {
        super.onResume();

        try {
            setupBannerAd();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

	/**
	 * Picks the list in the same order as the adapter, zone first and then reader, and reports the
	 * name of the publication at the given position. Nothing is tracked without a tracking helper,
	 * during a core refresh, or when the list is null or empty; a position past the end throws and
	 * is caught.
	 */
	protected void trackPage(int position){
		try {
			if(mMustacheApplication.mTrackingHelper != null && !mIsCoreRefresh) {
				ArrayList<AppConfig_Publication> publications = null;

				if (mSelectedZone != null && mSelectedZone.mAllPublcations != null) {
					publications = mSelectedZone.mAllPublcations;
				} else if (mMustacheApplication.mAppConfigRoot.mReader != null && mMustacheApplication.mAppConfigRoot.mReader.mPublications != null) {
					publications = mMustacheApplication.mAppConfigRoot.mReader.mPublications;
				}

				if(publications != null && publications.size() > 0){
					AppConfig_Publication activePublication = publications.get(position);
					mMustacheApplication.mTrackingHelper.trackViewHomePage(getActivity(), activePublication.mPublicationName);
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}
}
