/*
 * Loads each typeface once per path and reuses it, so equal paths return the same object.
 */
package com.sollario.readersdk.widgets;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
	private static final HashMap<String, Typeface> sCache = new HashMap<>();

	/**
	 * synchronized guards the shared map; the path alone is the key, so fromAssets is ignored once
	 * a path is cached.
	 */
	public static synchronized Typeface get(String path, Context context, boolean fromAssets) {
		Typeface typeface = sCache.get(path);
		if (typeface == null) {
			typeface = fromAssets ? Typeface.createFromAsset(context.getAssets(), path) : Typeface.createFromFile(path);
			sCache.put(path, typeface);
		}
		return typeface;
	}
}
