/*
 * Runs a dialog-style screen where the user pays for an item from their wallet, optionally after
 * applying a discount code. onCreate reads the purchase details from Intent extras and shows the
 * name and formatted price; when typeAction is "submit" it hides the discount row and starts
 * payment at once. Clicks go through Dialog_PaymentOnlinePresenter. tvOkOff only checks the code
 * with show_OkOff. tvNext pays directly through getData when the code box is empty; otherwise it
 * checks the code first, and the shared isOnNextClicked flag lets submit_payment_OkOff continue to
 * getData. A successful wallet response stores the new balance, reopens the bought item's page
 * according to type_param, and closes; the logout callbacks clear the session and restart at
 * Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Gift.Act_Gift_Add;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

public class Dialog_Codeoffe_wallet extends AppCompatActivity implements Dialog_PaymentView , UnauthorizedView {

    /**
     * Set to this activity in onCreate; used for toasts, resources and intents.
     */
    public Context context;
    public ClsSharedPreference sharedPreference;
    /**
     * Filled by inject_payment_wallet in onCreate, which must run before the presenter is built
     * from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.root)
    public View root;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tv_discount)
    public TextView tv_discount;
    private Number_Formater_Aln number_aln;
    @BindView(R.id.llDiscountAble)
    public View llDiscountAble;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    private String webinar_uuid;
    private String type_param;
    private String typeAction;
    private String price;
    private String uuid_value;
    private String id_instagram;
    private String mobile;
    private String countryCode;
    private String product_uuid;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tvGiftText)
    public TextView tvGiftText;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    private String price_uuid;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    /**
     * Set true by tvNext and false by tvOkOff before each code check, so submit_payment_OkOff
     * knows whether an accepted code should go straight on to payment.
     */
    private boolean isOnNextClicked = false;
    /**
     * 0 (the extra's default) means no subscription; a positive id is sent as its decimal string,
     * otherwise "".
     */
    private int subscription_id;
    private String message;

    //<editor-fold desc=" - Override Methods">
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the inflation of every view in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }
    //</editor-fold>

    @OnClick({R.id.tvNext})
    public void tvNext(View view) {

        // Also called with a null view from onCreate in submit mode; the view argument is never
        // read.
        if (Global.NetworkConnection()) {

            // With no code, payment starts at once; with a code, the code is checked first and
            // payment follows only if the server accepts it.
            if (edtOff.getText().toString().equals(""))
                getData();
            else {
                isOnNextClicked = true;
                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        getProductWithCheckAnotherUuidValue(uuid_value),
                        subscription_id > 0 ? (subscription_id + "") : "",
                        webinar_uuid,
                        price_uuid,
                        edtOff.getText().toString(),
                        0);
            }
        } else
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();

    }

    private boolean SubmitOff = false;

    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {

        // The first else belongs to the empty-code check and the last one to the network check.
        if (Global.NetworkConnection())
            if (!edtOff.getText().toString().equals("")) {

                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        getProductWithCheckAnotherUuidValue(uuid_value),
                        subscription_id > 0 ? (subscription_id + "") : "",
                        webinar_uuid,
                        price_uuid,
                        edtOff.getText().toString(),
                        0);
            } else
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    // A subscription or webinar purchase sends no product uuid
    private String getProductWithCheckAnotherUuidValue(String uuid) {
        // Example: subscription_id 3 gives ""; subscription_id 0 with webinar_uuid "w1" gives "";
        // subscription_id 0 with webinar_uuid null or "" returns the uuid argument unchanged.
        if (subscription_id > 0)
            return "";
        else
          return   (webinar_uuid == null || webinar_uuid.equals("") ? uuid : "");

    }

    @OnClick({R.id.iv_exit})
    public void iv_exit(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-width, content-high window makes the activity look like a dialog, and
        // setFinishOnTouchOutside(false) keeps taps outside it from closing it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        // Portrait is forced only below Android O (API 26); newer versions keep the manifest or
        // default orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((Global) getApplication()).getGitHubComponent().inject_payment_wallet(this);

        // This activity is passed twice, as the payment view and as the unauthorized-session view.
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, this);
        type_param = getIntent().getStringExtra("type_param");
        // type_param and typeAction default to "" so the later equals calls on them cannot throw
        // on a missing extra.
        if (type_param == null)
            type_param = "";
        typeAction = getIntent().getStringExtra("typeAction");
        if (typeAction == null)
            typeAction = "";
        price = getIntent().getStringExtra("price");
        product_uuid = getIntent().getStringExtra("product_uuid");
        uuid_value = getIntent().getStringExtra("uuid_value");

        subscription_id = getIntent().getIntExtra("subscription_id", 0);
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        mobile = getIntent().getStringExtra("mobile");
        countryCode = getIntent().getStringExtra("countryCode");

        message = getIntent().getStringExtra("message");

        // The gift text view is shown only when a message extra was supplied; otherwise its layout
        // visibility stays.
        if (message != null) {
            tvGiftText.setVisibility(View.VISIBLE);
            tvGiftText.setText(message);
        }

        tv_name.setText(getIntent().getStringExtra("name"));


        // Example of the formatting chain: the price is passed through GetMoneyFormat, then
        // replaceEngToArb, then suffixed with the currency word; with an empty or missing price,
        // tvPrice keeps its layout text.
        if (price != null && price.length() > 0) {
            tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");
        }
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);


        // In submit mode the code box is hidden and normally empty, so tvNext(null) goes straight
        // to getData.
        if (typeAction.equals("submit")) {
            tv_discount.setVisibility(View.GONE);
            llDiscountAble.setVisibility(View.GONE);
            tvNext(null);
        }

    }


    @Override
    public void showWait_OkOff() {
        // tvNext is disabled while a code is being checked, so a payment cannot start with an
        // unverified code.
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_OkOff(String msg) {
        // The msg argument is not shown; only a generic error is displayed and the check button
        // comes back.
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode msg) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void submit_payment(Ser_Submit_Payment msg) {

    }

    @Override
    public void showWait_payment() {

    }

    @Override
    public void removeWait_payment() {

    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment msg) {

        // A false status keeps the dialog open and shows the server's message instead.
        if (msg.isStatus()) {


            sharedPreference.setWallet(msg.getWallet());
            Intent intent;

            if (type_param.equals("webinar")) {
                // For webinar and training, the old page is finished and a fresh one started only
                // when an instance exists, so it reloads with the purchase applied.
                if (WebinarSingleActivity.getInstance() != null) {
                    WebinarSingleActivity.getInstance().finish();
                    intent = new Intent(context, WebinarSingleActivity.class);
                    intent.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent);
                }
            } else if (type_param.equals("training")) {
                if (Act_Training_Single.getInstance() != null) {
                    Act_Training_Single.getInstance().finish();
                    intent = new Intent(context, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);
                }
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
                // Course reopens with uuid_value, file reopens with product_uuid, and both set the
                // bought-course flag.
                Act_Course_Single_New.getInstance().finish();
                intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                Act_Course_Single_New.getInstance().finish();
                intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("gift")) {
                Act_Gift_Add.getInstance().finish();
                intent = new Intent(context, Act_Gift_Add.class);
                startActivity(intent);
            }

            // Reached for every type_param, including unknown ones, which only store the wallet
            // balance.
            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else
            Toast.makeText(context, "" + msg.getMessage(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFailure_payment(String msg) {

    }

    @Override
    public void showWait_wallet() {
        // Swaps the pay button for pb_payment until removeWait_wallet or a failure callback
        // restores it.
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWait_wallet() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onFailure_wallet(String msg) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment msg) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onServerFailure_payment(Ser_Submit_Payment msg) {

    }

    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode msg) {

        // An accepted code shows the old price struck through, smaller and red, with the percent
        // message and the new price beside it.
        if (msg.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels, while setTextSize expects sp; for example, 24 px at a
            // scaledDensity of 2.0 gives 12 sp.
            float font_size_px = getResources().getDimension(R.dimen.font_xsmall);
            float font_size_sp = font_size_px / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(font_size_sp);
            // OR-ing adds the strike-through flag and keeps the other paint flags; the rejection
            // branch clears only that flag with AND-NOT.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPersentOff.setText(number_aln.replaceEngToArb(msg.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;
            // A new price of "0" shows the free label instead of an amount; a non-numeric value
            // throws NumberFormatException here.
            if (Integer.parseInt(msg.getPriceNew()) != 0)
                tvPriceOff.setText("" + number_aln.replaceEngToArb(number_aln.GetMoneyFormat(msg.getPriceNew())) + " تومان");
            else
                tvPriceOff.setText("رایگان");

            // When the check came from tvNext, payment continues at once and tvNext stays disabled
            // while it runs.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else {
                tvNext.setEnabled(true);
            }

        } else {
            // A rejected code restores the small font and removes the strike, hides the new price
            // and percent, and shows the server message; no payment follows, even after tvNext.
            float font_size_px = getResources().getDimension(R.dimen.font_small);
            float font_size_sp = font_size_px / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(font_size_sp);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPriceOff.setTextSize(font_size_sp);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);
            Toast.makeText(context, msg.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment msg) {

    }


    /**
     * Also sends the code box text, which may be empty, plus the Instagram id, mobile and country
     * code extras. Here price_uuid comes before webinar_uuid, the reverse of the show_OkOff calls.
     */
    public void getData() {

        if (Global.NetworkConnection()) {
            dialog_paymentOnlinePresenter.submit_payment_wallet(
                    type_param,
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    getProductWithCheckAnotherUuidValue(uuid_value),
                    subscription_id > 0 ? (subscription_id + "") : "",
                    price_uuid,
                    webinar_uuid,
                    id_instagram, mobile, countryCode,
                    edtOff.getText().toString(),
                    0);


        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String error) {
        // All three logout responses do the same thing: clear the stored session and start Splash
        // in a new task that replaces the current one.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Requests a server logout, then restarts at Splash and finishes without waiting for the
        // result.
        dialog_paymentOnlinePresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), Global.getDeviceId_2(),
                Global.getMacAddr(), 0);
        Intent intent = new Intent(Dialog_Codeoffe_wallet.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


}
