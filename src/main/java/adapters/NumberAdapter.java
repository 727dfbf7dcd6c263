/*
 * Shows a list of NumberEntry items as message rows, each inflated from the item-message layout
 * and filled through ExtraViewHolder. The adapter keeps a reference to the caller's list rather
 * than a copy, so changes to that list appear only after the caller notifies the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutIds;

import extras.ExtraViewHolder;

import models.NumberEntry;

import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<ExtraViewHolder> {
    private final Context context;
    private final List<NumberEntry> items;

    public NumberAdapter(Context context, List<NumberEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ExtraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExtraViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutItemMessage, parent, false));
    }

    @Override
    public void onBindViewHolder(ExtraViewHolder holder, int position) {
        NumberEntry entry = items.get(position);
        holder.nameView.setText(entry.getTitle());
        // The url slot fills the date view and the code slot fills the message view, matching
        // net.ItemEntry, whose setDate stores into url and setSize into code.
        holder.dateView.setText(entry.getUrl());
        holder.messageView.setText(entry.getCode());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
