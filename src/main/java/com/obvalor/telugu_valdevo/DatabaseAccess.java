package com.obvalor.telugu_valdevo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Single shared wrapper around the bundled database. Call open() before any query and close()
 * afterwards.
 */
public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;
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
        // Created lazily on first use. The first caller's context is the one handed to the helper.
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // Does nothing if open() was never called.
        if (database != null) {
            this.database.close();
        }
    }


    /**
     * Returns the score in the last row the cursor visits, or 0 when ScoreData is empty.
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

    public int getCount(String category){
        // The table name is built from category, so "x" reads "x_quiz_data".
        Cursor cursor = database.rawQuery("SELECT * FROM "+ category +"_quiz_data" , null);
        int c = cursor.getCount();
        cursor.close();
        return c;
    }


   public long addScore(int score, String type) {

        System.out.println("******SCORE******* " +score);

        ContentValues values = new ContentValues();
        values.put(SCORE, score);
       // Dates are stored as MM/dd/yyyy text, so sorting the strings does not give chronological
       // order across years.
       SimpleDateFormat sdfDateTime = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
       String date = sdfDateTime.format(new Date(System.currentTimeMillis()));
        values.put(DATE, date);
        values.put(TYPE, type);

        // insert returns the new row id, or -1 on failure.
        long returnId =  database.insert(SCORETBL, null, values);
        return returnId;
    }


    /**
     * Returns names whose catid equals type, in cursor order. The list is empty when no rows
     * match.
     */
    public ArrayList<String> getValdevo(int type){

        ArrayList<String> str = new ArrayList<String>();
        String selectQuery = "SELECT name FROM Valdevo WHERE catid="+type;
        Cursor cursor = database.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String item = cursor.getString(0);
            str.add(item);
            cursor.moveToNext();
        }

        cursor.close();
        return str;
    }


}
