/*
 * Gson model for one page of a number listing: the numbers, the current page and the total page
 * count, each mapped from its snake_case JSON key.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvailableNumbersResponse {
    @SerializedName("available_numbers")
    public ArrayList<PhoneNumber> Available_numbers;

    @SerializedName("page")
    public int Page;

    @SerializedName("total_pages")
    public int Total_Pages;

}
