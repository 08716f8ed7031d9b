/*
 * Connects an Act_Gift_List activity to its layout. It finds each required view by id, assigns it
 * to the activity's fields, and sends clicks on four views to fab_add, clicktvAll_tryconnection
 * and back. The clickable views are kept in private fields so unbind can remove their listeners.
 * unbind clears everything and may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;

import garvidor.companyapp.training.R;

public class Act_Gift_List_ViewBinding implements Unbinder {
  private Act_Gift_List target;

  private View viewFabSubmit;

  private View viewTvAllTryconnection;

  private View viewTvRetry;

  private View viewIvBack;

  @UiThread
  public Act_Gift_List_ViewBinding(Act_Gift_List target) {
    // Searches from the decor view, so the activity must call setContentView before binding;
    // Act_Gift_List does so in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Gift_List_ViewBinding(final Act_Gift_List target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from activity_list or the
    // view has another class.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // The button is found once, checked as a FloatingActionButton, and used both as the fab_add
    // field and as its click source.
    view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fab_add' and method 'fab_add'");
    target.fab_add = Utils.castView(view, R.id.fabsubmit, "field 'fab_add'", FloatingActionButton.class);
    viewFabSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fab_add(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, so each one triggers the
    // same list reload.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Gift_List target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any callback that still runs and uses
    // them would fail.
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rv_list = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.fab_add = null;
    target.tv_title = null;

    // Clearing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    viewFabSubmit.setOnClickListener(null);
    viewFabSubmit = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
