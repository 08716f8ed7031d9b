/*
 * Runs two Retrofit calls through ApiCall.run and forwards each outcome to a view. giftList
 * reports to the TView passed with each call, while Logout reports to the UnauthorizedView held
 * since construction. Both show a wait state first and add their subscription to the one
 * CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Gift.Presenter;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Loads the user's gift list and logs out; a 401 on the list calls SetLogOut.
 */
public class GiftListPresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final UnauthorizedView unauthorizedView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public GiftListPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
    }

    public void giftList(String api_token, String uuid, int os_type, TView view) {
        view.showWait();
        // The callbacks follow the order every call in this code uses: finish, success, server
        // failure, network failure, unauthorized.
        compositeDisposable.add(ApiCall.run(retrofitApiInterface.giftList(api_token, uuid, os_type),
                view::removeWait, view::Response, view::onServerFailure, view::onFailure, unauthorizedView::SetLogOut));
    }

    public void Logout(String uuid, String api_token, String deviceId, String mac, int os_type) {
        unauthorizedView.showWait_logout();
        // No unauthorized handler is passed, so a 401 on logout is not routed back to SetLogOut,
        // which itself calls Logout.
        compositeDisposable.add(ApiCall.run(retrofitApiInterface.logout(uuid, api_token, deviceId, mac, os_type),
                unauthorizedView::removeWait_logout, unauthorizedView::Responce_logout,
                unauthorizedView::onServerFailure_logout, unauthorizedView::onFailure_logout, null));
    }
}
