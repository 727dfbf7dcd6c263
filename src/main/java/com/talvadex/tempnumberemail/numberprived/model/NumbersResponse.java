package com.talvadex.tempnumberemail.numberprived.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import api.model.PhoneNumber;

public class NumbersResponse {
    @SerializedName("numbers")
    public ArrayList<PhoneNumber> numbers;

    /** Prefixed to each number's flag file name to make its icon's address. */
    @SerializedName("iconBaseUrl")
    public String iconBaseUrl;
}
