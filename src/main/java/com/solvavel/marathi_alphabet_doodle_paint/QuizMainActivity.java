/*
 * Runs a four-picture quiz for the category passed in the "type" extra. Question rows come from
 * DatabaseAccess, and each picture and question sound comes from assets under that category. Each
 * question is shown by showdata(). A tap is scored in onClick(), which then either queues the next
 * question through goNext() on mHandler or, on the last question, saves the score and closes
 * through showScore(). The fields i (question index), correct (score), ansArray (run of correct
 * answers) and runnable (pending advance) are shared by all of these methods. Five correct answers
 * in a row earn a five-point bonus.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvalor.telugu_valdevo.DatabaseAccess;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuizMainActivity extends Activity implements View.OnClickListener {
    /**
     * Question rows loaded once in onCreate; i indexes into this list for the question on screen.
     */
    ArrayList<Data> data;
    private ImageView img1, img2, img3, img4, chocolateimg,imgSound;
    private ImageView img1_mask, img2_mask, img3_mask, img4_mask;
    private FrameLayout frm1,frm2,frm3,frm4;
    private TextView textTitle, textNext, textOne, textScore,textQuestionNo;
    /**
     * Position of the correct picture, "1" to "4", matched against the tapped image in onClick.
     */
    String Answer;
    String Category;

    /**
     * i is the current question index, correct is the running score, delay is the wait in ms
     * before the automatic advance, and cnt is the counter polled by lastFive().
     */
    int i = 0,j=0,correct = 0,delay = 0,cnt = 0;

    Dialog_Activity dialog;

    FragmentManager manager;

    MediaPlayer player;

    /**
     * Holds one entry per correct answer in the current run. Only its size is read; a wrong answer
     * or a bonus clears it.
     */
    List<String> ansArray;

    /**
     * runnable keeps the most recently queued advance, so the Next button, the bonus path and
     * lastFive() can remove it from mHandler.
     */
    Handler mHandler = new Handler();
    Runnable runnable;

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
     * Marker added to ansArray for each correct answer; its value is never compared.
     */
    String T = "T";

    /**
     * Names looked up as raw resources in rightAns(); the three entries match the bound of
     * random.nextInt(3).
     */
    String[] good_sound = new String[] {
            "khup_chaan",
            "are_wa",
            "apratim"
    };

    String[] bad_sound = new String[] {
            "arere_chukich"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        i = 0;

        // Single player reused for every question sound; startSound() resets it before each new
        // source.
        player = new MediaPlayer();

        manager = getFragmentManager();

        textTitle = (TextView) findViewById(R.id.text);
        textNext = (TextView) findViewById(R.id.btn_next);
        textOne = (TextView) findViewById(R.id.textOne);
        textScore = (TextView) findViewById(R.id.info);
        textScore.setText("गुण :"+correct);
        textQuestionNo  =(TextView)findViewById(R.id.end_padder);

        ansArray = new ArrayList<>();

        img1 = (ImageView) findViewById(R.id.ivw_1);
        img2 = (ImageView) findViewById(R.id.ivw_2);
        img3 = (ImageView) findViewById(R.id.ivw_3);
        img4 = (ImageView) findViewById(R.id.ivw_4);
        chocolateimg = (ImageView) findViewById(R.id.chocolate_screen);
        imgSound = (ImageView)findViewById(R.id.imageSound);

        img1_mask = (ImageView) findViewById(R.id.ivw_1_mask);
        img2_mask = (ImageView) findViewById(R.id.ivw_2_mask);
        img3_mask = (ImageView) findViewById(R.id.ivw_3_mask);
        img4_mask = (ImageView) findViewById(R.id.ivw_4_mask);

        frm1 = (FrameLayout)findViewById(R.id.frmlay_1);
        frm2 = (FrameLayout)findViewById(R.id.frmlay_2);
        frm3 = (FrameLayout)findViewById(R.id.frmlay_3);
        frm4 = (FrameLayout)findViewById(R.id.frmlay_4);

        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
        img4.setOnClickListener(this);

        // The same category string picks the database rows, the picture folder and the
        // "<category>_sound/" audio folder.
        Category = getIntent().getStringExtra("type");

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // The connection is opened only for this load and closed right after it, so the list must
        // hold everything the quiz needs.
        data = databaseAccess.getall(Category);
        System.out.println("Here in quiz activity = " + data);
        databaseAccess.close();

        // The category must match at least one row, because data.get(0) throws on an empty list.
        showdata(data.get(0));

        System.out.println("value of I after showdata(0)*******" + i);

        textNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("value of I in next*******" + i);

                // Manual skip to the next question. The button is disabled on reaching the last
                // index, so this click cannot move i past data.size() - 1. A pending automatic
                // advance is dropped, so it does not skip the question shown here.
                mHandler.removeCallbacks(runnable);
                i++;
                                    showdata(data.get(i));

                                    if (i == data.size() - 1) {
                                        textNext.setEnabled(false);
                                        Toast.makeText(QuizMainActivity.this, "शेवटचा प्रश्न", Toast.LENGTH_LONG).show();
                                    }
            }

        });

        // Replays the sound of the question at index i without changing any quiz state.
        imgSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSound(Category + "_sound/", data.get(i).getAudio());
            }
        });

    }

    /**
     * Resets the four tiles for a new question, loads its pictures and sound, and stores its
     * answer. It is called from onCreate, the Next button and the goNext() runnable, each of which
     * sets i first.
     */
    public void showdata(Data data) {

        System.out.println("value of I in showdata*******" + i);

        // Restores the normal 2300 ms advance delay.
        delay = 2300;
        img1.setClickable(true);
        img2.setClickable(true);
        img3.setClickable(true);
        img4.setClickable(true);

        img1_mask.setImageResource(R.drawable.empty);
        img2_mask.setImageResource(R.drawable.empty);
        img3_mask.setImageResource(R.drawable.empty);
        img4_mask.setImageResource(R.drawable.empty);

        // A correct answer makes Next unclickable until the next question appears; this is where
        // it is made clickable again.
        textNext.setClickable(true);

        img1.setEnabled(true);
        img2.setEnabled(true);
        img3.setEnabled(true);
        img4.setEnabled(true);

        textTitle.setText(data.getText());
        textQuestionNo.setText(Integer.toString(data.getId()));

        System.out.println("*****before try " + data.getImg1() + data.getImg2() + data.getImg3() + data.getImg4()+ data.getId());
        // Each picture path is the category folder plus the row's file name. For example, category
        // "c" and image "p.png" give the asset "c/p.png".
        try {
            InputStream ims1 = getAssets().open(Category+"/"+data.getImg1());
            InputStream ims2 = getAssets().open(Category+"/"+data.getImg2());
            InputStream ims3 = getAssets().open(Category+"/"+data.getImg3());
            InputStream ims4 = getAssets().open(Category+"/"+data.getImg4());
            Drawable d1 = Drawable.createFromStream(ims1,null);
            Drawable d2 = Drawable.createFromStream(ims2,null);
            Drawable d3 = Drawable.createFromStream(ims3,null);
            Drawable d4 = Drawable.createFromStream(ims4,null);
            img1.setImageDrawable(d1);
            img2.setImageDrawable(d2);
            img3.setImageDrawable(d3);
            img4.setImageDrawable(d4);
            ims1.close();
            ims2.close();
            ims3.close();
            ims4.close();

        } catch (IOException e) {
            // If any of the four pictures fails to open, the method stops here. The question sound
            // does not play, and Answer keeps the previous question's value.
            return;
        }


        startSound(Category + "_sound/", data.getAudio());

        // Answer is set last, after the pictures and sound, and onClick compares taps against it.
        Answer = data.getAnswer();

        System.out.println("Answer in showdata is*******" + Answer);
    }

    /**
     * Plays the asset at filename + value on the shared player. Both branches reset the player
     * first, because setDataSource may only be called on a player in its idle state.
     */
    private void startSound(String filename, String value) {

        try {
            // The asset is opened as a file descriptor with an offset and a length, which is the
            // form setDataSource takes for packed assets.
            AssetFileDescriptor afd = getAssets().openFd(filename + value);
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
            // The descriptor is closed only after prepare() and start() have used it. An
            // IOException skips both playback and the close.
            afd.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the next question after delay ms. First, if the run of correct answers has reached
     * five, it grants the bonus and shows the reward screen. Callers never call it on the last
     * question, so i + 1 stays within data.
     */
    public void goNext()
    {
        if(ansArray.size()==5) {
            mHandler.removeCallbacks(runnable);
            delay = 3000;
            // Worked example: starting from 0, five correct taps raise correct to 5, and this line
            // makes it 10.
            correct += 5;
            textScore.setText("गुण :" + correct);
            // The reward activity is started here, and a background thread closes it 2500 ms later
            // through DialogActivity.getInstance().
            Intent intent = new Intent(this, DialogActivity.class);
            startActivity(intent);
            Thread t = new Thread() {
                public void run() {
                    try {
                        sleep(2500);
                        DialogActivity.getInstance().finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            t.start();
            chocolateimg.setVisibility(View.GONE);
            // Clearing the run means a sixth correct answer starts a new count toward the next
            // bonus.
            ansArray.clear();
        }
        // The runnable advances i and shows that question. It disables Next once the last index is
        // reached, as the Next button's own handler does.
        runnable = new Runnable() {
            @Override
            public void run() {
                System.out.println("value of I in goNext*******" + Answer);

                i++;
                showdata(data.get(i));

                if (i == data.size() - 1)
                    textNext.setEnabled(false);
            }
        };
        mHandler.postDelayed(runnable, delay);
    }

    /**
     * Shows the chocolate image with its animation and raises cnt, the counter that lastFive()'s
     * polling loop waits on.
     */
    void animation() {

        cnt = cnt + 1;
        chocolateimg.setVisibility(View.VISIBLE);
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.chocolate_animation);
        chocolateimg.startAnimation(animation1);
    }

    /**
     * A new MediaPlayer per feedback sound keeps it separate from the question audio on player. It
     * is released when the sound ends.
     */
    public void rightAns() {

        Random random = new Random();

        // nextInt(3) gives 0, 1 or 2, one index for each entry in good_sound.
        int index = random.nextInt(3);
        // The resource is found by name at run time, so every entry in good_sound must match a
        // file in res/raw.
        int audio = getResources().getIdentifier(good_sound[index], "raw", getPackageName());
        MediaPlayer mMediaPlayer = MediaPlayer.create(this, audio);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(releaseWhenDone);
        mMediaPlayer.start();
    }

    public void wrongAns() {
        // Plays the wrong-answer sound on its own player, so the question player is not
        // interrupted.
        MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.dog);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnCompletionListener(releaseWhenDone);
        mMediaPlayer.start();

    }

    /**
     * Grants the five-in-a-row bonus when the run completes on the last question. In that case
     * goNext() is not called, so the bonus has to be applied here.
     */
    public void lastFive()
    {
        // Removes any queued advance so that no question follows the last one.
        mHandler.removeCallbacks(runnable);
        correct += 5;
        textScore.setText("गुण :" + correct);

        final Handler handler = new Handler();
        final int delay=800;
        // cnt restarts at 0. The runnable below reposts itself every 800 ms while cnt is below 5
        // and the screen is not finishing, and only calls to animation() raise cnt.
        cnt = 0;
        handler.postDelayed(new Runnable(){
            public void run(){
                if (cnt < 5 && !isFinishing()) {
                    handler.postDelayed(this, delay);
                }
            }
        }, delay);

        // Resets the run after the bonus has been counted.
        ansArray.clear();
    }

    /**
     * Shows the final score in a non-cancelable dialog. The dialog is dismissed after 4000 ms and
     * the activity finishes after 5500 ms, each from its own thread.
     */
    public void showScore()
    {
        dialog = new Dialog_Activity();
        dialog.show(manager,"dialog");
        // The "good" drawable is looked up by name and handed to the dialog through its res field.
        int res = getResources().getIdentifier("good", "drawable", getPackageName());
        dialog.res = res;
        dialog.setCancelable(false);
        dialog.strtext = "गुण : "+Integer.toString(correct);

        // The two sleeps run in parallel from the same start, so the activity finishes 1500 ms
        // after the dialog is dismissed.
        Thread t = new Thread() {
            public void run() {
                try {
                    sleep(4000);
                    dialog.dismiss();
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        t.start();
        Thread t1 = new Thread() {
            public void run() {
                try {
                    sleep(5500);
                    finish();
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        t1.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on mHandler, so a queued advance
        // cannot run once the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // Only the question player is released here; each feedback player releases itself through
        // releaseWhenDone.
        player.release();
    }

    /**
     * Animates the "+1" label and, 500 ms later, hides it and refreshes the score text. Callers
     * increment correct right after addOne() returns, so the refresh shows the new score.
     */
    public void addOne() {

        textOne.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.score_anim);
        textOne.startAnimation(anim);

        Handler h1 = new Handler();
        h1.postDelayed(new Runnable() {
            @Override
            public void run() {
                textOne.setVisibility(View.INVISIBLE);
                textScore.setText("गुण :"+correct);
            }
        },500);

    }

    /**
     * Handles a tap on one of the four pictures. All four branches follow the same steps: lock the
     * tiles, score the tap, queue the next question unless this is the last one, and on the last
     * question save the score and close.
     */
    @Override
    public void onClick(View v) {

        int score;

        /***on clicking image first button***/
        if (v.getId() == R.id.ivw_1) {
            // All four tiles are disabled, so each question accepts only one tap until showdata()
            // enables them again.
            img1.setEnabled(false);
            img2.setEnabled(false);
            img3.setEnabled(false);
            img4.setEnabled(false);

            if (Answer.equals("1")) {

                addOne();
                img1.setClickable(false);
                // Making Next unclickable during the advance delay stops a manual skip from
                // removing the queued advance and jumping a question.
                textNext.setClickable(false);

                correct = correct + 1;
                // Each correct answer adds one to the run; goNext() and lastFive() check for a run
                // of five.
                ansArray.add(T);

                Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                frm1.startAnimation(animation_btn);

                img1_mask.setImageResource(R.drawable.greentick);

                /*sound for right answer*/
                rightAns();
                // On the last question, no advance is queued; the end-of-quiz block below takes
                // over.
                if(i != data.size() - 1)
                goNext();

            } else {

                /*wrong answer animation for wrong ans*/
                    Animation animation_btn_wrong = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
                    frm1.startAnimation(animation_btn_wrong);

                    /*sound for wrong ans*/
                wrongAns();
                img1_mask.setImageResource(R.drawable.redcross);

                // A wrong answer breaks the run, so the next bonus needs five new correct answers
                // in a row.
                ansArray.clear();
                // The advance is only posted here, and the correct tile is marked at once below,
                // so it stays visible for the delay.
                if(i != data.size() - 1)
                goNext();

                /***check for correct image after giving wrong ans ***/
                    if (Answer.equals("2")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm2.startAnimation(animation_btn);
                        img2_mask.setImageResource(R.drawable.greentick);
                    }
                    /***check for correct image after giving wrong ans ***/
                    else if (Answer.equals("3")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm3.startAnimation(animation_btn);
                        img3_mask.setImageResource(R.drawable.greentick);
                    }
                    /***check for correct image after giving wrong ans ***/
                    else if (Answer.equals("4")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm4.startAnimation(animation_btn);
                        img4_mask.setImageResource(R.drawable.greentick);
                    }

            }

            // End of quiz: the bonus is checked first so that the saved score includes it.
            if(i == data.size() -1)
            {
                if(ansArray.size()==5)   /*check for last five correct answers in a row*/
                {
                    lastFive();
                }

                score = correct;
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
                databaseAccess.open();
                // The final score is stored as a new row for this category, which the scoreboard
                // lists.
                long id = databaseAccess.addScore(score,Category);
                System.out.println("***Record inserted...."+ id);
                databaseAccess.close();


                /*show score board when quiz is over*/
                showScore();


            }

        }


    /***on clicking image second button***/
        else if (v.getId() == R.id.ivw_2) {
            // Same steps as the first picture's branch, checked against Answer "2".
            img1.setEnabled(false);
            img2.setEnabled(false);
            img3.setEnabled(false);
            img4.setEnabled(false);

            if (Answer.equals("2")) {

                addOne();
                img2.setClickable(false);
                textNext.setClickable(false);
                correct = correct + 1;
                ansArray.add(T);

                Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                frm2.startAnimation(animation_btn);
                img2_mask.setImageResource(R.drawable.greentick);

                /*sound for right answer*/
                rightAns();
                if(i != data.size() - 1)
                goNext();

            } else {

                /*wrong answer animation for wrong ans*/
                Animation animation_btn_wrong = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
                frm2.startAnimation(animation_btn_wrong);
                img2_mask.setImageResource(R.drawable.redcross);


                /*sound for wrong ans*/
                wrongAns();

                // A wrong tap resets the run before any advance is queued.
                ansArray.clear();
                if(i != data.size() - 1)
                goNext();

                    /***check for correct image after giving wrong ans ***/
                    if (Answer.equals("1")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm1.startAnimation(animation_btn);
                        img1_mask.setImageResource(R.drawable.greentick);
                    }

                    /***check for correct image after giving wrong ans ***/
                    else if (Answer.equals("3")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm3.startAnimation(animation_btn);
                        img3_mask.setImageResource(R.drawable.greentick);
                    }

                    /***check for correct image after giving wrong ans ***/
                    else if (Answer.equals("4")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm4.startAnimation(animation_btn);
                        img4_mask.setImageResource(R.drawable.greentick);
                    }

            }


        // End-of-quiz block for the second picture, identical to the first picture's.
        if(i == data.size() -1)
        {
            if(ansArray.size()==5)   /*check for last five correct answers in a row*/
            {
                lastFive();
            }

            score = correct;
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            databaseAccess.open();
            long id = databaseAccess.addScore(score,Category);
            System.out.println("***Record inserted...."+ id);
            databaseAccess.close();


            /*show score board when quiz is over*/
            showScore();
        }

        }


        /***on clicking image third button***/
        else if (v.getId() == R.id.ivw_3) {
            // Same steps as the first picture's branch, checked against Answer "3".
            img1.setEnabled(false);
            img2.setEnabled(false);
            img3.setEnabled(false);
            img4.setEnabled(false);

            if (Answer.equals("3")) {

                addOne();
                img3.setClickable(false);
                textNext.setClickable(false);
                correct = correct + 1;
                ansArray.add(T);

                 Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                 frm3.startAnimation(animation_btn);
                img3_mask.setImageResource(R.drawable.greentick);

                /*sound for right answer*/
                rightAns();
                if(i != data.size() - 1)
                goNext();

            } else {

                /*wrong answer animation for wrong ans*/
                Animation animation_btn_wrong = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
                frm3.startAnimation(animation_btn_wrong);
                img3_mask.setImageResource(R.drawable.redcross);

                /*sound for wrong ans*/
                wrongAns();

                // A wrong tap resets the run, as in the other branches.
                ansArray.clear();
                if(i != data.size() - 1)
                goNext();

                    /***check for correct image after giving wrong ans ***/
                    if (Answer.equals("1")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm1.startAnimation(animation_btn);
                        img1_mask.setImageResource(R.drawable.greentick);
                    }

                    /***check for correct image after giving wrong ans ***/
                    else if (Answer.equals("2")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm2.startAnimation(animation_btn);
                        img2_mask.setImageResource(R.drawable.greentick);
                    }

                    /***check for correct image after giving wrong ans ***/
                    else if (Answer.equals("4")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm4.startAnimation(animation_btn);
                        img4_mask.setImageResource(R.drawable.greentick);
                    }

            }

            // End-of-quiz block for the third picture: optional bonus, then save, then scoreboard
            // dialog.
            if(i == data.size() -1)
            {
                if(ansArray.size()==5)   /*check for last five correct answers in a row*/
                {
                    lastFive();
                }

                score = correct;
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
                databaseAccess.open();
                long id = databaseAccess.addScore(score,Category);
                System.out.println("***Record inserted...."+ id);
                databaseAccess.close();


                /*show score board when quiz is over*/
                showScore();
            }

        }


     /***on clicking image fourth button***/
         else if (v.getId() == R.id.ivw_4) {
            // Same steps as the first picture's branch, checked against Answer "4".
            img1.setEnabled(false);
            img2.setEnabled(false);
            img3.setEnabled(false);
            img4.setEnabled(false);

            if (Answer.equals("4")) {

                addOne();
                img4.setClickable(false);
                textNext.setClickable(false);
                correct = correct + 1;
                ansArray.add(T);

                Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                frm4.startAnimation(animation_btn);
                img4_mask.setImageResource(R.drawable.greentick);

                /*sound for right answer*/
                rightAns();
                if(i != data.size() - 1)
                goNext();

            } else {

                /*wrong answer animation for wrong ans*/
                Animation animation_btn_wrong = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
                frm4.startAnimation(animation_btn_wrong);
                img4_mask.setImageResource(R.drawable.redcross);

                 /*sound for wrong ans*/
                 wrongAns();

                // A wrong tap resets the run before the next question is queued.
                ansArray.clear();
                if(i != data.size() - 1)
                goNext();

                    /***check for correct image after giving wrong ans ***/
                    if (Answer.equals("1")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm1.startAnimation(animation_btn);
                        img1_mask.setImageResource(R.drawable.greentick);
                    }

                    /***check for correct image after giving wrong ans ***/
                    else if (Answer.equals("2")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm2.startAnimation(animation_btn);
                        img2_mask.setImageResource(R.drawable.greentick);
                    }

                    /***check for correct image after giving wrong ans ***/
                    else if (Answer.equals("3")) {

                        Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.button_scale_anim);
                        frm3.startAnimation(animation_btn);
                        img3_mask.setImageResource(R.drawable.greentick);
                    }

            }

            // End-of-quiz block for the fourth picture, identical to the other three.
            if(i == data.size() -1)
            {
                if(ansArray.size()==5)   /*check for last five correct answers in a row*/
                {
                    lastFive();
                }

                score = correct;
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
                databaseAccess.open();
                long id = databaseAccess.addScore(score,Category);
                System.out.println("***Record inserted...."+ id);
                databaseAccess.close();


                /*show score board when quiz is over*/
                showScore();
            }

        }


    }
}
