/*
 * Fragment for viewing and editing the signed-in user's profile. onCreateView binds the views,
 * injects retrofitApi, builds a RegisterPresenter over it and calls load, which fetches the
 * profile while showPanel switches between the loading, retry, no-network and main panels.
 * showUser fills the form and asks for provinces. Their arrival fills the province spinner,
 * preselects the stored province, and each province selection then requests that province's
 * cities. tv_edit enables the fields, and tvSubmit sends everything through
 * RegisterPresenter.Update, whose results come back through the RegisterView methods here. Loading
 * the profile, uploading a photo and deleting it each log out on a 401.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Cities;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.RegisterPresenter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.RegisterView;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.BaseModel.Obj_User;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's profile: loads the user, edits and saves it (provinces, cities and saving go through
 * RegisterPresenter as in registration), uploads or deletes the photo, and shares the reagent code.
 */
public class Frg_Profile extends Fragment implements RegisterView, DatePickerDialog.OnDateSetListener {
    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * Gender 0 is male and 1 is female, as in registration.
     */
    private static final String[] GENDERS = {"آقا", "خانم"};

    @BindView(R.id.rlNoWifi)                public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)                 public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)               public RelativeLayout rlLoading;
    @BindView(R.id.rlBgUpload)              public RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)               public RelativeLayout rl_upload;
    /**
     * The view bound from rl_main is the panel that showPanel treats as the main content.
     */
    @BindView(R.id.rl_main)                 public LinearLayout cl_main;
    @BindView(R.id.tv_reagent_code)         public TextView tv_reagent_code;
    @BindView(R.id.tv_gender)               public TextView tv_gender;
    @BindView(R.id.tv_phone)                public TextView tv_phone;
    @BindView(R.id.tv_progress_percentage)  public TextView tv_progress_percentage;
    @BindView(R.id.tvBirthday)              public TextView tvBirthday;
    @BindView(R.id.tv_retryState)           public TextView tv_retryState;
    @BindView(R.id.tv_retryCity)            public TextView tv_retryCity;
    @BindView(R.id.tvShareSub)              public TextView tvShareSub;
    @BindView(R.id.tvRevivalShare)          public TextView tvRevivalShare;
    @BindView(R.id.iv_user)                 public ImageView ivProfile;
    @BindView(R.id.iv_delete_pic)           public ImageView iv_delete_pic;
    @BindView(R.id.iv_insert_pic)           public ImageView iv_insert_pic;
    @BindView(R.id.ivShareSub)              public ImageView ivShareSub;
    @BindView(R.id.cp_progress)             public CircleProgress cp_progress;
    @BindView(R.id.edtName)                 public EditText edtName;
    @BindView(R.id.edtFamily)               public EditText edtFamily;
    @BindView(R.id.edtPostalCode)           public EditText edtPostalCode;
    @BindView(R.id.edtAddress)              public EditText edtAddress;
    @BindView(R.id.edtEmail)                public EditText edtEmail;
    @BindView(R.id.pv_uploadImage)          public ProgressView pv_uploadImage;
    @BindView(R.id.sp_state)                public Spinner state_selector;
    @BindView(R.id.sp_city)                 public Spinner city_selector;
    @BindView(R.id.pb_city)                 public AVLoadingIndicatorView pb_city;
    @BindView(R.id.pb_provinces_supply_tools_seller)public AVLoadingIndicatorView pb_provices;
    @BindView(R.id.tvSubmit)                public View tvSubmit;
    @BindView(R.id.AVLoading)               public View avLoading;
    @BindView(R.id.rlRoot)                  public View rlRoot;
    @BindView(R.id.cvShare)                 public View cvShare;

    @Inject public RetrofitApiInterface retrofitApi;
    private Unbinder unbinder;
    private ClsSharedPreference sharedPreference;
    private RegisterPresenter registerPresenter;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept apart from compositeDisposable so the cancel button can stop the upload alone.
     */
    private Disposable uploadDisposable;

    /**
     * The fields, the gender and the birthday change only after tv_edit.
     */
    private boolean editing = false;
    /**
     * Index into GENDERS. showUser stores the server's raw value here even when it shows a
     * different label, and tvSubmit sends this value as it stands.
     */
    private int gender = 0;
    /**
     * Gregorian "yyyy-MM-dd" as sent to the server, or "" for none.
     */
    private String birth_date = "";
    /**
     * cityId -1 and provinceId 0 each mean nothing is chosen, as in registration.
     */
    private int cityId = -1, provinceId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_profile, container, false);
        // Views must be bound before load, because its callbacks write to them.
        unbinder = ButterKnife.bind(this, view);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_profile(this);
        sharedPreference = new ClsSharedPreference(requireContext());
        // The presenter calls back into this fragment as its RegisterView, so it must exist before
        // load leads to showUser and getProvinces.
        registerPresenter = new RegisterPresenter(this, retrofitApi);
        load();
        return view;
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose leaves the container usable: the fragment can outlive its view
        // and add new requests when the view is created again.
        compositeDisposable.clear();
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        // The presenter's onDestroy runs before the views are unbound below, while its callbacks
        // can still find them.
        registerPresenter.onDestroy();
        super.onDestroyView();
        // After this the bound fields are null, which is why showProgress checks cp_progress
        // first.
        unbinder.unbind();
    }

    //------------------------------------------------ Load ------------------------------------------------
    /**
     * Shows one of the main content, loading, retry and no-network panels and hides the others.
     */
    private void showPanel(View panel) {
        // Example: showPanel(rlRetry) leaves rlRetry visible and sets cl_main, rlLoading and
        // rlNoWifi to GONE.
        for (View v : new View[]{cl_main, rlLoading, rlRetry, rlNoWifi}) {
            v.setVisibility(v == panel ? View.VISIBLE : View.GONE);
        }
    }

    private void load() {
        // With no connection no request is made; the try-again button bound to tvAll_tryconnection
        // runs load again.
        if (!Global.NetworkConnection()) {
            showPanel(rlNoWifi);
            return;
        }
        showPanel(rlLoading);
        // The finish callback is empty because each outcome switches panels itself: showUser shows
        // the main content, loadFailed the retry panel, and logout leaves the screen.
        compositeDisposable.add(ApiCall.run(retrofitApi.getProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0),
                () -> { }, this::showUser,
                body -> loadFailed(R.string.error_server_Failure),
                message -> loadFailed(R.string.errorserver), this::logout));
    }

    private void loadFailed(int message) {
        showPanel(rlRetry);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the user from the response and fills every field. The province and city ids set here
     * are what the spinner callbacks preselect once the provinces arrive.
     */
    private void showUser(Ser_User_Update response) {
        Obj_User user = response.getUser();
        showPanel(cl_main);
        edtName.setText(user.getName());
        edtFamily.setText(user.getFamily());
        tv_phone.setText(user.getTel());
        edtEmail.setText(user.getEmail());
        edtPostalCode.setText(user.getPostal_code());
        edtAddress.setText(user.getAddress());
        gender = user.getGender();
        // Any value other than 1 is labelled with the first entry, so 0 and 2 both show
        // GENDERS[0].
        tv_gender.setText(GENDERS[gender == 1 ? 1 : 0]);
        String shamsi = user.getDate_of_birth() == null ? "" : Act_Register.get_shamsi_date(user.getDate_of_birth());
        // birth_date keeps the server's Gregorian string only when it converts to a non-empty
        // Shamsi date. A value that does not convert is treated like no birthday, so the picker
        // later opens on today.
        birth_date = shamsi.isEmpty() ? "" : user.getDate_of_birth();
        tvBirthday.setText(shamsi);
        // Set before getProvinces so the province and city callbacks can find these ids in their
        // lists.
        provinceId = toId(user.getProvince_id(), 0);
        cityId = toId(user.getCity_id(), -1);
        registerPresenter.getProvinces();
        // Only whether an avatar string exists matters; its value is never used.
        showPhoto(user.getAvatar() != null && !user.getAvatar().isEmpty());
        tv_reagent_code.setText(user.getReagentCode());
        String subscription = user.getSubscription_message();
        // The share card shows only when there is a non-empty subscription message, and
        // tvRevivalShare shares this same text.
        cvShare.setVisibility(subscription == null || subscription.isEmpty() ? View.GONE : View.VISIBLE);
        tvShareSub.setText(subscription);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for empty or non-numeric
     * text, so all three return none. Example: "12" gives 12, and "" gives 0 for a province or -1
     * for a city.
     */
    private static int toId(String id, int none) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return none;
        }
    }

    /**
     * The photo is never fetched: a plain placeholder stands for it.
     */
    private void showPhoto(boolean hasPhoto) {
        // getDrawable on a color resource yields a drawable that fills the image view with that
        // color.
        ivProfile.setImageDrawable(hasPhoto ? requireContext().getDrawable(R.color.gray_2a2a2a) : null);
        iv_delete_pic.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        iv_insert_pic.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
    }

    /**
     * The session is gone: forget it and start over from Splash.
     */
    private void logout() {
        sharedPreference.logoutUser();
        // The clear-task flags drop the whole back stack along with this fragment's activity, so
        // no screen is left running on the cleared session.
        startActivity(new Intent(getActivity(), Splash.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        load();
    }

    //------------------------------------------------ Edit ------------------------------------------------
    @OnClick(R.id.tv_edit)
    public void tv_edit() {
        // editing also gates the gender and birthday dialogs, and removeWaitProvinces and
        // removeWaitCities read it to decide whether to enable the spinners again after each load.
        editing = true;
        for (View v : new View[]{edtName, edtFamily, edtEmail, edtAddress, edtPostalCode, state_selector, city_selector}) {
            v.setEnabled(true);
        }
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_gender)
    public void tv_gender(View view) {
        if (editing) {
            new AlertDialog.Builder(getActivity()).setItems(GENDERS, (dialog, which) -> {
                // which is the tapped index, 0 or 1, in GENDERS order, and becomes the value sent
                // on submit.
                gender = which;
                tv_gender.setText(GENDERS[which]);
            }).show();
        }
    }

    /**
     * Opens the picker on the stored birthday, or on today when there is none.
     */
    @OnClick(R.id.tvBirthday)
    public void tvBirthday(View view) {
        if (!editing) {
            return;
        }
        PersianCalendar today = new PersianCalendar();
        // Today's month goes to the picker unchanged, so the picker takes 0-based months; that is
        // why the stored month is reduced by one below.
        int year = today.getPersianYear(), month = today.getPersianMonth(), day = today.getPersianDay();
        if (!birth_date.isEmpty()) {
            // The split expects the converted date as year/month/day separated by slashes; any
            // other shape makes the parseInt calls below fail.
            String[] shamsi = Act_Register.get_shamsi_date(birth_date).split("/");
            year = Integer.parseInt(shamsi[0]);
            month = Integer.parseInt(shamsi[1]) - 1; //0-indexed month
            day = Integer.parseInt(shamsi[2]);
        }
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, year, month, day);
        // Only Persian years from 1301 to 1420 can be picked.
        datePickerDialog.setYearRange(1301, 1420);
        // show takes the activity's platform FragmentManager, not the support one the fragment
        // itself uses.
        datePickerDialog.show(requireActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Today and later dates are refused, as in registration (month arrives 0-based).
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth, String date) {
        PersianCalendar today = new PersianCalendar();
        // month + 1 turns the picker's 0-based month into the 1-based value the converter takes;
        // picking the first month passes 1.
        String picked = Act_Register.get_milady_date("" + year, "" + (month + 1), "" + dayOfMonth);
        String now = Act_Register.get_milady_date("" + today.getPersianYear(), "" + (today.getPersianMonth() + 1), "" + today.getPersianDay());
        // Both dates are turned into Gregorian form and then into timestamps so they can be
        // compared as numbers; picking today gives equal values and is refused by the >=.
        if (Long.parseLong(Act_Register.get_timestamp_date(picked)) >= Long.parseLong(Act_Register.get_timestamp_date(now))) {
            Toast.makeText(getActivity(), "تاریخ تولد نمیتواند بعد از تاریخ فعلی باشد", Toast.LENGTH_SHORT).show();
        } else {
            // birth_date holds the Gregorian form sent to the server, while the label shows the
            // Persian date as it was picked.
            birth_date = picked;
            tvBirthday.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
        }
    }

    /**
     * Name and family are checked as in registration; the profile has no referrer's code to send.
     */
    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        String name = edtName.getText().toString();
        String family = edtFamily.getText().toString();
        // Lengths count characters as typed, with no trimming, so "ab " passes as three.
        if (name.length() < 3) {
            Toast.makeText(getActivity(), "لطفا نام خود را بررسی کنید", Toast.LENGTH_SHORT).show();
        } else if (family.length() < 3) {
            Toast.makeText(getActivity(), "لطفا نام خانوادگی خود را بررسی کنید", Toast.LENGTH_SHORT).show();
        } else {
            // cityId goes through as -1 when no city is chosen; the email, address and postal code
            // are sent exactly as typed.
            registerPresenter.Update(sharedPreference.get_api_token(), sharedPreference.get_uuid(), name, family, "", gender,
                    birth_date, edtEmail.getText().toString(), cityId, edtAddress.getText().toString(),
                    edtPostalCode.getText().toString(), 0);
        }
    }

    @Override public void ShowWaitRegister() {
        avLoading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the loader shows.
        tvSubmit.setVisibility(View.INVISIBLE);
    }
    @Override public void RemoveWaitRegister() {
        avLoading.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
    }
    @Override public void Register(Ser_User_Update response) {
        if (response.isStatus()) {
            // On success only the name, family and gender are copied into preferences. A false
            // status with a null message shows nothing.
            sharedPreference.updateUser(edtName.getText().toString(), edtFamily.getText().toString());
            sharedPreference.setgender(gender);
            Toast.makeText(getActivity(), "اطلاعات شما با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show();
        } else if (response.getMessage() != null) {
            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    @Override public void OnFailureReagentCode(Ser_User_Update response) {
        // The same fixed text shows whatever the response holds.
        Toast.makeText(getActivity(), "کد معرف وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
    }
    @Override public void OnFailureRegister(String message) {
        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
    @Override public void OnServerFailureRegister(Ser_User_Update response) {
        Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    //------------------------------------------- provinces and cities --------------------------------------
    /**
     * The list with a placeholder of id -1 first, so spinner position p is item p - 1 of the response.
     */
    private static List<Obj_Provinces> withPlaceholder(String name, Ser_Provinces_City response) {
        // Example: a response with ids [8, 25] becomes [-1, 8, 25], so spinner position 2 holds id
        // 25.
        List<Obj_Provinces> list = new ArrayList<>();
        Obj_Provinces placeholder = new Obj_Provinces();
        placeholder.setId(-1);
        placeholder.setName(name);
        list.add(placeholder);
        // addAll throws NullPointerException if the response has no data list.
        list.addAll(response.getList_data());
        return list;
    }

    private static void select(Spinner spinner, List<Obj_Provinces> list, int id) {
        // There is no break, so the last match wins. With no match, the new adapter stays on
        // position 0, the placeholder; a cityId of -1 matches the placeholder itself.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                spinner.setSelection(i);
            }
        }
    }

    @Override public void GetProvinces(Ser_Provinces_City response) {
        List<Obj_Provinces> list = withPlaceholder("انتخاب استان", response);
        state_selector.setAdapter(new Adapter_Provinces(getActivity(), R.layout.spinner_cities_provinces, list));
        select(state_selector, list, provinceId);
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    // list is this call's own local, so positions match the list the adapter was
                    // given.
                    provinceId = list.get(position).getId();
                    // Each province choice requests its cities. GetCities then preselects cityId,
                    // which still holds the previous city until the user picks another.
                    registerPresenter.getCities(provinceId);
                } else {
                    // No province: no city either, and the city spinner keeps only its placeholder.
                    provinceId = 0;
                    cityId = -1;
                    Ser_Provinces_City noCities = new Ser_Provinces_City();
                    noCities.setList_data(new ArrayList<Obj_Provinces>());
                    // Calling GetCities directly with an empty list reuses its placeholder setup
                    // without any request.
                    GetCities(noCities);
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
    }
    @Override public void GetCities(Ser_Provinces_City response) {
        List<Obj_Provinces> list = withPlaceholder("انتخاب شهر", response);
        city_selector.setAdapter(new Adapter_Cities(getActivity(), R.layout.spinner_cities_provinces, list));
        select(city_selector, list, cityId);
        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives the placeholder's -1, so choosing it clears the city.
                cityId = list.get(position).getId();
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
    }
    @Override public void showWaitProvinces() {
        pb_provices.setVisibility(View.VISIBLE);
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
    }
    @Override public void removeWaitProvinces() {
        pb_provices.setVisibility(View.GONE);
        // The spinner is enabled again only while editing, so a load that ends in view mode leaves
        // it locked.
        state_selector.setEnabled(editing);
    }
    @Override public void onFailureProvinces(String message) {
        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry text appears on either failure and hides again in showWaitProvinces when the
        // next request starts.
        tv_retryState.setVisibility(View.VISIBLE);
    }
    @Override public void onServerFailureProvinces(Ser_Provinces_City response) {
        Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }
    @Override public void showWaitCities() {
        pb_city.setVisibility(View.VISIBLE);
        city_selector.setEnabled(false);
        tv_retryCity.setVisibility(View.GONE);
    }
    @Override public void removeWaitCities() {
        pb_city.setVisibility(View.GONE);
        city_selector.setEnabled(editing);
    }
    @Override public void onFailureCities(String message) {
        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }
    @Override public void onServerFailureCities(Ser_Provinces_City response) {
        Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    //------------------------------------------------ Photo -----------------------------------------------
    @OnClick({R.id.iv_user, R.id.iv_insert_pic})
    public void photo_profile(View view) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no Uri, is ignored.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    /**
     * Reads the picked image and uploads it on the io thread; the image part reports the share of
     * its bytes written so far to the upload panel.
     */
    private void upload(Uri image) {
        // Taken now on the main thread, because requireContext would throw if the fragment were
        // detached by the time the background read runs.
        Context context = requireContext().getApplicationContext();
        // Progress is counted on the thread writing the request, but views may only be touched on
        // the main thread, so updates are posted through this handler.
        Handler mainThread = new Handler(Looper.getMainLooper());
        MediaType text = MediaType.parse("text/plain");
        // The token and uuid travel as plain-text multipart parts beside the image.
        RequestBody api_token = RequestBody.create(text, sharedPreference.get_api_token());
        RequestBody uuid = RequestBody.create(text, sharedPreference.get_uuid());
        showProgress(0);
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.setVisibility(View.VISIBLE);
        pv_uploadImage.setVisibility(View.VISIBLE);
        uploadDisposable = ApiCall.run(Observable.fromCallable(() -> {
                    // Reading the whole image first gives an exact contentLength, and
                    // try-with-resources closes the stream even when the read fails.
                    try (InputStream in = context.getContentResolver().openInputStream(image)) {
                        return Okio.buffer(Okio.source(in)).readByteArray();
                    }
                }).flatMap(bytes -> retrofitApi.uploadAvatar(api_token, uuid,
                        MultipartBody.Part.createFormData("image", "avatar.jpg", new RequestBody() {
                            @Override public MediaType contentType() {
                                return MediaType.parse("image/*");
                            }
                            @Override public long contentLength() {
                                return bytes.length;
                            }
                            @Override public void writeTo(BufferedSink sink) throws IOException {
                                for (int written = 0; written < bytes.length; ) {
                                    // Writes in chunks of 4096 bytes. Example: 10000 bytes go out
                                    // as 4096, 4096 and 1808, reporting 40, 81 and 100 percent.
                                    int count = Math.min(4096, bytes.length - written);
                                    sink.write(bytes, written, count);
                                    written += count;
                                    // 100L forces long arithmetic, so 100 times written cannot
                                    // overflow an int for files above about 21 million bytes.
                                    int percent = (int) (100L * written / bytes.length);
                                    // percent is a new local for each chunk, so every posted
                                    // runnable keeps its own value.
                                    mainThread.post(() -> showProgress(percent));
                                }
                            }
                        }))),
                this::hideUpload, response -> showPhoto(true),
                response -> Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show(),
                message -> Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show(), this::logout);
    }

    private void showProgress(int percent) {
        // Progress may still arrive after a cancel or after the view is gone.
        if (cp_progress != null && rlBgUpload.getVisibility() == View.VISIBLE) {
            cp_progress.setProgress(percent);
            tv_progress_percentage.setText(percent + "%");
        }
    }

    private void hideUpload() {
        rlBgUpload.setVisibility(View.GONE);
        pv_uploadImage.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View view) {
        if (uploadDisposable != null) {
            // Disposing stops the request; progress posted before that is dropped by showProgress,
            // because hideUpload below hides rlBgUpload.
            uploadDisposable.dispose();
        }
        hideUpload();
    }

    @OnClick(R.id.iv_delete_pic)
    public void iv_delete_pic() {
        avLoading.setVisibility(View.VISIBLE);
        // On success the delete icon gives way to the insert icon and the placeholder is cleared.
        compositeDisposable.add(ApiCall.run(retrofitApi.deleteAvatar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0),
                () -> avLoading.setVisibility(View.GONE), response -> showPhoto(false),
                response -> Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show(),
                message -> Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show(), this::logout));
    }

    //------------------------------------------------ Share -----------------------------------------------
    @OnClick({R.id.tv_reagent_code, R.id.iv_copy})
    public void onClickNumberPay() {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text currently shown, which showUser set from the profile.
        clipboard.setPrimaryClip(ClipData.newPlainText("reagent_code", tv_reagent_code.getText()));
        Toast.makeText(getActivity(), "کد معرف کپی شد", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_share)
    public void iv_share(View view) {
        share(tv_reagent_code.getText().toString());
    }

    @OnClick(R.id.tvRevivalShare)
    public void tvRevivalShare(View view) {
        share(tvShareSub.getText().toString());
    }

    private void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes the user pick an app every time instead of using a default one.
        startActivity(Intent.createChooser(intent, "اشتراک گذاری"));
    }
}
