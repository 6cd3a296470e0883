/*
 * Builds one menu row from the residemenu_item layout, with an icon image and a title that the
 * constructor sets and the setters can change later.
 */
package com.ixrovel.lovecalculator.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrovel.lovecalculator.R;

public class MenuItemView extends LinearLayout {
    private ImageView icon;
    private TextView title;

    public MenuItemView(Context context, int icon, String title) {
        super(context);
        // Must run before the icon and title are set, because both fields stay null until
        // initViews finds them in the inflated layout.
        initViews(context);
        this.icon.setImageResource(icon);
        this.title.setText(title);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.residemenu_item, this);
        icon=findViewById(R.id.iv_icon);
        title=findViewById(R.id.tv_title);
    }

    public void setIcon(int icon){
        this.icon.setImageResource(icon);
    }

    /**
     * Takes a string resource id, which TextView resolves to its text, unlike the String overload.
     */
    public void setTitle(int title) {
        this.title.setText(title);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

}
