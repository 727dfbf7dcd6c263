/*
 * Gson model of a country record with its name, image reference, dialing code and two flags. A
 * constructor also lets code build records directly.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class  CountryInfo {
    @SerializedName("id")
    public long id;


    @SerializedName("Country_Name")
    public String Country_Name;

    @SerializedName("images")
    public String images;

    @SerializedName("country_code")
    public String country_code;

    @SerializedName("needs_registration")
    public boolean needs_registration;

    @SerializedName("trending")
    public boolean trending;

    /**
     * The page argument is not stored, and needs_registration and trending stay false when built
     * this way. The Integer id is unboxed into the long field, so a null id throws.
     */
    public CountryInfo(Integer id, String name, String page,String country_code,String images) {
        this.id = id;
        this.Country_Name = name;
        this.images = images;
        this.country_code = country_code;
    }

    public String getCountryCode()
    {
        return country_code;
    }
    public String getImages()
    {
        return images;
    }
    public String getCountryName()
    {
        return Country_Name;
    }
}
