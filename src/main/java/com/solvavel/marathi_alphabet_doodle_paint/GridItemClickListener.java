/*
 * Item-click listener for the grid on Grid_Activity that opens CanvasMainActivity with the tapped
 * position as its "id" extra.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvalor.telugu_valdevo.CanvasMainActivity;
import com.obvalor.telugu_valdevo.Grid_Activity;

/**
 * Opens the canvas screen for the clicked grid position.
 */

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final Grid_Activity gridActivity;

    GridItemClickListener(Grid_Activity activity){
        this.gridActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        System.out.println("GRID VIEW POSITION ***" + position);
        // The intent is built from the application context but started from the activity, so the
        // canvas opens in the activity's own task.
        Intent i = new Intent(gridActivity.getApplicationContext(), CanvasMainActivity.class);
        i.putExtra("id", position);
        gridActivity.startActivity(i);
    }

}
