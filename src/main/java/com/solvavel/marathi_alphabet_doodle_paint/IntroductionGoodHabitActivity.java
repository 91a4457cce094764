/*
 * Shows a flip card for each good-habit entry read from the database: the front image comes from
 * the goodhabit assets and the back from goodhabit_b. The left and right handlers move a shared
 * index through the list, and setData reloads the text and both images each time. The flip button
 * chains two animations through the listener callbacks. The image is swapped between them, and the
 * button stays disabled until the second animation ends.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalor.telugu_valdevo.DatabaseAccess;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class IntroductionGoodHabitActivity extends AppCompatActivity implements Animation.AnimationListener{

    ImageView btn_left,btn_right,back_Img,btn_home;
    ImageView btn_flip;
    FrameLayout back_Img_Frame;
    DatabaseAccess databaseAccess;
    TextView imgText;
    private Animation animation1;
    private Animation animation2;
    /**
     * val is the index into good_habit_list and starts at 0, which matches the first setData call
     * in onCreate.
     */
    int val,pos;
    ArrayList<GoodHabit> good_habit_list;
    ViewPagerAdapterGoodHabit pageAdapterGoodHabit;
    ViewPager viewPager;
    ViewPagerAdapter myPagerAdapter;
    ArrayList<String> listImages = null;
    ArrayList<String> listImages_b = null;
    ArrayList<String> habit_list;
    String[] images = null;
    String[] images_b = null;
    String[] img_name =null;
    String[] img_name1 =null;
    InputStream inputstream1=null;
    InputStream inputstream2=null;
    RelativeLayout layout;
    Drawable frontDrawable;
    Drawable backDrawable;
    /**
     * This is true while back_Img shows backDrawable. It is only toggled when the second half of a
     * flip ends, and it is reset on navigation and in onResume.
     */
    private boolean isBackOfCardShowing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obvalor.telugu_valdevo.R.layout.color_preview);
        pos = getIntent().getIntExtra("id",0);
        habit_list= new ArrayList<>();
        good_habit_list=new ArrayList<>();
        animation1 = AnimationUtils.loadAnimation(this, R.anim.to_middle);
        animation1.setAnimationListener(this);
        animation2 = AnimationUtils.loadAnimation(this, R.anim.from_middle);
        animation2.setAnimationListener(this);

        databaseAccess = DatabaseAccess.getInstance(this);
        // The list is loaded between open and close, before any view is bound. setData below needs
        // at least one row, because get(0) on an empty list throws.
        databaseAccess.open();

            good_habit_list = databaseAccess.getallGoodHabitIntro();
            System.out.println("IN Intro = " + good_habit_list);

        databaseAccess.close();
        layout= (RelativeLayout) findViewById(com.obvalor.telugu_valdevo.R.id.eraser_btn);
        back_Img_Frame=(FrameLayout)findViewById(com.obvalor.telugu_valdevo.R.id.color_btn);
        btn_left= (ImageView) findViewById(com.obvalor.telugu_valdevo.R.id.btn_cow);
        btn_right= (ImageView) findViewById(com.obvalor.telugu_valdevo.R.id.brush);
        btn_flip= (ImageView) findViewById(com.obvalor.telugu_valdevo.R.id.progressBar);
        back_Img= (ImageView) findViewById(com.obvalor.telugu_valdevo.R.id.recycler_view);
        imgText= (TextView) findViewById(com.obvalor.telugu_valdevo.R.id.seekBar1);
        btn_home=(ImageView)findViewById(com.obvalor.telugu_valdevo.R.id.clear_canvas_btn);
        // The first entry is shown at index 0, so there is nothing to the left yet.
        btn_left.setVisibility(View.INVISIBLE);
        setData(good_habit_list.get(0));

        btn_flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button until animation2 ends stops a second tap from restarting a
                // flip that is half done.
                v.setEnabled(false);
                back_Img_Frame.clearAnimation();
                back_Img_Frame.startAnimation(animation1);
            }
        });
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // This closes this screen and also the instance returned by
                // CategoryActivity.getInstance(), going back past the category screen.
                CategoryActivity.getInstance().finish();
            }
        });
    }


    public void setData(GoodHabit data){
        System.out.println("IN setData = "+data);
        imgText.setText(data.getHabit());
        //--- this method set Image using AssetManager -----
        try {
            // Both streams are opened before either drawable is built. So if either open throws,
            // frontDrawable and backDrawable keep their earlier values, and imgText already shows
            // the new habit.
            inputstream1 = getAssets().open("goodhabit/" + data.getImgGood());
            inputstream2 = getAssets().open("goodhabit_b/" + data.getImgBad());

            frontDrawable = Drawable.createFromStream(inputstream1, null);
            backDrawable = Drawable.createFromStream(inputstream2, null);
            // A new entry always starts face up. The back drawable is held only for the flip.
            back_Img.setImageDrawable(frontDrawable);
            inputstream1.close();
            inputstream2.close();
        }
        catch (IOException ex){
            System.out.println("Exception "+ex.getStackTrace());
        }
    }

    public void left(View view) {
        val = val - 1;
        // Hiding the button at index 0 is what keeps val from going negative. left can only be
        // tapped while val ≥ 1.
        if (val == 0) {
            btn_left.setVisibility(View.INVISIBLE);
        }
        isBackOfCardShowing = false;
        setData(good_habit_list.get(val));
        btn_right.setVisibility(View.VISIBLE);
    }

    public void right(View view) {
        val = val + 1;
        // With 5 entries, a tap from index 3 gives val 4, which equals size-1, so right is hidden
        // and get(5) can never be reached.
        if (val == good_habit_list.size()-1) {
            btn_right.setVisibility(View.INVISIBLE);
        }
        isBackOfCardShowing = false;
        setData(good_habit_list.get(val));
        btn_left.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Switch Texture
        if (animation == animation1) {
            // The drawable chosen here is the one opposite to the current face, because the flag
            // is only flipped after the second half ends.
            if(isBackOfCardShowing) {
                back_Img.setImageDrawable(frontDrawable);
            }else{
                back_Img.setImageDrawable(backDrawable);
            }
            back_Img_Frame.clearAnimation();
            back_Img_Frame.startAnimation(animation2);
        }else{
            // This runs when animation2 ends. Only then does the card count as turned, and taps
            // are accepted again.
            isBackOfCardShowing = !isBackOfCardShowing;
            btn_flip.setEnabled(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen always shows the front, matching the reset flag.
        isBackOfCardShowing = false;
        back_Img.setImageDrawable(frontDrawable);
    }
}
