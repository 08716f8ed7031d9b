/*
 * Gson maps the response's data array into a list of Datum rows, each carrying a gift's creation
 * date, time, user, amount and product.
 */
package garvidor.companyapp.training.Base_Partion.Gift.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the gifts the user has given.
 */
public class Ser_Gift_List {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * One given gift. Every field stays the string the server sent, so amount is not parsed as a
     * number here, and a missing key leaves its getter returning null.
     */
    public static class Datum {
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("product")
        @Expose
        private String product;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getTime() {
            return time;
        }

        public String getUser() {
            return user;
        }

        public String getAmount() {
            return amount;
        }

        public String getProduct() {
            return product;
        }
    }
}
