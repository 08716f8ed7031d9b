/*
 * Feeds Obj_Data titles to a spinner. The closed selection uses one layout and the drop-down list
 * uses another, with alternating row colors. Both views read the title at the given position from
 * the list passed to the constructor, and each item's id is its position.
 */
package garvidor.companyapp.training.Base_Partion.Gift.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.R;

public class SpinnerAdapterTrain extends BaseAdapter {

    private List<Obj_Data> list;

    private final Context contInst;

    public SpinnerAdapterTrain(Context context, List<Obj_Data> list) {
        this.list = list;
        this.contInst = context;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The passed view is not reused. A new spinner_train view is inflated on each call and shows
     * the selected item's title.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_train, viewGroup, false);
        TextView mTxt =  view.findViewById(R.id.tvItemSpineer_txt_selected);
        mTxt.setText(list.get(i).getTitle());
        return view;
    }


    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A new row keeps its text and layout views in a ViewHolder tag, so a recycled row can
        // skip the findViewById lookups.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_orders, parent, false);
            viewHolder.text =  view.findViewById(R.id.tvItemSpineer_txt);
            viewHolder.layout =  view.findViewById(R.id.rlItemSpineer);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The background is set on every call because a recycled row may come from a position of
        // the other parity. Position 0 gets gray_eeeeee, position 1 gets background, position 2
        // gets gray_eeeeee, and so on.
        if (position % 2 == 1) {
            viewHolder.layout.setBackgroundColor(contInst.getResources().getColor(R.color.background));
        } else {
            viewHolder.layout.setBackgroundColor(contInst.getResources().getColor(R.color.gray_eeeeee));
        }

        for (int i = 0; i <= list.size(); i++) {
            viewHolder.text.setText(list.get(position).getTitle());

        }

        return view;
    }

    public class ViewHolder {
        public TextView text;
        public RelativeLayout layout;
    }
}
