/*
 * Gson request body for searching numbers by country name and area code with paging. The country
 * name is sent under the key countryName.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class SearchRequest {
    @SerializedName("countryName")
    public String country_name;

    @SerializedName("area_code")
    public String area_code;

    @SerializedName("page")
    public int page;

    @SerializedName("limit")
    public int limit;

    /**
     * page and limit are primitives, so they are always serialized, even when zero.
     */
    public SearchRequest(String countryName, String areaCode, int page, int limit)
    {
        this.country_name=countryName;
        this.area_code=areaCode;
        this.page =page;
        this.limit =limit;
    }
}
