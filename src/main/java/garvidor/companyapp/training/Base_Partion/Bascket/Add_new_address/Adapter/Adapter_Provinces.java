/*
 * Renders Obj_Provinces items in a spinner. ArrayAdapter inflates or reuses each row, then
 * withName overwrites its text with the item's name, for the closed spinner and for every
 * drop-down row alike, so ArrayAdapter's own toString text never shows.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;

/**
 * Spinner adapter showing each province's name in the given layout, whose root is a TextView.
 */
public class Adapter_Provinces extends ArrayAdapter<Obj_Provinces> {

    public Adapter_Provinces(Context context, int layout, List<Obj_Provinces> list) {
        super(context, layout, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return withName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return withName(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The cast holds only while the layout's root is a TextView; any other root throws
     * ClassCastException on the first row drawn.
     */
    private View withName(View view, int position) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
