package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * A screen whose session can end: SetLogOut is called when the server answers 401.
 */
public interface UnauthorizedView {
    void Responce_logout(Ser_Status_Change register);

    void onFailure_logout(String message);

    void onServerFailure_logout(Ser_Status_Change register);

    void showWait_logout();

    void removeWait_logout();

    void SetLogOut();
}
