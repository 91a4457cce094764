/*
 * Supplies a GridView with one TextView per letter. getCount takes the size from letters alone,
 * and getView builds a centred cell only when no recycled cell is passed: 32-unit text, a fixed
 * colour, full width, and the gallery dimension as its height. It then sets the letter and
 * background for the position on every call.
 */
package com.obvalor.telugu_valdevo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Letter grid: cell i shows letters[i] on backgrounds[i], so both arrays must be as long.
 */
public class CanvasAdapter extends BaseAdapter {
    Context context;
    String[] letters;
    int[] backgrounds;

    public CanvasAdapter(Context context, String[] letters, int[] backgrounds) {
        this.context = context;
        this.letters = letters;
        this.backgrounds = backgrounds;
    }

    @Override
    public int getCount() {
        return letters.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the letter, so a caller that wants the text must index letters
        // itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(context);
            cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) context.getResources().getDimension(R.dimen.gallery)));
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(32);
            cell.setTextColor(Color.rgb(0x3e, 0x27, 0x23));
        }
        // These are set outside the null branch because a recycled cell still shows the letter and
        // background of its old position.
        cell.setText(letters[position]);
        cell.setBackgroundResource(backgrounds[position]);
        return cell;
    }
}
