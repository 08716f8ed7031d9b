/*
 * Shows a dialog-styled screen where the user can enter a discount code and then pay for the item
 * described by the intent extras. onCreate reads those extras and acts in one of three ways: it
 * submits at once when the price is "0", runs the Next flow by itself when typeAction is "submit",
 * or otherwise waits for a tap. Both buttons call Dialog_PaymentOnlinePresenter, which reports
 * back through the view callbacks here. The show/removeWait pairs swap buttons for spinners,
 * submit_payment_OkOff shows the discounted price, submit_payment opens the returned URL and
 * submit_payment_code reopens the bought item's screen. The isOnNextClicked flag links the two
 * buttons to the discount callback and decides whether an accepted code also starts a payment.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

/**
 * Serves as both the payment view and the unauthorized view for the presenter, so every reply to a
 * code check, payment or logout returns to one of the overrides below.
 */
public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.tvGiftText)
    public TextView tvGiftText;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.llDiscountAble)
    public View llDiscountAble;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    @BindView(R.id.root)
    public View root;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tv_discount)
    public TextView tv_discount;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    public Context activityContext;
    public ClsSharedPreference sharedPreference;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    /**
     * price is the raw price text from the intent, and the value "0" marks a free item. A
     * non-empty webinar_uuid stops the product uuid from being sent.
     */
    private String price, webinar_uuid, price_uuid;
    private String message, type_param;
    private Dialog_Custom Dialog_CustomeInst;
    private String typeAction;
    private String id_instagram = "";
    private String mobile = "";
    private String countryCode = "";
    /**
     * Next sets this to true when a code is entered, and OkOff sets it to false.
     * submit_payment_OkOff reads it to decide whether to continue into getData.
     */
    private boolean isOnNextClicked = false;
    private Number_Formater_Aln number_aln;
    /**
     * uuid_value is sent as the product id, and it also reopens the training or course screen
     * after a purchase.
     */
    private String uuid_value = "";
    /**
     * Zero means no subscription. When it is above zero it is sent as its decimal text, so 7 is
     * sent as "7".
     */
    private int subscription_id = 0;
    private boolean SubmitOff = false;
    /**
     * Used only to reopen the course screen when type_param is "file".
     */
    private String product_uuid = "";

    // The product uuid is only sent when neither a subscription nor a webinar is set
    private String getProductWithCheckAnotherUuidValue(String product_uuid_) {
        // A null webinar_uuid counts as unset. With subscription_id 3, or webinar_uuid "w1", this
        // returns "" even when a product uuid is given. Only when both are unset is product_uuid_
        // returned.
        if (subscription_id > 0 || (webinar_uuid != null && !webinar_uuid.equals("")))
            return "";
        else
            return product_uuid_;
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_Change) {
        // Clears the stored session first, then starts Splash with NEW_TASK|CLEAR_TASK so the
        // whole back stack, this dialog included, is dropped.
        sharedPreference.logoutUser();
        Intent intent = new Intent(activityContext, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityContext.startActivity(intent);
        Toast.makeText(activityContext, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request with the stored uuid, token and device ids, then goes to Splash
        // at once without waiting for the server's answer.
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation for this activity passes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width and content height let the dialog-themed activity span the screen. Touches
        // outside it do not close it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);

        // Must follow setContentView, because the binding looks up each view in the inflated
        // layout.
        ButterKnife.bind(this);
        activityContext = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        // Locks portrait only below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) getApplication()).getGitHubComponent().inject_payment(this);
        // Built after inject_payment has run, because retrofitApi stays null until injection fills
        // it.
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, this);
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        // Null extras are turned into "" so that the later equals checks on type_param and
        // typeAction need no null guard.
        if (type_param == null)
            type_param = "";
        typeAction = getIntent().getStringExtra("typeAction");
        if (typeAction == null)
            typeAction = "";
        product_uuid = getIntent().getStringExtra("product_uuid");
        uuid_value = getIntent().getStringExtra("uuid_value");
        subscription_id = getIntent().getIntExtra("subscription_id", 0);
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");
        mobile = getIntent().getStringExtra("mobile");
        countryCode = getIntent().getStringExtra("countryCode");
        message = getIntent().getStringExtra("message");
        // The gift text stays hidden unless a message extra was passed.
        if (message != null){
            tvGiftText.setVisibility(View.VISIBLE);
            tvGiftText.setText(message);
        }
        tv_name.setText(getIntent().getStringExtra("name"));
        // The price is money-formatted, its digits are converted by replaceEngToArb and a currency
        // word is added.
        if (price != null && price.length() > 0)
            tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");

        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);

        // The free path submits with the code box still empty. The "submit" path hides the
        // discount area and calls tvNext with no code entered, which falls through to getData.
        if (price.equals("0")) {
            // Free items are submitted right away
            getData();
        } else if (typeAction.equals("submit")) {
            tv_discount.setVisibility(View.GONE);
            llDiscountAble.setVisibility(View.GONE);
            tvNext(null);
        }
    }

    public void getData() {
        // Without a connection this only shows a toast. Otherwise it sends the payment request
        // with the session, the product id chosen by the helper, the subscription id as text (or
        // ""), the price and webinar uuids, the Instagram id, whatever code is in edtOff, the
        // mobile number and the country code.
        if (Global.NetworkConnection())
            dialog_paymentOnlinePresenter.submit_payment_online(type_param,
                    sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(),
                    getProductWithCheckAnotherUuidValue(uuid_value),
                    subscription_id > 0 ? (subscription_id + "") : "",
                    "", 1, "", price_uuid, webinar_uuid, id_instagram, edtOff.getText().toString(), mobile, countryCode, 0);

        else
            Toast.makeText(activityContext, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_OkOff() {
        // Ends a code check: brings back the OkOff button in place of pb_do and enables Next
        // again.
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    /**
     * Logout and wallet progress needs no UI here, so these callbacks are left empty.
     */
    @Override
    public void removeWait_logout() {
    }

    @Override
    public void removeWait_payment() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_wallet() {
    }

    @Override
    public void showWait_OkOff() {
        // Next is disabled while a code is being checked, so it can't be tapped in the middle of
        // the check.
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void showWait_payment() {
        // Hides and disables Next while the payment request is running, with pb_payment shown in
        // its place.
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_wallet() {
    }

    @Override
    public void onFailure_OkOff(String msg) {
        // Restores the OkOff button and hides its spinner. Next's enabled state is not touched
        // here.
        Toast.makeText(activityContext, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_logout(String msg) {
        // A failed logout still clears the local session and restarts at Splash, in the same way
        // as a successful one.
        sharedPreference.logoutUser();
        Intent intent = new Intent(activityContext, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityContext.startActivity(intent);
        Toast.makeText(activityContext, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_payment(String msg) {
        // Brings back Next and hides the spinner. The enabled flag is not reset here.
        Toast.makeText(activityContext, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_wallet(String msg) {
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode ser_applyDiscountCode) {
        Toast.makeText(activityContext, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_Change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(activityContext, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityContext.startActivity(intent);
        Toast.makeText(activityContext, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment ser_submit_payment) {
        Toast.makeText(activityContext, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment ser_submit_payment) {
    }

    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        // Closes the dialog without sending any request.
        finish();
    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment ser_submit_payment) {

    }

    @Override
    public void submit_payment(Ser_Submit_Payment ser_submit_payment) {
        if (ser_submit_payment.isStatus()) {

            String url = ser_submit_payment.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "www." + url;
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(intent);
        } else {
            Toast.makeText(activityContext, "" + ser_submit_payment.getMessage(), Toast.LENGTH_SHORT).show();
            // On a failed reply the dialog stays open for a paid item, but closes for a free one.
            if (!price.equals("0"))
                return;
        }
        finish();
    }

    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode ser_applyDiscountCode) {
        // An accepted code shrinks, strikes through and reddens the old price, then shows the
        // server's message and the new price.
        if (ser_applyDiscountCode.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);
            // getDimension returns pixels, and dividing by scaledDensity gives sp, which is the
            // unit setTextSize(float) expects. For example, 24px at scaledDensity 2 gives 12sp.
            float font_size_sp = getResources().getDimension(R.dimen.font_xsmall) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(font_size_sp);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPersentOff.setText(number_aln.replaceEngToArb(ser_applyDiscountCode.getMessage()));

            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;

            // The new price is read as an integer. "0" shows the free label, and any other value
            // is formatted like the original price.
            if (Integer.parseInt(ser_applyDiscountCode.getPriceNew()) != 0)
                tvPriceOff.setText("" + number_aln.replaceEngToArb(number_aln.GetMoneyFormat(ser_applyDiscountCode.getPriceNew())) + " تومان");
            else
                tvPriceOff.setText("رایگان");

            // A check started by Next goes straight on to payment, sending the same code, with
            // Next kept disabled. A check started by OkOff only enables Next again.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else tvNext.setEnabled(true);
        } else {
            // A rejected code puts back the small font and clears the strikethrough bit with &
            // ~flag. The discount views become INVISIBLE, so they keep their layout space.
            float font_size_sp = getResources().getDimension(R.dimen.font_small) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(font_size_sp);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            tvPriceOff.setTextSize(font_size_sp);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);

            Toast.makeText(activityContext, ser_applyDiscountCode.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void submit_payment_code(Ser_Submit_Payment ser_submit_payment) {
        // On success, each known type_param finishes the open screen for that item and starts a
        // new instance of it. Webinar and training do this only when an instance exists, and
        // training and course-like types also set a purchase flag. Any other type just shows the
        // toast and closes.
        if (ser_submit_payment.isStatus()) {

            if (type_param.equals("webinar")) {
                if (WebinarSingleActivity.getInstance() != null) {
                    WebinarSingleActivity.getInstance().finish();
                    Intent intent = new Intent(activityContext, WebinarSingleActivity.class);
                    intent.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent);
                }
            } else if (type_param.equals("training")) {
                if (Act_Training_Single.getInstance() != null) {
                    Act_Training_Single.getInstance().finish();
                    Intent intent = new Intent(activityContext, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);
                }
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(activityContext, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(activityContext, Act_Course_Single_New.class);
                // The "file" type reopens the course screen with product_uuid, while the "course"
                // type uses uuid_value.
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("gift")) {
                Act_Gift_Add.getInstance().finish();
                Intent intent = new Intent(activityContext, Act_Gift_Add.class);
                startActivity(intent);

            }

            Toast.makeText(activityContext, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else
            Toast.makeText(activityContext, "" + ser_submit_payment.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tvNext)
    public void tvNext(View view) {
        // With a code entered, Next checks the code first, and the payment then follows from
        // submit_payment_OkOff. With no code it pays directly.
        if (Global.NetworkConnection()) {
            if (!edtOff.getText().toString().equals("")) {
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getProductWithCheckAnotherUuidValue(uuid_value),
                        subscription_id > 0 ? (subscription_id + "") : "", webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
                // Set after the request starts; tvOkOff clears it, so only a check from Next pays.
                isOnNextClicked = true;
            } else
                getData();
        } else {
            Toast.makeText(activityContext, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {
        // An empty code only shows a toast, and no request is sent.
        if (Global.NetworkConnection()) {
            if (!edtOff.getText().toString().equals("")) {
                // A code applied here only shows the new price; it must not start a payment.
                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(),
                        getProductWithCheckAnotherUuidValue(uuid_value),
                        subscription_id > 0 ? (subscription_id + "") : "",
                        webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
            } else
                Toast.makeText(activityContext, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(activityContext, R.string.check_net, Toast.LENGTH_SHORT).show();
    }
}
