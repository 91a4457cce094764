/*
 * Drives the Telugu letter screens under Robolectric with native graphics, so drawing produces
 * real pixels. openCanvas launches CanvasMainActivity with a letter index as the id extra, and
 * pixel reads one colour from a capture of its drawView. The tests follow the path from the splash
 * screen's start image to the 35-letter grid and on to the canvas. There they check the letter's
 * names, stroke colours, the size bar, eraser, brush, clear, the colour picker, the animal sounds,
 * and the name grid's dialog and arrows.
 */
package com.obvalor.telugu_valdevo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.solvavel.marathi_alphabet_doodle_paint.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode lets getPixel report what a stroke actually painted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeluguLettersTest extends ScreenTest {

    /**
     * setup() runs the activity through create, start and resume; index 0 is the first letter and
     * 34 the last.
     */
    private static CanvasMainActivity openCanvas(int letter) {
        CanvasMainActivity canvas = Robolectric.buildActivity(CanvasMainActivity.class,
                new Intent().putExtra("id", letter)).setup().get();
        idle(100);
        return canvas;
    }

    private static int pixel(CanvasMainActivity canvas, int x, int y) {
        // The view is captured at the moment of the call, so a reading taken after clear or the
        // eraser shows the current state.
        Bitmap bitmap = pixels(canvas.drawView);
        return bitmap.getPixel(x, y);
    }

    @Test
    public void startImageOpensTheLetterGrid() {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Only the class of the next started activity is checked, not any transition.
        splash.findViewById(R.id.start).performClick();
        assertEquals(Grid_Activity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void letterGridShowsThe35LettersOnCyclingBackgroundsAndOpensTheTappedOne() {
        Grid_Activity grid = Robolectric.setupActivity(Grid_Activity.class);
        GridView letters = (GridView) grid.findViewById(R.id.gridview);
        assertEquals(35, letters.getAdapter().getCount());
        // Passing no convertView makes the adapter build a new cell, so the check does not depend
        // on which cells the grid has laid out.
        TextView eighth = (TextView) letters.getAdapter().getView(7, null, letters);
        assertEquals("జ", eighth.getText().toString());
        // Position 7 must get valdevo_main_bg3 from the background list handed to the adapter.
        assertEquals(R.drawable.valdevo_main_bg3, shadowOf(eighth.getBackground()).getCreatedFromResId());

        // A click on position 34, the last letter, must start the canvas with 34 as the id extra.
        letters.performItemClick(null, 34, 34);
        Intent intent = nextStarted(grid);
        assertEquals(CanvasMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(34, intent.getIntExtra("id", -1));
    }

    @Test
    public void canvasOfTheFirstAndLastLetterShowsTheirNamesAndTakesAFinger() {
        CanvasMainActivity first = openCanvas(0);
        assertEquals(Arrays.asList("అ", "ఆ", "ఇ", "ఈ"), first.valdevo_list);
        assertEquals("అ", first.dottedImg.getText().toString());

        // The stroke crosses (100, 60), which must then be black, the brush's starting colour.
        stroke(first.drawView, 20, 200, 60);
        assertEquals(Color.BLACK, pixel(first, 100, 60));

        RecyclerView names = (RecyclerView) first.findViewById(R.id.recycler_view);
        assertEquals(4, names.getAdapter().getItemCount());
        // Tapping the third name switches the dotted letter to ఇ and must also wipe the drawing,
        // so the black pixel turns transparent again.
        names.getChildAt(2).findViewById(R.id.valdevo_text).performClick();
        assertEquals("ఇ", first.dottedImg.getText().toString());
        assertEquals(Color.TRANSPARENT, pixel(first, 100, 60));

        CanvasMainActivity last = openCanvas(34);
        assertEquals("ఱ", last.dottedImg.getText().toString());
        // The last letter also has four names, like the first.
        assertEquals(4, last.valdevo_list.size());
    }

    @Test
    public void toolsChangeTheSizeEraseAndClear() {
        CanvasMainActivity canvas = openCanvas(1);
        View screen = canvas.getWindow().getDecorView();
        SeekBar size = (SeekBar) canvas.findViewById(R.id.seekBar1);
        // The size bar starts hidden and shows only while a size is being chosen.
        assertEquals(View.GONE, size.getVisibility());

        withText(screen, "size").performClick();
        assertEquals(View.VISIBLE, size.getVisibility());
        idle(100);
        // The finger lifts at 40 of 100 along the bar.
        float track = size.getWidth() - size.getPaddingLeft() - size.getPaddingRight();
        // The left padding is added back because the track starts after it; the tap also hides the
        // bar again.
        tap(size, size.getPaddingLeft() + 0.4f * track, size.getHeight() / 2f);
        assertEquals(View.GONE, size.getVisibility());
        stroke(canvas.drawView, 20, 200, 60);
        // A pixel 15 below the centre line at y 60 must be painted, so the new stroke must be
        // roughly 30 pixels wide or more.
        assertEquals(Color.BLACK, pixel(canvas, 100, 60 + 15));

        withText(screen, "eraser").performClick();
        stroke(canvas.drawView, 20, 200, 60);
        // Erasing over the same line must leave the pixel transparent rather than paint a
        // background colour on it.
        assertEquals(Color.TRANSPARENT, pixel(canvas, 100, 60));

        withText(screen, "brush").performClick();
        stroke(canvas.drawView, 20, 200, 120);
        // Switching back to the brush must restore black, so eraser mode does not carry over.
        assertEquals(Color.BLACK, pixel(canvas, 100, 120));
        withText(screen, "clear").performClick();
        // Clear wipes the drawing at once, with no further stroke needed.
        assertEquals(Color.TRANSPARENT, pixel(canvas, 100, 120));
        // Each click sound releases the one before it.
        assertEquals(1, players.stream().filter(player -> shadowOf(player).getSourceResId() == R.raw.button
                && shadowOf(player).getState() != ShadowMediaPlayer.State.END).count());
    }

    @Test
    public void colourPickerOkAppliesTheColourOnTheWheel() {
        CanvasMainActivity canvas = openCanvas(1);
        View screen = canvas.getWindow().getDecorView();

        // Untouched, the wheel holds the dialog's starting colour, white.
        withText(screen, "colour").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // OK applies the wheel's colour even when the wheel was never touched.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        stroke(canvas.drawView, 20, 200, 60);
        assertEquals(Color.WHITE, pixel(canvas, 100, 60));

        withText(screen, "colour").performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wait comes before the search so that the wheel is laid out and has a width for the
        // tap.
        idle(100);
        ColorPickerView wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // The right edge of the wheel is pure red.
        tap(wheel, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        stroke(canvas.drawView, 20, 200, 120);
        // The stroke drawn after OK takes the picked colour, which shows the choice reaches the
        // drawing colour.
        assertEquals(Color.RED, pixel(canvas, 100, 120));
    }

    @Test
    public void animalButtonsPlayTheirSounds() {
        CanvasMainActivity canvas = openCanvas(1);
        View screen = canvas.getWindow().getDecorView();
        String[] buttons = {"dog", "cat", "cow"};
        // Buttons and sounds pair up by index, and the cow button must use cow_new.
        int[] sounds = {R.raw.dog, R.raw.cat, R.raw.cow_new};
        ShadowMediaPlayer previous = null;
        for (int i = 0; i < buttons.length; i++) {
            withText(screen, buttons[i]).performClick();
            assertEquals(sounds[i], lastPlayer().getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
            // From the second press on, the earlier player must be released, so only one animal
            // sound holds a player at a time.
            if (previous != null) {
                assertEquals(ShadowMediaPlayer.State.END, previous.getState());
            }
            previous = lastPlayer();
        }
    }

    @Test
    public void letterGridOfTheCanvasShowsTheTappedNameWithItsPicture() {
        CanvasMainActivity canvas = openCanvas(1);
        GridView names = (GridView) canvas.findViewById(R.id.gridview);
        // The stroke comes before the tap so that the wipe the tap causes can be seen at (100,
        // 60).
        stroke(canvas.drawView, 20, 200, 60);

        // The cell at index 3 is కీ; picking it sets both the label above the canvas and the
        // dotted letter.
        names.getChildAt(3).findViewById(R.id.valdevo_text).performClick();
        assertEquals("కీ", canvas.text_set_latter.getText().toString());
        assertEquals("కీ", canvas.dottedImg.getText().toString());
        // Index 3 must count as the last name of this letter, since the right arrow hides and the
        // left one shows; index 0 reverses this.
        assertEquals(View.GONE, canvas.btn_right.getVisibility());
        assertEquals(View.VISIBLE, canvas.btn_left.getVisibility());
        assertEquals(Color.TRANSPARENT, pixel(canvas, 100, 60));
        // The tap also opens a dialog whose custom area must show the name's picture.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.findViewById(R.id.custom), ImageView.class).getDrawable());

        names.getChildAt(0).findViewById(R.id.valdevo_text).performClick();
        assertEquals(View.GONE, canvas.btn_left.getVisibility());
        assertEquals(View.VISIBLE, canvas.btn_right.getVisibility());
    }
}
