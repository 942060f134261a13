/*
 * Holds one static map of edition download listeners, shared by the whole process.
 */
package com.sollario.readersdk.components.statics;

import com.sollario.utilities.component.IndexedHashMap;

public class ReaderManager {
	public static IndexedHashMap<String, Object> mEditionsDownloadlisteners;
}
