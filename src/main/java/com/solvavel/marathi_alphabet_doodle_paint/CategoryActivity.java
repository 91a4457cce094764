/*
 * Menu screen for one category, opened with an "id" position and a "type" string, whose three
 * buttons lead to an introduction, a quiz or a scoreboard. Each tap looks up an event name by
 * position in one of three parallel arrays and resolves it as a string resource. It logs that text
 * to Flurry and Firebase, plays the button animation, disables the button and posts the next
 * screen on a Handler after a short delay. onResume re-enables the buttons, and the static
 * instance lets later screens finish this menu.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CategoryActivity extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Category position from the "id" extra; it indexes all three event arrays, which hold 12
     * entries each, so it must lie in 0..11.
     */
    int pos;
    /**
     * The "type" extra; the delayed runnables call equals on it, so the intent must carry it.
     */
    String Category;
    private Button btnIntro;
    private Button btnTest;
    private Button btnScore;
    Handler mhandler = new Handler();
    /**
     * Holds the most recently scheduled launch; each click replaces it.
     */
    Runnable runnable;
    /**
     * Set in onCreate and returned by getInstance; IntroductionActivity's home button uses it to
     * finish this menu as well.
     */
    static CategoryActivity cActivity;

    /**
     * Each entry must name an existing string resource: getIdentifier returns 0 for an unknown
     * name, and getString(0) throws Resources.NotFoundException.
     */
    private String[] flurry_intro_event = {"valdevo_clicked","number_intro_clicked","color_intro_clicked","shape_intro_clicked",
            "animal_intro_clicked","bird_intro_clicked","flower_intro_clicked","fruit_intro_clicked","vehicle_intro_clicked","vegetable_intro_clicked",
            "goodhabit_intro_clicked","devghar_clicked"};

    /**
     * Kept in the same order as the intro array; the first and last names are the same in all
     * three arrays, so those positions log one event for every button.
     */
    private String[] flurry_quiz_event = {"valdevo_clicked","number_quiz_clicked","color_quiz_clicked","shape_quiz_clicked",
            "animal_quiz_clicked","bird_quiz_clicked","flower_quiz_clicked","fruit_quiz_clicked","vehicle_quiz_clicked","vegetable_quiz_clicked",
            "goodhabit_quiz_clicked","devghar_clicked"};

    private String[] flurry_score_event = {"valdevo_clicked","number_score_clicked","color_score_clicked","shape_score_clicked",
            "animal_score_clicked","bird_score_clicked","flower_score_clicked","fruit_score_clicked","vehicle_score_clicked","vegetable_score_clicked",
            "goodhabit_score_clicked","devghar_clicked"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        // A missing "id" falls back to position 0.
        pos = getIntent().getIntExtra("id", 0);
        Category = getIntent().getStringExtra("type");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        btnIntro = (Button) findViewById(com.obvalor.telugu_valdevo.R.id.linear1);
        btnTest = (Button) findViewById(com.obvalor.telugu_valdevo.R.id.dotted_img);
        btnScore = (Button) findViewById(com.obvalor.telugu_valdevo.R.id.signature_canvas);

        final Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.category_btn_anim);

        cActivity = CategoryActivity.this;

        btnIntro.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              // For example, pos 2 picks "color_intro_clicked" and yields that string resource's
              // id; the resource's text, not the key, becomes the logged event name.
              int flurry_res = getResources().getIdentifier(flurry_intro_event[pos],"string",getPackageName());

              FlurryAgent.logEvent(getResources().getString(flurry_res));

              System.out.println("Flurry res inIntro = "+flurry_res +" Flurry name = "+flurry_intro_event[pos]);
              Bundle bundle_intro = new Bundle();
              // The resolved text serves as both the parameter key and its value.
              bundle_intro.putString(getResources().getString(flurry_res), getResources().getString(flurry_res));
              mFirebaseAnalytics.logEvent(getResources().getString(flurry_res), bundle_intro);

              btnIntro.startAnimation(animation_btn);
              // Extra taps during the delay cannot schedule more launches; onResume makes the
              // button clickable again.
              btnIntro.setClickable(false);
              runnable = new Runnable() {
                  @Override
                  public void run() {

                      // The "goodhabit" type has its own introduction screen; every other type
                      // uses IntroductionActivity, and both receive the position as "id".
                      if (Category.equals("goodhabit")){
                          Intent intro_intent = new Intent(CategoryActivity.this, IntroductionGoodHabitActivity.class);
                          intro_intent.putExtra("id",pos);
                          startActivity(intro_intent);

                      }else{
                          Intent intro_intent = new Intent(CategoryActivity.this, IntroductionActivity.class);
                          intro_intent.putExtra("id",pos);
                          startActivity(intro_intent);

                      }
                  }
              };

              // The 1000 ms delay lets the button animation play before the next screen covers it.
              mhandler.postDelayed(runnable,1000);

          }
      });

        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int flurry_res = getResources().getIdentifier(flurry_quiz_event[pos],"string",getPackageName());

                FlurryAgent.logEvent(getResources().getString(flurry_res));

                Bundle bundle_quiz = new Bundle();
                bundle_quiz.putString(getResources().getString(flurry_res), getResources().getString(flurry_res));
                mFirebaseAnalytics.logEvent(getResources().getString(flurry_res), bundle_quiz);

                System.out.println("Flurry res inQuiz = "+flurry_res +" Flurry name = "+flurry_quiz_event[pos]);

                btnTest.startAnimation(animation_btn);
                btnTest.setClickable(false);
                runnable = new Runnable() {
                    @Override
                    public void run() {

                        // Quiz screens receive the type string rather than the position.
                        if (Category.equals("goodhabit")) {
                            Intent quiz_intent = new Intent(CategoryActivity.this, QuestionGoodHabitActivity.class);
                            quiz_intent.putExtra("type",Category);
                            startActivity(quiz_intent);
                        }else {
                            Intent quiz_intent = new Intent(CategoryActivity.this, QuizMainActivity.class);
                            quiz_intent.putExtra("type", Category);
                            startActivity(quiz_intent);
                        }
                    }
                };

                // The quiz launch waits 800 ms, shorter than the introduction's 1000 ms.
                mhandler.postDelayed(runnable,800);

            }
        });

      btnScore.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

              int flurry_res = getResources().getIdentifier(flurry_score_event[pos],"string",getPackageName());

              FlurryAgent.logEvent(getResources().getString(flurry_res));

              System.out.println("Flurry res inScore = "+flurry_res +" Flurry name = "+flurry_score_event[pos]);

              Bundle bundle_score = new Bundle();
              bundle_score.putString(getResources().getString(flurry_res), getResources().getString(flurry_res));
              mFirebaseAnalytics.logEvent(getResources().getString(flurry_res), bundle_score);

              btnScore.startAnimation(animation_btn);
              btnScore.setClickable(false);
              runnable = new Runnable() {
                  @Override
                  public void run() {
                      // Every type shares one scoreboard screen, which tells categories apart by
                      // the "type" extra.
                      Intent score_intent = new Intent(CategoryActivity.this, ScoreboardActivity.class);
                      score_intent.putExtra("type",Category);
                      startActivity(score_intent);

                  }
              };

              mhandler.postDelayed(runnable,800);

          }
      });
  }

  /**
   * Returns the most recently created instance, or null before any onCreate has run.
   */
  public static CategoryActivity getInstance(){
      return cActivity;
  }

  @Override
  protected void onPause() {
      super.onPause();
      // A screen that a tap scheduled does not open once the menu has left; onResume makes the
      // buttons clickable again.
      mhandler.removeCallbacksAndMessages(null);
  }

  @Override
  protected void onResume() {
      super.onResume();

      // Undoes the setClickable(false) from whichever button was tapped before the screen was
      // left.
      btnIntro.setClickable(true);
      btnTest.setClickable(true);
      btnScore.setClickable(true);

  }
}
