/*
 * One pager page: shows the publication name from its arguments as its text.
 */
package com.sollario.mustachetest.fragment.content.editions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollario.mustachetest.R;
import com.sollario.mustachetest.fragment.Fragment_MustacheBasic;

public class Fragment_MixedEdition_Saturn extends Fragment_MustacheBasic {
	public static final String ARG_PUBLICATION_NAME = "publication_name";

	@Override
	protected int getLayout() {
		return R.layout.fragment_edition_saturn;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cast needs the root of fragment_edition_saturn to be a TextView.
		TextView view = (TextView) super.onCreateView(inflater, container, savedInstanceState);
		// Needs arguments; the pager adapter sets them on each page it creates.
		view.setText(getArguments().getString(ARG_PUBLICATION_NAME));
		return view;
	}
}
