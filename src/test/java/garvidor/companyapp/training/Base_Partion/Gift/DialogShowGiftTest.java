/*
 * Checks Dialog_Show_Gift. It loads the HTML body into its WebView and labels the button. Its
 * loading panel hides once the page finishes. Submit finishes the dialog and opens the percent
 * training screen when the stored percent flag is true, the plain one when it is false, and
 * nothing when product_uuid is null.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.ServerTestBase;

@RunWith(RobolectricTestRunner.class)
public class DialogShowGiftTest extends ServerTestBase {

    /**
     * Writes the percent flag to shared preferences before the activity is built. Each test sets
     * it afresh.
     */
    private Dialog_Show_Gift open(String productUuid, boolean percent) {
        context().getSharedPreferences(ClsSharedPreference.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(ClsSharedPreference.KEY_PERCENT_ACTIVE, percent).commit();
        Intent intent = new Intent(context(), Dialog_Show_Gift.class).putExtra("value_body", "<b>gift</b>")
                .putExtra("value_btn", "Go").putExtra("product_uuid", productUuid);
        return Robolectric.buildActivity(Dialog_Show_Gift.class, intent).setup().get();
    }

    @Test
    public void showsBodyAndSubmitOpensPercentTraining() {
        Dialog_Show_Gift dialog = open("t1", true);
        // The body is loaded as data through loadDataWithBaseURL, not fetched from a URL.
        assertEquals("<b>gift</b>", shadowOf(dialog.webView).getLastLoadDataWithBaseURL().data);
        assertEquals("Go", dialog.tvSubmit.getText().toString());
        assertEquals(View.VISIBLE, dialog.llLoading.getVisibility());
        // Robolectric runs no page load, so the test calls the client's onPageFinished itself to
        // hide the loading panel.
        shadowOf(dialog.webView).getWebViewClient().onPageFinished(dialog.webView, "about:blank");
        assertEquals(View.GONE, dialog.llLoading.getVisibility());
        dialog.tvSubmit.performClick();
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_Training_Single_Percent.class.getName(), next.getComponent().getClassName());
        // The product_uuid extra is passed on to the training screen.
        assertEquals("t1", next.getStringExtra("product_uuid"));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void submitOpensPlainTrainingOrJustCloses() {
        Dialog_Show_Gift dialog = open("t2", false);
        dialog.tvSubmit.performClick();
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_Training_Single.class.getName(), next.getComponent().getClassName());
        assertEquals("t2", next.getStringExtra("product_uuid"));
        // A second, separate dialog with no product_uuid.
        dialog = open(null, false);
        dialog.tvSubmit.performClick();
        // Without a product_uuid, submit starts nothing but still finishes.
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertTrue(dialog.isFinishing());
    }
}
