/*
 * Lists PhoneNumber items with their number, country and a Glide-loaded flag. On a tap it stores
 * the chosen phone in static fields of the numbernew ApiClient, then starts the details activity,
 * which reads those fields. The public constructor targets PhoneDetailsActivity and the phones
 * list URL. The protected constructor lets a subclass choose its own screen, list URL and flag
 * prefix.
 */
package com.talvadex.tempnumberemail.numbernew;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvadex.tempnumberemail.R;
import com.talvadex.tempnumberemail.numbernew.api.ApiClient;

import java.util.List;

import api.model.PhoneNumber;
import app.listeners.ItemClickListener;

/**
 * A list of phones; a tap sets the phone the details screen reads, starts that screen, then tells
 * the listener.
 */
public class PhonesAdapter extends RecyclerView.Adapter<PhonesAdapter.ViewHolder> {
    private final Activity activity;
    private final List<PhoneNumber> phones;
    private final String iconBaseUrl;
    private final ItemClickListener listener;
    private final Class<? extends Activity> detailsScreen;
    private final String listUrl;

    public PhonesAdapter(Activity activity, List<PhoneNumber> phones, ItemClickListener listener) {
        // An empty icon prefix means each phone's flag value is used as the whole image address.
        this(activity, phones, "", listener, PhoneDetailsActivity.class, ApiClient.phonesUrl);
    }

    protected PhonesAdapter(Activity activity, List<PhoneNumber> phones, String iconBaseUrl, ItemClickListener listener,
                            Class<? extends Activity> detailsScreen, String listUrl) {
        this.activity = activity;
        this.phones = phones;
        this.iconBaseUrl = iconBaseUrl;
        this.listener = listener;
        this.detailsScreen = detailsScreen;
        this.listUrl = listUrl;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_number, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhoneNumber phone = phones.get(position);
        holder.numberView.setText(phone.number);
        holder.countryView.setText(phone.country);
        String flagUrl = iconBaseUrl + phone.flag;
        ImageHelper.loadFlag(holder.flagView, flagUrl);
        holder.itemView.setOnClickListener(view -> {
            // These three statics must be set before startActivity because the started screen
            // reads them; being shared, they always hold the most recent tap.
            ApiClient.phoneNumber = phone.number;
            ApiClient.countryFlagUrl = flagUrl;
            // Uri.encode turns the number into one path segment, so +1 23 becomes %2B1%2023 and
            // the result is listUrl/%2B1%2023/messages.
            ApiClient.numbersUrl = listUrl + "/" + Uri.encode(phone.number) + "/messages";
            activity.startActivity(new Intent(activity, detailsScreen));
            // The position is read when the tap happens rather than at bind time, because rows can
            // move after binding.
            listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return phones.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView numberView;
        final TextView countryView;
        final ImageView flagView;

        ViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.number_text);
            countryView = itemView.findViewById(R.id.release_time_text);
            flagView = itemView.findViewById(R.id.avatar_image);
        }
    }
}
