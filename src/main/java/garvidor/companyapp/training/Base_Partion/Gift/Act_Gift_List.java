/*
 * Shows the user's gift list in a RecyclerView and opens Act_Gift_Add from a floating button.
 * onCreate binds views, injects the Retrofit client, builds the presenter and the empty list and
 * adapter. onResume then reloads the data on every return to the foreground. initi_userlist asks
 * the presenter for the list and switches among the loading, main, retry and no-network panels
 * through the TView callbacks. The three logout callbacks and SetLogOut clear the stored session
 * and restart at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Gift.Adapter.Adapter_Gift_List;
import garvidor.companyapp.training.Base_Partion.Gift.Model.Ser_Gift_List;
import garvidor.companyapp.training.Base_Partion.Gift.Presenter.GiftListPresenter;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Gift_List extends AppCompatActivity implements UnauthorizedView {
    private GiftListPresenter presenter;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * One list is shared between the load callbacks and the adapter: Response appends to it and
     * initi_userlist clears it before each request.
     */
    private List<Ser_Gift_List.Datum> listinfo;
    private Adapter_Gift_List adapter;
    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.rlNoWifi) public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain) public RelativeLayout rlMain;
    @BindView(R.id.rvList) public RecyclerView rv_list;
    @BindView(R.id.rlLoading) public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem) public TextView tvNotItem;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @BindView(R.id.fabsubmit) public FloatingActionButton fab_add;
    @BindView(R.id.tv_title) public TextView tv_title;

    @Inject public RetrofitApiInterface retrofitInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind because binding searches the window's views,
        // and injection runs before the presenter is built because the presenter is given
        // retrofitInterface.
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        ((Global)getApplication()).getGitHubComponent().inject_gift_list(this);
        contInst = this;

        Log.i("value_link", "onCreate: "+getIntent().getStringExtra("value_link"));

        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new GiftListPresenter(retrofitInterface,this);
        fab_add.setVisibility(View.VISIBLE);
        fab_add.setImageDrawable(AppCompatResources.getDrawable(contInst, R.drawable.ic_add_white_24dp));
        // Attaches the button to the list's scrolling so the library can hide and show it as the
        // list moves.
        fab_add.attachToRecyclerView(rv_list);
        tv_title.setText(getResources().getString(R.string.giftText));
        Global.add_user = false;
        // Must run in onCreate because onResume, which runs after it, calls initi_userlist, and
        // that method uses listinfo and adapter.
        create_adapter();
    }


    private void create_adapter() {
        // The adapter is created here but only set on rv_list once the first successful response
        // arrives.
        adapter = new Adapter_Gift_List(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(mLayoutManager);
    }


    @OnClick(R.id.fabsubmit)
    public void fab_add(View v) {
        Intent intent = new Intent(contInst, Act_Gift_Add.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
    }


    /**
     * The no-network and retry panels both call this, so either one simply repeats the load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_userlist();
    }

    @Override
    public void onResume() {
        super.onResume();
        initi_userlist();
    }

    /**
     * With no connection it only shows the no-network panel and leaves the current list and other
     * panels as they are.
     */
    public void initi_userlist() {
        if (Global.NetworkConnection()) {
            // Empties the shared list and tells the adapter before the request, so old rows are
            // not shown while the reload is in progress.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            // Token and uuid come from stored preferences; the callbacks below run for this single
            // request and change the panels of this activity.
            presenter.giftList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, new TView() {
                @Override
                public void showWait() {
                    rlNoWifi.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.GONE);
                    rlMain.setVisibility(View.GONE);
                    rlLoading.setVisibility(View.VISIBLE);
                }

                @Override
                public void removeWait() {
                    rlLoading.setVisibility(View.GONE);
                    rlMain.setVisibility(View.VISIBLE);
                    rlNoWifi.setVisibility(View.GONE);
                    rlRetry.setVisibility(View.GONE);
                }

                // Both failure paths show a toast and reveal the retry panel, whose button calls
                // this method again.
                @Override
                public void onFailure(String message) {
                    Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }

                @Override
                public void onServerFailure(Object response) {
                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    rlRetry.setVisibility(View.VISIBLE);
                }

                @Override
                public void Response(Object response_body) {
                    // Casts the body, so the presenter must deliver a Ser_Gift_List here; its data
                    // is appended to the list that was just cleared.
                    listinfo.addAll(((Ser_Gift_List) response_body).getData());
                    adapter.setData(listinfo);
                    // Sets the adapter again on every successful load; this is harmless because it
                    // is always the same adapter object.
                    rv_list.setAdapter(adapter);
                    tvNotItem.setText("کاربری یافت نشد");
                    // Shows the empty-state text only when the server returned no items, using the
                    // fixed message set on the line above.
                    if (listinfo.size() == 0) {
                        tvNotItem.setVisibility(View.VISIBLE);
                    } else {
                        tvNotItem.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * All three logout outcomes do the same thing: clear the local session, start Splash with
     * NEW_TASK and CLEAR_TASK so this task's back stack is dropped, and show a fixed toast.
     */
    @Override
    public void Responce_logout(Ser_Status_Change register) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change register) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Sends the logout request and then clears the session and leaves at once, without waiting for
     * the logout callbacks, so the local logout happens whatever the server replies.
     */
    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
