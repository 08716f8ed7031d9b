/*
 * Presents a gift message as a centered, dialog-style activity whose body is shown in a WebView
 * and whose single button can lead to a training screen. onCreate reads the body, an optional
 * button label and an optional product uuid from the intent extras, binds the views, and hands the
 * body and the loading layout to ProviderWebView. The button handler picks the percent or the
 * plain training single activity from a stored preference, forwards the uuid, and then closes the
 * dialog in every case.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Dialog_Show_Gift extends AppCompatActivity {

    @BindView(R.id.tvSubmit)
    public CustomTextView tvSubmit;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.webView)
    public WebView webView;
    private String des;
    private String product_uuid;
    public Context context;
    public ClsSharedPreference prefs;
    private String title;

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The mask is cleared only on API levels 21 through 24. On other versions the
        // configuration passes through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            // clear the night mode bits
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump routes this activity's view inflation through
        // the ViewPump interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is sized after super.onCreate so that it already exists. It becomes a
        // full-width, content-height panel in the center of the screen, and touching outside it
        // finishes the activity.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.setFinishOnTouchOutside(true);
        setContentView(R.layout.dialog_show_gift);
        // Binding must follow setContentView because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_Dialog_Show_Gift(Dialog_Show_Gift.this);


        des = getIntent().getStringExtra("value_body");
        String btn = getIntent().getStringExtra("value_btn");
        // Without a value_btn extra, the button keeps the text set in the layout.
        if (btn!=null){
            tvSubmit.setText("" + btn);
        }
        product_uuid = getIntent().getStringExtra("product_uuid");


        context = Dialog_Show_Gift.this;
        prefs = new ClsSharedPreference(Dialog_Show_Gift.this);

        new ProviderWebView(context, ProviderWebView.TypeUse.background, webView, des, llLoading);


    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit(View view) {

        if (product_uuid != null) {

            if (product_uuid.length() > 0) {

                Intent intent;
                if (prefs.get_Percent_Active()){
                    intent = new Intent(context, Act_Training_Single_Percent.class);
                }else {
                    intent = new Intent(context, Act_Training_Single.class);
                }
                intent.putExtra("product_uuid", product_uuid);
                context.startActivity(intent);
            }
        }

        finish();

    }
}
