/*
 * Gson wrapper for a records array of country entries. A missing key leaves the list null.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecordsResponse {
    @SerializedName("records")
    public ArrayList<CountryInfo> records;
}
