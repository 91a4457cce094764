/*
 * Fills a GridView with square thumbnails, one per entry of firstThumbnails, which gives 35 cells.
 * getView builds a new ImageView only when no recycled view is passed and sizes it to the gallery
 * dimension on both sides. It then sets the image for the position, so a reused cell never keeps
 * its old picture.
 */
package valdevo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.obvalor.telugu_valdevo.R;

/**
 * The 35 letter sets of MainActivity_Valdevo: cell i shows the first thumbnail of letter set i.
 */
public class ImageAdapter extends BaseAdapter {
    Context context;

    /**
     * Entry i is letterSet<i>Images[0] of MainActivity_Valdevo.
     */
    int[] firstThumbnails = {
            R.drawable.a_big, R.drawable.a_small,
            com.google.android.gms.R.drawable.common_plus_signin_btn_text_light_disabled,
            2130837700, 2130837802, 2130837857, 2130837912, 2130837967, 2130838023, 2130838078,
            2130838110, 2130838137, 2130838164, 2130838192, 2130838218, 2130838245, 2130838270,
            2130838297, 2130838323, 2130838351, 2130838388, 2130838418, 2130838443, 2130838470,
            2130838497, 2130838522, 2130838548,
            com.flask.colorpicker.R.drawable.abc_ic_menu_moreoverflow_mtrl_alpha, 2130837666,
            2130837729, 2130837828, 2130837883, 2130837938, 2130837995, 2130838051};

    public ImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The cell count follows the array, so a new letter set needs its thumbnail added there as
        // well.
        return firstThumbnails.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the drawable id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // getDimension gives pixels as a float, and the cast truncates them; the same value
            // serves as width and height, so cells are square.
            int size = (int) context.getResources().getDimension(R.dimen.gallery);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
        }
        // Set on every call, outside the null branch, because a recycled view still holds the
        // previous position's image.
        imageView.setImageResource(firstThumbnails[position]);
        return imageView;
    }
}
