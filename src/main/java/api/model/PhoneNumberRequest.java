package api.model;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberRequest {
    @SerializedName("phone_number")
    public String phone_number;

    @SerializedName("no")
    public String no;

    @SerializedName("page")
    public String page;

    public PhoneNumberRequest( String n, String p, String phone)
    {
        this.no=n;
        this.page =p;
        this.phone_number=phone;
    }
}
