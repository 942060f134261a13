/*
 * Callback contract for a header that reports its height once loaded.
 */
package com.sollario.mustachetest.component;

public class Listeners {
	public interface Listener_HeaderChanged {
		void headerLoaded(int headerHeight);
	}
}
