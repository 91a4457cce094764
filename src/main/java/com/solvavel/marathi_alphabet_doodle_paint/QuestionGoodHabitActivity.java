/*
 * Runs a yes/no quiz over habit records loaded from the database for the category in the intent
 * extra "type", scoring one point per Yes. onCreate loads the list and shows the first record.
 * Each Yes or No click locks both buttons, shows a feedback dialog with a random message and
 * matching sound, and starts two timers. A background thread dismisses the dialog after 2.8 s and
 * opens the score dialog on the last record, while goNext advances the shared index i after 3.5 s
 * and saves the score once every record has been answered.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.app.FragmentManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.obvalor.telugu_valdevo.DatabaseAccess;

import java.util.ArrayList;
import java.util.Random;

public class QuestionGoodHabitActivity extends AppCompatActivity implements View .OnClickListener{
    private TextView  textHabit,textYes,textNo,textQuestionNo ;
    private TextView textScore;
    /**
     * Count of Yes answers, shown in textScore and saved by goNext and displayed by showScore.
     */
    int score=0;
    /**
     * Position of the record on screen; goNext advances it and the click threads compare it with
     * the last position.
     */
    int i=0;
    FragmentManager manager;
    ArrayList<GoodHabit> data_list;
    /**
     * Holds the latest dialog; each click or showScore replaces it, and a sleeping thread
     * dismisses whatever it holds when it wakes.
     */
    Dialog_Activity dialog;
    String Category;
    /**
     * Created with the activity on the main thread, so the runnables posted by goNext and
     * showDialog run there.
     */
    Handler mHandler = new Handler();

    /**
     * Releases a feedback player once its sound has ended.
     */
    MediaPlayer.OnCompletionListener releaseWhenDone = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    /**
     * Parallel arrays: one random index picks both the text and the raw sound name at the same
     * position, so each pair must keep three entries to match nextInt(3).
     */
    String[] good = {"खूप छान ", "अरे  वा ", "अप्रतिम "};
    String[] bad = {"वाईट", "अरेरे  चुकीचे ", "हे  बरोबर नाही "};

    String[] good_sound = {"khup_chaan", "are_wa", "apratim"};
    String[] bad_sound = {"vait", "arere_chukich", "he_barobar_nahi"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_item_canvas);
        manager =  getFragmentManager();

        textHabit = (TextView) findViewById(R.id.start);
        textYes   = (TextView) findViewById(R.id.Yes);
        textNo    = (TextView) findViewById(R.id.no);
        textScore = (TextView) findViewById(R.id.info);
        textQuestionNo= (TextView) findViewById(R.id.end_padder);

        textYes.setOnClickListener(this);
        textNo.setOnClickListener(this);
        // The same category filters the loaded habits and is passed to addScore when the quiz
        // ends.
        Category = getIntent().getStringExtra("type");
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        data_list = databaseAccess.getallGoodHabits(Category);
        databaseAccess.close();
        textScore.setText("गुण :" + score);

        System.out.println("DATA = " + data_list);
        System.out.println("GoodHabit msg = " + good[0]);

        // Shows position 0, which matches the starting value of i.
        showdata(data_list.get(0));


    }

    /**
     * Re-enables both buttons locked by onClick, slides in the habit text and shows the record's
     * own id rather than its list position.
     */
    public void showdata(GoodHabit data) {

        textYes.setEnabled(true);
        textNo.setEnabled(true);
        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide);
        textHabit.setText(data.getHabit());
        textHabit.startAnimation(animation_btn);
        textQuestionNo.setText(Integer.toString(data.id));
    }

    /**
     * Waits 3.5 s, longer than the 2.8 s dialog, then advances. With 3 records, i goes 1 and 2 to
     * show the next records; the third answer makes i equal 3, so nothing is shown and the score
     * is stored.
     */
    public void goNext() {

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                i++;
                if (i < data_list.size()) {
                    showdata(data_list.get(i));
                }
                if (i == data_list.size()) {
                    DatabaseAccess databaseAccess = DatabaseAccess.getInstance(QuestionGoodHabitActivity.this);
                    databaseAccess.open();
                    databaseAccess.addScore(score,Category);
                    databaseAccess.close();
                }
            }
        }, 3500);

    }
    /**
     * Adds 2.5 s before goNext's own 3.5 s delay, so the next record would appear about 6 s after
     * the call.
     */
    public void showDialog(){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goNext();
            }
        }, 2500);
    }
    /**
     * Shows the final score in a non-cancelable dialog, then a thread waits 5 s, dismisses it and
     * closes the activity.
     */
    public void showScore() {
        dialog = new Dialog_Activity();
        dialog.show(manager, "dialog");

        // getIdentifier finds the drawable by name and returns 0 when none exists.
        int res = getResources().getIdentifier("good", "drawable", getPackageName());
        dialog.res = res;

        dialog.setCancelable(false);

        dialog.strtext = "Score is :"+ (Integer.toString(score));
        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    sleep(5000);
                    dialog.dismiss();
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        t.start();


    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.Yes){

            // Disabling both buttons allows one answer per habit. showdata enables both again.
            textNo.setEnabled(false);
            textYes.setEnabled(false);
            score++;
            textScore.setText("गुण :" + score);
            Animation animation_btn=  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_scale_anim);
            textYes.startAnimation(animation_btn);
            dialog = new Dialog_Activity();
            int res = getResources().getIdentifier("good", "drawable", getPackageName());
            dialog.res = res;
            dialog.show(manager, "dialog");
            Random r = new Random();
            // Yields 0, 1 or 2, one index into both the good and good_sound arrays.
            int index = r.nextInt(3);
            System.out.println("Random number = " + index);
            dialog.strtext = good[index];
            System.out.println("***ALEX SOUND" + good_sound[index]);
            // Finds the raw sound resource by the name chosen at the same index as the text.
            int audio = getResources().getIdentifier(good_sound[index], "raw", getPackageName());
            MediaPlayer mMediaPlayer = MediaPlayer.create(this, audio);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The shared listener releases this player when playback ends, since no reference to
            // it is kept.
            mMediaPlayer.setOnCompletionListener(releaseWhenDone);
            mMediaPlayer.start();
            dialog.setCancelable(false);
            Thread t = new Thread() {

                @Override
                public void run() {
                    try {

                        sleep(2800);
                        dialog.dismiss();

                        // The check runs at 2.8 s, before goNext increments i at 3.5 s. With 3
                        // records, answering the third leaves i at 2 = size - 1, so the score
                        // dialog opens.
                        if (i == data_list.size() - 1) {
                            showScore();
                        }


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            t.start();
            // Scheduled right after the thread starts, so both delays count from the same click.
            goNext();
        }
        else if (v.getId() == R.id.no) {
            // Mirrors the Yes branch with the bad message, picture and sounds, and leaves the
            // score unchanged.
            textYes.setEnabled(false);
            textNo.setEnabled(false);
            Animation animation_btn=  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_scale_anim);
            textNo.startAnimation(animation_btn);

            dialog = new Dialog_Activity();
            int res = getResources().getIdentifier("bad", "drawable", getPackageName());
            dialog.res = res;
            dialog.show(manager, "dialog");
            Random r = new Random();
            int index = r.nextInt(3);
            dialog.strtext = bad[index];
            int audio = getResources().getIdentifier(bad_sound[index], "raw", getPackageName());
            MediaPlayer mMediaPlayer = MediaPlayer.create(this, audio);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(releaseWhenDone);
            mMediaPlayer.start();
            dialog.setCancelable(false);
            Thread t = new Thread() {

                @Override
                public void run() {
                    try {

                        sleep(2800);
                        dialog.dismiss();
                        // Same last-record check as the Yes branch, evaluated before goNext moves
                        // i past the end.
                        if (i == data_list.size() - 1) {
                            showScore();
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            t.start();
            goNext();
        }

    }
}
