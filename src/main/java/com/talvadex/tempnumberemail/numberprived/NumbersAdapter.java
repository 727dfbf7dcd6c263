/*
 * Reuses PhonesAdapter unchanged, passing the private details activity, the private numbers URL
 * and a caller-supplied icon prefix, so a tap builds its messages address under the private
 * numbers path.
 */
package com.talvadex.tempnumberemail.numberprived;

import android.app.Activity;

import com.talvadex.tempnumberemail.numbernew.PhonesAdapter;
import com.talvadex.tempnumberemail.numbernew.api.ApiClient;

import java.util.List;

import api.model.PhoneNumber;
import app.listeners.ItemClickListener;

/**
 * The private numbers: the phones list, opening the private details screen.
 */
public class NumbersAdapter extends PhonesAdapter {

    public NumbersAdapter(Activity activity, List<PhoneNumber> numbers, String iconBaseUrl, ItemClickListener listener) {
        super(activity, numbers, iconBaseUrl, listener, PhoneDetailsprivtActivity.class, ApiClient.privateNumbersUrl);
    }
}
