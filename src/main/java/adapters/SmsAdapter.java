/*
 * Lists SmsEntry items as rows showing each entry's title and code, and reports the entry of a
 * tapped row to the ItemClickListener given at construction. Each row's two views are looked up
 * once in the nested ViewHolder and reused whenever RecyclerView recycles that row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutIds;
import app.ui.ViewIds;

import listeners.ItemClickListener;

import models.SmsEntry;

import java.util.List;

public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.ViewHolder> {
    private final Context context;
    private final List<SmsEntry> items;
    private final ItemClickListener listener;

    public SmsAdapter(Context context, List<SmsEntry> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutItemSms, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SmsEntry entry = items.get(position);
        holder.titleView.setText(entry.getTitle());
        holder.codeView.setText(entry.getCode());
        // The click listener is replaced on every bind, so a recycled row reports the entry it now
        // shows, not the one it first showed; the listener passed in must be non-null, or a tap
        // throws.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(entry));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView codeView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.titleText);
            codeView = itemView.findViewById(ViewIds.extraText);
        }
    }
}
