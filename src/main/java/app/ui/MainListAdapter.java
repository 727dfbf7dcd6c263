/*
 * Backs a RecyclerView with one of three lists, chosen by an int mode fixed at construction: 111
 * for countries, 222 for the phone numbers of one country and 333 for messages. Each constructor
 * sets only the list for its own mode and leaves the others null, so every method branches on mode
 * to pick the list, the row layout and the bindings. ItemViewHolder looks up every view id once,
 * whatever the row layout. On a tap in mode 111 or 222 it starts another activity with extras from
 * the tapped item and then calls the listener; in mode 333 a tap does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvadex.tempnumberemail.SecondActivity;
import com.talvadex.tempnumberemail.ThirdActivity;
import com.talvadex.tempnumberemail.numberfree.foryounumbermasge;

import api.model.CountryInfo;
import api.model.Message;
import api.model.PhoneNumber;

import app.listeners.ItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import imageoptions.ImageOptions;

import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One of 111, 222 or 333; any other value gives a count of zero, so no rows are ever created.
     */
    private int mode;
    private List<CountryInfo> items;
    private List<Message> messageItems;
    private List<PhoneNumber> numberItems;

    private ItemClickListener itemClickListener;
    /**
     * The image shown on every number row and passed on when a number is opened; only the
     * number-list constructor sets it.
     */
    String countryImage;
    private Context context;



    /**
     * Mode 222 constructor. The mode comes from the argument, and only mode 222 reads the list
     * passed here.
     */
    public MainListAdapter(SecondActivity context, List<PhoneNumber> receivedNumberItems, String nCountryImage, int nMode, ItemClickListener itemClickListener) {
        this.context = context;
        this.numberItems = receivedNumberItems;
        this.mode = nMode;
        this.countryImage = nCountryImage;
        this.itemClickListener = itemClickListener;
    }


    /**
     * Mode 111 constructor; HomeFragment calls it with its country list.
     */
    public MainListAdapter(Context context, List<CountryInfo> receivedItems, int nMode, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = receivedItems;
        this.mode = nMode;
        this.itemClickListener = itemClickListener;

    }

    /**
     * Mode 333 constructor. It sets no click listener, and the tap handler has no mode 333 branch
     * that would call one.
     */
    public MainListAdapter(ThirdActivity context, List<Message> receivedMessageItems, int nMode) {
        this.context = context;
        this.messageItems = receivedMessageItems;
        this.mode = nMode;
    }
    /**
     * Looks up a resource id by name in this app's package through Resources.getIdentifier, with
     * the resource type given by a resolved string. getIdentifier returns 0 when no resource
     * matches.
     */
    public int resolveResourceId(String name) {
        return context.getResources().getIdentifier(name, TextResolver.resolve("", ""), context.getPackageName());
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list for the current mode, so that list must not be null; only
        // the matching constructor fills it.
        if (mode==111)
            return items.size();
        else if (mode==222)
            return numberItems.size();
        else if(mode==333)
            return messageItems.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder)holder;
        if (mode==111) {
            itemHolder.titleView.setText(items.get(position).getCountryName());
            // Row 0 is the entry that HomeFragment puts first. Its icon comes from a resource
            // found by name and uses fixed image options instead of the item's own image.
            if (position==0)
                Glide.with(context).load(resolveResourceId(TextResolver.resolve("", ""))).apply(ImageOptions.createOptions()).into(itemHolder.iconView);
            else {

                // Every other row loads whatever getImages returns into the icon view through
                // Glide.
                Glide.with(context).load(items.get(position).getImages()).into(itemHolder.iconView);

            }

        }
        else if (mode==222){
            itemHolder.releaseTimeView.setText(numberItems.get(position).releaseTime);
            itemHolder.toNumberView.setText(numberItems.get(position).ToNumber);

            // Every number row shows the same image, the one passed to the constructor.
            Glide.with(context).load(countryImage).into(itemHolder.avatarView);
        }
        else if(mode ==333){
            itemHolder.nameView.setText(messageItems.get(position).getFromNumber());
            itemHolder.messageView.setText(messageItems.get(position).getBody());
            itemHolder.dateView.setText(messageItems.get(position).getDate());
            // Linkify.ALL turns web addresses, emails, phone numbers and map addresses in the body
            // into clickable links. It has to run after setText, because it works on the text
            // already set.
            Linkify.addLinks(itemHolder.messageView, Linkify.ALL);
            itemHolder.messageView.setLinkTextColor(Color.parseColor(TextResolver.resolve("", "")));



        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // v stays null for any mode other than 111, 222 or 333; getItemCount returns 0 then, so no
        // holder is ever created.
        View v = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (mode==111)
             v = inflater.inflate(LayoutIds.layoutItemCountry, parent, false);
        else if(mode==222)
            v = inflater.inflate(LayoutIds.layoutItemNumber, parent, false);
        else if(mode==333)
            v = inflater.inflate(LayoutIds.layoutItemMessage, parent, false);

        return new ItemViewHolder(v);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView releaseTimeView;
        TextView statusView;
        private ImageView iconView;

        TextView toNumberView;
        private CircleImageView avatarView;
        public final View rootView;
        TextView titleView;

        TextView nameView;
        TextView messageView;
        TextView dateView ;
        TextView extraView ;

        /**
         * Every view lookup runs for every row. An id that is missing from the inflated layout
         * leaves its field null, and onBindViewHolder touches only the fields that the current
         * mode's layout has.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            rootView  = itemView;
            titleView         = itemView.findViewById(ViewIds.titleText);
            iconView          = itemView.findViewById(ViewIds.iconImage);

            toNumberView       = itemView.findViewById(ViewIds.numberText);
            avatarView   = itemView.findViewById(ViewIds.avatarImage);
            nameView   = itemView.findViewById(ViewIds.nameText);
            messageView = itemView.findViewById(ViewIds.messageText);
            dateView    = itemView.findViewById(ViewIds.dateText);
            extraView   = itemView.findViewById(ViewIds.extraText);

            releaseTimeView = itemView.findViewById(ViewIds.releaseTimeText);
            statusView = itemView.findViewById(ViewIds.statusText);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or the adapter
            // is updating, and the tap is then dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;

            if (mode ==111) {
                // Row 0 opens its own screen and does not call the click listener, so any logic in
                // the listener never runs for it.
                if (position == 0) {
                    Intent intent = new Intent(MainListAdapter.this.context, foryounumbermasge.class);
                    MainListAdapter.this.context.startActivity(intent);
                }
                else {
                       Intent intent = new Intent(MainListAdapter.this.context, SecondActivity.class);
                        // The name, code and image of the tapped country are sent as extras under
                        // resolved key strings.
                        intent.putExtra(TextResolver.resolve("", ""), items.get(position).getCountryName());
                        intent.putExtra(TextResolver.resolve("", ""), items.get(position).getCountryCode());
                        intent.putExtra(TextResolver.resolve("", ""), items.get(position).getImages());
                        // This flag lets startActivity work when the stored context is not an
                        // activity, which the Context-typed constructor allows.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainListAdapter.this.context.startActivity(intent);

                    // The listener is called after the activity has been started and receives the
                    // row position.
                    itemClickListener.onItemClick(position);
                }
            }

            // Check if user clicked on number item
            else if (mode ==222) {

                    Intent intent = new Intent(MainListAdapter.this.context, ThirdActivity.class);
                    intent.putExtra(TextResolver.resolve("", ""), numberItems.get(position).ToNumber);
                    intent.putExtra(TextResolver.resolve("", ""), countryImage);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainListAdapter.this.context.startActivity(intent);

                // Every tap in mode 222 calls the listener, so this mode needs a non-null
                // listener.
                itemClickListener.onItemClick(position);

            }
        }
    }
}
