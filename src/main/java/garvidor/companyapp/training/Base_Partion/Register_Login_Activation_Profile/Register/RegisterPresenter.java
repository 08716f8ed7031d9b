/*
 * Runs three network calls for the registration screen: submitting the user's profile, loading
 * provinces, and loading the cities of a province. Each call first shows a wait state on the
 * RegisterView and runs the request on RxJava's io scheduler. The result arrives on the Android
 * main thread, where the wait state is hidden and the response body or error message goes to a
 * matching view callback. Every subscription joins one CompositeDisposable, so onDestroy cancels
 * the requests still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class RegisterPresenter {

    private RegisterView registerView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;


    public RegisterPresenter(RegisterView registerView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = registerView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Sends every profile field, plus the app's version code, in a single update request. gender,
     * cityId and os_type pass through unchanged.
     */
    public void Update(String api_token, String uuid, String name, String family, String reagentCode, int gender, String birthDate, String email, int cityId, String address, String postalCode, int os_type) {
        registerView.ShowWaitRegister();
        retrofitApiInterface
                .update(api_token, uuid, name, family, reagentCode, gender, birthDate, email, cityId, address, postalCode, os_type, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Once onDestroy has disposed the container, adding to it disposes the new
                        // subscription at once, so a request started after teardown is cancelled
                        // straight away.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> responseBody) {
                        // The wait state is removed on every outcome, in onNext and onError alike,
                        // before the view hears the result.
                        registerView.RemoveWaitRegister();
                        // Only an exact 200 counts as success, and 203 goes to the reagent-code
                        // callback. Every other status, including other 2xx codes, goes to the
                        // server-failure callback. For codes outside 200–299, Retrofit's body()
                        // returns null, so that callback then receives null.
                        if (responseBody.code() == 200) {
                            registerView.Register(responseBody.body());
                        } else if (responseBody.code() == 203) {
                            registerView.OnFailureReagentCode(responseBody.body());
                        } else {
                            registerView.OnServerFailureRegister(responseBody.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the request fails without an HTTP response, for example on
                        // a connection error. The message passed on may be null.
                        registerView.RemoveWaitRegister();
                        registerView.OnFailureRegister(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Follows the same wait, result and failure sequence as Update, but only splits a 200 status
     * from all others.
     */
    public void getCities(int province_id) {
        registerView.showWaitCities();
        retrofitApiInterface
                .getCities(province_id, 0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> responseBody) {
                        registerView.removeWaitCities();
                        if (responseBody.code() == 200) {
                            registerView.GetCities(responseBody.body());
                        } else {
                            registerView.onServerFailureCities(responseBody.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerView.removeWaitCities();
                        registerView.onFailureCities(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Same sequence as getCities, for the full province list.
     */
    public void getProvinces() {
        registerView.showWaitProvinces();
        retrofitApiInterface
                .getProvinces(0, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> responseBody) {
                        registerView.removeWaitProvinces();
                        if (responseBody.code() == 200) {
                            registerView.GetProvinces(responseBody.body());
                        } else {
                            registerView.onServerFailureProvinces(responseBody.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        registerView.removeWaitProvinces();
                        registerView.onFailureProvinces(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Disposes every request added so far, so no view callback runs afterwards. Because the
     * disposed container also cancels any later request at once, the presenter cannot be reused
     * after this.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
