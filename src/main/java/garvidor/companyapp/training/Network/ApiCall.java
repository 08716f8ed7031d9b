package garvidor.companyapp.training.Network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Runs one request as RegisterPresenter does: on io, results on the main thread, remove-wait
 * first, then 200 = success, 401 = the session is gone, other codes = server failure with the
 * body, an error = failure with its message.
 */
public final class ApiCall {

    public interface Result<T> {
        void on(T value);
    }

    private ApiCall() {
    }

    public static <T> Disposable run(Observable<Response<T>> request, Runnable removeWait, Result<T> success,
                                     Result<T> serverFailure, Result<String> failure, Runnable unauthorized) {
        return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    removeWait.run();
                    if (response.code() == 200) {
                        success.on(response.body());
                    } else if (response.code() == 401 && unauthorized != null) {
                        unauthorized.run();
                    } else {
                        serverFailure.on(response.body());
                    }
                }, error -> {
                    removeWait.run();
                    failure.on(error.getMessage());
                });
    }
}
