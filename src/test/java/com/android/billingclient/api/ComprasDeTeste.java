package com.android.billingclient.api;

/** Test code only: makes the billing stand-in answer that the subscription was bought. */
public class ComprasDeTeste {
	public static void comprarAssinatura(String idPlano) {
		BillingClient.compras.add(new Purchase(idPlano, BillingClient.SkuType.SUBS));
	}

	public static void limpar() {
		BillingClient.compras.clear();
	}
}
