/*
 * Binds HistoryItem rows to a list view: each row shows the two names, the percentage and the note
 * in four text views. These are looked up once and kept in a view holder on the recycled row.
 * Every bound row also plays an entry animation chosen by scroll direction, as MessageAdapter
 * does.
 */
package com.ixrovel.lovecalculator.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrovel.lovecalculator.R;
import com.ixrovel.lovecalculator.c.HistoryItem;

import java.util.ArrayList;

public class HistoryAdapter extends ArrayAdapter<HistoryItem> {

    private Context context;
    private ArrayList<HistoryItem> items;
    /**
     * Last bound position; it starts at -1 so the first row bound animates up from the bottom.
     */
    private int lastPosition=-1;

    private int itemLayout;

    public HistoryAdapter(Context context, int itemLayout, ArrayList<HistoryItem> items) {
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
        HistoryViewHolder holder;

        final HistoryItem item=items.get(position);

        // Only new rows are inflated and searched for their text views; a recycled convertView
        // already carries its holder in its tag.
        if (convertView==null) {
            convertView=LayoutInflater.from(context).inflate(itemLayout, null);

            holder=new HistoryViewHolder();
            holder.name1Text=convertView.findViewById(R.id.txtName1);
            holder.name2Text=convertView.findViewById(R.id.txtName2);
            holder.percText=convertView.findViewById(R.id.txtPer);
            holder.noteText=convertView.findViewById(R.id.txtNote);

            convertView.setTag(holder);

        } else{

            holder= (HistoryViewHolder) convertView.getTag();
    }

        holder.name1Text.setText(item.getName1());
        holder.name2Text.setText(item.getName2());
        // Adds a leading equals sign, so perc 75 shows as "=75%".
        holder.percText.setText("="+item.getPerc()+"%");
        holder.noteText.setText(item.getNote());

        //Initializing Animation
        Animation animation= AnimationUtils.loadAnimation(getContext(), (position>lastPosition)?R.anim.up_from_bottom: R.anim.down_from_top);
        // Moving from position 7 to 8 plays up_from_bottom; going back to 6 then plays
        // down_from_top.
        convertView.startAnimation(animation);
        lastPosition=position;

        return convertView;
    }

    public static class HistoryViewHolder {

        TextView name1Text;
        TextView name2Text;
        TextView percText;
        TextView noteText;

    }
}
