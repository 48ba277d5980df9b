/*
 * Stand-in for Play Billing 1.x's BillingClient (com.android.billingclient.api), which no registry
 * serves here: a Play Store on which nothing was bought. Its purchases are the package-private
 * list `compras`, empty unless test code placed in this same package adds to it.
 */
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
	/** What the account has bought. Only code in this package (tests) can add to it. */
	static final List<Purchase> compras = new ArrayList<>();

	public @interface BillingResponse {
		int SERVICE_DISCONNECTED = -1;
		int OK = 0;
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
