/*
 * Gson model of one phone number entry as the service returns it: identity, price, timing,
 * location, social and VoIP support, and display data. Most values stay strings as delivered. The
 * boolean flags default to false when their keys are absent.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhoneNumber {

    /**
     * Wraps the voip_packages object. Its android list is typed as Object, so each element keeps
     * whatever generic structure Gson builds for untyped JSON.
     */
    public static class AndroidPackages {
        @SerializedName("android")
        public ArrayList<Object> android;
    }

    @SerializedName("id")
    public long id;

    @SerializedName("number")
    public String number;

    @SerializedName("country_code")
    public String Country_code;

    @SerializedName("price")
    public String price;

    @SerializedName("release_time")
    public String releaseTime;

    @SerializedName("time")
    public String time;

    @SerializedName("type")
    public String type;

    @SerializedName("status")
    public String status;

    @SerializedName("City")
    public String City;

    @SerializedName("social_media_support")
    public String Social_media_support;

    @SerializedName("social_available")
    public boolean social_true;

    @SerializedName("usa_special")
    public boolean USA_Special;

    /**
     * The JSON key is matched exactly as spelled, so renaming it here breaks parsing of that
     * value.
     */
    @SerializedName("Newly_relase")
    public String Newly_relase;

    /**
     * The validity is delivered and kept as a string, not a number.
     */
    @SerializedName("validity_days")
    public String Validity_dates;

    @SerializedName("renewable")
    public boolean Renewable;

    /**
     * Null when the response has no voip_packages object.
     */
    @SerializedName("voip_packages")
    public AndroidPackages Virtual_Packages;

    @SerializedName("ToNumber")
    public String ToNumber;

    @SerializedName("E164")
    public String E164;

    @SerializedName("country_name")
    public String country;

    @SerializedName("country_flag_url")
    public String flag;

    @SerializedName("capabilities")
    public String CAPABILITIES;

}
