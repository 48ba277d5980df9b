/*
 * Stand-in for Play Billing 1.x's BillingFlowParams (com.android.billingclient.api), which no
 * registry serves here: what a purchase is to buy.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
	private String sku;

	public static Builder newBuilder() {
		return new Builder();
	}

	public String getSku() {
		return sku;
	}

	public static class Builder {
		private final BillingFlowParams params = new BillingFlowParams();

		public Builder setSku(String sku) {
			params.sku = sku;
			return this;
		}

		public BillingFlowParams build() {
			return params;
		}
	}
}
