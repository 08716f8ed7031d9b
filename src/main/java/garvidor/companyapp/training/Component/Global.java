/*
 * Sets up the process-wide state when the app starts. onCreate first stores the instance that
 * every static helper here reads, so none of them can be called before it runs. It then builds one
 * Retrofit client, with Gson for bodies and RxJava2 for call results, and passes it to a
 * GitHubComponent through a lambda. The static helpers answer device questions (network state,
 * Android ID, wlan0 MAC, screen size) and find the download folder.
 */
package garvidor.companyapp.training.Component;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * The application: holds the one RetrofitApiInterface and the component that hands it to the
 * screens. The system property api.base.url, when set, replaces BuildConfig.BASE_URL_API.
 */
public class Global extends Application {
    public static boolean add_user = false;
    /**
     * Set once in onCreate; every static method below dereferences it.
     */
    private static Global instance;
    private GitHubComponent gitHubComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before anything that uses the static helpers, since they all read this field.
        instance = this;
        // The Gson converter turns response bodies into the model classes, and the RxJava2 adapter
        // lets the interface methods return Observable<Response<T>>.
        final RetrofitApiInterface api = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", BuildConfig.BASE_URL_API))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitApiInterface.class);
        // The lambda hands back the same api object on every call, so every screen shares this one
        // client.
        gitHubComponent = new GitHubComponent(() -> api);
    }

    public GitHubComponent getGitHubComponent() {
        return gitHubComponent;
    }

    public static boolean NetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, which yields false
        // here.
        return info != null && info.isConnected();
    }

    public static String getDeviceId_2() {
        return Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The wlan0 hardware address as "aa:bb:...", or "" when the device shows none.
     */
    public static String getMacAddr() {
        try {
            // Collections.list turns the Enumeration into a list. A SocketException from
            // getNetworkInterfaces lands in the catch and ends in "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (nif.getName().equalsIgnoreCase("wlan0") && mac != null) {
                    StringBuilder builder = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two lowercase hex digits, and a colon goes before each
                        // one except the first. For example, bytes 0x0a and 0xff give "0a:ff".
                        builder.append(builder.length() > 0 ? ":" : "").append(String.format("%02x", b));
                    }
                    return builder.toString();
                }
            }
        } catch (Exception ignored) {
        }
        // Also reached when no interface is named wlan0 or its hardware address is null.
        return "";
    }

    public static int getSizeScreen(Context context) {
        // The width in pixels of the current display, in its current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSizeScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static ProviderFindFile getProviderFindFile() {
        return new ProviderFindFile();
    }

    /**
     * Where downloads go: BuildConfig.folder_name under the app's files, shared by the FileProvider.
     */
    public static class ProviderFindFile {
        public File getPathEnviroment() {
            // The File only names the path; nothing here creates the folder.
            return new File(instance.getFilesDir(), BuildConfig.folder_name);
        }
    }
}
