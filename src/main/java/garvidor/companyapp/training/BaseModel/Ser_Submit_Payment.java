/*
 * Holds a payment submission reply parsed from JSON by Gson through @SerializedName keys, exposed
 * by plain getters and setters. The outcome is read from status, message and errorCode. Price and
 * wallet stay as the server's strings, and the sharing text comes from "app_sharing_text".
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Payment {

    /**
     * Amount kept as a string with no numeric parsing here.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("reagentCode")
    @Expose
    private String reagentCode;
    /**
     * Primitive boolean, so a reply without "status" reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("wallet")
    @Expose
    private String wallet;
    /**
     * Read from "error_code"; an absent key leaves 0.
     */
    @SerializedName("error_code")
    @Expose
    private int errorCode;
    /**
     * Filled from the JSON key "app_sharing_text" despite the shorter field name.
     */
    @SerializedName("app_sharing_text")
    @Expose
    private String textShare;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getPrice() {
        return price;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public String getTextShare() {
        return textShare;
    }

    public String getUrl() {
        return url;
    }

    public String getWallet() {
        return wallet;
    }

    /**
     * Uses the is prefix for the boolean, unlike Obj_User's getSubscription_status.
     */
    public boolean isStatus() {
        return status;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTextShare(String textShare) {
        this.textShare = textShare;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
