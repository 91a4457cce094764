/*
 * Drives the home screen under Robolectric through its grid of tiles, the back button, the rating
 * prompt shown on resume and the feedback dialog, and checks the sound, animation, dialog or
 * started activity that each produces. The helpers follow one pattern: act on a view or dialog,
 * then move the main looper's clock with idle so that posted work runs before the checks. The
 * rating state outlives an activity instance: the store-page test builds a second home screen in
 * the same test, and that screen is not asked again.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;

import com.obvalor.telugu_valdevo.Grid_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ScreenTest {

    /**
     * Clicks the tile at the given grid position, passing the position as its id too, then lets
     * 500 ms pass. The first test shows that a tile starts its next screen only after that delay.
     */
    private static void tapTile(MainActivity home, int tile) {
        GridView tiles = (GridView) home.findViewById(R.id.image_preview);
        tiles.performItemClick(tiles.getChildAt(tile), tile, tile);
        idle(500);
    }

    /**
     * Returns the latest dialog only while it is showing. Null means no alert is on screen,
     * whether none was ever made or the last one was dismissed.
     */
    private static AlertDialog shownAlert() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * idle(0) runs the work that the click posts, such as dismissing this dialog or showing the
     * next one, before the caller checks.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(0);
    }

    @Test
    public void tilesPlayTheirSoundAndOpenTheLetterGridOrTheCategoryMenu() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        idle(100);
        GridView tiles = (GridView) home.findViewById(R.id.image_preview);
        assertEquals(11, tiles.getAdapter().getCount());

        // The tile's sound starts on the click itself, while the letter grid opens only once 500
        // ms have passed.
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        idle(500);
        assertEquals(Grid_Activity.class.getName(), nextStarted(home).getComponent().getClassName());

        // Tile 3 animates its image and opens nothing until the 500 ms pass. The category menu it
        // then opens carries the tile position as id and its type.
        tiles.performItemClick(tiles.getChildAt(3), 3, 3);
        assertNotNull(tiles.getChildAt(3).findViewById(R.id.grig_img).getAnimation());
        assertNull(nextStarted(home));
        idle(500);
        Intent menu = nextStarted(home);
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(3, menu.getIntExtra("id", -1));
        assertEquals("shape", menu.getStringExtra("type"));
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // Back opens a confirmation alert instead of finishing. No dismisses the alert and keeps
        // the screen, while Yes finishes it.
        home.onBackPressed();
        press(shownAlert(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shownAlert());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        press(shownAlert(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratingPromptAfterTheFourthTapLeadsToFeedbackOnNo() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        idle(100);
        // Three taps followed by a pause and resume do not bring the prompt. After the fourth tap,
        // the next resume shows it.
        for (int tap = 1; tap <= 3; tap++) {
            tapTile(home, tap);
        }
        controller.pause().resume();
        assertNull(shownAlert());

        tapTile(home, 4);
        controller.pause().resume();
        press(shownAlert(), AlertDialog.BUTTON_NEGATIVE);
        // No on the rating prompt leads to feedback: the feedback fragment is then found under the
        // tag dialog.
        assertTrue(home.getFragmentManager().findFragmentByTag("dialog") instanceof Send_mail_dialog);
    }

    @Test
    public void ratingPromptYesOpensTheStorePageAndIsNotAskedAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        idle(100);
        for (int tap = 1; tap <= 4; tap++) {
            tapTile(home, tap);
        }
        // Each call pops one started intent, so the loop empties the queue and the store intent is
        // the next one read.
        while (nextStarted(home) != null) {
            // the category menus that the taps opened
        }
        controller.pause().resume();
        // Two Yes presses are needed. The first answers the rating prompt and the second answers
        // the alert shown after it; only then is the store page opened.
        press(shownAlert(), AlertDialog.BUTTON_POSITIVE);
        press(shownAlert(), AlertDialog.BUTTON_POSITIVE);
        Intent store = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solvavel.marathi_alphabet_doodle_paint",
                store.getData().toString());

        // A fresh home screen gets four taps again. reset forgets earlier dialogs, so any alert
        // found after the resume would come from this screen, and none does.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        for (int tap = 1; tap <= 4; tap++) {
            tapTile(again.get(), tap);
        }
        ShadowDialog.reset();
        again.pause().resume();
        assertNull(shownAlert());
    }

    @Test
    public void feedbackDialogSendsTheMessageAndCancels() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        Send_mail_dialog feedback = new Send_mail_dialog();
        feedback.show(home.getFragmentManager(), "dialog");
        idle(0);
        Dialog dialog = feedback.getDialog();

        ((EditText) dialog.findViewById(R.id.edt_msg)).setText("छान अॅप");
        // Yes sends the typed text as a mail intent wrapped in a chooser, with the subject taken
        // from the clear_canvas string.
        dialog.findViewById(R.id.txvYes_1).performClick();
        Intent chooser = nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals(home.getString(R.string.clear_canvas), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("छान अॅप", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        ((EditText) dialog.findViewById(R.id.edt_msg)).setText("");
        // An empty message is still sent, with empty text.
        dialog.findViewById(R.id.txvYes_1).performClick();
        mail = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        // No dismisses the dialog.
        dialog.findViewById(R.id.txvNo_1).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }
}
