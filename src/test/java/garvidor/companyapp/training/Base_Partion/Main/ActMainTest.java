/*
 * Runs the main activity under Robolectric against a mock server and checks how it handles the
 * first-page answer. A version above the app's own opens the update dialog, and a gift entry opens
 * the gift dialog. The release notes are stored in preferences, and a failed load shows a toast.
 * Each test registers its answer before building the activity, because the request goes out during
 * setup.
 */
package garvidor.companyapp.training.Base_Partion.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Gift.Dialog_Show_Gift;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTestBase;

@RunWith(RobolectricTestRunner.class)
public class ActMainTest extends ServerTestBase {

    @Test
    public void firstPageOffersUpdateAndGift() throws Exception {
        answer("/firstPage", 200, "{\"settings\":{\"general\":{\"version_android\":\"12\","
                + "\"version_text_android\":\"<p>new</p>\",\"new_app_url\":\"http://127.0.0.1/app.apk\"}},"
                + "\"giftPush\":{\"description\":\"<b>gift</b>\",\"btn\":\"Go\",\"product_uuid\":\"t1\"}}");
        // setup() runs the activity through create, start and resume, so the first-page request
        // has already been sent when this returns.
        ShadowActivity main = shadowOf(Robolectric.buildActivity(Act_Main.class).setup().get());
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getBody().readUtf8().contains("api_token=token-1"));
        // The answer is handled after setup returns, so the test polls until an activity has been
        // started instead of reading at once.
        waitFor(() -> main.peekNextStartedActivity() != null);
        // started activities come back newest first
        Intent gift = main.getNextStartedActivity();
        assertEquals(Dialog_Show_Gift.class.getName(), gift.getComponent().getClassName());
        assertEquals("t1", gift.getStringExtra("product_uuid"));
        assertEquals("<b>gift</b>", gift.getStringExtra("value_body"));
        assertEquals("Go", gift.getStringExtra("value_btn"));
        // Version "12" is above the version 11 that registration sends as app_version, so the
        // update dialog is offered, with the link and version passed on unchanged.
        Intent update = main.getNextStartedActivity();
        assertEquals(Dialog_UpdateApp.class.getName(), update.getComponent().getClassName());
        assertEquals("http://127.0.0.1/app.apk", update.getStringExtra("link_app"));
        assertEquals("12", update.getStringExtra("version_app"));
        // The notes are stored exactly as received, markup included.
        assertEquals("<p>new</p>", new ClsSharedPreference(context()).getVERSION_TEXT());
    }

    @Test
    public void noUpdateDueNoGiftAndFailedLoad() {
        // Version "11" equals the app's own, so no update is offered, and with no giftPush key no
        // gift dialog opens either.
        answer("/firstPage", 200, "{\"settings\":{\"general\":{\"version_android\":\"11\","
                + "\"version_text_android\":\"same\",\"new_app_url\":\"x\"}}}");
        ShadowActivity main = shadowOf(Robolectric.buildActivity(Act_Main.class).setup().get());
        ClsSharedPreference prefs = new ClsSharedPreference(context());
        // Waiting until the notes are stored proves the answer was handled, so the null that
        // follows means nothing was started rather than not started yet.
        waitFor(() -> prefs.getVERSION_TEXT().equals("same"));
        assertNull(main.getNextStartedActivity());

        // A 500 on a second, fresh main activity shows the error_server_Failure text as a toast.
        answer("/firstPage", 500, "{}");
        Robolectric.buildActivity(Act_Main.class).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context().getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
    }
}
