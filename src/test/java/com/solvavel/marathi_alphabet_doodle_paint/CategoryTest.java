/*
 * Tests the Marathi category menu and its introduction screens under Robolectric. menu launches
 * CategoryActivity with a numeric id and a category type. opens clicks a menu button, requires the
 * button to lock, and checks that nothing starts until exactly the given delay has passed. page
 * finds a built pager child by the caption in its seekBar1 view, and settle idles and draws the
 * whole screen 60 times so the pager's scroll runs. The tests cover the menu's targets and delays,
 * the bird introduction's pages, sound, arrows and home button, and the good habit cards and
 * pager.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends ScreenTest {

    /**
     * setup() brings the menu to the resumed state, so its buttons respond as soon as it is
     * returned.
     */
    private static ActivityController<CategoryActivity> menu(int id, String type) {
        return Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra("id", id).putExtra("type", type)).setup();
    }

    /**
     * delay is in milliseconds.
     */
    private static Intent opens(CategoryActivity menu, int button, long delay) {
        View view = menu.findViewById(button);
        view.performClick();
        // The button must stop taking clicks once pressed, so a second tap cannot start the screen
        // twice.
        assertFalse(view.isClickable());
        // Idling to one millisecond short of the delay and finding nothing started, then one
        // millisecond more, pins the start to exactly the delay.
        idle(delay - 1);
        assertNull(nextStarted(menu));
        idle(1);
        return nextStarted(menu);
    }

    private static View page(ViewPager pager, String caption) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each page must have a TextView with id seekBar1 holding its caption, or the cast
            // fails.
            TextView text = (TextView) pager.getChildAt(i).findViewById(R.id.seekBar1);
            if (caption.contentEquals(text.getText())) {
                return pager.getChildAt(i);
            }
        }
        // Returns null when no built child has the caption; a ViewPager keeps only the pages near
        // the current one.
        return null;
    }

    /**
     * The pager scrolls a step each time it is drawn, as on a screen.
     */
    private static void settle(ViewPager pager) {
        View screen = pager.getRootView();
        // 60 frames of 16 ms each make about one second, enough time for one page scroll to
        // finish.
        for (int i = 0; i < 60; i++) {
            idle(16);
            // Drawing the screen advances the pager, so idling without drawing would leave it
            // mid-scroll.
            pixels(screen);
        }
    }

    @Test
    public void menuButtonsOpenIntroQuizAndScoresAfterTheirDelay() {
        ActivityController<CategoryActivity> controller = menu(1, "number");
        CategoryActivity numbers = controller.get();
        // The introduction waits 1000 ms and the quiz and scores 800 ms each.
        Intent intro = opens(numbers, R.id.linear1, 1000);
        assertEquals(IntroductionActivity.class.getName(), intro.getComponent().getClassName());
        // The introduction gets the numeric id, while the quiz and scores get the type string.
        assertEquals(1, intro.getIntExtra("id", -1));
        Intent quiz = opens(numbers, R.id.dotted_img, 800);
        assertEquals(QuizMainActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("number", quiz.getStringExtra("type"));
        Intent scores = opens(numbers, R.id.signature_canvas, 800);
        assertEquals(ScoreboardActivity.class.getName(), scores.getComponent().getClassName());
        assertEquals("number", scores.getStringExtra("type"));
        // Pausing and resuming must make all three locked buttons clickable again.
        controller.pause().resume();
        assertTrue(numbers.findViewById(R.id.linear1).isClickable());
        assertTrue(numbers.findViewById(R.id.dotted_img).isClickable());
        assertTrue(numbers.findViewById(R.id.signature_canvas).isClickable());

        // With type goodhabit, the same buttons lead to the good habit screens instead.
        CategoryActivity habits = menu(10, "goodhabit").get();
        assertEquals(IntroductionGoodHabitActivity.class.getName(),
                opens(habits, R.id.linear1, 1000).getComponent().getClassName());
        assertEquals(QuestionGoodHabitActivity.class.getName(),
                opens(habits, R.id.dotted_img, 800).getComponent().getClassName());
    }

    @Test
    public void introductionPagesWithCaptionsSoundsAndArrowsAndHomeClosesTheMenuToo() throws Exception {
        CategoryActivity birds = menu(5, "bird").get();
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class,
                new Intent().putExtra("id", 5)).setup().get();
        idle(900);
        // player is a private field, so it is read through reflection.
        Field player = IntroductionActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        ShadowMediaPlayer sound = shadowOf((MediaPlayer) player.get(intro));
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
        ViewPager pages = intro.viewPager;
        assertEquals(4, pages.getAdapter().getCount());
        View left = intro.findViewById(R.id.btn_cow);
        View right = intro.findViewById(R.id.brush);
        // On the first page the left arrow is INVISIBLE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, left.getVisibility());

        right.performClick();
        settle(pages);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.VISIBLE, left.getVisibility());
        // The page left behind has turned over and is hidden.
        assertTrue(page(pages, "कावळा").getRotationY() < -90f);
        assertEquals(0f, page(pages, "कावळा").getAlpha(), 0f);
        assertEquals(1f, page(pages, "मोर").getAlpha(), 0f);

        right.performClick();
        right.performClick();
        // Two more steps reach index 3, the last of four pages, where the right arrow hides.
        idle(1000);
        assertEquals(3, pages.getCurrentItem());
        assertEquals(View.INVISIBLE, right.getVisibility());
        left.performClick();
        idle(1000);
        assertEquals(2, pages.getCurrentItem());
        assertEquals(View.VISIBLE, right.getVisibility());

        // By now the first sound has finished, and a tap on the linear view must start it again.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, sound.getState());
        intro.findViewById(R.id.linear).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());

        // This button works as home: it finishes the introduction and the category menu behind it.
        intro.findViewById(R.id.clear_canvas_btn).performClick();
        assertTrue(intro.isFinishing());
        assertTrue(birds.isFinishing());
    }

    @Test
    public void goodHabitCardsFlipToTheBadWayAndPage() {
        CategoryActivity habits = menu(10, "goodhabit").get();
        IntroductionGoodHabitActivity cards = Robolectric.setupActivity(IntroductionGoodHabitActivity.class);
        idle(100);
        // The first card shows the first habit with its front picture.
        assertEquals("रोज दात घासावे", cards.imgText.getText().toString());
        assertSame(cards.frontDrawable, cards.back_Img.getDrawable());
        assertEquals(View.INVISIBLE, cards.btn_left.getVisibility());

        cards.btn_flip.performClick();
        // The flip button stays disabled while the card turns and is enabled again within 500 ms,
        // with the back picture showing.
        assertFalse(cards.btn_flip.isEnabled());
        idle(500);
        assertSame(cards.backDrawable, cards.back_Img.getDrawable());
        assertTrue(cards.btn_flip.isEnabled());

        // Two steps right reach the third of three habits, which shows its front side again and
        // hides the right arrow.
        cards.btn_right.performClick();
        cards.btn_right.performClick();
        assertEquals("मोठ्यांचा आदर करावा", cards.imgText.getText().toString());
        assertSame(cards.frontDrawable, cards.back_Img.getDrawable());
        assertEquals(View.INVISIBLE, cards.btn_right.getVisibility());
        cards.btn_left.performClick();
        assertEquals("जेवणापूर्वी हात धुवावे", cards.imgText.getText().toString());
        assertEquals(View.VISIBLE, cards.btn_right.getVisibility());

        // Home finishes both the cards and the menu that opened them.
        cards.btn_home.performClick();
        assertTrue(cards.isFinishing());
        assertTrue(habits.isFinishing());
    }

    @Test
    public void goodHabitPagerHasAPagePerHabitAndFlipsTheTappedCard() {
        IntroductionGoodHabitActivity cards = Robolectric.setupActivity(IntroductionGoodHabitActivity.class);
        // A bare ViewPager replaces the screen's content, so the adapter is tested alone on the
        // activity's habit list.
        ViewPager pager = new ViewPager(cards);
        cards.setContentView(pager);
        pager.setAdapter(new ViewPagerAdapterGoodHabit(cards, cards.good_habit_list, 0));
        idle(100);
        assertEquals(3, pager.getAdapter().getCount());

        // The pager has built the next page too; the flip acts on the one tapped.
        View first = page(pager, "रोज दात घासावे");
        View flip = first.findViewById(R.id.progressBar);
        flip.performClick();
        idle(500);
        // After the flip, the picture view with id recycler_view on the tapped page must hold a
        // drawable.
        assertNotNull(((ImageView) first.findViewById(R.id.recycler_view)).getDrawable());
        assertTrue(flip.isEnabled());
    }
}
