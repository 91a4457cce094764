/*
 * Wraps the prepackaged SQLite database behind one shared instance. Callers get it with
 * getInstance, call open, run queries, then close. Reads build lists by walking a cursor from
 * moveToFirst until isAfterLast, so an empty result gives an empty list, or 0 for getScore. The
 * reading methods share fields such as id, text, habit, score_date and score as scratch space, so
 * after a call those fields hold the last row read. Scores go into ScoreData with a type and the
 * day's date, and quiz reads use the table named <category>_quiz_data.
 */
package com.obvalor.telugu_valdevo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvavel.marathi_alphabet_doodle_paint.Data;
import com.solvavel.marathi_alphabet_doodle_paint.GoodHabit;
import com.solvavel.marathi_alphabet_doodle_paint.Score;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DatabaseAccess {
    /**
     * The helper that opens the database file, built once from the context given to the first
     * getInstance call.
     */
    private SQLiteOpenHelper openHelper;
    /**
     * Null until open is first called, and every query method uses it without a check, so open
     * must come first.
     */
    private SQLiteDatabase database;
    /**
     * Process-wide instance; the helper keeps the context of the first caller.
     */
    private static DatabaseAccess instance;
    /**
     * Scratch fields that the reading methods overwrite row by row.
     */
    int id;
    String text;
    String img1;
    String img2;
    String img3;
    String img4;
    String answer;
    String audio;
    String type;
    String habit;
    String score_date;
    int score;
    /**
     * Table and column names used by the score methods.
     */
    private static String SCORETBL = "ScoreData";
    private static String DATE = "date";
    private static String SCORE = "score";
    private static String TYPE = "type";

    /**
     * Private constructor to aboid object creation from outside classes.
     *
     * @param context
     */
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        // Later calls return the first instance and ignore their context argument.
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open() {
        // Each call asks the helper again; SQLiteOpenHelper hands back its cached database while
        // one is open.
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // Does nothing when open was never called.
        if (database != null) {
            this.database.close();
        }
    }


    /**
     * Walks every ScoreData row and keeps the last one read. The result is the score of the final
     * row in cursor order, or 0 when the table is empty, and type is not filtered.
     */
    public int getScore(){
        int score = 0;
        Cursor cursor = database.rawQuery("SELECT " + SCORE  + " FROM "+SCORETBL, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            score = cursor.getInt(0);
            cursor.moveToNext();
        }
        cursor.close();
        return score;

    }

    /**
     * For category "x" it counts the rows of x_quiz_data. The category is joined into the SQL
     * text, so it must be a table name prefix.
     */
    public int getCount(String category){
        Cursor cursor = database.rawQuery("SELECT * FROM "+ category +"_quiz_data" , null);
        int c = cursor.getCount();
        cursor.close();
        return c;
    }


   /**
    * Inserts one ScoreData row holding the score, the type and today's date as month/day/year text
    * with a two-digit month and day. It returns the new row id, or -1 when SQLite rejects the
    * insert.
    */
   public long addScore(int score, String type) {

        System.out.println("******SCORE******* " +score);

        ContentValues values = new ContentValues();
        values.put(SCORE, score);
       // Locale.US keeps the digits and separators fixed whatever the device locale is.
       SimpleDateFormat sdfDateTime = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
       String date = sdfDateTime.format(new Date(System.currentTimeMillis()));
        values.put(DATE, date);
        values.put(TYPE, type);

        long returnId =  database.insert(SCORETBL, null, values);
        return returnId;
    }


    /**
     * Names in Valdevo whose catid equals type. The number is joined into the SQL, so type 3 runs
     * "... WHERE catid=3"; with no ORDER BY, the list follows SQLite's row order.
     */
    public ArrayList<String> getValdevo(int type){

        ArrayList<String> str = new ArrayList<String>();
        String selectQuery = "SELECT name FROM Valdevo WHERE catid="+type;
        Cursor cursor = database.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        cursor.moveToFirst();
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop never
        // runs and the list stays empty.
        while (!cursor.isAfterLast()) {
            String item = cursor.getString(0);
            str.add(item);
            cursor.moveToNext();
        }

        cursor.close();
        return str;
    }

    /**
     * Dates of the saved scores of one type, in the order they were saved.
     */
    public List<String> getDate(String type) {
        List<String> dates = new ArrayList<String>();
        // The type is bound as a parameter rather than joined into the SQL text.
        Cursor cursor = database.rawQuery("SELECT " + DATE + " FROM " + SCORETBL + " WHERE " + TYPE + " = ?",
                new String[]{type});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            score_date = cursor.getString(0);
            dates.add(score_date);
            cursor.moveToNext();
        }
        cursor.close();
        return dates;
    }

    /**
     * Saved scores of one type with their dates, in the order they were saved.
     */
    public ArrayList<Score> getScoreAll(String type) {
        ArrayList<Score> scores = new ArrayList<Score>();
        Cursor cursor = database.rawQuery("SELECT " + DATE + ", " + SCORE + " FROM " + SCORETBL + " WHERE " + TYPE + " = ?",
                new String[]{type});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            score_date = cursor.getString(0);
            score = cursor.getInt(1);
            scores.add(new Score(score_date, score));
            cursor.moveToNext();
        }
        cursor.close();
        return scores;
    }

    /**
     * Questions of the category's quiz table ("x" reads "x_quiz_data"), in id order.
     */
    public ArrayList<Data> getall(String category) {
        ArrayList<Data> questions = new ArrayList<Data>();
        // The category is joined into the table name, and columns are read by their position in
        // the SELECT list.
        Cursor cursor = database.rawQuery("SELECT id, text, img1, img2, img3, img4, answer, audio FROM " + category
                + "_quiz_data ORDER BY id", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            id = cursor.getInt(0);
            text = cursor.getString(1);
            img1 = cursor.getString(2);
            img2 = cursor.getString(3);
            img3 = cursor.getString(4);
            img4 = cursor.getString(5);
            answer = cursor.getString(6);
            audio = cursor.getString(7);
            questions.add(new Data(id, text, img1, img2, img3, img4, answer, audio));
            cursor.moveToNext();
        }
        cursor.close();
        return questions;
    }

    /**
     * Habits of the category's quiz table, in id order. They carry no images.
     */
    public ArrayList<GoodHabit> getallGoodHabits(String category) {
        ArrayList<GoodHabit> habits = new ArrayList<GoodHabit>();
        Cursor cursor = database.rawQuery("SELECT id, habit FROM " + category + "_quiz_data ORDER BY id", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            id = cursor.getInt(0);
            habit = cursor.getString(1);
            habits.add(new GoodHabit(id, habit, null, null));
            cursor.moveToNext();
        }
        cursor.close();
        return habits;
    }

    /**
     * Habit cards of the introduction, with the image names of their good and bad way (assets
     * goodhabit/ and goodhabit_b/), in id order.
     */
    public ArrayList<GoodHabit> getallGoodHabitIntro() {
        ArrayList<GoodHabit> habits = new ArrayList<GoodHabit>();
        Cursor cursor = database.rawQuery("SELECT id, habit, img_good, img_bad FROM goodhabit_intro ORDER BY id", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            id = cursor.getInt(0);
            habit = cursor.getString(1);
            // img_good and img_bad are read straight from columns 2 and 3.
            habits.add(new GoodHabit(id, habit, cursor.getString(2), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        return habits;
    }

}
