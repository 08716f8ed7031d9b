/*
 * Wraps one private SharedPreferences file that holds the session token and uuid plus purchase,
 * wallet, profile and version values. Getters return an empty string or false when a key is
 * absent. Every setter writes with apply(), which updates memory at once and saves to disk
 * asynchronously.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored session and user settings. The login screen of the full app stores api_token
 * and uuid under these keys.
 */
public class ClsSharedPreference {
    public static final String PREF_NAME = "companyapp";
    public static final String KEY_API_TOKEN = "api_token";
    public static final String KEY_UUID = "uuid";
    public static final String KEY_PERCENT_ACTIVE = "percent_active";

    private final SharedPreferences pref;

    public ClsSharedPreference(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. Every instance opens the same
        // named file, so writes made through one instance are seen by the others.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String get_api_token() {
        return pref.getString(KEY_API_TOKEN, "");
    }

    public String get_uuid() {
        return pref.getString(KEY_UUID, "");
    }

    /**
     * Forgets the session and everything stored with it.
     */
    public void logoutUser() {
        // clear() wipes every key, not only the token and uuid, so the version text, purchase
        // flags, wallet, name, family and gender are lost too.
        pref.edit().clear().apply();
    }

    public boolean get_Percent_Active() {
        return pref.getBoolean(KEY_PERCENT_ACTIVE, false);
    }

    public String getVERSION_TEXT() {
        return pref.getString("version_text", "");
    }

    public void setVERSION_TEXT(String text) {
        pref.edit().putString("version_text", text).apply();
    }

    public void setBuytrain(boolean bought) {
        pref.edit().putBoolean("buy_train", bought).apply();
    }

    public void setBuycourse(boolean bought) {
        pref.edit().putBoolean("buy_course", bought).apply();
    }

    public void setWallet(String wallet) {
        pref.edit().putString("wallet", wallet).apply();
    }

    public void updateUser(String name, String family) {
        pref.edit().putString("name", name).putString("family", family).apply();
    }

    public void setgender(int gender) {
        pref.edit().putInt("gender", gender).apply();
    }
}
