package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter;

import android.content.Context;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;

/**
 * Spinner adapter showing each city's name, as Adapter_Provinces does for provinces.
 */
public class Adapter_Cities extends Adapter_Provinces {

    public Adapter_Cities(Context context, int layout, List<Obj_Provinces> list) {
        super(context, layout, list);
    }
}
