/*
 * Turns the payment dialogs' actions into API requests and routes each reply back to a view. Every
 * request method first shows its own wait indicator, then hands the Retrofit call to ApiCall.run
 * with the matching remove-wait, success, server-failure and failure callbacks. The discount,
 * online and wallet requests pass unauthorizedView::SetLogOut as the last argument. The logout
 * request reports to unauthorizedView and passes null there instead. Every subscription is kept in
 * one CompositeDisposable that all requests share.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.ApiCall;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Runs the payment dialogs' requests: the discount code check, the online payment, the wallet
 * payment and the logout. A 401 on any of the first three calls SetLogOut.
 */
public class Dialog_PaymentOnlinePresenter {

    private final RetrofitApiInterface retrofitApiInterface;
    private final Dialog_PaymentView paymentView;
    private final UnauthorizedView unauthorizedView;
    /**
     * Collects the subscription of each request this presenter starts, so they can be disposed of
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView paymentView,
                                         UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.paymentView = paymentView;
        this.unauthorizedView = unauthorizedView;
    }

    public void show_OkOff(String api_token, String uuid, String product_uuid, String subscription_id, String webinar_uuid,
                           String price_uuid, String code, int os_type) {
        // The wait is shown before the request is subscribed. The remove-wait callback, passed
        // first to ApiCall.run, pairs with it.
        paymentView.showWait_OkOff();
        compositeDisposable.add(ApiCall.run(retrofitApiInterface.applyDiscountCode(api_token, uuid, product_uuid,
                        subscription_id, webinar_uuid, price_uuid, code, os_type),
                paymentView::removeWait_OkOff, paymentView::submit_payment_OkOff, paymentView::onServerFailure_OkOff,
                paymentView::onFailure_OkOff, unauthorizedView::SetLogOut));
    }

    /**
     * An accepted payment with a gateway URL goes to submit_payment, one with no URL (nothing left
     * to pay) to submit_payment_code; a rejected one goes to submit_payment with its message.
     */
    public void submit_payment_online(String type, String api_token, String uuid, String product_uuid,
                                      String subscription_id, String color, int count, String size, String price_uuid,
                                      String webinar_uuid, String id_instagram, String code, String mobile,
                                      String countryCode, int os_type) {
        paymentView.showWait_payment();
        compositeDisposable.add(ApiCall.run(retrofitApiInterface.submitPaymentOnline(type, api_token, uuid, product_uuid,
                        subscription_id, color, count, size, price_uuid, webinar_uuid, id_instagram, code, mobile,
                        countryCode, os_type),
                paymentView::removeWait_payment, payment -> {
                    // The null check comes first so isEmpty is never called on a null URL. For
                    // example, status true with url null or "" goes to submit_payment_code, status
                    // true with a URL goes to submit_payment, and status false goes to
                    // submit_payment whatever the URL.
                    if (payment.isStatus() && (payment.getUrl() == null || payment.getUrl().isEmpty())) {
                        paymentView.submit_payment_code(payment);
                    } else {
                        paymentView.submit_payment(payment);
                    }
                }, paymentView::onServerFailure_payment, paymentView::onFailure_payment, unauthorizedView::SetLogOut));
    }

    public void submit_payment_wallet(String type, String api_token, String uuid, String product_uuid,
                                      String subscription_id, String price_uuid, String webinar_uuid,
                                      String id_instagram, String mobile, String countryCode, String code, int os_type) {
        // The success callback is show_price_wallet directly, with none of the status or URL
        // checks the online payment makes.
        paymentView.showWait_wallet();
        compositeDisposable.add(ApiCall.run(retrofitApiInterface.submitPaymentWallet(type, api_token, uuid, product_uuid,
                        subscription_id, price_uuid, webinar_uuid, id_instagram, mobile, countryCode, code, os_type),
                paymentView::removeWait_wallet, paymentView::show_price_wallet, paymentView::onServerFailure_wallet,
                paymentView::onFailure_wallet, unauthorizedView::SetLogOut));
    }

    public void Logout(String uuid, String api_token, String deviceId, String mac, int os_type) {
        unauthorizedView.showWait_logout();
        // Callbacks go to unauthorizedView, not paymentView. Null stands where the other requests
        // pass SetLogOut, so a 401 here is not routed to SetLogOut.
        compositeDisposable.add(ApiCall.run(retrofitApiInterface.logout(uuid, api_token, deviceId, mac, os_type),
                unauthorizedView::removeWait_logout, unauthorizedView::Responce_logout,
                unauthorizedView::onServerFailure_logout, unauthorizedView::onFailure_logout, null));
    }
}
