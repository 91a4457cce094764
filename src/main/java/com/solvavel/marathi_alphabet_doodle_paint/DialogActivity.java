/*
 * Award screen that bounces its layout when it opens and slides the layout out of sight after 4800
 * ms. onCreate stores the instance in a static field, so other code can reach it through
 * getInstance and call animation(). Each such call shows and animates the chocolate image and
 * raises cnt. The self-reposting runnable keeps going only while cnt stays below 5.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * This class shows an award screen with a chocolate animation and a bouncing background.
 */

public class DialogActivity extends Activity {

    ImageView chocolateImage;
    RelativeLayout bounceLayout;
    /**
     * Counts animation() calls; once it reaches 5, the reposting runnable stops at its next check.
     */
    int cnt = 0;
    static DialogActivity dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.flask.colorpicker.R.layout.notification_template_lines);

        dialog = DialogActivity.this;

        bounceLayout = (RelativeLayout) findViewById(R.id.dialog_layout);
        chocolateImage = (ImageView) findViewById(com.flask.colorpicker.R.id.image);
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        // A repeat count of 5 plays the bounce six times in total.
        animation1.setRepeatCount(5);
        bounceLayout.startAnimation(animation1);

        cnt = 0;
        final Handler handler =new Handler();
        final Handler handler1 =new Handler();
        // Reposts itself every 800 ms while cnt is below 5 and the screen is not finishing. It
        // never changes cnt, so only calls to animation() or finishing end the loop.
        final Runnable r=new Runnable() {
            @Override
            public void run() {

                if (cnt < 5 && !isFinishing()){
                handler.postDelayed(this,800);
            }

            }
        };

        handler.postDelayed(r,800);

        // After 4800 ms the layout slides down and is hidden; INVISIBLE keeps its space in the
        // layout, unlike GONE.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {

                Animation down_animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                bounceLayout.startAnimation(down_animation);
                bounceLayout.setVisibility(View.INVISIBLE);
            }
        },4800);
    }

    /**
     * Shows the image and plays the chocolate animation six times; the fifth call ends the 800 ms
     * reposting loop.
     */
    void animation() {

        chocolateImage.setVisibility(View.VISIBLE);

        cnt++;
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.chocolate_animation);
        animation1.setRepeatCount(5);
        chocolateImage.startAnimation(animation1);
    }

    /**
     * Returns the last created instance, or null before any onCreate has run.
     */
    public static DialogActivity getInstance() {
        return dialog;
    }

}
