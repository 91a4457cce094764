/*
 * Checks the bundled database, asset folders and string arrays against each other under
 * Robolectric. The first test takes the 35 folder names from a new CanvasMainActivity. For each
 * letter index it requires at least two names from getValdevo and as many files in that letter's
 * folder. The second test requires eleven category sounds. For nine categories it then matches the
 * counts of pictures, sounds and captions, and checks each quiz question's four pictures, its
 * sound and its answer slot against the folder listings. It ends with minimum counts and the good
 * habit cards' pictures.
 */
package com.obvalor.telugu_valdevo;

import android.app.Application;
import android.content.res.AssetManager;

import com.solvavel.marathi_alphabet_doodle_paint.Data;
import com.solvavel.marathi_alphabet_doodle_paint.GoodHabit;
import com.solvavel.marathi_alphabet_doodle_paint.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screens index the bundled database, assets and arrays by position and read the first
 * entry without a check, so each list must be filled and the lists that pair up must match.
 */
@RunWith(RobolectricTestRunner.class)
public class BundledDataTest extends ScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AssetManager assets = app.getAssets();

    private List<String> files(String folder) throws Exception {
        // Wraps the folder listing in a list so that size, contains and containsAll can be used on
        // it.
        return Arrays.asList(assets.list(folder));
    }

    @Test
    public void everyLetterHasNamesAndOnePicturePerName() throws Exception {
        DatabaseAccess database = DatabaseAccess.getInstance(app);
        database.open();
        // The activity is only constructed, never launched, so only its field initialiser supplies
        // the folder names.
        String[] folders = new CanvasMainActivity().valdevo;
        assertEquals(35, folders.length);
        for (int letter = 0; letter < folders.length; letter++) {
            int names = database.getValdevo(letter).size();
            assertTrue("letter " + letter, names >= 2);
            // Names and files are matched by count only, not by name.
            assertEquals("letter " + letter, names, files(folders[letter]).size());
        }
        database.close();
    }

    @Test
    public void everyCategoryHasItsSoundCaptionsPicturesAndQuiz() throws Exception {
        assertEquals(11, files("category_sound").size());
        DatabaseAccess database = DatabaseAccess.getInstance(app);
        database.open();
        for (String category : new String[]{"number", "color", "shape", "animal", "bird", "flower", "fruit",
                "vehicle", "vegetable"}) {
            List<String> images = files(category);
            List<String> sounds = files(category + "_sound");
            // The string array is looked up by the category's own name, so every category needs an
            // array resource with exactly that name.
            int captions = app.getResources().getStringArray(
                    app.getResources().getIdentifier(category, "array", app.getPackageName())).length;
            assertEquals(category, images.size(), captions);
            assertEquals(category, images.size(), sounds.size());
            List<Data> questions = database.getall(category);
            assertTrue(category, questions.size() >= 2);
            for (Data question : questions) {
                assertTrue(images.containsAll(Arrays.asList(question.getImg1(), question.getImg2(),
                        question.getImg3(), question.getImg4())));
                assertTrue(sounds.contains(question.getAudio()));
                assertTrue(Arrays.asList("1", "2", "3", "4").contains(question.getAnswer()));
            }
        }
        // number must have at least six questions, more than the two that every category needs.
        assertTrue(database.getall("number").size() >= 6);
        assertTrue(database.getallGoodHabits("goodhabit").size() >= 2);
        for (GoodHabit card : database.getallGoodHabitIntro()) {
            assertTrue(files("goodhabit").contains(card.getImgGood()));
            assertTrue(files("goodhabit_b").contains(card.getImgBad()));
        }
        database.close();
    }
}
