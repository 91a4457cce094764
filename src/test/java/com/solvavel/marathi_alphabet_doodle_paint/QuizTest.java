/*
 * Plays the quiz screens through and reads their results: the picture quiz for a category type,
 * the yes/no good habit quiz and the scoreboard that lists saved scores. Each test opens a screen
 * with a type extra, taps answers and moves time on, using idle for the looper and also
 * Thread.sleep for the longer waits. It then checks prompts, tick and cross masks, score text,
 * feedback dialogs and scoreboard rows. Scores reach the scoreboard through the database, which
 * ScreenTest resets for each test, so a list holds only that test's scores.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalor.telugu_valdevo.DatabaseAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest extends ScreenTest {

    /**
     * Slot n of a question uses IMAGES[n - 1], the picture to tap, and MASKS[n - 1], the overlay
     * that shows a tick or a cross on it.
     */
    private static final int[] IMAGES = {R.id.ivw_1, R.id.ivw_2, R.id.ivw_3, R.id.ivw_4};
    private static final int[] MASKS = {R.id.ivw_1_mask, R.id.ivw_2_mask, R.id.ivw_3_mask, R.id.ivw_4_mask};
    /** The right slot of each question of number_quiz_data. */
    private static final int[] NUMBER_ANSWERS = {1, 2, 3, 4, 1, 2};

    /**
     * Builds the screen with its category in the type extra, then runs the work it posts while
     * starting up.
     */
    private static <T extends Activity> T open(Class<T> screen, String type) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("type", type)).setup().get();
        idle(0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id that the slot's mask was created from, for example
     * R.drawable.greentick after a right tap. The slot number starts at 1.
     */
    private static int mask(Activity quiz, int slot) {
        return shadowOf(((ImageView) quiz.findViewById(MASKS[slot - 1])).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns the text of the feedback dialog fragment tagged dialog while it shows. It returns
     * null when there is no such fragment or its dialog has closed.
     */
    private static String shownDialogText(Activity activity) {
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
        return dialog != null && dialog.getDialog().isShowing()
                ? ((TextView) dialog.getDialog().findViewById(R.id.dialog_text)).getText().toString() : null;
    }

    /**
     * The rows of the category's scoreboard, each as "number date score".
     */
    private static List<String> scoreboard(String type) {
        ScoreboardActivity board = open(ScoreboardActivity.class, type);
        ListView rows = (ListView) board.findViewById(R.id.grid);
        List<String> shown = new ArrayList<>();
        for (int row = 0; row < rows.getAdapter().getCount(); row++) {
            // getView with no view to reuse builds each row afresh, so rows beyond those laid out
            // on screen are read as well.
            View item = rows.getAdapter().getView(row, null, rows);
            shown.add(text(item, R.id.singletext_no) + " " + text(item, R.id.singletext) + " "
                    + text(item, R.id.singlenumber));
        }
        return shown;
    }

    private static String today() {
        // Uses the same pattern and locale as the dates that the expected scoreboard rows contain.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
    }

    @Test
    public void quizToTheEndWithTheFiveInARowBonusAndAWrongAnswer() throws Exception {
        QuizMainActivity quiz = open(QuizMainActivity.class, "number");
        assertEquals("एक ओळखा", text(quiz, R.id.text));
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());

        // Questions 0 to 4 are answered right. The score after each equals the count of right
        // answers, except after the fifth, which adds a bonus of five: 5 + 5 = 10.
        for (int question = 0; question < 5; question++) {
            int right = NUMBER_ANSWERS[question];
            quiz.findViewById(IMAGES[right - 1]).performClick();
            assertEquals(R.drawable.greentick, mask(quiz, right));
            // After a tap the slots are disabled until the next question; slot 1 is checked as the
            // sample.
            assertFalse(quiz.findViewById(IMAGES[0]).isEnabled());
            idle(500);
            assertEquals("गुण :" + (question + 1 + (question == 4 ? 5 : 0)), text(quiz, R.id.info));
            // Another 2500 ms brings the next question.
            idle(2500);
        }
        // The fifth right answer in a row brought the reward screen.
        Intent reward = nextStarted(quiz);
        assertEquals(DialogActivity.class.getName(), reward.getComponent().getClassName());
        // The reward screen is built from its intent so that its closing can be checked at the
        // end.
        DialogActivity shown = Robolectric.buildActivity(DialogActivity.class, reward).setup().get();
        // Behind the reward, the quiz has moved to its sixth and last question, whose right slot
        // is 2.
        assertEquals("चार ओळखा", text(quiz, R.id.text));

        // The last question is answered wrong: a cross on the tapped slot, a tick on the right one.
        quiz.findViewById(IMAGES[0]).performClick();
        assertEquals(R.drawable.redcross, mask(quiz, 1));
        assertEquals(R.drawable.greentick, mask(quiz, 2));
        idle(0);
        // The wrong answer adds nothing, so the final dialog still shows 10.
        assertEquals("गुण : 10", shownDialogText(quiz));

        // Real time passes here, not only the looper's clock, and idle(0) then runs what was
        // posted during the wait. By then the reward screen, the dialog and the quiz have all
        // closed, and the score 10 has been saved once.
        Thread.sleep(6500);
        idle(0);
        assertTrue(shown.isFinishing());
        assertNull(shownDialogText(quiz));
        assertTrue(quiz.isFinishing());
        assertEquals(Arrays.asList("1. " + today() + " 10"), scoreboard("number"));
    }

    @Test
    public void nextAfterAWrongAnswerSkipsOnceToTheLastQuestionAndSoundReplays() {
        QuizMainActivity quiz = open(QuizMainActivity.class, "color");
        idle(300);
        // ScreenTest gives every sound a length of 200 ms, so by 300 ms the question's sound has
        // finished. The sound button then starts it again.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, lastPlayer().getState());
        quiz.findViewById(R.id.imageSound).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());

        quiz.findViewById(R.id.ivw_2).performClick();
        // Next, pressed after the wrong tap on slot 2, jumps straight to the last colour question
        // and is then disabled.
        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals("पिवळा ओळखा", text(quiz, R.id.text));
        assertFalse(quiz.findViewById(R.id.btn_next).isEnabled());
        // The advance that the wrong answer scheduled is dropped.
        idle(2500);
        assertEquals("पिवळा ओळखा", text(quiz, R.id.text));
    }

    @Test
    public void goodHabitQuizScoresYesAnswersAndSavesTheScore() throws Exception {
        QuestionGoodHabitActivity quiz = open(QuestionGoodHabitActivity.class, "goodhabit");
        String[] habits = {"रोज दात घासावे", "जेवणापूर्वी हात धुवावे", "मोठ्यांचा आदर करावा"};
        boolean[] answers = {true, false, true};
        for (int habit = 0; habit < answers.length; habit++) {
            assertEquals(habits[habit], text(quiz, R.id.start));
            // Answers are given as touch events through tap rather than with performClick.
            View answer = quiz.findViewById(answers[habit] ? R.id.Yes : R.id.no);
            // A second tap before the next habit counts nothing.
            for (int twice = 0; twice < 2; twice++) {
                tap(answer, 5, 5);
                idle(0);
            }
            // Once a habit is answered, the other button is disabled, a sound starts and a
            // feedback dialog with text shows.
            assertFalse(quiz.findViewById(answers[habit] ? R.id.no : R.id.Yes).isEnabled());
            assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
            assertTrue(shownDialogText(quiz).length() > 0);
            // The program's own timing: the feedback closes after 2.8 s, the next habit shows at 3.5 s.
            Thread.sleep(3400);
            idle(3500);
            // Only yes answers score: 1 after habit 0 (yes), still 1 after habit 1 (no), and 2
            // after habit 2 (yes).
            assertEquals("गुण :" + (habit == 2 ? 2 : 1), text(quiz, R.id.info));
        }
        assertEquals("Score is :2", shownDialogText(quiz));
        // The score is already saved while the final dialog shows, and the quiz finishes after a
        // further real wait.
        assertEquals(Arrays.asList("1. " + today() + " 2"), scoreboard("goodhabit"));
        Thread.sleep(5500);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void scoreboardListsTheSavedScoresOfItsCategory() {
        // Scores are written straight into the database, two for fruit and one for bird. The fruit
        // scoreboard lists only its own two, numbered from 1 in the order they were added: 7, then
        // 3.
        DatabaseAccess database = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        database.open();
        database.addScore(7, "fruit");
        database.addScore(9, "bird");
        database.addScore(3, "fruit");
        database.close();

        assertEquals(Arrays.asList("1. " + today() + " 7", "2. " + today() + " 3"), scoreboard("fruit"));
    }
}
