/*
 * Stand-in for Play Billing 1.x's BillingClient (com.android.billingclient.api), which no registry
 * serves here: a Play Store on which nothing was bought. Its purchases are the package-private
 * list `compras`, empty unless test code placed in this same package adds to it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
	/** What the account has bought. Only code in this package (tests) can add to it. */
	static final List<Purchase> compras = new ArrayList<>();
	/** The skus whose purchase the app started. Only code in this package (tests) reads it. */
	static final List<String> pedidos = new ArrayList<>();

	public @interface BillingResponse {
		int SERVICE_DISCONNECTED = -1;
		int OK = 0;
		int ITEM_UNAVAILABLE = 4;
	}

	public @interface SkuType {
		String INAPP = "inapp";
		String SUBS = "subs";
	}

	private final PurchasesUpdatedListener listener;
	private boolean ready;

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder(context);
	}

	public void startConnection(BillingClientStateListener stateListener) {
		ready = true;
		stateListener.onBillingSetupFinished(BillingResponse.OK);
	}

	public Purchase.PurchasesResult queryPurchases(String skuType) {
		if (!ready) {
			return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
		}
		List<Purchase> found = new ArrayList<>();
		for (Purchase purchase : compras) {
			if (purchase.getSkuType().equals(skuType)) {
				found.add(purchase);
			}
		}
		return new Purchase.PurchasesResult(BillingResponse.OK, found);
	}

	/** Starts the purchase; this store sells nothing, so it ends at once with nothing bought. */
	public int launchBillingFlow(Activity activity, BillingFlowParams params) {
		if (!ready) {
			return BillingResponse.SERVICE_DISCONNECTED;
		}
		pedidos.add(params.getSku());
		listener.onPurchasesUpdated(BillingResponse.ITEM_UNAVAILABLE, null);
		return BillingResponse.OK;
	}

	public static final class Builder {
		private final Context context;
		private PurchasesUpdatedListener listener;

		private Builder(Context context) {
			this.context = context;
		}

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public BillingClient build() {
			if (context == null) {
				throw new IllegalArgumentException("Please provide a valid Context.");
			}
			if (listener == null) {
				throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
			}
			return new BillingClient(listener);
		}
	}
}
