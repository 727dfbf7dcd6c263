/*
 * Gson model of one message: body, timestamp, sender and recipient. Getters cover all but the
 * recipient.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("Messagebody")
    public String body;

    /**
     * The time is kept as the raw JSON string and is never parsed here.
     */
    @SerializedName("message_time")
    public String date;

    @SerializedName("FromNumber")
    public String from_number;

    @SerializedName("ToNumber")
    public String to_number;

    public String getBody()
    {
        return body;
    }
    public String getDate()
    {
        return date;
    }
    public String getFromNumber()
    {
        return from_number;
    }
}
