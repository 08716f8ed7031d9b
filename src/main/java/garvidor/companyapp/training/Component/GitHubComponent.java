/*
 * Passes the API client from one provider to the screens that need it. The gift list and gift add
 * screens receive it through their members injectors. The register, payment, wallet payment, main
 * and profile screens receive it by direct assignment to their retrofitApi field. Each call asks
 * the provider again, so whether screens share one client depends on that provider.
 */
package garvidor.companyapp.training.Component;

import javax.inject.Provider;

import garvidor.companyapp.training.Base_Partion.Gift.Act_Gift_Add;
import garvidor.companyapp.training.Base_Partion.Gift.Act_Gift_Add_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Gift.Act_Gift_List;
import garvidor.companyapp.training.Base_Partion.Gift.Act_Gift_List_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Gift.Dialog_Show_Gift;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * Hands the application's RetrofitApiInterface to the screens' injected fields. Written by hand:
 * the two members injectors of the gift screens are used as they are.
 */
public class GitHubComponent {
    /**
     * This provider is read on each inject call rather than once in the constructor, so the client
     * is resolved when a screen is injected.
     */
    private final Provider<RetrofitApiInterface> api;

    public GitHubComponent(Provider<RetrofitApiInterface> api) {
        this.api = api;
    }

    public void inject_gift_list(Act_Gift_List activity) {
        // A new members injector is created on each call from the same provider, and it then fills
        // the activity's injected fields.
        Act_Gift_List_MembersInjector.create(api).injectMembers(activity);
    }

    public void inject_gift_add(Act_Gift_Add activity) {
        Act_Gift_Add_MembersInjector.create(api).injectMembers(activity);
    }

    /**
     * The gift dialog has nothing to inject.
     */
    public void inject_Dialog_Show_Gift(Dialog_Show_Gift activity) {
    }

    public void inject_register(Act_Register activity) {
        // A screen must be injected here before any request that uses retrofitApi.
        activity.retrofitApi = api.get();
    }

    public void inject_payment(Dialog_Codeoff activity) {
        activity.retrofitApi = api.get();
    }

    public void inject_payment_wallet(Dialog_Codeoffe_wallet activity) {
        activity.retrofitApi = api.get();
    }

    public void inject_main(Act_Main activity) {
        activity.retrofitApi = api.get();
    }

    public void inject_profile(Frg_Profile fragment) {
        fragment.retrofitApi = api.get();
    }
}
