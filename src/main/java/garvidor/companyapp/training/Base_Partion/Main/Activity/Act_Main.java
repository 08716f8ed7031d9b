/*
 * Main activity. On creation it injects its Retrofit interface and asks the server for the first
 * page with the saved token, uuid and this build's version code. On success showFirstPage saves
 * the Android version text and opens the update dialog when the server's version number is above
 * this build's. It also opens the gift dialog when a gift push is present; the two checks are
 * independent, so both dialogs can be started in turn. Failures only show a toast, and the pending
 * request is disposed when the activity is destroyed.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Base_Partion.Gift.Dialog_Show_Gift;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RunningActivity;
import garvidor.companyapp.training.Network.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The main screen: holds the profile and loads the first page, which may offer an update and a
 * gift push.
 */
public class Act_Main extends RunningActivity {

    @Inject public RetrofitApiInterface retrofitApi;
    private ClsSharedPreference sharedPreference;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static Act_Main getInstance() {
        return running(Act_Main.class);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getGitHubComponent().inject_main(this);
        sharedPreference = new ClsSharedPreference(this);
        setContentView(R.layout.act_main);
        // The finish callback does nothing and no unauthorized handler is given, so this screen
        // has no logout path of its own when the request fails.
        compositeDisposable.add(ApiCall.run(retrofitApi.getFirstPage(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, BuildConfig.VERSION_CODE),
                () -> { }, this::showFirstPage,
                page -> Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show(),
                message -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show(), null));
    }

    /**
     * Stores the update text, offers the update when the server's Android version is newer than
     * this build, and shows the gift push when there is one.
     */
    private void showFirstPage(Ser_First_Page page) {
        Obj_Settings.Obj_general general = page.getSettings().getGeneral();
        sharedPreference.setVERSION_TEXT(general.getVersion_text_android());
        // version_android arrives as a string and Integer.parseInt turns it into a number.
        // Example: a server value of "42" against VERSION_CODE 41 opens the dialog, while "41"
        // does not. Text that is not a number throws NumberFormatException.
        if (Integer.parseInt(general.getVersion_android()) > BuildConfig.VERSION_CODE) {
            Intent intent = new Intent(this, Dialog_UpdateApp.class);
            intent.putExtra("link_app", general.getNew_app_url());
            intent.putExtra("version_app", general.getVersion_android());
            startActivity(intent);
        }
        Ser_First_Page.Obj_Gift_Push gift = page.getGiftPush();
        if (gift != null) {
            Intent intent = new Intent(this, Dialog_Show_Gift.class);
            intent.putExtra("value_body", gift.getDescription());
            intent.putExtra("value_btn", gift.getBtn());
            intent.putExtra("product_uuid", gift.getProduct_uuid());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing keeps a late response from calling showFirstPage on a destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
