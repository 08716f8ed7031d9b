/*
 * Drives the wallet payment dialog against the local server of ServerTestBase, first through a
 * refused payment and then through a paid one. The training screen opens first so the test can
 * check that it finishes on success. Each round clicks tvNext with a typed code, and the server's
 * recorded requests are then read in order.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.ServerTestBase;

@RunWith(RobolectricTestRunner.class)
public class DialogCodeoffeWalletTest extends ServerTestBase {

    @Test
    public void codeCheckedThenWalletPaysAndReopensTraining() throws Exception {
        Act_Training_Single training = Robolectric.buildActivity(Act_Training_Single.class).setup().get();
        Intent intent = new Intent(context(), Dialog_Codeoffe_wallet.class).putExtra("price", "150000")
                .putExtra("type_param", "training").putExtra("uuid_value", "t1").putExtra("price_uuid", "p1");
        Dialog_Codeoffe_wallet dialog = Robolectric.buildActivity(Dialog_Codeoffe_wallet.class, intent).setup().get();
        // The price extra 150000 is shown with Persian digits, comma grouping and the toman unit.
        assertEquals("١٥٠,٠٠٠ تومان", dialog.tvPrice.getText().toString());
        answer("/discount/apply", 200, DialogCodeoffTest.OK);
        // a wallet that can't pay: the message is shown and the dialog stays open
        answer("/payment/wallet", 200, "{\"status\":false,\"message\":\"low wallet\"}");
        dialog.edtOff.setText("OFF10");
        dialog.tvNext.performClick();
        // waitFor idles the main looper up to 250 times, 20 ms apart, because the server's answers
        // are delivered there.
        waitFor(() -> "low wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(DialogCodeoffTest.struck(dialog.tvPrice));
        // The discounted price stays shown after the refused payment: 135,000 is 150,000 less a
        // tenth.
        assertEquals("١٣٥,٠٠٠ تومان", dialog.tvPriceOff.getText().toString());
        assertEquals(View.VISIBLE, dialog.tvNext.getVisibility());
        assertFalse(dialog.isFinishing());
        // Requests come back in arrival order, so this checks that the discount request went out
        // before the payment.
        assertTrue(DialogCodeoffTest.body(server.takeRequest()).startsWith("/discount/apply?"));
        String pay = DialogCodeoffTest.body(server.takeRequest());
        // token-1 and user-1 are the session that ServerTestBase stores before each test, while
        // t1, p1 and OFF10 come from the extras and the typed code.
        assertTrue(pay, pay.startsWith("/payment/wallet?type=training&api_token=token-1&uuid=user-1&product_uuid=t1")
                && pay.contains("price_uuid=p1") && pay.contains("code=OFF10"));
        // paid: the wallet is stored, the training screen reopened, the dialog closed
        answer("/payment/wallet", 200, "{\"status\":true,\"wallet\":\"2000\"}");
        idle();
        dialog.tvNext.performClick();
        waitFor(dialog::isFinishing);
        // The training screen opened at the start is finished, and a new one is started for
        // product t1.
        assertTrue(training.isFinishing());
        Intent reopened = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_Training_Single.class.getName(), reopened.getComponent().getClassName());
        assertEquals("t1", reopened.getStringExtra("product_uuid"));
        assertEquals("2000", context().getSharedPreferences(ClsSharedPreference.PREF_NAME, Context.MODE_PRIVATE)
                .getString("wallet", null));
    }
}
