/*
 * Adapter that shows one image with a caption for each entry, loading the drawable id
 * imageId[position] through Picasso and the text from category_names at the same index. It
 * inflates a new row view on every call and does not reuse convertView.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class ImageAdapter extends BaseAdapter {
    Context context;
    String[] category_names;
    int[] imageId;
    /**
     * Static, so all instances share one inflater; each constructor replaces it with one from its
     * own context.
     */
    static private LayoutInflater inflater = null;
    Animation animation_btn;

    public ImageAdapter(Context mainActivity, int[] prgmImages, String[] names) {

        context = mainActivity;
        imageId = prgmImages;
        category_names = names;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        animation_btn = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.category_btn_anim);
    }

    @Override
    public int getCount() {
        // The count follows imageId, so category_names needs at least as many entries.
        return imageId.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        ImageView img;
        TextView tv;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;

        rowView = inflater.inflate(com.flask.colorpicker.R.layout.notification_template_part_chronometer, null);
        holder.img = (ImageView) rowView.findViewById(R.id.icon);
        holder.tv = (TextView) rowView.findViewById(R.id.text);

        // Picasso loads the drawable id into the image view for this row.
        Picasso.with(context).load(imageId[position]).into(holder.img);

        holder.tv.setText(category_names[position]);

        return rowView;
    }


}
