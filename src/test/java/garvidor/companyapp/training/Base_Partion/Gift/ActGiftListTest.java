/*
 * Drives Act_Gift_List under Robolectric against set server replies. The first test covers rows
 * from the server, the add button and going back. The second covers a 500 that shows the retry
 * panel and a retry that ends on the empty-list message. The third covers a 401 that clears the
 * stored token, sends a logout request and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
public class ActGiftListTest extends ServerTestBase {

    @Test
    public void listShowsServerRowsAddsAndGoesBack() throws Exception {
        // The second row has only user "b", so rows with missing fields must still bind. Two rows
        // are expected.
        answer("/gift/list", 200, "{\"data\":[{\"created_at\":\"1403/01/02\",\"time\":\"10:00\","
                + "\"user\":\"09120000001\",\"amount\":\"150000\",\"product\":\"Yoga\"},{\"user\":\"b\"}]}");
        Act_Gift_List list = Robolectric.buildActivity(Act_Gift_List.class).setup().get();
        // The first recorded request is the list call, and its form carries the stored session
        // token.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("api_token=token-1"));
        waitFor(() -> list.rv_list.getAdapter() != null && list.rv_list.getChildCount() == 2);
        View row = list.rv_list.getChildAt(0);
        assertEquals("09120000001", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Yoga", ((TextView) row.findViewById(R.id.tvProduct)).getText().toString());
        // Date and time are joined with one space.
        assertEquals("1403/01/02 10:00", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(View.GONE, list.tvNotItem.getVisibility());

        // The add button opens Act_Gift_Add.
        list.fab_add.performClick();
        assertEquals(Act_Gift_Add.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        idle();
        list.findViewById(R.id.iv_back).performClick();
        idle();
        assertTrue(list.isFinishing());
    }

    @Test
    public void failureShowsRetryWhichReloadsToEmptyList() {
        answer("/gift/list", 500, "{}");
        Act_Gift_List list = Robolectric.buildActivity(Act_Gift_List.class).setup().get();
        waitFor(() -> list.rlRetry.getVisibility() == View.VISIBLE);
        // A non-200, non-401 code shows the server-failure toast.
        assertEquals(list.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());

        answer("/gift/list", 200, "{\"data\":[]}");
        list.findViewById(R.id.tvRetry).performClick();
        waitFor(() -> list.rlRetry.getVisibility() == View.GONE && list.rlMain.getVisibility() == View.VISIBLE);
        // An empty data array leaves the not-found message as the screen's text.
        waitFor(() -> list.tvNotItem.getText().toString().equals("کاربری یافت نشد"));
        assertEquals(View.VISIBLE, list.tvNotItem.getVisibility());
    }

    @Test
    public void expiredSessionLogsOutToSplash() throws Exception {
        answer("/gift/list", 401, "{}");
        Act_Gift_List list = Robolectric.buildActivity(Act_Gift_List.class).setup().get();
        // The screen finishes itself after the 401.
        waitFor(list::isFinishing);
        Intent splash = shadowOf(list).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        // The stored token is cleared to an empty string.
        assertEquals("", new ClsSharedPreference(context()).get_api_token());
        // Skips the list request, so the next one taken is the logout the 401 triggered.
        server.takeRequest();
        assertEquals("/logout", server.takeRequest().getPath());
    }
}
