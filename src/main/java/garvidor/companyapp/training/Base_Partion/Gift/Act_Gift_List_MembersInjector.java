/*
 * Supplies an Act_Gift_List activity with its RetrofitApiInterface by taking one from a Provider
 * and assigning it to the activity's public retrofitInterface field. Act_Gift_List triggers this
 * in onCreate through the application component. The presenter it builds right after depends on
 * the field already being set.
 */
package garvidor.companyapp.training.Base_Partion.Gift;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Gift_List_MembersInjector implements MembersInjector<Act_Gift_List> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Gift_List_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Gift_List> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Gift_List_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Gift_List instance) {
        // Calls the provider once per injection; whether the client is shared follows from the
        // provider's scope.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_Gift_List instance, RetrofitApiInterface retrofitInterface) {
        // Direct assignment to the @Inject field; passing null here would leave the presenter
        // without a client.
        instance.retrofitInterface = retrofitInterface;
    }
}
