/*
 * Lists the stored quiz scores for the category passed in the "type" extra. It reads the dates,
 * the count and every score row through DatabaseAccess, then hands the rows and the count to
 * ScroeListAdapter for the list view.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import fr.ganfra.materialspinner.MaterialSpinner;

import com.obvalor.telugu_valdevo.DatabaseAccess;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScoreboardActivity extends AppCompatActivity {

    private ListView scorelist;
    String Category,today;
    DatabaseAccess databaseAccess;

    List<String> date;
    int count;
    ArrayList<Score> datewise_list;
    ScroeListAdapter adapter;
    MaterialSpinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_media_action);

        scorelist = (ListView)findViewById(R.id.grid);

        Category = getIntent().getStringExtra("type");

        // The date pattern is day/month/year with US locale, so digits stay Western whatever the
        // device language.
        SimpleDateFormat sdfDateTime = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        today = sdfDateTime.format(new Date(System.currentTimeMillis()));

        databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        date = databaseAccess.getDate(Category);
        count = databaseAccess.getCount(Category);
        databaseAccess.close();

        System.out.println("***Date wise List***  "+date);

        // The shared instance is opened again after the first close, because each read is
        // bracketed by its own open and close.
        databaseAccess.open();
        datewise_list = databaseAccess.getScoreAll(Category);
        databaseAccess.close();
        adapter = new ScroeListAdapter(this,datewise_list,count);
        scorelist.setAdapter(adapter);

    }
}
