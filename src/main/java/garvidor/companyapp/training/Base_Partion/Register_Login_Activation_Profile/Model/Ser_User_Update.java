/*
 * Gson maps the status flag, message and nested user of the profile and update responses.
 * Frg_Profile's Register checks isStatus and shows the message when it is false.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_User;

/**
 * Gson model of the user update and profile responses.
 */
public class Ser_User_Update {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private Obj_User user;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Obj_User getUser() {
        return user;
    }
}
