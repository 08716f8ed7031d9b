/*
 * Lists the callbacks a RegisterPresenter makes on the registration screen, in three groups:
 * profile update, cities and provinces. Each group has a show and a remove wait pair, one success
 * call and its failure calls.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface RegisterView {
    /**
     * The presenter calls each show method before its request starts, and the matching remove
     * method before any result or failure callback.
     */
    void ShowWaitRegister();

    void RemoveWaitRegister();

    void Register(Ser_User_Update user_register);

    void OnFailureRegister(String message);

    void OnServerFailureRegister(Ser_User_Update ser_user_register);

    void OnFailureReagentCode(Ser_User_Update user_register);

    void showWaitCities();

    void removeWaitCities();

    void GetCities(Ser_Provinces_City cities);

    void onFailureCities(String message);

    void onServerFailureCities(Ser_Provinces_City ser_cities);

    void showWaitProvinces();

    void removeWaitProvinces();

    void GetProvinces(Ser_Provinces_City provinces);

    void onFailureProvinces(String message);

    void onServerFailureProvinces(Ser_Provinces_City ser_provinces);


}
