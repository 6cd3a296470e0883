/*
 * Binds a list of strings to list rows, each shown in the row's txtSms text view. Rows are
 * recycled through a view holder kept in the row's tag, and each bound row plays a slide animation
 * whose direction follows the scroll direction.
 */
package com.ixrovel.lovecalculator.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrovel.lovecalculator.R;

import java.util.ArrayList;

public class MessageAdapter extends ArrayAdapter<String> {
    private Context context;
    private ArrayList<String> items;
    /**
     * Position of the most recently bound row; it starts at -1 so the first row bound, at position
     * 0 or above, counts as moving down the list.
     */
    private int lastPosition = -1;

    private int itemLayout;

    public MessageAdapter(Context context, int itemLayout, ArrayList<String> items) {
        super(context, itemLayout, items);
        this.context = context;
        this.items = items;
        this.itemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;

        String message = items.get(position);

        // Only a freshly inflated row needs its text view looked up; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemLayout,
                            null);

            holder = new MessageViewHolder();
            holder.messageText = convertView
                    .findViewById(R.id.txtSms);

            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }




        holder.messageText.setText(message);

        //Initializing Animation
        Animation animation = AnimationUtils.loadAnimation(getContext(),
                (position > lastPosition) ? R.anim.up_from_bottom
                        : R.anim.down_from_top);
        // Binding position 5 after 4 plays up_from_bottom; binding 3 after that plays
        // down_from_top.
        convertView.startAnimation(animation);
        lastPosition = position;

        return convertView;
    }

    public static class MessageViewHolder {
        TextView messageText;
    }
}
