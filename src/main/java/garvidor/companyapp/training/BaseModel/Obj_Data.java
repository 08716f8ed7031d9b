/*
 * Holds one record parsed from JSON by Gson: each @SerializedName key fills the matching private
 * field, and the getters and setters read and write those fields directly. The type nests inside
 * itself through the shop and suggestedList lists and carries an inner Obj_File for an attached
 * file, so one parse fills a whole tree. The public loadingOnline and loadingDownload flags and
 * the private status field have no @Expose. A Gson built with excludeFieldsWithoutExposeAnnotation
 * neither reads nor writes them, so they hold only client-side state. No accessor converts, copies
 * or checks a value.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Size;

/**
 * Gson builds instances through the implicit no-argument constructor, so field initializers run
 * first. Any key missing from the JSON keeps its initial value: 0 or false for primitives, null
 * for objects and lists, and the explicit defaults set below.
 */
public class Obj_Data {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("category_title")
    @Expose
    private String category_title;
    @SerializedName("parent_title")
    @Expose
    private String parent_title;
    /**
     * Read as an int, so a missing "type" key gives 0, which callers cannot tell apart from a sent
     * 0.
     */
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * Flag carried as an int rather than a boolean; it keeps whatever number the server sends, and
     * 0 if absent.
     */
    @SerializedName("discount_able")
    @Expose
    private int discount_able;
    /**
     * Discount and price values stay as the server's strings; nothing here parses them into
     * numbers, so formatting and arithmetic fall to the caller.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;
    @SerializedName("discount_price")
    @Expose
    private String discount_price;
    @SerializedName("bookmark")
    @Expose
    private int bookmark;
    @SerializedName("parent")
    @Expose
    private String parent;
    @SerializedName("next_level")
    @Expose
    private int next_level;
    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("user_uuid")
    @Expose
    private String user_uuid;
    /**
     * Boxed Integer, unlike the neighbouring int fields, so an absent "rate" stays null; unboxing
     * getRate() into an int then throws NullPointerException.
     */
    @SerializedName("rate")
    @Expose
    private Integer rate;
    /**
     * Also boxed, so it is null rather than 0 when the key is missing.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * The Java name differs from the JSON key "image", so renaming the field does not change the
     * wire format but editing the annotation does.
     */
    @SerializedName("image")
    @Expose
    private String imagePath;
    /**
     * Nested JSON object parsed into the inner Obj_File type; it is null when the record has no
     * "file" key.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;
    /**
     * Filled from the JSON key "message" despite the shorter field name.
     */
    @SerializedName("message")
    @Expose
    private String msg;
    /**
     * Starts at -1, so a record without "progress_percent" is distinguishable from one whose
     * progress is really 0.
     */
    @SerializedName("progress_percent")
    @Expose
    private int percent = -1;
    @SerializedName("api_token")
    @Expose
    private String api_token;
    @SerializedName("sort")
    @Expose
    private int sort;
    /**
     * Empty string by default, so getEx_price() returns "" rather than null when the key is
     * absent.
     */
    @SerializedName("ex_price")
    @Expose
    private String ex_price = "";
    /**
     * Lists default to null, not to an empty list, so callers must check for null before
     * iterating.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags = null;
    @SerializedName("alert")
    @Expose
    private boolean alert;
    /**
     * Each element is another Obj_Data parsed with the same rules, so nested records have their
     * own lists and file.
     */
    @SerializedName("shopProduct")
    @Expose
    private List<Obj_Data> shop = null;
    /**
     * The key is matched exactly as spelled here, and the value is kept as a raw string that this
     * class never parses.
     */
    @SerializedName("jsonArray_attributte")
    @Expose
    private String json_attribute;
    @SerializedName("count_children")
    @Expose
    private int count_children;
    /**
     * Defaults to true, so a missing "active_percent" reads as enabled.
     */
    @SerializedName("active_percent")
    @Expose
    private boolean active_percent = true;
    /**
     * Also true unless the JSON sends false explicitly.
     */
    @SerializedName("check_free_file")
    @Expose
    private boolean checkFreeFile = true;
    @SerializedName("colors")
    @Expose
    private List<Obj_Color> colors = null;
    @SerializedName("sizes")
    @Expose
    private List<Obj_Size> sizes = null;
    /**
     * Same recursive element type as shop; null when the server omits the list.
     */
    @SerializedName("suggested_list")
    @Expose
    private List<Obj_Data> suggestedList = null;
    @SerializedName("attributes")
    @Expose
    private List<Obj_Attributes> attributes = null;
    @SerializedName("slider")
    @Expose
    private List<Obj_Slider> slider = null;

    /**
     * Public and mutable from outside as well as through the setter, so both paths write the same
     * field and the is-getter sees either change.
     */
    public boolean loadingOnline = false;
    public boolean loadingDownload = false;
    private int status = -1;

    public String getApi_token() {
        return api_token;
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    public int getBookmark() {
        return bookmark;
    }

    public String getCategory_title() {
        return category_title;
    }

    public List<Obj_Color> getColors() {
        return colors;
    }

    /**
     * May return null when "count" was absent, because the field is a boxed Integer.
     */
    public Integer getCount() {
        return count;
    }

    public int getCount_children() {
        return count_children;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscount_able() {
        return discount_able;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getJson_attribute() {
        return json_attribute;
    }

    public String getMsg() {
        return msg;
    }

    public int getNext_level() {
        return next_level;
    }

    public String getParent() {
        return parent;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    /**
     * Returns -1 when the server did not send "progress_percent".
     */
    public int getPercent() {
        return percent;
    }

    public String getPrice() {
        return price;
    }

    /**
     * May return null; compare against null before unboxing.
     */
    public Integer getRate() {
        return rate;
    }

    /**
     * Returns the stored list itself, so changes to it by the caller show up in this object.
     */
    public List<Obj_Data> getShop() {
        return shop;
    }

    public List<Obj_Size> getSizes() {
        return sizes;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public List<Obj_Data> getSuggestedList() {
        return suggestedList;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isActive_percent() {
        return active_percent;
    }

    public boolean isAlert() {
        return alert;
    }

    public boolean isCheckFreeFile() {
        return checkFreeFile;
    }

    /**
     * Same value a caller gets by reading the public loadingDownload field directly.
     */
    public boolean isLoadingDownload() {
        return loadingDownload;
    }

    public boolean isLoadingOnline() {
        return loadingOnline;
    }

    public void setActive_percent(boolean active_percent) {
        this.active_percent = active_percent;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setAttributes(List<Obj_Attributes> attributes) {
        this.attributes = attributes;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setCheckFreeFile(boolean checkFreeFile) {
        this.checkFreeFile = checkFreeFile;
    }

    public void setColors(List<Obj_Color> colors) {
        this.colors = colors;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCount_children(int count_children) {
        this.count_children = count_children;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_able(int discount_able) {
        this.discount_able = discount_able;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setJson_attribute(String json_attribute) {
        this.json_attribute = json_attribute;
    }

    public void setLoadingDownload(boolean loadingDownload) {
        this.loadingDownload = loadingDownload;
    }

    public void setLoadingOnline(boolean loadingOnline) {
        this.loadingOnline = loadingOnline;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setParent_title(String parent_title) {
        this.parent_title = parent_title;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public void setShop(List<Obj_Data> shop) {
        this.shop = shop;
    }

    public void setSizes(List<Obj_Size> sizes) {
        this.sizes = sizes;
    }

    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggestedList(List<Obj_Data> suggestedList) {
        this.suggestedList = suggestedList;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Non-static inner class, so creating one with new requires an enclosing Obj_Data instance.
     */
    public class Obj_File {
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("cover")
        @Expose
        private String cover;
        @SerializedName("type")
        @Expose
        private int type;
        @SerializedName("size")
        @Expose
        private String size;
        @SerializedName("time")
        @Expose
        private String time;
        /**
         * Int flag rather than boolean; 0 when the key is absent.
         */
        @SerializedName("downloadable")
        @Expose
        private int downloadable;
        @SerializedName("watermarkable")
        @Expose
        private int watermarkable;
        /**
         * Int value taken as sent; defaults to 0 when missing.
         */
        @SerializedName("key_number")
        @Expose
        private int keyNumber;
        @SerializedName("online_path")
        @Expose
        private String online_path;
        /**
         * Starts as an empty string rather than null when the object is created through its
         * constructor.
         */
        @SerializedName("hls_path")
        @Expose
        private String hls_path = "";

        public String getCover() {
            return cover;
        }

        public int getDownloadable() {
            return downloadable;
        }

        public String getHls_path() {
            return hls_path;
        }

        public int getKeyNumber() {
            return keyNumber;
        }

        public String getOnline_path() {
            return online_path;
        }

        public String getPath() {
            return path;
        }

        public String getSize() {
            return size;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public int getWatermarkable() {
            return watermarkable;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDownloadable(int downloadable) {
            this.downloadable = downloadable;
        }

        public void setHls_path(String hls_path) {
            this.hls_path = hls_path;
        }

        public void setKeyNumber(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        public void setOnline_path(String online_path) {
            this.online_path = online_path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWatermarkable(int watermarkable) {
            this.watermarkable = watermarkable;
        }
    }
}
