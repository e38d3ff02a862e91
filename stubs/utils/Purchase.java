/* Stand-in for Google Play in-app billing (see IabHelper): one purchase of a SKU. */
package utils;

public class Purchase {

	private String sku;
	private String developerPayload;

	/**
	 * Takes fields directly, where the sample's Purchase parses purchase JSON.
	 */
	Purchase(String sku, String developerPayload) {
		this.sku = sku;
		this.developerPayload = developerPayload;
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	@Override
	public String toString() {
		return "Purchase(" + sku + ", " + developerPayload + ")";
	}
}
