/*
 * Stand-in for Play Billing 1.x's BillingClientStateListener (com.android.billingclient.api), which
 * no registry serves here: hears whether the connection to the store is up.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
	void onBillingSetupFinished(int responseCode);

	void onBillingServiceDisconnected();
}
