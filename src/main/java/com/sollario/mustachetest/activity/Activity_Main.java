/*
 * Hosts the home screen by placing a Fragment_MixedEdition_SaturnContainer in the content view.
 */
package com.sollario.mustachetest.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sollario.mustachetest.fragment.content.editions.Fragment_MixedEdition_SaturnContainer;

public class Activity_Main extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only on first creation; after a recreation the fragment manager restores the fragment
		// already there.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, new Fragment_MixedEdition_SaturnContainer())
					.commit();
		}
	}
}
