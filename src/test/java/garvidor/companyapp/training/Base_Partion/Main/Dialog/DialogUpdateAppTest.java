/*
 * Drives the update dialog the way the app reaches it. The main activity loads a first page with a
 * newer version, and the intent it starts is used to build the dialog. The tests cover downloading
 * and starting the installer, a failed download, taps on the image and video in the notes, opening
 * the link in a browser, and declining. Each test also checks whether the main activity finished
 * along with the dialog: installing and declining close both, while the browser path closes only
 * the dialog.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.ServerTestBase;

@RunWith(RobolectricTestRunner.class)
public class DialogUpdateAppTest extends ServerTestBase {
    /**
     * Rebuilt by each call to offer, so every test can check whether the main activity finished
     * together with the dialog.
     */
    private Act_Main main;

    /** The main screen loads a first page offering link; the dialog starts from the intent it sends. */
    private Dialog_UpdateApp offer(String link, String notes) {
        // The link and notes are pasted into the JSON as they are, so callers pass strings without
        // double quotes.
        answer("/firstPage", 200, "{\"settings\":{\"general\":{\"version_android\":\"12\","
                + "\"version_text_android\":\"" + notes + "\",\"new_app_url\":\"" + link + "\"}}}");
        main = Robolectric.buildActivity(Act_Main.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        // Building the dialog from the intent the main activity started gives it the same extras
        // as in the app.
        Dialog_UpdateApp dialog = Robolectric.buildActivity(Dialog_UpdateApp.class, shadow.getNextStartedActivity()).setup().get();
        // it asks for the storage permissions at start
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        return dialog;
    }

    @Test
    public void getAppDownloadsAndStartsInstaller() throws Exception {
        // The link points at the mock server's own /app.apk, which answers with the three bytes
        // "APK", so the saved file can be compared exactly.
        answer("/app.apk", 200, "APK");
        Dialog_UpdateApp dialog = offer(server.url("/app.apk").toString(), "notes");
        dialog.findViewById(R.id.tvGetApp).performClick();
        // A progress dialog shows while downloading and hides when the download ends, which is
        // what both download tests wait on.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        // The download is saved under the provider's path as sampleapp.apk.
        File apk = new File(Global.getProviderFindFile().getPathEnviroment(), "sampleapp.apk");
        assertEquals("APK", new String(Files.readAllBytes(apk.toPath())));
        // The installer gets a content URI from the app's file provider, with read permission
        // granted so it can open the file, and no second activity is started.
        Intent install = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("example.companyapp.sampleapp.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertTrue(dialog.isFinishing() && main.isFinishing());
    }

    @Test
    public void failedDownloadIsToldAndInstallsNothing() {
        // Downloading /missing.apk fails, which toasts errorserver, starts nothing and leaves both
        // activities open.
        Dialog_UpdateApp dialog = offer(server.url("/missing.apk").toString(), "notes");
        dialog.findViewById(R.id.tvGetApp).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertTrue(ShadowToast.showedToast(dialog.getString(R.string.errorserver)));
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertFalse(dialog.isFinishing() || main.isFinishing());
    }

    @Test
    public void imageTapOpensViewerAndExplorerAddsHttp() {
        Dialog_UpdateApp dialog = offer("127.0.0.1/app.apk",
                "<p>new<img src='http://127.0.0.1/a.png'><img src='http://127.0.0.1/v.mp4ThisIsVideo'></p>");
        Spanned text = (Spanned) dialog.tvUpdate.getText();
        // Each img tag becomes a clickable span, in the order it appears in the notes.
        ClickableSpan[] images = text.getSpans(0, text.length(), ClickableSpan.class);
        images[0].onClick(dialog.tvUpdate);
        Intent pic = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_ShowPic_adpter.class.getName(), pic.getComponent().getClassName());
        // The viewer receives every media URL as written, suffix included, together with the
        // tapped position.
        assertEquals(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/v.mp4ThisIsVideo"),
                pic.getStringArrayListExtra("img_url"));
        assertEquals(0, pic.getIntExtra("img_position", -1));
        images[1].onClick(dialog.tvUpdate);
        // The player receives the video URL with the suffix cut off, so ".../v.mp4ThisIsVideo"
        // becomes ".../v.mp4".
        Intent video = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v.mp4", video.getStringExtra("file_name"));

        dialog.findViewById(R.id.tvGetApp_explorer).performClick();
        Intent browser = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/app.apk", browser.getDataString());
        // The browser path finishes only the dialog, unlike installing or declining.
        assertTrue(dialog.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void notNowAndBackCloseDialogAndMain() {
        Dialog_UpdateApp dialog = offer("x", "notes");
        dialog.findViewById(R.id.tvNotdl).performClick();
        assertTrue(dialog.isFinishing() && main.isFinishing());
        // A second offer builds fresh activities and reassigns main, so the back button is checked
        // on its own.
        dialog = offer("x", "notes");
        dialog.onBackPressed();
        assertTrue(dialog.isFinishing() && main.isFinishing());
    }
}
