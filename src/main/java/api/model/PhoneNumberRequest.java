/*
 * Gson request body carrying a phone number with no and page values, all sent as strings.
 */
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
     * Arguments come in the order no, page, phone, which is not the field declaration order.
     */
    public PhoneNumberRequest( String no, String page, String phone)
    {
        this.no=no;
        this.page =page;
        this.phone_number=phone;
    }
}
