/*
 * Shows the 35 letter cells of the main grid, each on one of five rotating backgrounds, and opens
 * CanvasMainActivity for the tapped cell. The cell's position is the only data passed.
 * CanvasMainActivity uses it both as the catid of the Valdevo rows and as the index into its asset
 * folder array, so the order of the labels here lines up with that array.
 */
package com.obvalor.telugu_valdevo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class Grid_Activity extends AppCompatActivity{

    /**
     * 35 labels; position i opens group i, so the fourth label (position 3) loads catid 3 and
     * folder "c".
     */
    public String[] valdevo = {"అ", "క", "ఖ", "గ", "ఘ",
            "చ", "ఛ", "జ", "ఝ", "ట", "ఠ", "డ", "ఢ", "ణ", "త", "థ", "ద",
            "ధ", "న", "ప", "ఫ", "బ", "భ", "మ", "య", "ర", "ల", "వ", "శ", "ష", "స", "హ", "ళ", "క్ష", "ఱ"};



    /**
     * The same five-drawable cycle as in CanvasMainActivity: cell i gets valdevo_main_bg((i % 5) +
     * 1).
     */
    public int[] valdevo_background = {R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2,
            R.drawable.valdevo_main_bg3,R.drawable.valdevo_main_bg4,R.drawable.valdevo_main_bg5,R.drawable.valdevo_main_bg1,
            R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3,R.drawable.valdevo_main_bg4,R.drawable.valdevo_main_bg5,
            R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3,R.drawable.valdevo_main_bg4,R.drawable.valdevo_main_bg5,
            R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3,R.drawable.valdevo_main_bg4,R.drawable.valdevo_main_bg5,
            R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3,R.drawable.valdevo_main_bg4,R.drawable.valdevo_main_bg5,
            R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3,R.drawable.valdevo_main_bg4,R.drawable.valdevo_main_bg5,
            R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3,R.drawable.valdevo_main_bg4,R.drawable.valdevo_main_bg5
    }; // Valdevo grid background Arrays

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_layout);

        GridView gridview = (GridView)findViewById(R.id.gridview);
        gridview.setAdapter(new CanvasAdapter(this, valdevo, valdevo_background));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                System.out.println("GRID VIEW POSITION ***"+position);
                Intent i = new Intent(getApplicationContext(), CanvasMainActivity.class);
                // "id" is the key CanvasMainActivity reads, with a default of 0.
                i.putExtra("id", position);
                startActivity(i);
            }
        });

    }
}
