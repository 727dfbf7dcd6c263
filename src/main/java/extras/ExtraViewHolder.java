/*
 * Looks up the three text views once per row so adapters can fill them on every bind without
 * searching again; the layout must contain all three ids, or the missing field is null and binding
 * it throws.
 */
package extras;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

/**
 * Holds the views of one message row.
 */
public class ExtraViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView messageView;
    public final TextView dateView;

    public ExtraViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(ViewIds.nameText);
        messageView = itemView.findViewById(ViewIds.messageText);
        dateView = itemView.findViewById(ViewIds.dateText);
    }
}
