/*
 * Adapter that fills a grid with one text item per string in list_valdevo, reusing row views
 * through a ViewHolder stored in each view's tag. Its context must be a CanvasMainActivity.
 * Tapping an item casts the context and updates that screen's arrows, grid position and letter
 * texts. It then shows the dialog image for the new position and clears the drawing view.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvalor.telugu_valdevo.CanvasMainActivity;

import java.util.ArrayList;

public class Grid_Adapter extends BaseAdapter {
    Context context;
    ArrayList<String> list_valdevo;
    int[] barakhadibg;
    private LayoutInflater inflater = null;

    public Grid_Adapter(Context mainActivity, ArrayList<String> b_list, int[] bg) {
        context = mainActivity;
        barakhadibg = bg;
        list_valdevo = b_list;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count follows the string list alone, so the list decides how many cells exist.
        return list_valdevo.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the string at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when there is no recycled one to reuse; the holder is kept in
        // the view's tag to avoid repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.valdevo_list_item, null);
            holder = new ViewHolder();

            holder.tv = (TextView) convertView.findViewById(R.id.valdevo_text);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv.setText(list_valdevo.get(position));
        // A new listener is set on every bind, so a recycled view always acts on its current
        // position.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Precondition: the adapter must be built with a CanvasMainActivity, or this cast
                // throws ClassCastException on the first tap.
                CanvasMainActivity canvasActivity = (CanvasMainActivity) context;

                // With 5 items, position 0 hides the left arrow and position 4 hides the right
                // arrow, while positions 1 to 3 show both; with a single item, position 0 takes
                // this branch, so the right arrow stays visible.
                if (position == 0) {
                    canvasActivity.btn_left.setVisibility(View.GONE);
                    canvasActivity.btn_right.setVisibility(View.VISIBLE);
                } else {

                    if (position == list_valdevo.size() - 1) {

                        canvasActivity.btn_right.setVisibility(View.GONE);
                        canvasActivity.btn_left.setVisibility(View.VISIBLE);
                    } else {

                        canvasActivity.btn_left.setVisibility(View.VISIBLE);
                        canvasActivity.btn_right.setVisibility(View.VISIBLE);
                    }

                }
                // showDialogImage below reads grid_position, so it has to be updated first.
                canvasActivity.grid_position = position;
                System.out.println("Grid Position Adapter " + canvasActivity.grid_position);

                canvasActivity.text_set_latter.setText(list_valdevo.get(position));
                canvasActivity.dottedImg.setText(list_valdevo.get(position));
                canvasActivity.showDialogImage(canvasActivity.file, canvasActivity.grid_position);
                // Clears the previous strokes, and invalidate redraws the empty canvas for the new
                // letter.
                canvasActivity.drawView.clear();
                canvasActivity.drawView.invalidate();
            }
        });
        return convertView;
    }

    /**
     * Inner holder class, separate from the package-level ViewHolder class.
     */
    public class ViewHolder {
        TextView tv;

    }
}
