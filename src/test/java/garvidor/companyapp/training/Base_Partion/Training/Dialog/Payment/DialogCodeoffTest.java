/*
 * Tests the payment dialog that takes a discount code. Next with a code checks it at
 * /discount/apply and then asks /payment/online for a gateway URL to open. The apply button checks
 * a code without paying, and a free item or the submit action pays at once. Every test opens the
 * dialog with the same item and price ids, and requests are read back in the order they were sent.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTestBase;

@RunWith(RobolectricTestRunner.class)
public class DialogCodeoffTest extends ServerTestBase {
    /**
     * An accepted code answers with a new price, which is shown beside the struck-through
     * original.
     */
    static final String OK = "{\"status\":true,\"message\":\"10%\",\"price_new\":\"135000\"}";
    /**
     * A rejected code's message is shown as a toast.
     */
    static final String NO = "{\"status\":false,\"message\":\"invalid\"}";

    private Dialog_Codeoff open(String price, String typeAction) {
        Intent intent = new Intent(context(), Dialog_Codeoff.class).putExtra("price", price)
                .putExtra("type_param", "training").putExtra("uuid_value", "t1").putExtra("price_uuid", "p1")
                .putExtra("typeAction", typeAction);
        return Robolectric.buildActivity(Dialog_Codeoff.class, intent).setup().get();
    }

    static String body(RecordedRequest request) {
        // Joins the path and form body into one string for contains checks; reading the body
        // consumes it, so call this once per request.
        return request.getPath() + "?" + request.getBody().readUtf8();
    }

    /**
     * The original price is struck through while a discount holds.
     */
    static boolean struck(android.widget.TextView price) {
        return (price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    @Test
    public void nextChecksCodeThenOpensGateway() throws Exception {
        answer("/discount/apply", 200, OK);
        answer("/payment/online", 200, "{\"status\":true,\"url\":\"127.0.0.1/pay\"}");
        Dialog_Codeoff dialog = open("150000", null);
        // 150000 is shown with Arabic-Indic digits, grouping commas and the toman unit.
        assertEquals("١٥٠,٠٠٠ تومان", dialog.tvPrice.getText().toString());
        dialog.edtOff.setText("OFF10");
        dialog.tvNext.performClick();
        waitFor(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        assertTrue(struck(dialog.tvPrice));
        // The new price 135000 from the answer is shown formatted the same way.
        assertEquals("١٣٥,٠٠٠ تومان", dialog.tvPriceOff.getText().toString());
        String check = body(server.takeRequest());
        assertTrue(check, check.startsWith("/discount/apply?") && check.contains("product_uuid=t1")
                && check.contains("price_uuid=p1") && check.contains("code=OFF10") && check.contains("api_token=token-1"));
        String pay = body(server.takeRequest());
        assertTrue(pay, pay.startsWith("/payment/online?") && pay.contains("type=training") && pay.contains("code=OFF10"));
        Intent gateway = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertEquals("https://www.127.0.0.1/pay", gateway.getDataString());
        // Opening the gateway finishes the dialog.
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void rejectedAndAppliedCodesWithoutPaymentThenServerFailure() throws Exception {
        Dialog_Codeoff dialog = open("150000", null);
        // a code rejected after Next, then one accepted with the apply button: no payment
        answer("/discount/apply", 200, NO);
        dialog.edtOff.setText("BAD");
        dialog.tvNext.performClick();
        waitFor(() -> "invalid".equals(ShadowToast.getTextOfLatestToast()));
        answer("/discount/apply", 200, OK);
        dialog.edtOff.setText("OFF10");
        idle();
        dialog.tvOkOff.performClick();
        waitFor(() -> dialog.tvPriceOff.getVisibility() == View.VISIBLE);
        assertTrue(struck(dialog.tvPrice));
        // An applied code leaves Next enabled and the payment progress hidden, and no payment
        // request is sent.
        assertTrue(dialog.tvNext.isEnabled());
        assertEquals(View.INVISIBLE, dialog.pb_payment.getVisibility());
        // a rejected code restores the price
        answer("/discount/apply", 200, NO);
        idle();
        dialog.tvOkOff.performClick();
        waitFor(() -> dialog.tvPriceOff.getVisibility() == View.INVISIBLE);
        assertFalse(struck(dialog.tvPrice));
        // Next without a code pays; a server failure keeps the dialog open
        answer("/payment/online", 500, "{}");
        dialog.edtOff.setText("");
        idle();
        dialog.tvNext.performClick();
        String failure = context().getString(R.string.error_server_Failure);
        waitFor(() -> failure.equals(ShadowToast.getTextOfLatestToast()));
        // Three discount checks (BAD, OFF10 and the rejected retry) come before the single payment
        // request, whose body has no code because the field was cleared.
        for (int i = 0; i < 3; i++) assertEquals("/discount/apply", server.takeRequest().getPath());
        assertTrue(body(server.takeRequest()).startsWith("/payment/online?type=training&api_token=token-1"));
        // After the failure Next is visible again, so the user can retry.
        assertEquals(View.VISIBLE, dialog.tvNext.getVisibility());
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void freeItemIsSubmittedAtOnceAndCompleted() throws Exception {
        answer("/payment/online", 200, "{\"status\":true}");
        // A price of "0" sends the payment during setup without any tap, and the success toast
        // shows as the dialog finishes.
        Dialog_Codeoff dialog = open("0", null);
        waitFor(dialog::isFinishing);
        assertTrue(server.takeRequest().getPath().equals("/payment/online"));
        assertEquals("پرداخت موفق", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitActionPaysAtOnceAnd401LogsOut() throws Exception {
        answer("/payment/online", 401, "{}");
        answer("/logout", 200, "{\"status\":true}");
        Dialog_Codeoff dialog = open("1000", "submit");
        // The submit action hides the discount row and its label.
        assertEquals(View.GONE, dialog.llDiscountAble.getVisibility());
        assertEquals(View.GONE, dialog.tv_discount.getVisibility());
        waitFor(dialog::isFinishing);
        assertEquals("/payment/online", server.takeRequest().getPath());
        // A 401 from payment is followed by a logout request and the splash screen.
        assertEquals("/logout", server.takeRequest().getPath());
        assertEquals(Splash.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        // the logout's answer arrives within the test, not in the next one's setup
        waitFor(() -> "خارج شدید".equals(ShadowToast.getTextOfLatestToast()));
    }
}
