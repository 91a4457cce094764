/*
 * Supplies ViewPager pages for a list of habits, each with a caption, an image view and a flip
 * button. The constructor copies each habit's good and bad image names into two parallel lists
 * indexed by page position. A flip tap loads both pictures from the goodhabit and goodhabit_b
 * asset folders, then starts a two-part animation. The adapter is the listener for both parts.
 * When the first part ends, it swaps the shown drawable and starts the second part. When the
 * second part ends, it toggles isBackOfCardShowing and re-enables the button. The img, flip,
 * drawable and animation fields are shared by all pages, and they link the tap handler to those
 * callbacks.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ViewPagerAdapterGoodHabit extends PagerAdapter implements Animation.AnimationListener{
    ArrayList<String> images = new ArrayList<>();
    ArrayList<String> images_b = new ArrayList<>();

    LayoutInflater inflater;
    SharedPreferences sp;
    Context context;
    String[] img_name;
    int val_pos;
    ImageView img;
    ImageView flip;
    ArrayList<GoodHabit> goodhabit;
    GoodHabit goodhabit_data;

    Drawable drawable1 = null;
    Drawable drawable2 = null;
    private Animation animation1;
    private Animation animation2;
    /**
     * It starts true, so the first flip shows drawable1, the good picture. Each finished flip
     * toggles it, so taps show good, then bad, then good. The flag is shared across all pages, not
     * kept per page.
     */
    private boolean isBackOfCardShowing = true;

    public ViewPagerAdapterGoodHabit(Context context, ArrayList<GoodHabit> data,  int pos) {
        this.context = context;
        this.goodhabit = data;
        this.val_pos = pos;
        // Each habit adds one entry to both lists, so the lists stay the same length and in the
        // same order as data.
        for (GoodHabit habit : data) {
            images.add(habit.getImgGood());
            images_b.add(habit.getImgBad());
        }
        System.out.println("***TRACE in adapter "+this.goodhabit);
    }


    @Override
    public int getCount() {
        // One page per habit: the constructor fills images from goodhabit.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // This field is overwritten for every page and is only read during this call.
        goodhabit_data = goodhabit.get(position);
        System.out.println("***TRACE*** "+goodhabit_data);
        sp = context.getSharedPreferences("FAVS", Context.MODE_PRIVATE);

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated unattached and added to the container further down, as ViewPager
        // requires.
        final View itemView = inflater.inflate(R.layout.abc_progressbar, container, false);


        // img and flip are replaced on every call; a flip tap points them back at its own page,
        // which the animation callbacks then act on.
        img = (ImageView) itemView.findViewById(com.obvalor.telugu_valdevo.R.id.recycler_view);
        flip = (ImageView) itemView.findViewById(com.obvalor.telugu_valdevo.R.id.progressBar);
        TextView text = (TextView) itemView.findViewById(com.obvalor.telugu_valdevo.R.id.seekBar1);
        text.setText(goodhabit_data.getHabit());
        System.out.println("***TRACE habit" + goodhabit_data.getHabit());
        // The animations are reloaded for every page and replace the fields. onAnimationEnd tells
        // the two parts apart by comparing against animation1, and this holds because the tap
        // handler starts whatever animation1 holds at that moment.
        animation1 = AnimationUtils.loadAnimation(context, R.anim.to_middle);
        animation1.setAnimationListener(this);

        animation2 = AnimationUtils.loadAnimation(context, R.anim.from_middle);
        animation2.setAnimationListener(this);

        container.addView(itemView);

        // Flip the card; the button is re-enabled once both halves have run
        flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button blocks taps during a flip. onAnimationEnd enables it again
                // after the second part finishes.
                v.setEnabled(false);
                // ViewPager may have created later pages that overwrote img and flip, so they are
                // pointed back at this page's views before the callbacks use them.
                img = (ImageView) itemView.findViewById(com.obvalor.telugu_valdevo.R.id.recycler_view);
                flip = (ImageView) v;
                // The habit's good picture, then its bad one, as the flips show them.
                try {
                    // position is captured from instantiateItem, so each page opens its own
                    // habit's files.
                    InputStream good = context.getAssets().open("goodhabit/" + images.get(position));
                    InputStream bad = context.getAssets().open("goodhabit_b/" + images_b.get(position));
                    drawable1 = Drawable.createFromStream(good, null);
                    drawable2 = Drawable.createFromStream(bad, null);
                    good.close();
                    bad.close();
                } catch (IOException e) {
                    // If either file fails to open, the drawables keep their previous values and
                    // the animation still runs.
                    e.printStackTrace();
                }
                // Clearing first drops any leftover animation, so the first part starts from its
                // beginning.
                img.clearAnimation();
                img.setAnimation(animation1);
                img.startAnimation(animation1);
            }
        });

        return itemView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // animation1 is the first part (to_middle). Its end is where the picture is swapped and
        // the second part is started.
        if (animation == animation1) {
            // This is triggered from the first animation.
            if (isBackOfCardShowing) {
                img.setImageDrawable(drawable1);
            } else {
                img.setImageDrawable(drawable2);
            }

            img.clearAnimation();
            img.setAnimation(animation2);
            img.startAnimation(animation2);

        } else {
            // Toggling after the second part means the next tap shows the other picture. For
            // example, true becomes false, so the next tap shows drawable2.
            isBackOfCardShowing = !isBackOfCardShowing;
            // flip points to the button that was tapped, which was set in the click handler.
            flip.setEnabled(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
