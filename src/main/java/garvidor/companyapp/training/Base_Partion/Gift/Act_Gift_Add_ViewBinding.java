/*
 * Connects an Act_Gift_Add activity to its layout. It looks up each required view by id, stores it
 * in the activity's fields, and routes clicks on six views to the activity's handler methods. Each
 * clickable view is also kept in a private field so that unbind can later detach its listener.
 * Construction must happen after the activity's content view exists. unbind may run only once, and
 * afterwards every bound field on the activity is null.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Gift_Add_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it being null to detect a second call.
   */
  private Act_Gift_Add target;

  private View viewTvSubmit;

  private View viewTvReagentCode;

  private View viewIvBack;

  private View viewIvShare;

  private View viewIvCopy;

  private View viewTvAllTryconnection;

  @UiThread
  public Act_Gift_Add_ViewBinding(Act_Gift_Add target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Gift_Add_ViewBinding(final Act_Gift_Add target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // class; the quoted text names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.spTrain = Utils.findRequiredViewAsType(source, R.id.spTrain, "field 'spTrain'", Spinner.class);
    target.spCourse = Utils.findRequiredViewAsType(source, R.id.spCourse, "field 'spCourse'", Spinner.class);
    target.countrySelector = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'countrySelector'", Spinner.class);
    // These are stored as plain View, so no class check is made on them.
    target.avlTrain = Utils.findRequiredView(source, R.id.avlTrain, "field 'avlTrain'");
    target.avlCourse = Utils.findRequiredView(source, R.id.avlCourse, "field 'avlCourse'");
    target.ivRetryTrain = Utils.findRequiredView(source, R.id.ivRetryTrain, "field 'ivRetryTrain'");
    target.ivRetryCourse = Utils.findRequiredView(source, R.id.ivRetryCourse, "field 'ivRetryCourse'");
    // The submit view serves both as a field and as a click source, and viewTvSubmit keeps it so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = view;
    viewTvSubmit = view;
    // The debouncing listener stops quick repeated taps from running tvSubmit more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit(v);
      }
    });
    target.avlSubmit = Utils.findRequiredView(source, R.id.avlSubmit, "field 'avlSubmit'");
    target.clShare = Utils.findRequiredView(source, R.id.clShare, "field 'clShare'");
    view = Utils.findRequiredView(source, R.id.tv_reagent_code, "field 'tv_reagent_code' and method 'onClickNumberPay'");
    // castView checks the class of the already-found view instead of looking it up a second time.
    target.tv_reagent_code = Utils.castView(view, R.id.tv_reagent_code, "field 'tv_reagent_code'", TextView.class);
    viewTvReagentCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // tv_reagent_code and iv_copy further down both call onClickNumberPay, so a tap on either
        // one does the same thing.
        target.onClickNumberPay();
      }
    });
    target.edtMobileFriend = Utils.findRequiredViewAsType(source, R.id.edtMobileFriend, "field 'edtMobileFriend'", EditText.class);
    target.radioCourse = Utils.findRequiredViewAsType(source, R.id.radioCourse, "field 'radioCourse'", RadioButton.class);
    target.radioTrain = Utils.findRequiredViewAsType(source, R.id.radioTrain, "field 'radioTrain'", RadioButton.class);
    target.tvCourse = Utils.findRequiredView(source, R.id.tvCourse, "field 'tvCourse'");
    target.clCourse = Utils.findRequiredView(source, R.id.clCourse, "field 'clCourse'");
    target.radioGroup = Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvGiftTitle, "field 'tvGiftTitle'", TextView.class);
    // This view is only a click source and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'iv_share'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_share(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClickNumberPay'");
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNumberPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Gift_Add target = this.target;
    // Throws on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity stops referring to a layout that is being
    // discarded; any code that reads them after this gets null.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.spTrain = null;
    target.spCourse = null;
    target.countrySelector = null;
    target.avlTrain = null;
    target.avlCourse = null;
    target.ivRetryTrain = null;
    target.ivRetryCourse = null;
    target.tvSubmit = null;
    target.avlSubmit = null;
    target.clShare = null;
    target.tv_reagent_code = null;
    target.edtMobileFriend = null;
    target.radioCourse = null;
    target.radioTrain = null;
    target.tvCourse = null;
    target.clCourse = null;
    target.radioGroup = null;
    target.tvGiftTitle = null;

    // Removes the listeners, because each anonymous listener holds the activity and would
    // otherwise keep it reachable from the views.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvReagentCode.setOnClickListener(null);
    viewTvReagentCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
  }
}
