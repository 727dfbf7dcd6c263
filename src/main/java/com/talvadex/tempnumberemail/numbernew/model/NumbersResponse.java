/*
 * Gson model for a response whose JSON data key holds a list parsed into api.model.Message
 * objects.
 */
package com.talvadex.tempnumberemail.numbernew.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import api.model.Message;

/**
 * The messages of one phone.
 */
public class NumbersResponse {
    @SerializedName("data")
    public ArrayList<Message> data;
}
