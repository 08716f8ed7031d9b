/*
 * Supplies an Act_Gift_Add activity with its RetrofitApiInterface by taking one from a Provider
 * and writing it straight into the activity's apiInterface field. injectMembers works on an
 * activity that already exists. The static injectRetrofitInterface makes the same assignment with
 * a value obtained some other way.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Gift_Add_MembersInjector implements MembersInjector<Act_Gift_Add> {
    private final Provider<RetrofitApiInterface> apiInterfaceProvider;

    public Act_Gift_Add_MembersInjector(Provider<RetrofitApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<Act_Gift_Add> create(Provider<RetrofitApiInterface> apiInterfaceProvider) {
        return new Act_Gift_Add_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Gift_Add instance) {
        // Calls get() on each injection, so whether activities share one client depends on how the
        // provider is scoped.
        injectRetrofitInterface(instance, apiInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_Gift_Add instance, RetrofitApiInterface apiInterface) {
        // Plain field write, so apiInterface on Act_Gift_Add must stay visible to this package for
        // this to compile.
        instance.apiInterface = apiInterface;
    }
}
