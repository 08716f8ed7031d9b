/*
 * Runs the registration screen where a signed-in user completes their profile: name, family name,
 * referral code, gender, Jalali birth date, email, address, postal code and a province/city pair.
 * onCreate binds the views, sizes the banner, injects the Retrofit interface and builds a
 * RegisterPresenter, which then loads provinces. The presenter reports back through the
 * RegisterView callbacks: province and city lists fill the two spinners, wait/failure callbacks
 * toggle progress indicators and retry labels, and Register handles the update result. Birth dates
 * are picked on a Persian calendar, checked against today, and stored as a Gregorian yyyy-MM-dd
 * string for the update request.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.huri.jcal.JalaliCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Cities;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Register extends AppCompatActivity implements RegisterView, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.et_name)                 public CustomEditText et_name;
    @BindView(R.id.et_family)               public CustomEditText et_family;
    @BindView(R.id.et_reagent_code)         public CustomEditText et_reagent_code;
    @BindView(R.id.nested)                  public NestedScrollView nested;
    @BindView(R.id.sp_city)                 public Spinner city_selector;
    @BindView(R.id.sp_state)                public Spinner state_selector;
    @BindView(R.id.edtEmail)                public EditText edtEmail;
    @BindView(R.id.edtAddress)              public EditText edtAddress;
    @BindView(R.id.edtPostalCode)           public EditText edtPostalCode;
    @BindView(R.id.pb_city)                 public AVLoadingIndicatorView pb_city;
    @BindView(R.id.pb_provinces_supply_tools_seller)public AVLoadingIndicatorView pb_provices;
    @BindView(R.id.pb_submit)               public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_retryCity)            public TextView tv_retryCity;
    @BindView(R.id.tv_retryState)           public TextView tv_retryState;
    @BindView(R.id.radio_man)               public CustomTextView radio_man;
    @BindView(R.id.radio_woman)             public CustomTextView radio_woman;
    @BindView(R.id.tv_submit)               public CustomTextView tv_submit;
    @BindView(R.id.iv_top)                  public ImageView iv_top;
    @BindView(R.id.iv_logo)                 public ImageView iv_logo;
    @BindView(R.id.tvBirthday)              public TextView tvBirthday;

    /**
     * Set both in onCreate and again in CreateViews; used as the context for toasts and spinner
     * adapters.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    /**
     * Static, so every call to get_milady_date overwrites the one instance shared by all callers.
     */
    private static JalaliCalendar jalaliCalendar;
    private PersianCalendar persianCalendar;
    /**
     * Epoch-millisecond strings from get_timestamp_date, used by onDateSet to compare the picked
     * date with today.
     */
    private String fullcheck_date;
    private String fullcheck_now;
    /**
     * Seed values for the date picker; pickerMonth is 0-based like the picker's own month
     * argument.
     */
    public int pickerYear,pickerMonth,pickerDay;

    @Inject public RetrofitApiInterface retrofitApi;
    private RegisterPresenter registerPresenter;

    /**
     * 0 for male and 1 for female, set by the gender click handlers and saved to preferences after
     * a successful register.
     */
    private int gender=0;
    /**
     * Gregorian yyyy-MM-dd once a valid date is picked; an empty string means none was chosen, and
     * tvBirthday uses that to seed the picker with today.
     */
    private String birth_date="";
    /**
     * cityId -1 and provinceId 0 mean nothing is selected; the spinner listeners reset them to
     * these values when the placeholder row is chosen.
     */
    private int cityId=-1,provinceId=0;
    private Adapter_Provinces adapterProvinces;
    private Adapter_Cities adapterCities;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        contInst = this;
        // setSize runs before injection because it only needs the bound views and contInst.
        setSize();
        ((Global)getApplication()).getGitHubComponent().inject_register(this);
        CreateViews();
        // registerPresenter only exists after CreateViews, so this call has to stay below it.
        registerPresenter.getProvinces();
    }

    //---------------------------------------------- Create Views ---------------------------------------------
    private void CreateViews() {
        contInst=this;
        sharedPreference=new ClsSharedPreference(this);
        registerPresenter=new RegisterPresenter(this,retrofitApi);
    }

    //----------------------------------------- calculate Date ------------------------------------------------
    public static String get_milady_date(String date_year,String date_month,String date_day){
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(date_year),Integer.parseInt(date_month),Integer.parseInt(date_day));
        GregorianCalendar gregorianCalendar=jalaliCalendar.toGregorian();
        int year = gregorianCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added to produce a human month.
        int month = gregorianCalendar.get(Calendar.MONTH) + 1;
        int day = gregorianCalendar.get(Calendar.DAY_OF_MONTH);
        String date= year+"-"+month+"-"+day;

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
        // The same formatter both parses and formats, so whatever zone this resolves to cancels
        // out and only the zero padding changes.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));

        Date myDate = null;
        try {
            myDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(myDate);
    }
    /**
     * Inverse of get_milady_date: parses a yyyy-MM-dd string and returns an unpadded Jalali
     * "y/m/d"; returns an empty string when parsing fails.
     */
    public static String get_shamsi_date(String date_year){
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String shamsi_date="";
        Date mDate;
        try {
            mDate = simpleDateFormat.parse(date_year);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            System.out.println(calendar.get(Calendar.MONTH) + calendar.get(Calendar.DAY_OF_MONTH) +calendar.get(Calendar.YEAR));
            // Passing the 0-based month from calendar straight to GregorianCalendar keeps the same
            // date, with no +1 needed.
            GregorianCalendar gc = new GregorianCalendar(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
            JalaliCalendar cal = new JalaliCalendar(gc);
            shamsi_date=cal.getYear()+"/"+cal.getMonth()+"/"+cal.getDay();

        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return shamsi_date;
    }
    /**
     * Returns the epoch milliseconds of a yyyy-MM-dd date at midnight in the default zone, as a
     * string, or an empty string if it cannot be parsed.
     */
    public static String get_timestamp_date(String date_year){
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String timestamp;
        try {
            timestamp = String.valueOf(simpleDateFormat.parse(date_year).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            timestamp = "";
        }
        return timestamp;
    }

    //--------------------------------------------------- provinces ---------------------------------------
    @Override public void GetCities(final Ser_Provinces_City response) {

        List<Obj_Provinces> list = new ArrayList<>();
        Obj_Provinces objProvinces = new Obj_Provinces();
        objProvinces.setId(-1);
        objProvinces.setName("انتخاب شهر");
        list.add(objProvinces);
        list.addAll(response.getList_data());
        adapterCities = new Adapter_Cities(contInst, R.layout.spinner_cities_provinces, list);
        city_selector.setAdapter(adapterCities);

        // Restores the previous selection; with cityId at -1 this lands on the placeholder row. If
        // ids repeat, the last matching row wins.
        for (int i=0;i<list.size();i++){
            if(list.get(i).getId()==cityId){
                city_selector.setSelection(i);
            }
        }

        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reset first so that choosing the placeholder (position 0) leaves cityId as -1,
                // meaning no city.
                cityId=-1;
                if (response.getList_data().size() > 0 && position>0) {
                    cityId = response.getList_data().get(position-1).getId();
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
    }
    /**
     * Same placeholder layout as GetCities, but here selecting a province also starts a city
     * request for that province id.
     */
    @Override public void GetProvinces(final Ser_Provinces_City response) {

        List<Obj_Provinces> list = new ArrayList<>();
        Obj_Provinces objProvinces = new Obj_Provinces();
        objProvinces.setId(-1);
        objProvinces.setName("انتخاب استان");
        list.add(objProvinces);
        list.addAll(response.getList_data());
        adapterProvinces = new Adapter_Provinces(contInst, R.layout.spinner_cities_provinces, list);
        state_selector.setAdapter(adapterProvinces);

        for (int i=0;i<list.size();i++){
            if(list.get(i).getId()==provinceId){
                state_selector.setSelection(i);
            }
        }

        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (response.getList_data().size() > 0 && position>0) {
                    provinceId = response.getList_data().get(position-1).getId();
                    registerPresenter.getCities(response.getList_data().get(position-1).getId());
                }else {
                    provinceId=0;
                    cityId=-1;
                    Ser_Provinces_City serCities = new Ser_Provinces_City();
                    serCities.setList_data(new ArrayList<Obj_Provinces>());
                    GetCities(serCities);
                }

            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
    }
    @Override public void OnFailureReagentCode(Ser_User_Update response) {
        Toast.makeText(contInst, "کد معرف وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
    }
    @Override public void OnFailureRegister(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
    @Override public void OnServerFailureRegister(Ser_User_Update message) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }
    /**
     * On success, stores the entered name, family name and gender, opens Splash and closes every
     * activity in the task so Back cannot return here; on failure, shows the server message only
     * when one is present.
     */
    @Override public void Register(Ser_User_Update response) {
        if (response.isStatus()) {
            Intent intent = new Intent(this, Splash.class);
            sharedPreference.updateUser(et_name.getText().toString(),et_family.getText().toString());
            Toast.makeText(contInst,et_name.getText().toString()+" عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
            sharedPreference.setgender(gender);
            startActivity(intent);
            finishAffinity();

        }else if (response.getMessage()!=null){
            Toast.makeText(contInst, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * INVISIBLE rather than GONE keeps the submit area's size fixed while the progress indicator
     * is swapped with the button.
     */
    @Override public void RemoveWaitRegister() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }
    @Override public void ShowWaitRegister() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }
    @Override public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation for this activity goes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * The picker's month is 0-based, so month+1 is passed on; both the picked date and today are
     * converted Jalali to Gregorian to timestamp so they can be compared as longs.
     */
    @Override public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth,String date) {
        persianCalendar = new PersianCalendar();

        fullcheck_date=get_timestamp_date(get_milady_date(String.valueOf(year),String.valueOf(month+1),String.valueOf(dayOfMonth)));
        fullcheck_now=get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()),
                Integer.toString(persianCalendar.getPersianMonth()+1),Integer.toString(persianCalendar.getPersianDay())));

            // Uses >=, so today itself is rejected as well as any future date.
            if (Long.valueOf(fullcheck_date)>= Long.valueOf(fullcheck_now)) {
                Toast.makeText(contInst, "تاریخ تولد نمیتواند بعد از تاریخ فعلی باشد", Toast.LENGTH_SHORT).show();

            }else{
                // Stores the Gregorian form for the request, while the label shows the Jalali date
                // the user picked, e.g. 1370/1/1 stored as 1991-03-21.
                birth_date=get_milady_date(""+year, ""+(month+1), ""+dayOfMonth);
                tvBirthday.setText(year+"/"+(month+1)+"/"+dayOfMonth);
        }
    }
    /**
     * Network-level failure: shows the generic server error and offers the city retry label;
     * showWaitCities hides it again.
     */
    @Override public void onFailureCities(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }
    @Override public void onFailureProvinces(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }
    /**
     * The server answered but reported failure; handled like onFailureCities apart from the
     * message shown.
     */
    @Override public void onServerFailureCities(Ser_Provinces_City message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }
    @Override public void onServerFailureProvinces(Ser_Provinces_City message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }
    @Override public void removeWaitCities() {
        pb_city.setVisibility(View.GONE);
        city_selector.setEnabled(true);
    }
    @Override public void removeWaitProvinces() {
        pb_provices.setVisibility(View.GONE);
        state_selector.setEnabled(true);
    }
    /**
     * Disables the spinner while loading so no selection is made against a list that is about to
     * be replaced.
     */
    @Override public void showWaitCities() {
        pb_city.setVisibility(View.VISIBLE);
        city_selector.setEnabled(false);
        tv_retryCity.setVisibility(View.GONE);
    }
    @Override public void showWaitProvinces() {
        pb_provices.setVisibility(View.VISIBLE);
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
    }

    //--------------------------------------------------- Banner ------------------------------------------
    public void setSize() {
        ViewGroup.LayoutParams param = iv_top.getLayoutParams();
        param.height = (Global.getSizeScreenHeight(contInst) / 10) *4;
        iv_top.setLayoutParams(param);

        ViewGroup.LayoutParams param_logo = iv_logo.getLayoutParams();
        param_logo.width = (Global.getSizeScreen(contInst) / 3);
        param_logo.height = (Global.getSizeScreen(contInst) / 3);
        iv_logo.setLayoutParams(param_logo);

        RelativeLayout.LayoutParams param_nested = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        // A negative top margin of three tenths of the height (-576px for 1920px) pulls the
        // scrolling form up over the lower part of the banner.
        param_nested.setMargins(0, -(Global.getSizeScreenHeight(contInst)/10)*3, 0, 0);
        nested.setLayoutParams(param_nested);
    }

    //----------------------------------------- Initial Click Action ---------------------------------------

    @OnClick(R.id.iv_male)
    public void iv_male_clicked(){
        // Marks male as selected by swapping the icons and text colours of both options; iv_female
        // does the reverse and sets 1.
        gender=0;
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_gray_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_white_18dp, 0, 0, 0);
        radio_man.setTextColor(getResources().getColor(R.color.gray_2a2a2a));
        radio_woman.setTextColor(getResources().getColor(R.color.gray_eeeeee));
    }
    @OnClick(R.id.iv_female)
    public void iv_female(){
        gender=1;
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_white_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_dark_gray_18dp, 0, 0, 0);
        radio_woman.setTextColor(getResources().getColor(R.color.gray_2a2a2a));
        radio_man.setTextColor(getResources().getColor(R.color.gray_eeeeee));
    }
    /**
     * Sends the update only after validation; birth_date may still be empty and cityId may be -1
     * if the user did not pick them.
     */
    @OnClick(R.id.tv_submit)
    public void Submit(){
        if(validateRegister()){
            registerPresenter.Update(sharedPreference.get_api_token(),sharedPreference.get_uuid(),et_name.getText().toString()
                    ,et_family.getText().toString(),et_reagent_code.getText().toString(),gender,birth_date,edtEmail.getText().toString()
                    ,cityId,edtAddress.getText().toString(),edtPostalCode.getText().toString(),0);
        }
    }
    @OnClick(R.id.tvBirthday)
    public void tvBirthday(View view){
        if(birth_date.equals("")){
            PersianCalendar persianCalendar = new PersianCalendar();
            pickerYear = persianCalendar.getPersianYear();
            pickerMonth =persianCalendar.getPersianMonth(); //0-indexed month
            pickerDay = persianCalendar.getPersianDay();
        }else{
            String shamsi_date=get_shamsi_date(birth_date);
            pickerYear = Integer.parseInt(shamsi_date.split("/")[0]);
            // get_shamsi_date returns a 1-based month, so 1 is subtracted to match the picker's
            // 0-based argument.
            pickerMonth =Integer.parseInt(shamsi_date.split("/")[1])-1; //0-indexed month
            pickerDay = Integer.parseInt(shamsi_date.split("/")[2]);
        }

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance( this, pickerYear, pickerMonth, pickerDay);
        // Limits the picker to Jalali years 1301 through 1420.
        datePickerDialog.setYearRange(1301, 1420);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    //--------------------------------------------------- Validation ------------------------------------------
    public boolean validateRegister() {
        String name = et_name.getText().toString();
        String family = et_family.getText().toString();
        boolean check=false;
        String validate="";
        if (name.isEmpty() || name.length() < 3) {
            validate+="لطفا نام خود را بررسی کنید";
        }else if (family.isEmpty() || family.length() < 3) {
            validate+="لطفا نام خانوادگی خود را بررسی کنید";
        }else {
            check=true;
        }


        if(check) {
            return true;
        }else{
            Toast.makeText(this,validate, Toast.LENGTH_SHORT).show();
            return false;
        }

    }

}
