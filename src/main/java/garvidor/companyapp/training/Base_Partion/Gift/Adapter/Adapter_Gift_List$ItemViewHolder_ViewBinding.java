package garvidor.companyapp.training.Base_Partion.Gift.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

/**
 * View binder for Adapter_Gift_List.ItemViewHolder, filling its four text fields from the row
 * view.
 */
public class Adapter_Gift_List$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Gift_List.ItemViewHolder target;

  @UiThread
  public Adapter_Gift_List$ItemViewHolder_ViewBinding(final Adapter_Gift_List.ItemViewHolder value,
      View view) {
    target = value;
    // Each lookup throws if the item layout lacks the id or holds a different view type.
    value.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    value.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
    value.tvAmount = Utils.findRequiredViewAsType(view, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    value.tvProduct = Utils.findRequiredViewAsType(view, R.id.tvProduct, "field 'tvProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Gift_List.ItemViewHolder me=target;
    // Unbinding twice throws, so each binder must be unbound at most once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so the guard above trips on any later call.
    target = null;
    me.tvDate=null;
    me.tvName=null;
    me.tvAmount=null;
    me.tvProduct=null;
  }
}
