/*
 * A frame layout that hosts one banner from the Google Mobile Ads library. Callers set the
 * activity, the advert config, the public ad size and the collapse flag before calling makeAdvert,
 * which builds the banner from them and starts a load. onResume forwards to the banner only once
 * one has been made.
 */
package com.sollario.infinitypro.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sollario.infinitypro.object.config.AppConfig_Advert;

public class AdvertView extends FrameLayout {
	public boolean collapse;
	public AdSize mAdSize;

	protected Activity mActivity;
	protected Application mApplication;
	protected AppConfig_Advert mAdConfig;
	protected AdView mAdView;

	public AdvertView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setActivity(Activity activity) {
		mActivity = activity;
	}

	public void setApplication(Application application) {
		mApplication = application;
	}

	public void setAdConfig(AppConfig_Advert adConfig) {
		mAdConfig = adConfig;
	}

	public void onResume() {
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	public void makeAdvert() {
		// Clears any earlier banner, so repeated calls leave the frame with exactly one child.
		removeAllViews();
		mAdView = new AdView(mActivity);
		mAdView.setAdSize(mAdSize);
		mAdView.setAdUnitId(mAdConfig.mAdUnitId);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// With collapse set, a failed load hides the whole frame; otherwise the frame
				// keeps its space.
				if (collapse) {
					setVisibility(GONE);
				}
			}
		});
		addView(mAdView);
		mAdView.loadAd(new AdRequest.Builder().build());
	}
}
