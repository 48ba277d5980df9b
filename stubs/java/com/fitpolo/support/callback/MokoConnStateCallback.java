/*
 * Stand-in for the fitpolo band SDK's MokoConnStateCallback (com.fitpolo.support.callback), which
 * no registry serves: how a connection attempt to a band turns out.
 */
package com.fitpolo.support.callback;

public interface MokoConnStateCallback {
	void onConnectSuccess();

	void onDisConnected();

	void onConnTimeout(int attempt);
}
