/*
 * Gson model of a settings object. Each field is filled from the JSON key named in its
 * SerializedName and read or changed through plain getters and setters. Obj_general holds a second
 * group of keys under "general". Several of these keys (server_url, new_app_url, about_us,
 * privacy, file_url) repeat keys at the outer level. Gson fills each copy only from its own level,
 * so the two copies can differ. Every field carries Expose, so the model maps the same way whether
 * or not Gson is set to skip fields without that mark.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {
    /**
     * A String field whose key is absent stays null, so callers reading these values must handle
     * null.
     */
    @Expose
    @SerializedName("server_url")
    private String server_url;
    @Expose
    @SerializedName("new_app_url")
    private String new_app_url;
    @Expose
    @SerializedName("about_us")
    private String about_us;
    @Expose
    @SerializedName("privacy")
    private String privacy;
    /**
     * Kept as a String, so any version comparison has to parse it first.
     */
    @Expose
    @SerializedName("version_app")
    private String version_app;
    @Expose
    @SerializedName("version_text")
    private String version_text;
    /**
     * Filled from the nested "general" JSON object; it is null when that key is missing.
     */
    @Expose
    @SerializedName("general")
    private Obj_general general;
    /**
     * Separate from general.file_url; each is filled from its own level.
     */
    @Expose
    @SerializedName("file_url")
    private String file_url;


    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getVersion_app() {
        return version_app;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    public Obj_general getGeneral() {
        return general;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    /**
     * Inner, not static, so each instance belongs to an enclosing Obj_Settings.
     */
    public class Obj_general {
        @Expose
        @SerializedName("server_url")
        private String server_url;
        @Expose
        @SerializedName("new_app_url")
        private String new_app_url;
        @Expose
        @SerializedName("about_us")
        private String about_us;
        @Expose
        @SerializedName("privacy")
        private String privacy;
        /**
         * The Android version fields are Strings, like the outer version_app.
         */
        @Expose
        @SerializedName("version_text_android")
        private String version_text_android;
        /**
         * A missing int key leaves 0, so a missing value reads the same as an explicit 0.
         */
        @Expose
        @SerializedName("update_status_android")
        private int update_status_android;
        @Expose
        @SerializedName("version_android")
        private String version_android;
        @Expose
        @SerializedName("watermark_color")
        private String watermark_color;
        /**
         * watermark_position and watermark_size are ints and default to 0, while watermark_color
         * is a String.
         */
        @Expose
        @SerializedName("watermark_position")
        private int watermark_position;
        @Expose
        @SerializedName("watermark_size")
        private int watermark_size;
        @Expose
        @SerializedName("config_sd_storage")
        private String config_sd_storage;
        @Expose
        @SerializedName("file_url")
        private String file_url;
        @Expose
        @SerializedName("gift_text_to_friends")
        private String gift_text_to_friends;
        @Expose
        @SerializedName("raychat_link")
        private String raychat_link;
        @Expose
        @SerializedName("limited_device")
        private String limited_device;
        /**
         * This key and the wallet limit keys use camelCase, unlike most keys here; the field names
         * copy the keys exactly.
         */
        @Expose
        @SerializedName("chargeWalletReagentCode")
        private String chargeWalletReagentCode;
        /**
         * The minimum and maximum are Strings, so they must be parsed to numbers before they are
         * compared with an amount.
         */
        @Expose
        @SerializedName("walletChargeMinimum")
        private String walletChargeMinimum;
        @Expose
        @SerializedName("update_msg")
        private String update_msg;
        @Expose
        @SerializedName("optional_version_android")
        private String optional_version_android;
        @Expose
        @SerializedName("walletChargeMaximum")
        private String walletChargeMaximum;
        /**
         * Snake-case key, but its accessors are getBaseUrlDictionary and setBaseUrlDictionary,
         * unlike the underscore accessor names around them.
         */
        @Expose
        @SerializedName("base_url_dictionary")
        private String base_url_dictionary;
        /**
         * An int like update_status_android, so it reads 0 when the key is missing.
         */
        @Expose
        @SerializedName("privacy_status")
        private int privacy_status;

        /**
         * The accessors only read or assign the field and do no checks or conversion.
         */
        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getVersion_text_android() {
            return version_text_android;
        }

        public void setVersion_text_android(String version_text_android) {
            this.version_text_android = version_text_android;
        }

        public int getUpdate_status_android() {
            return update_status_android;
        }

        public void setUpdate_status_android(int update_status_android) {
            this.update_status_android = update_status_android;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getWatermark_color() {
            return watermark_color;
        }

        public void setWatermark_color(String watermark_color) {
            this.watermark_color = watermark_color;
        }

        public int getWatermark_position() {
            return watermark_position;
        }

        public void setWatermark_position(int watermark_position) {
            this.watermark_position = watermark_position;
        }

        public int getWatermark_size() {
            return watermark_size;
        }

        public void setWatermark_size(int watermark_size) {
            this.watermark_size = watermark_size;
        }

        public String getConfig_sd_storage() {
            return config_sd_storage;
        }

        public void setConfig_sd_storage(String config_sd_storage) {
            this.config_sd_storage = config_sd_storage;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getGift_text_to_friends() {
            return gift_text_to_friends;
        }

        public void setGift_text_to_friends(String gift_text_to_friends) {
            this.gift_text_to_friends = gift_text_to_friends;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public String getOptional_version_android() {
            return optional_version_android;
        }

        public void setOptional_version_android(String optional_version_android) {
            this.optional_version_android = optional_version_android;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        /**
         * The accessor name does not follow the key, so a search by key will not find it.
         */
        public String getBaseUrlDictionary()
        {
            return base_url_dictionary;
        }

        public void setBaseUrlDictionary(String base_url_dictionary)
        {
            this.base_url_dictionary = base_url_dictionary;
        }


        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }


    }
}
