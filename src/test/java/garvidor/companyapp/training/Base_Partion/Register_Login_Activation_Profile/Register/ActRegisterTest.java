/*
 * Tests the registration screen against a mock server. The province list loads at start, and
 * picking a province loads its cities. Submit sends the whole form with the token, then opens the
 * splash screen with the user's data saved. Other tests cover the name and birthday checks, the
 * date picker, the Persian and Gregorian date helpers, and the toasts and retry buttons shown for
 * server errors and unreadable answers.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.TimeZone;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTestBase;

@RunWith(RobolectricTestRunner.class)
public class ActRegisterTest extends ServerTestBase {

    /**
     * One province with id 8, so the spinner counts 2 with its placeholder row.
     */
    private static final String PROVINCES = "{\"data\":[{\"id\":8,\"name\":\"تهران\"}]}";

    private Act_Register start() {
        return Robolectric.buildActivity(Act_Register.class).setup().get();
    }

    // Robolectric's Spinner.setSelection(int) also calls the listener at once; (int, false) leaves it to layout, as Android does.
    @Test
    public void registersWithProvinceCityGenderAndBirthday() throws Exception {
        answer("/provinces", 200, PROVINCES);
        answer("/cities", 200, "{\"data\":[{\"id\":31,\"name\":\"ری\"}]}");
        answer("/user/update", 200, "{\"status\":true}");
        // Holding the answers makes the loading state visible: the progress bar shows and the
        // province spinner stays disabled until the list arrives.
        hold();
        Act_Register act = start();
        assertEquals(View.VISIBLE, act.pb_provices.getVisibility());
        assertFalse(act.state_selector.isEnabled());
        release();
        waitFor(() -> act.state_selector.getCount() == 2);
        assertEquals(View.GONE, act.pb_provices.getVisibility());
        // Position 0 is a placeholder text ahead of the loaded provinces.
        assertEquals("انتخاب استان", ((TextView) act.state_selector.getSelectedView()).getText());
        hold();
        act.state_selector.setSelection(1, false);
        idle();
        // Selecting province 8 requests its cities, and the city progress bar shows until the
        // answer is released.
        assertEquals(View.VISIBLE, act.pb_city.getVisibility());
        release();
        waitFor(() -> act.city_selector.getCount() == 2);
        assertEquals(View.GONE, act.pb_city.getVisibility());
        act.city_selector.setSelection(1, false);
        idle();
        // Choosing woman darkens its label and greys the other one, and it is sent as gender=1.
        act.radio_woman.performClick();
        assertEquals(act.getColor(R.color.gray_2a2a2a), act.radio_woman.getCurrentTextColor());
        assertEquals(act.getColor(R.color.gray_eeeeee), act.radio_man.getCurrentTextColor());
        // The month argument is zero-based, so month 4 is shown as 5, giving 1370/5/10, which is
        // sent as 1991-08-01.
        act.onDateSet(null, 1370, 4, 10, "1370/5/10");
        assertEquals("1370/5/10", act.tvBirthday.getText().toString());
        act.et_name.setText("Sara");
        act.et_family.setText("Karimi");
        act.et_reagent_code.setText("R1");
        act.edtEmail.setText("s@x.ir");
        act.edtAddress.setText("Main");
        act.edtPostalCode.setText("12345");
        idle();
        act.tv_submit.performClick();
        // Three requests arrive in order: the provinces, the cities for province 8 (named first in
        // its body) and the update.
        assertEquals("/provinces", server.takeRequest().getPath());
        assertTrue(server.takeRequest().getBody().readUtf8().startsWith("province_id=8&"));
        RecordedRequest update = server.takeRequest();
        assertEquals("/user/update", update.getPath());
        // The whole body is compared, order included: the email is form-encoded (@ becomes %40),
        // city_id is the chosen city 31, and os_type is 0 with app_version 11.
        assertEquals("api_token=token-1&uuid=user-1&name=Sara&family=Karimi&reagentCode=R1&gender=1"
                + "&birthDate=1991-08-01&email=s%40x.ir&city_id=31&address=Main&postal_code=12345"
                + "&os_type=0&app_version=11", update.getBody().readUtf8());
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(Splash.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // On success the splash opens with a welcome toast naming the user, and family and gender
        // are saved to preferences.
        assertEquals("Sara عزیز خوش آمدید.", ShadowToast.getTextOfLatestToast());
        SharedPreferences pref = context().getSharedPreferences(ClsSharedPreference.PREF_NAME, Context.MODE_PRIVATE);
        assertEquals("Karimi", pref.getString("family", ""));
        assertEquals(1, pref.getInt("gender", 0));
        // the placeholder province empties the cities
        act.state_selector.setSelection(0, false);
        idle();
        assertEquals(1, act.city_selector.getCount());
    }

    @Test
    public void refusesShortNamesAndTodayAndOpensPickerOnChosenDate() {
        answer("/provinces", 200, PROVINCES);
        Act_Register act = start();
        idle();
        act.et_name.setText("Sa");
        act.et_family.setText("Karimi");
        // "Sa" is refused and "Sara" passes; the family check below refuses "Ka" the same way.
        act.tv_submit.performClick();
        assertEquals("لطفا نام خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        act.et_name.setText("Sara");
        act.et_family.setText("Ka");
        idle();
        act.tv_submit.performClick();
        assertEquals("لطفا نام خانوادگی خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        // A refused form never shows the submit progress bar.
        assertEquals(View.INVISIBLE, act.pb_submit.getVisibility());

        PersianCalendar today = new PersianCalendar();
        idle();
        act.tvBirthday.performClick();
        idle();
        // With no birthday set yet, the picker opens on today and the picker fields hold today's
        // Persian date.
        assertTrue(((DialogFragment) act.getFragmentManager().findFragmentByTag("Datepickerdialog")).getDialog().isShowing());
        assertEquals(today.getPersianYear(), act.pickerYear);
        assertEquals(today.getPersianMonth(), act.pickerMonth);
        assertEquals(today.getPersianDay(), act.pickerDay);
        // Today is refused as a birthday, so the field stays empty.
        act.onDateSet(null, today.getPersianYear(), today.getPersianMonth(), today.getPersianDay(), "");
        assertEquals("تاریخ تولد نمیتواند بعد از تاریخ فعلی باشد", ShadowToast.getTextOfLatestToast());
        assertEquals("", act.tvBirthday.getText().toString());
        act.onDateSet(null, 1370, 4, 10, "");
        idle();
        // Changing the default time zone after a date is chosen checks that reopening the picker
        // still shows 1370, month 4, day 10.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        act.tvBirthday.performClick();
        assertEquals(1370, act.pickerYear);
        assertEquals(4, act.pickerMonth);
        assertEquals(10, act.pickerDay);
        idle();
    }

    @Test
    public void convertsDates() {
        // Persian 1370/5/10 is Gregorian 1991-08-01, the reverse gives no leading zeros, and
        // unreadable input gives "".
        assertEquals("1991-08-01", Act_Register.get_milady_date("1370", "5", "10"));
        assertEquals("1370/5/10", Act_Register.get_shamsi_date("1991-08-01"));
        assertEquals("", Act_Register.get_shamsi_date("x"));
        // The expected value is local midnight of the date in milliseconds, so it follows the
        // default time zone.
        assertEquals(String.valueOf(LocalDate.of(1991, 8, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()),
                Act_Register.get_timestamp_date("1991-08-01"));
        assertEquals("", Act_Register.get_timestamp_date("x"));
    }

    /**
     * Both names are long enough to pass the checks, so submit reaches the server.
     */
    private void submit(Act_Register act) {
        act.et_name.setText("Sara");
        act.et_family.setText("Karimi");
        idle();
        act.tv_submit.performClick();
    }

    @Test
    public void wrongReagentCodeIsToldAndServerFailuresShowRetry() {
        answer("/provinces", 500, "{}");
        answer("/user/update", 203, "{\"status\":false}");
        Act_Register act = start();
        // A 500 on the province list shows its retry button and the failure toast.
        waitFor(() -> act.tv_retryState.getVisibility() == View.VISIBLE);
        assertEquals(act.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
        submit(act);
        // A 203 answer with status false is reported as a wrong reagent code, and the submit
        // button comes back.
        waitFor(() -> act.tv_submit.getVisibility() == View.VISIBLE);
        assertEquals("کد معرف وارد شده صحیح نیست", ShadowToast.getTextOfLatestToast());
        answer("/user/update", 500, "{}");
        submit(act);
        waitFor(() -> act.tv_submit.getVisibility() == View.VISIBLE);
        assertEquals(act.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
        // Neither failure starts an activity.
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void failedRequestsToastAndShowRetry() {
        answer("/provinces", 200, PROVINCES);
        // Answers that are not JSON give the errorserver toast rather than the
        // error_server_Failure shown for a 500.
        answer("/cities", 200, "not json");
        answer("/user/update", 200, "not json");
        Act_Register act = start();
        waitFor(() -> act.state_selector.getCount() == 2);
        act.state_selector.setSelection(1, false);
        waitFor(() -> act.tv_retryCity.getVisibility() == View.VISIBLE);
        assertEquals(act.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        // Clearing the toast lets the wait below see only the one raised by submit.
        ShadowToast.reset();
        submit(act);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(act.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, act.tv_submit.getVisibility());
    }
}
