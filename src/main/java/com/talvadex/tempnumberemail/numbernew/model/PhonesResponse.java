/*
 * Gson model for a response whose JSON data key holds a list of PhoneNumber entries.
 */
package com.talvadex.tempnumberemail.numbernew.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import api.model.PhoneNumber;

public class PhonesResponse {
    @SerializedName("data")
    public ArrayList<PhoneNumber> data;
}
