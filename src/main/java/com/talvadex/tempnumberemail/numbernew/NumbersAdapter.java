/*
 * Binds each api.model.Message to a message row: the sender goes into the name view, the body into
 * the message view and the date into the date view. Rows come from the item_message layout through
 * the activity's inflater. The adapter reads the list it was given directly, without copying it.
 */
package com.talvadex.tempnumberemail.numbernew;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvadex.tempnumberemail.R;

import java.util.List;

import api.model.Message;
import extras.ExtraViewHolder;

/**
 * The messages of one phone.
 */
public class NumbersAdapter extends RecyclerView.Adapter<ExtraViewHolder> {
    private final Activity activity;
    private final List<Message> messages;

    public NumbersAdapter(Activity activity, List<Message> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public ExtraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExtraViewHolder(activity.getLayoutInflater().inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ExtraViewHolder holder, int position) {
        Message message = messages.get(position);
        holder.nameView.setText(message.getFromNumber());
        holder.messageView.setText(message.getBody());
        holder.dateView.setText(message.getDate());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
