/*
 * Paged introduction for one category, chosen by the "id" extra from Category_Names. That name
 * identifies a string array of captions, an asset folder of images and an asset folder
 * "<name>_sound" of clips. A ViewPager shows the images, and one shared MediaPlayer plays the clip
 * with the page's index when a page is selected, when volume is tapped, or 900 ms after resume.
 * Left and right arrows move the pager and hide at either end. onDestroy releases the player, and
 * home finishes this screen together with the category menu.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.obvalor.telugu_valdevo.DatabaseAccess;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class IntroductionActivity extends AppCompatActivity {


    String file;
    /**
     * Target page computed by left() and right().
     */
    int val;
    int pos;
    ViewPager viewPager;

    ViewPagerAdapter myPagerAdapter;


    ImageView btn_left;
    ImageView btn_right;

    ImageView btn_volume;
    ImageView btn_home;

    DatabaseAccess databaseAccess;


    ArrayList<String> listImages = null;

    String[] images = null;
    String[] img_name = null;
    String[] img_name1 = null;
    ArrayList<String> habit_list;


    private String Category_Names[] = {
            "valdevo",
            "number",
            "color",
            "shape",
            "animal",
            "bird",
            "flower",
            "fruit",
            "vehicle",
            "vegetable",
            "goodhabit",
            "devghar"};

    private MediaPlayer player;
    private String[] soundFiles;
    Handler mhandler = new Handler();
    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obvalor.telugu_valdevo.R.layout.activity_splash_screen);

        pos = getIntent().getIntExtra("id", 0);

        habit_list = new ArrayList<>();
        player = new MediaPlayer();

        System.out.println("POSTION*** " + pos);

        try {

            // Only the entry whose index equals pos is loaded, so pos must lie in 0..11 for
            // images, captions and clips to be set.
            for (int i = 0; i < Category_Names.length; i++) {

                if (pos == i) {

                    // For example, pos 4 gives "animal": captions from the array resource
                    // "animal", images from assets/animal, clips from assets/animal_sound, and
                    // file becomes "animal_sound".
                    int arrar_res = getResources().getIdentifier(Category_Names[i], "array", getPackageName());
                    img_name = getResources().getStringArray(arrar_res);

                    images = getAssets().list(Category_Names[i]);
                    // Clips are matched to pages by index, so the sound folder needs at least as
                    // many entries as the image folder.
                    soundFiles = getAssets().list(Category_Names[i] + "_sound");

                    file = Category_Names[i] + "_sound";
                }

            }
            listImages = new ArrayList<>(Arrays.asList(images));

        } catch (IOException e) {
            // An IOException while listing assets is only printed, and creation continues.
            System.out.println("shows error : " + e);
        }

        viewPager = (ViewPager) findViewById(com.obvalor.telugu_valdevo.R.id.btn_dog);
        // No adapter is attached yet, so getCurrentItem passes 0 here.
        myPagerAdapter = new ViewPagerAdapter(getApplicationContext(), listImages, img_name, pos, file, viewPager.getCurrentItem());

        viewPager.setAdapter(myPagerAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                startSound(file, position);
                System.out.println("*** SOUND ***" + position);
                // The first page hides the left arrow and the last page hides the right arrow;
                // pages in between show both.
                if (position > 0) {
                    btn_left.setVisibility(View.VISIBLE);

                } else {
                    btn_left.setVisibility(View.INVISIBLE);

                }

                if (position < myPagerAdapter.getCount() - 1) {
                    btn_right.setVisibility(View.VISIBLE);

                } else {
                    btn_right.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        btn_left = (ImageView) findViewById(com.obvalor.telugu_valdevo.R.id.btn_cow);
        btn_right = (ImageView) findViewById(com.obvalor.telugu_valdevo.R.id.brush);
        // The pager starts on its first page, so there is nothing to the left.
        btn_left.setVisibility(View.INVISIBLE);

        btn_volume = (ImageView) findViewById(com.obvalor.telugu_valdevo.R.id.linear);

        btn_home = (ImageView) findViewById(com.obvalor.telugu_valdevo.R.id.clear_canvas_btn);

        viewPager.setPageMargin(12);
        viewPager.setPageTransformer(true, new FlipHorizontalTransformer());


        btn_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSound(file, viewPager.getCurrentItem());
            }
        });

        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               finish();
               // Also finishes the most recently created CategoryActivity, so the user returns
               // past the category menu.
               CategoryActivity.getInstance().finish();
            }
        });
    }


    /**
     * Steps back one page; for example, from page 1 val becomes 0, the left arrow is hidden and
     * the right arrow is shown.
     */
    public void left(View view) {
        val = viewPager.getCurrentItem();
        val--;

        if (val == 0)
            btn_left.setVisibility(View.INVISIBLE);

        btn_right.setVisibility(View.VISIBLE);

        viewPager.setCurrentItem(val);
    }

    /**
     * Steps forward one page; with 5 pages, moving from page 3 to 4 reaches count - 1 and hides
     * the right arrow.
     */
    public void right(View view) {
        val = viewPager.getCurrentItem();
        val++;

        if (val == myPagerAdapter.getCount() - 1)
            btn_right.setVisibility(View.INVISIBLE);

        btn_left.setVisibility(View.VISIBLE);

        viewPager.setCurrentItem(val);

    }


    /**
     * Plays soundFiles[value] from the asset folder filename; value must be a valid index into
     * soundFiles.
     */
    private void startSound(String filename, int value) {

        try {
            AssetFileDescriptor afd = getAssets().openFd(filename + "/" + soundFiles[value]);

            // MediaPlayer accepts a new data source only after reset, so a playing clip is stopped
            // first; both branches then load, prepare and start the same way.
            if (player.isPlaying()) {
                player.stop();
                player.reset();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                player.prepare();
                player.start();
            } else {
                player.reset();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                player.prepare();
                player.start();
            }
            // The descriptor is closed only after prepare has read the source.
            afd.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops playback when the screen leaves the foreground, and the sound that onResume
        // schedules does not start.
        mhandler.removeCallbacks(runnable);
        if (player.isPlaying()){
            player.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player cannot be used after release.
        player.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new runnable is created on each resume and stored in the field, so onPause can cancel
        // this particular one.
        runnable = new Runnable() {
            @Override
            public void run() {

                startSound(file, viewPager.getCurrentItem());
            }
        };

        // The current page's clip plays 900 ms after the screen resumes.
        mhandler.postDelayed(runnable,900);
    }
}
