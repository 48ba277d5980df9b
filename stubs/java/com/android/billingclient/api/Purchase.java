/*
 * Stand-in for Play Billing 1.x's Purchase (com.android.billingclient.api), which no registry
 * serves here: one thing the account bought. Its constructor is package-private, so only test code
 * in this package can make one.
 */
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
	private final String sku;
	private final String skuType;

	Purchase(String sku, String skuType) {
		this.sku = sku;
		this.skuType = skuType;
	}

	public String getSku() {
		return sku;
	}

	String getSkuType() {
		return skuType;
	}

	@Override
	public String toString() {
		return "Purchase{sku=" + sku + ", type=" + skuType + "}";
	}

	public static class PurchasesResult {
		private final int responseCode;
		private final List<Purchase> purchasesList;

		PurchasesResult(int responseCode, List<Purchase> purchasesList) {
			this.responseCode = responseCode;
			this.purchasesList = purchasesList;
		}

		public int getResponseCode() {
			return responseCode;
		}

		public List<Purchase> getPurchasesList() {
			return purchasesList;
		}
	}
}
