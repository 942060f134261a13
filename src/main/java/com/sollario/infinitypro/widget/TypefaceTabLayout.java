/*
 * A Material tab layout that mirrors its tabs in a public list so that setTypeface can reach the
 * text views of every tab. The addTab and removeAllTabs overrides keep the list in step with the
 * layout.
 */
package com.sollario.infinitypro.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TypefaceTabLayout extends TabLayout {
	public ArrayList<Tab> mTabs = new ArrayList<>();

	public TypefaceTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void addTab(Tab tab, int position, boolean setSelected) {
		super.addTab(tab, position, setSelected);
		// During the superclass constructor this field is still null, because field initializers
		// run only after it returns.
		if (mTabs != null) {
			mTabs.add(position, tab);
		}
	}

	@Override
	public void removeAllTabs() {
		super.removeAllTabs();
		if (mTabs != null) {
			mTabs.clear();
		}
	}

	public void setTypeface(Typeface typeface) {
		for (Tab tab : mTabs) {
			ViewGroup tabView = tab.view;
			for (int i = 0; i < tabView.getChildCount(); i++) {
				if (tabView.getChildAt(i) instanceof TextView) {
					((TextView) tabView.getChildAt(i)).setTypeface(typeface);
				}
			}
		}
	}
}
