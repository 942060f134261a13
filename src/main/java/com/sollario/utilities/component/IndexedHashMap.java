/*
 * A LinkedHashMap subtype, so it keeps keys in insertion order.
 */
package com.sollario.utilities.component;

import java.util.LinkedHashMap;

public class IndexedHashMap<K, V> extends LinkedHashMap<K, V> {
}
