/*
 * Supplies ViewPager pages, each an inflated layout showing one asset image and a caption. val_pos
 * is an index into a fixed category list and picks the asset folder. images[position] names the
 * picture and img_name[position] the caption. Each page creation also lists the asset folder named
 * by file into soundFiles. Pages are added in instantiateItem and removed in destroyItem, and the
 * root view serves as the page key.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    ArrayList<String> images = new ArrayList<>();

    LayoutInflater inflater;
    SharedPreferences sp;
    Context context;
    String[] img_name;
    private String[] soundFiles;
    private MediaPlayer player;
    int val_pos;
    private boolean enabled;
    String file;
    int view_pos;
    String Category;
    /**
     * The order matters because val_pos indexes this array; for example, val_pos 2 selects "color"
     * and val_pos 11 selects "devghar".
     */
    private String[] Category_Names = {"valdevo", "number", "color", "shape", "animal", "bird", "flower", "fruit", "vehicle", "vegetable", "goodhabit", "devghar"};

    public ViewPagerAdapter(Context context, ArrayList<String> imgs, String[] images_name, int pos, String f, int view_pos ) {
        this.context = context;
        this.images = imgs;
        this.img_name = images_name;
        this.val_pos = pos;
        this.file = f;
        this.view_pos = view_pos;
        this.player = new MediaPlayer();
    }


    @Override
    public int getCount() {
        // img_name and soundFiles are indexed by the same position, so each must hold at least this
        // many entries.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the root view that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without being attached, because instantiateItem must add it to the
        // container itself.
        View itemView = inflater.inflate(R.layout.abc, container, false);

        ImageView img = (ImageView) itemView.findViewById(com.obvalor.telugu_valdevo.R.id.recycler_view);
        TextView text = (TextView) itemView.findViewById(com.obvalor.telugu_valdevo.R.id.seekBar1);

        try {

            // Pick the asset folder for the selected category
            for (int i = 0; i < Category_Names.length; i++) {
                // If val_pos is outside 0 to 11, Category keeps its previous value. On the first
                // page that value is null, which builds a path under "null/".
                if (val_pos == i)
                    Category = Category_Names[i];
            }
            Picasso.with(context)
                    .load("file:///android_asset/" + Category + "/" + images.get(position))
                    .into(img);
            // Sounds are paired with pages by list index, so soundFiles[position] belongs to this
            // page. If listing fails, soundFiles keeps its previous value.
            this.soundFiles = context.getAssets().list(this.file);
            System.out.println("*** SOUND FILE ***" + soundFiles);
        } catch (IOException e) {
            System.out.println("shows error in CustomGrid : " + e);
        }


    System.out.println("*** SOUND FILE POSITION ***"+position);
    // img_name needs an entry at every page position, or this throws
    // ArrayIndexOutOfBoundsException.
    text.setText(img_name[position]);
    System.out.println("*** SOUND FILE POSITION IMGE***"+img_name[position]);
    System.out.println("*** SOUND FILE POSITION SOUND***"+soundFiles[position]);

    // ViewPager expects the adapter to attach the page before returning it.
    container.addView(itemView);
    return itemView;
}

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem added.
        container.removeView((View) object);
    }

}
