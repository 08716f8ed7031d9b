/*
 * Drives Act_Gift_Add under Robolectric, with replies set per path through ServerTestBase. The
 * first test checks submit validation in order (item, then mobile). It then checks the payment
 * intent sent to Dialog_Codeoff, and copying and sharing the reagent code taken from the profile.
 * The second checks that a failed load shows both retry icons and that each icon reloads only its
 * own spinner. The third checks that the no-network panel blocks loading until its retry.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTestBase;

@RunWith(RobolectricTestRunner.class)
public class ActGiftAddTest extends ServerTestBase {
    /**
     * One product whose price string goes through unchanged as the "price" extra.
     */
    private static final String PRODUCTS = "[{\"title\":\"Yoga\",\"price\":\"120000\",\"uuid\":\"c1\"}]";

    /** Idling after a click re-enables ButterKnife's clicks, also for the tests that follow. */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void giftOpensPaymentDialogWithItemMobileAndCode() throws Exception {
        answer("/gift/products", 200, PRODUCTS);
        // The profile reply only needs reagentCode, which the screen shows and later copies and
        // shares.
        answer("/user/profile", 200, "{\"status\":true,\"user\":{\"reagentCode\":\"R77\"}}");
        Act_Gift_Add add = Robolectric.buildActivity(Act_Gift_Add.class).setup().get();
        ShadowActivity shadow = shadowOf(add);
        // One product yields a count of 2, so the spinner holds one entry besides the product.
        // Both loads are asynchronous, so the test waits for the spinner and the share panel
        // together.
        waitFor(() -> add.spCourse.getCount() == 2 && add.clShare.getVisibility() == View.VISIBLE);
        assertEquals("R77", add.tv_reagent_code.getText().toString());

        click(add.radioCourse);
        assertEquals(View.VISIBLE, add.clCourse.getVisibility());
        // No item is chosen yet, so submit stops at the first check.
        click(add.tvSubmit);
        assertEquals(add.getString(R.string.gift_choose_item), ShadowToast.getTextOfLatestToast());
        // Index 1 is the product, as index 0 is the other entry.
        add.spCourse.setSelection(1);
        click(add.tvSubmit);
        assertEquals(add.getString(R.string.gift_enter_mobile), ShadowToast.getTextOfLatestToast());
        // Neither rejected submit started an activity.
        assertNull(shadow.getNextStartedActivity());

        add.edtMobileFriend.setText("9120000002");
        click(add.tvSubmit);
        Intent pay = shadow.getNextStartedActivity();
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        assertEquals("gift", pay.getStringExtra("type_param"));
        assertEquals("Yoga", pay.getStringExtra("name"));
        assertEquals("120000", pay.getStringExtra("price"));
        assertEquals("c1", pay.getStringExtra("uuid_value"));
        assertEquals("9120000002", pay.getStringExtra("mobile"));
        // The test typed no country code, so +98 is the screen's own default.
        assertEquals("+98", pay.getStringExtra("countryCode"));

        click(add.findViewById(R.id.iv_copy));
        ClipboardManager clip = (ClipboardManager) add.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("R77", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(add.findViewById(R.id.iv_share));
        // Sharing starts a chooser, whose EXTRA_INTENT holds the send intent carrying the text.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("R77", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void retryIconReloadsOnlyItsSpinner() {
        // Both spinners load from this path, so both fail with 500.
        answer("/gift/products", 500, "{}");
        Act_Gift_Add add = Robolectric.buildActivity(Act_Gift_Add.class).setup().get();
        waitFor(() -> add.ivRetryTrain.getVisibility() == View.VISIBLE
                && add.ivRetryCourse.getVisibility() == View.VISIBLE);

        answer("/gift/products", 200, PRODUCTS);
        add.ivRetryCourse.performClick();
        waitFor(() -> add.spCourse.getCount() == 2);
        assertEquals(View.GONE, add.ivRetryCourse.getVisibility());
        assertEquals(View.VISIBLE, add.ivRetryTrain.getVisibility());
        // The train spinner was not reloaded and stays empty.
        assertEquals(0, add.spTrain.getCount());
    }

    @Test
    public void noNetworkPanelTriesAgain() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real network info can be restored later.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // No active network makes Global.NetworkConnection return false.
        shadowOf(cm).setActiveNetworkInfo(null);
        answer("/gift/products", 200, PRODUCTS);
        Act_Gift_Add add = Robolectric.buildActivity(Act_Gift_Add.class).setup().get();
        // The panel is shown on create, before any reply is needed.
        assertEquals(View.VISIBLE, add.rlNoWifi.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(connected);
        click(add.findViewById(R.id.tvAll_tryconnection));
        assertEquals(View.GONE, add.rlNoWifi.getVisibility());
        // Retrying from the panel loads the lists again.
        waitFor(() -> add.spTrain.getCount() == 2);
    }
}
