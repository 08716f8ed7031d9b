/*
 * Gson model of a response that holds counters, a wallet value, a time value, a nested
 * Obj_Settings and an optional Obj_Gift_Push. Each field is taken from the JSON key named in its
 * SerializedName. A missing numeric key reads as 0, and a missing string or object reads as null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_First_Page
{
    @Expose
    @SerializedName("channel_count")
    private int channel_count;
    @Expose
    @SerializedName("message_count")
    private int message_count;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    @Expose
    @SerializedName("wallet")
    private String wallet;
    /**
     * A long, so values beyond the int range fit.
     */
    @Expose
    @SerializedName("current_time")
    private long current_time;
    @Expose
    @SerializedName("forum_count")
    private int forum_count;
    /**
     * Parsed with the Obj_Settings model, including its nested general object.
     */
    @Expose
    @SerializedName("settings")
    private Obj_Settings settings;
    /**
     * null when the response has no giftPush key, so callers should check it before reading.
     */
    @Expose
    @SerializedName("giftPush")
    private Obj_Gift_Push giftPush;

    public int getForum_count()
    {
        return forum_count;
    }

    public void setForum_count(int forum_count)
    {
        this.forum_count = forum_count;
    }

    public Obj_Settings getSettings()
    {
        return settings;
    }

    public void setSettings(Obj_Settings settings)
    {
        this.settings = settings;
    }

    public int getChannel_count()
    {
        return channel_count;
    }

    public void setChannel_count(int channel_count)
    {
        this.channel_count = channel_count;
    }

    public int getMessage_count()
    {
        return message_count;
    }

    public void setMessage_count(int message_count)
    {
        this.message_count = message_count;
    }

    public String getWallet()
    {
        return wallet;
    }

    public void setWallet(String wallet)
    {
        this.wallet = wallet;
    }

    public void setCurrent_time(long current_time)
    {
        this.current_time = current_time;
    }

    public long getCurrent_time()
    {
        return current_time;
    }

    public Obj_Gift_Push getGiftPush() {
        return giftPush;
    }

    public void setGiftPush(Obj_Gift_Push giftPush) {
        this.giftPush = giftPush;
    }


    /**
     * Static, so its instances need no enclosing Ser_First_Page.
     */
    public static class Obj_Gift_Push
    {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("btn")
        private String btn;
        @Expose
        @SerializedName("product_uuid")
        private String product_uuid;
        @Expose
        @SerializedName("product_type")
        private String product_type;


        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public String getDescription()
        {
            return description;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        public String getBtn()
        {
            return btn;
        }

        public void setBtn(String btn)
        {
            this.btn = btn;
        }

        public String getProduct_uuid()
        {
            return product_uuid;
        }

        public void setProduct_uuid(String product_uuid)
        {
            this.product_uuid = product_uuid;
        }

    }

}
