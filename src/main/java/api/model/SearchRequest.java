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
     * Arguments map in order: n to countryName, p to area_code, then page and limit.
     */
    public SearchRequest(String n, String p, int page, int limit)
    {
        this.country_name=n;
        this.area_code=p;
        this.page =page;
        this.limit =limit;
    }
}
