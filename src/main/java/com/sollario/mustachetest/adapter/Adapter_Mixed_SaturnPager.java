/*
 * A pager adapter with one page per publication in its public item list. Each page is a new
 * Fragment_MixedEdition_Saturn given the publication name as an argument, and the same name serves
 * as the page title.
 */
package com.sollario.mustachetest.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollario.infinitypro.object.config.AppConfig_Publication;
import com.sollario.mustachetest.fragment.content.editions.Fragment_MixedEdition_Saturn;

import java.util.ArrayList;

public class Adapter_Mixed_SaturnPager extends FragmentPagerAdapter {
	public ArrayList<AppConfig_Publication> mItems = new ArrayList<>();

	public Adapter_Mixed_SaturnPager(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Fragment getItem(int i) {
		// Passing the name through arguments lets the fragment get it back after it is recreated.
		Bundle args = new Bundle();
		args.putString(Fragment_MixedEdition_Saturn.ARG_PUBLICATION_NAME, mItems.get(i).mPublicationName);
		Fragment_MixedEdition_Saturn page = new Fragment_MixedEdition_Saturn();
		page.setArguments(args);
		return page;
	}

	@Override
	public CharSequence getPageTitle(int i) {
		return mItems.get(i).mPublicationName;
	}
}
