/*
 * Holds one user profile mapped from JSON by Gson, with each @SerializedName key feeding a private
 * field behind plain getters and setters. Several Java names differ from their keys: tel comes
 * from "mobile", avatar from "image", name from "firstName" and family from "lastName".
 * Identifiers, dates and the wallet balance are kept as strings, and no accessor converts or
 * checks them.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Created through the implicit no-argument constructor, so keys absent from the JSON leave strings
 * null, gender at 0 and subscription_status false.
 */
public class Obj_User {
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("api_token")
    private String apiToken;
    /**
     * Key "mobile" maps here, so the JSON name must stay in the annotation even if the field is
     * renamed.
     */
    @SerializedName("mobile")
    @Expose
    private String tel;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("reagentCode")
    @Expose
    private String reagentCode;
    /**
     * Int code taken as sent; an absent key reads as 0, indistinguishable from a sent 0.
     */
    @SerializedName("gender")
    @Expose
    private int gender;
    /**
     * Kept in the server's string form; no date parsing happens in this class.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String date_of_birth;
    /**
     * Filled from the JSON key "image".
     */
    @SerializedName("image")
    @Expose
    private String avatar;
    /**
     * Filled from "firstName"; the paired family field below comes from "lastName".
     */
    @SerializedName("firstName")
    @Expose
    private String name;
    @SerializedName("lastName")
    @Expose
    private String family;
    /**
     * Province and city ids are strings, not numbers, so comparisons with them must use equals.
     */
    @SerializedName("province_id")
    @Expose
    private String province_id;
    @SerializedName("city_id")
    @Expose
    private String city_id;
    @SerializedName("postal_code")
    @Expose
    private String postal_code;
    /**
     * Balance kept as a string exactly as the server sends it.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;
    /**
     * Defaults to false when the key is missing, so an absent status reads as inactive.
     */
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;
    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;

    public String getAddress() {
        return address;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public String getEmail() {
        return email;
    }

    public String getFamily() {
        return family;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public String getSubscription_message() {
        return subscription_message;
    }

    /**
     * Named with get rather than is even though the value is a boolean.
     */
    public boolean getSubscription_status() {
        return subscription_status;
    }

    public String getTel() {
        return tel;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWallet() {
        return wallet;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public void setSubscription_message(String subscription_message) {
        this.subscription_message = subscription_message;
    }

    public void setSubscription_status(boolean subscription_status) {
        this.subscription_status = subscription_status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
