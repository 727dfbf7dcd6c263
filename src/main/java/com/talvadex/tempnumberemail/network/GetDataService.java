/*
 * Retrofit interface for the app's four HTTP calls; each method returns a Call that the caller
 * must execute or enqueue, with bodies serialized from the api.model types and header values
 * passed in per call.
 */
package com.talvadex.tempnumberemail.network;

import api.model.ApiInfo;
import api.model.AvailableNumbersResponse;
import api.model.MessagesResponse;
import api.model.PhoneNumberRequest;
import api.model.RecordsResponse;
import api.model.SearchRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GetDataService {


    @GET("api/country")
    Call<RecordsResponse> getAllData();

    /**
     * The leading slash makes this path resolve from the host root instead of being appended to
     * the base URL's path.
     */
    @POST("/post/?action=get_encrypted_api_key&type=user")
    Call<Object> getEncryptedApikey(@Body ApiInfo apiInfo);

    @POST("api/numbers")
    Call<AvailableNumbersResponse> getAvailableNumbers(@Header("X-Platform") String value,
                                                       @Body SearchRequest searchRequest);


    @POST("api/sms")
    Call<MessagesResponse> getFreeMessages(
            @Header("X-Integrity-Token") String token,
            @Header("X-Platform") String value,
            @Body PhoneNumberRequest phoneNumberResult
    );

}
