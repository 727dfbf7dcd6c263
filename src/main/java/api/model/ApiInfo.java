/*
 * Gson model holding one string read from the JSON key "api".
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ApiInfo {
    @SerializedName("api")
    public String api;
}
