/*
 * Gson model of a token reply carrying an access token and a refresh token, exposed through
 * getters.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("access_token")
    public String accessToken;

    public String getAccessToken()
    {
        return accessToken;
    }
    public String getRefreshToken()
    {
        return refreshToken;
    }
}
