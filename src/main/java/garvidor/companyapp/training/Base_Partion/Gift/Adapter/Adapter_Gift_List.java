/*
 * Shows gift records in a RecyclerView, one row per record, with date and time, user, amount and
 * product. The list arrives through setData and is read by position in getItemCount and
 * onBindViewHolder. Each row is inflated from item_gift, and ButterKnife fills its text views when
 * the holder is built.
 */
package garvidor.companyapp.training.Base_Partion.Gift.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Gift.Model.Ser_Gift_List;
import garvidor.companyapp.training.R;

public class Adapter_Gift_List extends RecyclerView.Adapter<Adapter_Gift_List.ItemViewHolder> {
    /**
     * Stays null until setData is called, so setData must run before the RecyclerView asks for a
     * count.
     */
    private List<Ser_Gift_List.Datum> listinfo;

    private Context continst;

    public List<Ser_Gift_List.Datum> getData() {
        return listinfo;
    }

    public void setData(List<Ser_Gift_List.Datum> data) {
        listinfo = data;
    }

    public Adapter_Gift_List(Context context) {
        continst = context;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // Date and time are joined with one space. The empty-string prefixes below turn any value
        // into text, and a null value shows as "null".
        holder.tvDate.setText(listinfo.get(position).getCreatedAt()+" "+listinfo.get(position).getTime());
        holder.tvName.setText(""+listinfo.get(position).getUser());
        holder.tvAmount.setText(listinfo.get(position).getAmount()+" تومان");
        holder.tvProduct.setText(""+listinfo.get(position).getProduct());

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row to the parent itself.
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_gift, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvAmount)
        public TextView tvAmount;
        @BindView(R.id.tvProduct)
        public TextView tvProduct;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
