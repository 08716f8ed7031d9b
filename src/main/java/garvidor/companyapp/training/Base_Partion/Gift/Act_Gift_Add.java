package garvidor.companyapp.training.Base_Partion.Gift;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Gives a training or a course to a friend. (Skeleton: its jobs are filled under the gift issue.)
 */
public class Act_Gift_Add extends AppCompatActivity {
    private static Act_Gift_Add instance;

    public RelativeLayout rlNoWifi, rlLoading, rlRetry;
    public TextView tv_title, tv_reagent_code, tvGiftTitle;
    public Spinner spTrain, spCourse, countrySelector;
    public View avlTrain, avlCourse, ivRetryTrain, ivRetryCourse, tvSubmit, avlSubmit, clShare, tvCourse, clCourse, radioGroup;
    public EditText edtMobileFriend;
    public RadioButton radioCourse, radioTrain;

    public RetrofitApiInterface apiInterface;

    public static Act_Gift_Add getInstance() {
        return instance;
    }

    public static void retryCourseSpinner(Act_Gift_Add activity, View view) {
    }

    public static void retryTrainSpinner(Act_Gift_Add activity, View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.act_gift_add);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_gift_add(this);
    }

    public void tvSubmit(View view) {
    }

    public void onClickNumberPay() {
    }

    public void back(View view) {
        finish();
    }

    public void iv_share(View view) {
    }

    public void tvAll_tryconnection(View view) {
    }
}
