/*
 * Binds each stored score row to one list item, showing the row's position, date and score.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvalor.telugu_valdevo.DatabaseAccess;

import java.util.ArrayList;

public class ScroeListAdapter extends ArrayAdapter<Score> {

    Context context;
    ArrayList<Score> list;
    int count;
    DatabaseAccess databaseAccess;

    public ScroeListAdapter(Context context,ArrayList<Score> list,int count)
    {
        super(context,0,list);
        this.context = context;
        this.list = list;
        this.count = count;
        System.out.println("***In ScoreList Adapter***  "+list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are read from the list passed to the constructor, so position must stay below its
        // size.
        Score data = list.get(position);

        // Recycled views are reused, and a row layout is inflated only when none is available.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.single_list_item, parent, false);
        }

        TextView textNo = (TextView)convertView.findViewById(R.id.singletext_no);
        TextView textDate = (TextView)convertView.findViewById(R.id.singletext);
        TextView textScore = (TextView)convertView.findViewById(R.id.singlenumber);

        // Numbering starts at one, so position 0 shows "1.".
        textNo.setText(Integer.toString(position+1)+".");
        textDate.setText(data.getDate());
        textScore.setText(Integer.toString(data.getScore()));

        return convertView;
    }
}
