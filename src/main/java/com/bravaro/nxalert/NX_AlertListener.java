/*
 * Callback the alert's timer task runs before restoring the earlier screen.
 */
package com.bravaro.nxalert;

public interface NX_AlertListener {
	/**
	 * Called on the alert's Timer thread, about 3000 ms after show.
	 */
	public abstract void handleReturn();
}
