/*
 * Gson model for one page of messages with its page index and total page count, read from the
 * camelCase key totalPages.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessagesResponse {
    @SerializedName("messages")
    public ArrayList<Message> messages;

    @SerializedName("page")
    public long page;

    @SerializedName("totalPages")
    public long totalPages;
}
