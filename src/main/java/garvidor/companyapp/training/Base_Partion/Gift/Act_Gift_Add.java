package garvidor.companyapp.training.Base_Partion.Gift;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Gift.Adapter.SpinnerAdapterTrain;
import garvidor.companyapp.training.Base_Partion.Gift.Presenter.GiftListPresenter;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RunningActivity;
import garvidor.companyapp.training.Network.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Gives a training or a course to a friend: the item and the friend's mobile go to the online
 * payment dialog with type_param "gift". Also shows the user's own reagent code to copy or share.
 */
public class Act_Gift_Add extends RunningActivity implements UnauthorizedView {
    /**
     * Country calling codes offered before the friend's mobile; the first is the default.
     */
    private static final String[] COUNTRY_CODES = {"+98", "+93", "+90", "+964", "+971", "+1", "+44", "+49"};

    @BindView(R.id.rlNoWifi) public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading) public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @BindView(R.id.tv_title) public TextView tv_title;
    @BindView(R.id.spTrain) public Spinner spTrain;
    @BindView(R.id.spCourse) public Spinner spCourse;
    @BindView(R.id.countrySelector) public Spinner countrySelector;
    @BindView(R.id.avlTrain) public View avlTrain;
    @BindView(R.id.avlCourse) public View avlCourse;
    @BindView(R.id.ivRetryTrain) public View ivRetryTrain;
    @BindView(R.id.ivRetryCourse) public View ivRetryCourse;
    @BindView(R.id.tvSubmit) public View tvSubmit;
    @BindView(R.id.avlSubmit) public View avlSubmit;
    @BindView(R.id.clShare) public View clShare;
    @BindView(R.id.tv_reagent_code) public TextView tv_reagent_code;
    @BindView(R.id.edtMobileFriend) public EditText edtMobileFriend;
    @BindView(R.id.radioCourse) public RadioButton radioCourse;
    @BindView(R.id.radioTrain) public RadioButton radioTrain;
    @BindView(R.id.tvCourse) public View tvCourse;
    @BindView(R.id.clCourse) public View clCourse;
    @BindView(R.id.radioGroup) public View radioGroup;
    @BindView(R.id.tvGiftTitle) public TextView tvGiftTitle;

    @Inject public RetrofitApiInterface apiInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private GiftListPresenter presenter;

    /**
     * The payment dialog closes and reopens the running screen after a paid gift.
     */
    public static Act_Gift_Add getInstance() {
        return running(Act_Gift_Add.class);
    }

    /**
     * Retry icon of the course spinner (GiftClickListener action 0).
     */
    public static void retryCourseSpinner(Act_Gift_Add activity, View view) {
        activity.loadCourses();
    }

    /**
     * Retry icon of the training spinner (any other GiftClickListener action).
     */
    public static void retryTrainSpinner(Act_Gift_Add activity, View view) {
        activity.loadTrains();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gift_add);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_gift_add(this);
        // contInst and the presenter need the injected apiInterface and must exist before loading.
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new GiftListPresenter(apiInterface, this);

        countrySelector.setAdapter(new ArrayAdapter<>(contInst, android.R.layout.simple_spinner_dropdown_item, COUNTRY_CODES));
        ((RadioGroup) radioGroup).setOnCheckedChangeListener((group, checkedId) -> showChoice());
        showChoice();
        loadAll();
    }

    /**
     * A course is chosen in the course part; a training in the training spinner.
     */
    private void showChoice() {
        boolean course = radioCourse.isChecked();
        clCourse.setVisibility(course ? View.VISIBLE : View.GONE);
        spTrain.setVisibility(course ? View.GONE : View.VISIBLE);
    }

    /**
     * Without a connection only the no-network panel shows; its try-again calls this again.
     */
    private void loadAll() {
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            loadTrains();
            loadCourses();
            loadReagentCode();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void loadTrains() {
        loadProducts("training", spTrain, avlTrain, ivRetryTrain, 1);
    }

    private void loadCourses() {
        loadProducts("course", spCourse, avlCourse, ivRetryCourse, 0);
    }

    /**
     * Fills the spinner with a "choose" row followed by the server's items; on failure the retry
     * icon shows and reloads this list through GiftClickListener with retryAction.
     */
    private void loadProducts(String type, final Spinner spinner, final View avl, final View ivRetry, final int retryAction) {
        avl.setVisibility(View.VISIBLE);
        ivRetry.setVisibility(View.GONE);
        ApiCall.run(apiInterface.giftProducts(sharedPreference.get_api_token(), sharedPreference.get_uuid(), type),
                () -> avl.setVisibility(View.GONE),
                list -> {
                    List<Obj_Data> items = new ArrayList<>();
                    Obj_Data choose = new Obj_Data();
                    choose.setTitle(getString(R.string.gift_choose));
                    items.add(choose);
                    items.addAll(list);
                    spinner.setAdapter(new SpinnerAdapterTrain(contInst, items));
                },
                body -> {
                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    showRetry(ivRetry, retryAction);
                },
                message -> {
                    Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    showRetry(ivRetry, retryAction);
                },
                this::SetLogOut);
    }

    private void showRetry(View ivRetry, int retryAction) {
        ivRetry.setVisibility(View.VISIBLE);
        ivRetry.setOnClickListener(new GiftClickListener(this, retryAction));
    }

    /**
     * The share part shows only once the profile has given a reagent code.
     */
    private void loadReagentCode() {
        ApiCall.run(apiInterface.getProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0),
                () -> clShare.setVisibility(View.GONE),
                response -> {
                    if (response.getUser() != null && response.getUser().getReagentCode() != null
                            && !response.getUser().getReagentCode().equals("")) {
                        tv_reagent_code.setText(response.getUser().getReagentCode());
                        clShare.setVisibility(View.VISIBLE);
                    }
                },
                body -> Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show(),
                message -> Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show(),
                this::SetLogOut);
    }

    /**
     * Opens the online payment dialog for the chosen item; the price, name and uuid are the item's.
     */
    @OnClick(R.id.tvSubmit)
    public void tvSubmit(View view) {
        Spinner spinner = radioCourse.isChecked() ? spCourse : spTrain;
        // Row 0 is the "choose" row, and -1 means the list has not loaded.
        if (spinner.getSelectedItemPosition() < 1) {
            Toast.makeText(contInst, R.string.gift_choose_item, Toast.LENGTH_SHORT).show();
            return;
        }
        String mobile = edtMobileFriend.getText().toString().trim();
        if (mobile.equals("")) {
            Toast.makeText(contInst, R.string.gift_enter_mobile, Toast.LENGTH_SHORT).show();
            return;
        }
        Obj_Data item = (Obj_Data) spinner.getSelectedItem();
        Intent intent = new Intent(contInst, Dialog_Codeoff.class);
        intent.putExtra("type_param", "gift");
        intent.putExtra("name", item.getTitle());
        intent.putExtra("price", item.getPrice());
        intent.putExtra("uuid_value", item.getUuid());
        intent.putExtra("mobile", mobile);
        intent.putExtra("countryCode", countrySelector.getSelectedItem().toString());
        startActivity(intent);
    }

    @OnClick({R.id.tv_reagent_code, R.id.iv_copy})
    public void onClickNumberPay() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("reagent_code", tv_reagent_code.getText().toString()));
        Toast.makeText(contInst, R.string.gift_code_copied, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.iv_share)
    public void iv_share(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, tv_reagent_code.getText().toString());
        startActivity(Intent.createChooser(intent, getString(R.string.gift_share_code)));
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        loadAll();
    }

    /**
     * The three logout outcomes only confirm it: SetLogOut has already cleared the session and
     * opened Splash.
     */
    @Override
    public void Responce_logout(Ser_Status_Change register) {
        Toast.makeText(getApplicationContext(), "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        Toast.makeText(getApplicationContext(), "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change register) {
        Toast.makeText(getApplicationContext(), "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
        // Nothing shows while the logout request runs: the screen is already closing.
    }

    @Override
    public void removeWait_logout() {
        // See showWait_logout.
    }

    /**
     * A 401 on any of this screen's requests: logs out as Act_Gift_List does. Several requests
     * may answer 401; only the first logs out.
     */
    @Override
    public void SetLogOut() {
        if (isFinishing())
            return;
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes this activity's layout inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
