/*
 * Checks the letter-set screens: the splash screen, the grid of sets and the drawing screen of one
 * set, with its backgrounds, thumbnails, drawing tools, colour dialog and animal sound buttons.
 * Native graphics mode makes drawing produce real pixels, so the tests draw with ScreenTest's
 * stroke and compare pixel colours read back through pixels. A set's screen is opened with the set
 * index in the id extra. Its fields, such as drawView, gallery, the tool buttons and the per-set
 * resource arrays, are read directly.
 */
package valdevo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.obvalor.telugu_valdevo.R;
import com.solvavel.marathi_alphabet_doodle_paint.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LetterSetsTest extends ScreenTest {

    /**
     * The set index goes in the id extra, and 100 ms of idling runs the work the screen posts at
     * start-up.
     */
    private static MainActivity_Valdevo openSet(int set) {
        MainActivity_Valdevo screen = Robolectric.buildActivity(MainActivity_Valdevo.class,
                new Intent().putExtra("id", set)).setup().get();
        idle(100);
        return screen;
    }

    /**
     * Compares the resource id the drawable was created from, not its pixels.
     */
    private static void assertShows(int drawable, Drawable shown) {
        assertEquals(drawable, shadowOf(shown).getCreatedFromResId());
    }

    @Test
    public void splashOpensTheLetterSetGrid() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        splash.findViewById(R.id.start).performClick();
        assertEquals(Grid_Activity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void gridShowsEachSetsFirstThumbnailAndOpensTheTappedSet() {
        Grid_Activity grid = Robolectric.setupActivity(Grid_Activity.class);
        idle(100);
        GridView sets = (GridView) grid.findViewById(R.id.image_preview);
        assertEquals(35, sets.getAdapter().getCount());
        assertShows(R.drawable.a_big, ((ImageView) sets.getChildAt(0)).getDrawable());
        assertShows(2130837700, ((ImageView) sets.getChildAt(3)).getDrawable());

        View cell = sets.getChildAt(5);
        // Unlike the home screen's tiles, a set cell animates and starts its screen at once, with
        // no idling.
        sets.performItemClick(cell, 5, 5);
        assertNotNull(cell.getAnimation());
        Intent intent = nextStarted(grid);
        assertEquals(MainActivity_Valdevo.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("id", -1));
    }

    @Test
    public void aSetShowsItsFirstBackgroundAndTwelveThumbnailsAndSwapsTheBackground() {
        MainActivity_Valdevo first = openSet(0);
        // Sets 0, 17 and 34 each show the first entry of their own background array.
        assertShows(first.letterSet0Backgrounds[0], first.drawView.getBackground());
        MainActivity_Valdevo middle = openSet(17);
        assertShows(middle.letterSet17Backgrounds[0], middle.drawView.getBackground());

        MainActivity_Valdevo last = openSet(34);
        assertShows(last.letterSet34Backgrounds[0], last.drawView.getBackground());
        Gallery thumbnails = last.gallery;
        assertEquals(12, thumbnails.getAdapter().getCount());
        assertShows(last.letterSet34Images[0], ((ImageView) thumbnails.getChildAt(0)).getDrawable());

        // A stroke along y = 60 changes the pixel at (100, 60) but leaves (100, 200) as
        // background. Picking thumbnail 3 swaps in background 3 and drops the stroke, so the two
        // points match again.
        stroke(last.drawView, 20, 200, 60);
        int untouched = pixels(last.drawView).getPixel(100, 200);
        assertNotEquals(untouched, pixels(last.drawView).getPixel(100, 60));
        thumbnails.performItemClick(null, 3, 3);
        assertShows(last.letterSet34Backgrounds[3], last.drawView.getBackground());
        assertEquals(pixels(last.drawView).getPixel(100, 200), pixels(last.drawView).getPixel(100, 60));
    }

    @Test
    public void toolsAnimateTheirButtonAndActOnTheCanvas() {
        MainActivity_Valdevo screen = openSet(3);
        // The background colour is sampled well below the strokes, which are all drawn at y = 60.
        int background = pixels(screen.drawView).getPixel(100, 200);

        screen.btn_size.performClick();
        assertNotNull(screen.btn_size.getAnimation());
        SeekBar size = (SeekBar) screen.findViewById(R.id.chronometer);
        assertEquals(View.VISIBLE, size.getVisibility());
        idle(100);
        // Tapping the middle of the size bar hides it. The next black stroke then covers the pixel
        // 20 px below its line, so the line is at least about 40 px thick.
        tap(size, size.getWidth() / 2f, size.getHeight() / 2f);
        assertEquals(View.GONE, size.getVisibility());
        stroke(screen.drawView, 20, 200, 60);
        assertEquals(Color.BLACK, pixels(screen.drawView).getPixel(100, 60 + 20));

        // The eraser's animation replaces the size button's, and erasing over the black line
        // brings back the background colour.
        screen.btn_eraser.performClick();
        assertNotNull(screen.btn_eraser.getAnimation());
        assertNull(screen.btn_size.getAnimation());
        stroke(screen.drawView, 20, 200, 60);
        assertEquals(background, pixels(screen.drawView).getPixel(100, 60));

        // Brush ends the eraser's animation. After a new stroke, clear canvas wipes the canvas
        // back to the background.
        screen.btn_brush.performClick();
        assertNull(screen.btn_eraser.getAnimation());
        stroke(screen.drawView, 20, 200, 60);
        screen.btn_clear_canvas.performClick();
        assertNotNull(screen.btn_clear_canvas.getAnimation());
        assertEquals(background, pixels(screen.drawView).getPixel(100, 60));

        // Untouched, the wheel holds the dialog's starting colour, white.
        screen.btn_color.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        stroke(screen.drawView, 20, 200, 60);
        assertEquals(Color.WHITE, pixels(screen.drawView).getPixel(100, 60));
    }

    @Test
    public void animalButtonsPlayTheirSounds() {
        MainActivity_Valdevo screen = openSet(3);
        View[] buttons = {screen.dog_btn, screen.cat_btn, screen.cow_btn};
        int[] sounds = {R.raw.dog, R.raw.cat, R.raw.cow_new};
        // Each button animates and starts its own raw sound at once.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertNotNull(buttons[i].getAnimation());
            assertEquals(sounds[i], lastPlayer().getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        }
    }
}
