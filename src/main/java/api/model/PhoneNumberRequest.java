package api.model;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberRequest {
    @SerializedName("phone_number")
    public String phone_number;

    @SerializedName("no")
    public String no;

    @SerializedName("page")
    public String page;

    /**
     * phone_number copies page, so that assignment must come after page is set.
     */
    public PhoneNumberRequest( String n, String p, String phone)
    {
        this.no=n;
        this.page =p;
        this.phone_number=page;
    }
}
