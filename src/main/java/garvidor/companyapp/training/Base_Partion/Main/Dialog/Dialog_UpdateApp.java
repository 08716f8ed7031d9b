/*
 * Shows release notes as rich text and offers three choices. The user can download the new package
 * in the app and pass it to the system installer, open the link in a browser, or leave. The
 * download link comes from the launching intent, and the note text comes from ClsSharedPreference.
 * The download button runs DownloadFileAsync, which shows the progress dialog built by
 * onCreateDialog and writes the file to disk on a background thread. On success it finishes the
 * Act_Main instance and calls doInstall. Leaving by back or by the decline button also finishes
 * that Act_Main instance.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp extends AppCompatActivity {
    /**
     * Id passed to showDialog and dismissDialog; onCreateDialog builds a dialog only for this
     * value and returns null for any other.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * Set to this in onCreate; the image listener and the download task use it as the Context for
     * intents, toasts and FileProvider.
     */
    private Context contInst;
    /**
     * Created by onCreateDialog; onPreExecute calls showDialog, so it exists before the first
     * progress update writes into it.
     */
    private ProgressDialog mProgressDialog;
    private String link_app, version_app, updatetext;
    private ClsSharedPreference sharedPreferences;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // Full screen width, with the height following the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A touch outside does not close the window, so the user has to choose a button or press
        // back.
        setFinishOnTouchOutside(false);
        // Must run before tvUpdate is used below: it fills tvUpdate and wires the three click
        // handlers.
        ButterKnife.bind(this);
        contInst = this;

        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getVERSION_TEXT();

        tvUpdate.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                // Copied into an ArrayList because putStringArrayListExtra takes only that type.
                ArrayList<String> list_url_img = new ArrayList<>();


                for (int i = 0; i < imageUrls.size(); i++) {
                    list_url_img.add(imageUrls.get(i));
                }
                // Entries with the ThisIsVideo marker go to the video player in online mode with
                // every occurrence of the marker removed; any other entry opens the picture viewer
                // with the whole list and the tapped index.
                if (imageUrls.get(position).contains("ThisIsVideo")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {
                    Intent intentMain = new Intent(contInst, Act_ShowPic_adpter.class);
                    intentMain.putExtra("img_count", imageUrls.size());
                    intentMain.putExtra("img_position", position);
                    intentMain.putStringArrayListExtra("img_url", list_url_img);
                    startActivity(intentMain);
                }

            }
        });


        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
        };
        // Asks for all listed permissions, but only when at least one of them is not yet granted.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        // Below API 26 the screen is locked to portrait; from API 26 on the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the scale animation to the closing transition, then also finishes the Act_Main
        // instance.
        this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
        Act_Main.getInstance().finish();
    }

    /**
     * Returns false at the first permission not granted; below API 23, or with a null context or
     * array, it returns true without checking.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                // Horizontal bar that cannot be cancelled; ProgressDialog's default maximum is
                // 100, matching the percentages from onProgressUpdate.
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    /**
     * Inner, not static, so it can read link fields and call the activity's dialog methods; it
     * returns the directory path, or null on failure.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Dialog_UpdateApp.this.showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;
            try {
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // -1 when the server sends no length; progress is then not reported, but the copy
                // still runs.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                final String AppName = "sampleapp.apk";

                String path = Global.getProviderFindFile().getPathEnviroment().toString();

                File direct = new File(path);
                // Creates the directory if it is missing, and deletes an old copy so the new
                // download replaces it.
                direct.mkdirs();
                File outputFile = new File(direct, AppName);

                if (outputFile.exists()) {
                    outputFile.delete();
                }
                try (OutputStream output = new FileOutputStream(outputFile);
                     InputStream input = conexion.getInputStream()) {

                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            // Long arithmetic avoids overflow before narrowing: 512000 of 2048000
                            // bytes gives 51200000 / 2048000 = 25.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }

                    output.flush();
                }
                // Returns the directory, not the file; the file name is added when installing.
                return path;

            } catch (Exception e) {
            }

            // Any exception while connecting, reading or writing ends here, and onPostExecute
            // turns null into the server error toast.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Runs on the UI thread and parses the published text back to an int.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String path) {
            // The dialog is closed on both outcomes.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (path == null) {
                Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                return;
            }
            Act_Main.getInstance().finish();
            doInstall(path, "/sampleapp.apk");
            Dialog_UpdateApp.this.finish();
        }

    }

    /**
     * From API 24 the file is given to the installer as a FileProvider content URI with read
     * permission granted; older versions pass a plain file URI.
     */
    private void doInstall(String path, String AppName) {
        Intent promptInstall;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            promptInstall = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(contInst, "example.companyapp.sampleapp.provider",
                    new File(String.format("%s" + "/" + "%s", path, AppName)));
            promptInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            promptInstall = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setDataAndType(Uri.fromFile(new File(String.format("%s" + "/" + "%s", path, AppName))), "application/vnd.android.package-archive");
        }
        contInst.startActivity(promptInstall);
    }

    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        // Each tap starts a new download task.
        new DownloadFileAsync().execute(link_app);
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        finish();
        Act_Main.getInstance().finish();
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://")) {
            link_app = "http://" + link_app;
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(browserIntent);
        finish();
    }
}
