/*
 * Base fragment that keeps the application object on attach and inflates whatever layout a
 * subclass names in getLayout.
 */
package com.sollario.mustachetest.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sollario.mustachetest.MustacheApplication;

public abstract class Fragment_MustacheBasic extends Fragment {
	protected MustacheApplication mMustacheApplication;

	protected abstract int getLayout();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Throws ClassCastException unless the app's application object is a MustacheApplication.
		mMustacheApplication = (MustacheApplication) context.getApplicationContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		return inflater.inflate(getLayout(), container, false);
	}
}
