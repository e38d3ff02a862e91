/* Stand-in for Google Play in-app billing (see IabHelper): the purchases a user owns. */
package utils;

import java.util.Map;

public class Inventory {

	private Map<String, Purchase> purchases;

	Inventory(Map<String, Purchase> purchases) {
		this.purchases = purchases;
	}

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
