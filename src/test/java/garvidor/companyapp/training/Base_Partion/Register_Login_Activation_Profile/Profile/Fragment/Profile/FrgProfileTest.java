/*
 * Tests the profile fragment inside the main activity against a mock server. Loading the user
 * fills the fields and lists, and the referral code can be copied. Edits are checked and saved, an
 * avatar is uploaded with progress and then deleted, and the no-network, failure, retry and
 * expired-session paths are covered. Every test starts from the same first-page, province and city
 * answers, and tests that load a profile wait until the city list shows the user's city. Requests
 * are read back by path, because the list requests interleave with the profile ones.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTestBase;

@RunWith(RobolectricTestRunner.class)
public class FrgProfileTest extends ServerTestBase {
    /**
     * province_id 2 and city_id 5 select the second real entry in each list, gender 1 and the
     * Gregorian birth date test the display conversions, and reagentCode is the text copied to the
     * clipboard.
     */
    private static final String USER = "{\"status\":true,\"user\":{\"firstName\":\"Ali\",\"lastName\":\"Rezaei\","
            + "\"mobile\":\"0912\",\"email\":\"a@b.c\",\"postal_code\":\"12345\",\"address\":\"St 1\",\"gender\":1,"
            + "\"date_of_birth\":\"1990-03-21\",\"province_id\":\"2\",\"city_id\":\"5\",\"reagentCode\":\"RC77\","
            + "\"subscription_message\":\"Sub 1404\"}}";
    private Act_Main main;
    private Frg_Profile frg;

    @Before
    public void answerLists() {
        // Version 0 is below the app's own, so the main activity offers no update and starts no
        // dialog over the fragment.
        answer("/firstPage", 200, "{\"settings\":{\"general\":{\"version_android\":\"0\"}}}");
        // Each spinner puts a placeholder row first, so Fars (id 2) and Shiraz (id 5) both end up
        // at position 2 and each list counts 3.
        answer("/provinces", 200, "{\"data\":[{\"id\":1,\"name\":\"Tehran\"},{\"id\":2,\"name\":\"Fars\"}]}");
        answer("/cities", 200, "{\"data\":[{\"id\":4,\"name\":\"Marvdasht\"},{\"id\":5,\"name\":\"Shiraz\"}]}");
    }

    /**
     * ButterKnife re-enables clicks from the main looper, which Robolectric clears after each test.
     */
    private void start() {
        main = Robolectric.buildActivity(Act_Main.class).setup().get();
        // The fragment is declared in the main activity's layout, so it is looked up by its
        // container id.
        frg = (Frg_Profile) main.getSupportFragmentManager().findFragmentById(R.id.frgProfile);
    }

    private void loaded() {
        // The profile answer is registered before start because the request goes out while the
        // activity is set up.
        answer("/user/profile", 200, USER);
        start();
        citiesShown();
    }

    /**
     * The profile's province and city lists are loaded after it; a test waits for them, so that no
     * answer reaches the main looper after it ends (the next test's setup would run it before its
     * application exists).
     */
    private void citiesShown() {
        // A count of 3 is the placeholder plus two cities, and position 2 is Shiraz, the user's
        // city_id 5.
        waitFor(() -> frg.city_selector.getCount() == 3 && frg.city_selector.getSelectedItemPosition() == 2);
    }

    private void click(View view) {
        // Idling first runs pending main-looper tasks, so a click blocked just before is accepted;
        // performClick returning true shows that a listener handled it.
        idle();
        assertTrue(view.performClick());
    }

    private RecordedRequest request(String path) throws Exception {
        // Each take waits up to 5 seconds, and requests to other paths are consumed and dropped.
        // The method throws once 5 seconds pass with no further request, so a path must be asked
        // for in the order it was sent.
        for (RecordedRequest r; (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().equals(path)) {
                return r;
            }
        }
        throw new AssertionError("no request to " + path);
    }

    @Test
    public void loadFillsFieldsAndCopiesCode() throws Exception {
        loaded();
        assertTrue(request("/user/profile").getBody().readUtf8().contains("api_token=token-1"));
        assertEquals("Ali Rezaei", frg.edtName.getText() + " " + frg.edtFamily.getText());
        assertEquals("0912", frg.tv_phone.getText().toString());
        assertEquals("a@b.c St 1 12345", frg.edtEmail.getText() + " " + frg.edtAddress.getText() + " " + frg.edtPostalCode.getText());
        // Gender 1 is shown as this label.
        assertEquals("خانم", frg.tv_gender.getText().toString());
        // The Gregorian 1990-03-21 is shown as the Persian date 1369/1/1.
        assertEquals("1369/1/1", frg.tvBirthday.getText().toString());
        assertEquals(2, frg.state_selector.getSelectedItemPosition());
        assertEquals("Sub 1404", frg.tvShareSub.getText().toString());
        assertEquals(View.VISIBLE, frg.cvShare.getVisibility());
        assertEquals(View.GONE, frg.iv_delete_pic.getVisibility());
        // Fields stay locked until the edit button is pressed.
        assertFalse(frg.edtName.isEnabled());

        click(frg.tv_reagent_code);
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RC77", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کد معرف کپی شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editRejectsShortNameThenSavesEditedValues() throws Exception {
        loaded();
        // The edit button is in the main activity's layout rather than the fragment's, so it is
        // found through main.
        click(main.findViewById(R.id.tv_edit));
        frg.edtName.setText("Al");
        // A two-letter name is refused with a toast and nothing is sent; the four-letter name
        // below passes.
        click(frg.tvSubmit);
        assertEquals("لطفا نام خود را بررسی کنید", ShadowToast.getTextOfLatestToast());

        frg.edtName.setText("Reza");
        click(frg.tv_gender);
        // Item 0 of the gender dialog replaces the loaded 1, so the request carries gender=0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        answer("/user/update", 200, "{\"status\":true}");
        click(frg.tvSubmit);
        waitFor(() -> "اطلاعات شما با موفقیت ذخیره شد".equals(ShadowToast.getTextOfLatestToast()));
        String body = request("/user/update").getBody().readUtf8();
        // Unedited values are sent as loaded: the birth date in Gregorian form and city_id from
        // the selected spinner row.
        for (String field : new String[]{"name=Reza", "family=Rezaei", "gender=0", "birthDate=1990-03-21", "city_id=5", "postal_code=12345"}) {
            assertTrue(field, body.contains(field));
        }
        // The saved name lands under the key "name" in the app's shared preferences.
        assertEquals("Reza", context().getSharedPreferences(ClsSharedPreference.PREF_NAME, 0).getString("name", ""));
    }

    private Intent pickImage() throws Exception {
        click(frg.iv_insert_pic);
        // The insert icon starts a content picker for a result; a temp file of 20000 zero bytes is
        // fed back as the picked image.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = File.createTempFile("avatar", ".jpg");
        Files.write(image.toPath(), new byte[20000]);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The upload overlay shows as soon as the image comes back, before the server has
        // answered.
        assertEquals(View.VISIBLE, frg.rlBgUpload.getVisibility());
        return pick;
    }

    @Test
    public void uploadShowsProgressAndPhotoThenDeletes() throws Exception {
        loaded();
        answer("/user/avatar", 200, USER);
        pickImage();
        // The finished upload shows as the delete icon appearing, by which time progress reads 100
        // and the overlay is hidden.
        waitFor(() -> frg.iv_delete_pic.getVisibility() == View.VISIBLE);
        assertEquals(100, frg.cp_progress.getProgress());
        assertEquals("100%", frg.tv_progress_percentage.getText().toString());
        assertEquals(View.GONE, frg.rlBgUpload.getVisibility());
        assertNotNull(frg.ivProfile.getDrawable());
        RecordedRequest upload = request("/user/avatar");
        // The multipart body is larger than the 20000-byte image because it also carries the
        // token.
        assertTrue(upload.getBodySize() > 20000 && upload.getBody().readUtf8().contains("token-1"));

        answer("/user/avatar/delete", 200, "{\"status\":true}");
        click(frg.iv_delete_pic);
        waitFor(() -> frg.iv_insert_pic.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, frg.iv_delete_pic.getVisibility());
        request("/user/avatar/delete");
    }

    @Test
    public void cancelledUploadShowsNoPhoto() throws Exception {
        loaded();
        answer("/user/avatar", 200, USER);
        pickImage();
        // The cancel button lives in the activity's layout.
        click(main.findViewById(R.id.ivCancel_upload));
        assertEquals(View.GONE, frg.rlBgUpload.getVisibility());
        // Sleeping and then idling lets any late upload answer reach the main looper; the delete
        // icon staying hidden shows that the cancelled upload's result was ignored.
        Thread.sleep(500);
        idle();
        assertEquals(View.GONE, frg.iv_delete_pic.getVisibility());
    }

    @Test
    public void noNetworkThenFailureThenRetryLoads() {
        // The active network is saved here so it can be restored before the retry.
        ConnectivityManager manager = context().getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        start();
        assertEquals(View.VISIBLE, frg.rlNoWifi.getVisibility());

        shadowOf(manager).setActiveNetworkInfo(network);
        answer("/user/profile", 500, "{}");
        // The try-connection button reloads, and a 500 answer shows the retry panel together with
        // the failure toast.
        click(main.findViewById(R.id.tvAll_tryconnection));
        waitFor(() -> frg.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(context().getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());

        answer("/user/profile", 200, USER);
        // Retrying with a good answer fills the fields and hides the retry panel, and the lists
        // then load as in loaded.
        click(main.findViewById(R.id.tvRetry));
        waitFor(() -> "Ali".equals(frg.edtName.getText().toString()));
        assertEquals(View.GONE, frg.rlRetry.getVisibility());
        citiesShown();
    }

    @Test
    public void expiredSessionLogsOut() {
        // A 401 logs the user out: Splash opens on a cleared task and the stored token becomes
        // empty.
        answer("/user/profile", 401, "{}");
        start();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", new ClsSharedPreference(context()).get_api_token());
    }
}
