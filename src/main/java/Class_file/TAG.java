/*
 * Shared string keys: asset folder names that the screens join with "/" to build asset paths, the
 * intent extra that carries the chosen home category, and the preference file and key that record
 * the purchase.
 */
package Class_file;

public class TAG {

	// Assets folders
	public static final String HOME_CATEGORY_FOLDER = "home_category";
	public static final String HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE = "purchased";
	public static final String SUB_CATEGORY_FOLDER = "sub_category";
	public static final String AUDIO_FOLDER = "audio";

	// Intent extra: the home category that was tapped (1..20)
	public static final String SEL_HOMECATE = "sel_homecate";

	// Purchase state
	public static final String BUY_PREF_NAME = "buy_pref";
	public static final String ISBUY = "isbuy";
	public static final String ISBUY_YES = "yes";
}
