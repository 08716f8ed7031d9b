/*
 * Declares each server call as a POST resolved against the base URL set in Global. Each method
 * returns Observable<Response<T>>, so a non-2xx code arrives as a value with its code rather than
 * as a stream error. That is how ApiCall can branch on 200 and 401. All calls but the avatar
 * upload are form-encoded, with one name=value pair per @Field. Nothing is sent until the
 * Observable is subscribed.
 */
package garvidor.companyapp.training.Network;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Gift.Model.Ser_Gift_List;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

/**
 * The app's server requests. Every form carries os_type (0 = Android); app_version is the caller's
 * version code where the caller sends one.
 */
public interface RetrofitApiInterface {

    @FormUrlEncoded
    @POST("firstPage")
    Observable<Response<Ser_First_Page>> getFirstPage(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                      @Field("os_type") int os_type, @Field("app_version") int app_version);

    /**
     * The Java names cityId and postalCode go out as city_id and postal_code. Profile, update and
     * avatar upload all decode into the same Ser_User_Update type.
     */
    @FormUrlEncoded
    @POST("user/update")
    Observable<Response<Ser_User_Update>> update(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                 @Field("name") String name, @Field("family") String family,
                                                 @Field("reagentCode") String reagentCode, @Field("gender") int gender,
                                                 @Field("birthDate") String birthDate, @Field("email") String email,
                                                 @Field("city_id") int cityId, @Field("address") String address,
                                                 @Field("postal_code") String postalCode, @Field("os_type") int os_type,
                                                 @Field("app_version") int app_version);

    /**
     * Unlike firstPage, sends no app_version.
     */
    @FormUrlEncoded
    @POST("user/profile")
    Observable<Response<Ser_User_Update>> getProfile(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                     @Field("os_type") int os_type);

    /**
     * Multipart, so the token and uuid must be wrapped in RequestBody by the caller, and the image
     * is one prepared part. No os_type is sent here.
     */
    @Multipart
    @POST("user/avatar")
    Observable<Response<Ser_User_Update>> uploadAvatar(@Part("api_token") RequestBody api_token, @Part("uuid") RequestBody uuid,
                                                       @Part MultipartBody.Part image);

    /**
     * Answers with a status object, not the user.
     */
    @FormUrlEncoded
    @POST("user/avatar/delete")
    Observable<Response<Ser_Status_Change>> deleteAvatar(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                         @Field("os_type") int os_type);

    /**
     * Needs no session token, so it works before login.
     */
    @FormUrlEncoded
    @POST("provinces")
    Observable<Response<Ser_Provinces_City>> getProvinces(@Field("os_type") int os_type, @Field("app_version") int app_version);

    /**
     * province_id picks the province whose cities come back, in the same model type as provinces.
     */
    @FormUrlEncoded
    @POST("cities")
    Observable<Response<Ser_Provinces_City>> getCities(@Field("province_id") int province_id, @Field("os_type") int os_type,
                                                       @Field("app_version") int app_version);

    /**
     * Gift history of the session user.
     */
    @FormUrlEncoded
    @POST("gift/list")
    Observable<Response<Ser_Gift_List>> giftList(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                 @Field("os_type") int os_type);

    /**
     * The products that can be given: type is "training" or "course".
     */
    @FormUrlEncoded
    @POST("gift/products")
    Observable<Response<List<Obj_Data>>> giftProducts(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                      @Field("type") String type);

    /**
     * Here uuid comes before api_token, the reverse of every other call. Swapping the two at a
     * call site compiles but sends each value under the wrong name.
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                   @Field("device_id") String device_id, @Field("mac") String mac,
                                                   @Field("os_type") int os_type);

    /**
     * A null String argument leaves its field out of the form, so a caller can send only the
     * product, subscription, webinar or price id that applies.
     */
    @FormUrlEncoded
    @POST("discount/apply")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                  @Field("product_uuid") String product_uuid,
                                                                  @Field("subscription_id") String subscription_id,
                                                                  @Field("webinar_uuid") String webinar_uuid,
                                                                  @Field("price_uuid") String price_uuid,
                                                                  @Field("code") String code, @Field("os_type") int os_type);

    /**
     * Only this payment call sends color, count and size. count is an int and is always sent, even
     * when it is 0.
     */
    @FormUrlEncoded
    @POST("payment/online")
    Observable<Response<Ser_Submit_Payment>> submitPaymentOnline(@Field("type") String type, @Field("api_token") String api_token,
                                                                 @Field("uuid") String uuid, @Field("product_uuid") String product_uuid,
                                                                 @Field("subscription_id") String subscription_id,
                                                                 @Field("color") String color, @Field("count") int count,
                                                                 @Field("size") String size, @Field("price_uuid") String price_uuid,
                                                                 @Field("webinar_uuid") String webinar_uuid,
                                                                 @Field("id_instagram") String id_instagram, @Field("code") String code,
                                                                 @Field("mobile") String mobile, @Field("countryCode") String countryCode,
                                                                 @Field("os_type") int os_type);

    /**
     * The argument order differs from submitPaymentOnline: mobile and countryCode come before code
     * here. A caller switching between the two must reorder its arguments, since all are Strings.
     */
    @FormUrlEncoded
    @POST("payment/wallet")
    Observable<Response<Ser_Submit_Payment>> submitPaymentWallet(@Field("type") String type, @Field("api_token") String api_token,
                                                                 @Field("uuid") String uuid, @Field("product_uuid") String product_uuid,
                                                                 @Field("subscription_id") String subscription_id,
                                                                 @Field("price_uuid") String price_uuid,
                                                                 @Field("webinar_uuid") String webinar_uuid,
                                                                 @Field("id_instagram") String id_instagram,
                                                                 @Field("mobile") String mobile, @Field("countryCode") String countryCode,
                                                                 @Field("code") String code, @Field("os_type") int os_type);
}
