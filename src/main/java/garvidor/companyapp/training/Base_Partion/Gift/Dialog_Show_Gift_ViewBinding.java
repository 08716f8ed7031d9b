/*
 * Connects Dialog_Show_Gift to its layout views and routes button clicks to its tvSubmit method,
 * then undoes all of this on unbind. The one-argument constructor uses the activity window's decor
 * view as the search root. Unbind may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Dialog_Show_Gift_ViewBinding implements Unbinder {
  private Dialog_Show_Gift target;

  private View tvSubmitView;

  @UiThread
  public Dialog_Show_Gift_ViewBinding(final Dialog_Show_Gift target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Show_Gift_ViewBinding(final Dialog_Show_Gift target, View source) {
    this.target = target;
    View submitView;
    submitView = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(submitView, R.id.tvSubmit, "field 'tvSubmit'", CustomTextView.class);
    // The button view is kept so that unbind can detach its click listener.
    tvSubmitView = submitView;
    // DebouncingOnClickListener ignores further clicks until a re-enable runnable posted to the
    // main thread has run, so a burst of taps calls tvSubmit once.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvSubmit(clicked);
      }
    });
    target.llLoading=Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.webView=Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Show_Gift target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvSubmit=null;
    target.llLoading=null;
    target.webView=null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView=null;
  }
}
