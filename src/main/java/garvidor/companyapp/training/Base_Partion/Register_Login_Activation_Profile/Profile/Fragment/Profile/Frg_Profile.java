package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's profile. (Skeleton: its jobs are filled under the profile issue.)
 */
public class Frg_Profile extends Fragment {
    public RelativeLayout rlNoWifi, rlRetry, rlLoading, rlBgUpload, rl_upload;
    public LinearLayout cl_main;
    public TextView tv_reagent_code, tv_gender, tv_phone, tv_progress_percentage, tvBirthday, tv_retryState, tv_retryCity,
            tvShareSub, tvRevivalShare;
    public ImageView ivProfile, iv_delete_pic, iv_insert_pic, ivShareSub;
    public CircleProgress cp_progress;
    public EditText edtName, edtFamily, edtPostalCode, edtAddress, edtEmail;
    public ProgressView pv_uploadImage;
    public Spinner state_selector, city_selector;
    public AVLoadingIndicatorView pb_city, pb_provices;
    public View tvSubmit, avLoading, rlRoot, cvShare;

    public RetrofitApiInterface retrofitApi;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_profile(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onClickNumberPay() {
    }

    public void photo_profile(View view) {
    }

    public void iv_delete_pic() {
    }

    public void tv_gender(View view) {
    }

    public void tvBirthday(View view) {
    }

    public void tvSubmit() {
    }

    public void tvRevivalShare(View view) {
    }

    public void tvAll_tryconnection(View view) {
    }

    public void onClickIvCancel_upload(View view) {
    }

    public void iv_share(View view) {
    }

    public void tv_edit() {
    }
}
