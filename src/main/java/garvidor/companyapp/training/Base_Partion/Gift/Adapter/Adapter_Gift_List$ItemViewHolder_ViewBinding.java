/*
 * Binds the four text views of a gift list row holder from the inflated row view and clears them
 * on unbind. The constructor looks up each id in the source view and throws if one is missing or
 * has another type. Unbind may run only once, since it nulls its target reference and throws on a
 * second call.
 */
package garvidor.companyapp.training.Base_Partion.Gift.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Gift_List$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Gift_List.ItemViewHolder target;

  @UiThread
  public Adapter_Gift_List$ItemViewHolder_ViewBinding(final Adapter_Gift_List.ItemViewHolder target,
      View source) {
    this.target = target;
    // The description string is used only in the exception message when the view cannot be found
    // or cast.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Gift_List.ItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvDate=null;
    target.tvName=null;
    target.tvAmount=null;
    target.tvProduct=null;
  }
}
