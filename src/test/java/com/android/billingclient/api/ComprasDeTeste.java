package com.android.billingclient.api;

import java.util.List;

/** Test code only: makes the billing stand-in answer that the subscription was bought. */
public class ComprasDeTeste {
	public static void comprarAssinatura(String idPlano) {
		BillingClient.compras.add(new Purchase(idPlano, BillingClient.SkuType.SUBS));
	}

	/** The skus whose purchase the app started. */
	public static List<String> pedidos() {
		return BillingClient.pedidos;
	}

	public static void limpar() {
		BillingClient.compras.clear();
		BillingClient.pedidos.clear();
	}
}
