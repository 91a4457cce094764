/*
 * Shows the tracing screen for one letter group. onCreate reads the grid position from the "id"
 * extra, and showLater uses it to load that catid's names from the Valdevo table and the matching
 * asset folder. That same name list then feeds both the horizontal RecyclerView and the GridView.
 * Tapping a name in the strip writes it into dottedImg and clears the DrawView. The toolbar
 * handlers (clear, brush, size, eraser, color) each play a click sound on mp2 before acting, while
 * the animal handlers swap the player in mp; pausing or backing out stops mp.
 */
package com.obvalor.telugu_valdevo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flurry.android.FlurryAgent;
import com.solvavel.marathi_alphabet_doodle_paint.DrawView;
import com.solvavel.marathi_alphabet_doodle_paint.Grid_Adapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Tracing screen for one letter group. The "id" extra (a grid position) picks the Valdevo rows
 * (catid) and the asset folder to show.
 */
public class CanvasMainActivity extends AppCompatActivity {

    public DrawView drawView;
    /**
     * Holds the player of the latest animal sound. Each of the three sound handlers releases it
     * and stores a new player here, and onPause and onBackPressed stop it.
     */
    private MediaPlayer mp =  new MediaPlayer();
   private MediaPlayer mp1 =  new MediaPlayer();
    /**
     * Click-sound player shared by the five toolbar handlers, kept apart from mp so a button click
     * does not cut off an animal sound.
     */
    private MediaPlayer mp2 =  new MediaPlayer();
    private MediaPlayer player;
    private SeekBar seekBar;
    /**
     * Asset folder prefix of the current group, set by showLater; for example, position 3 gives
     * "c/".
     */
    public String file;
    /**
     * Starting color of the color picker wheel; nothing in this class changes it, so the wheel
     * opens on white each time.
     */
    int currentcolor = Color.WHITE;

    /**
     * Entry names of the group's asset folder, filled by showLater and indexed by showDialogImage.
     */
    private String[] imageFiles;
    /**
     * Grid position from the "id" extra; it serves both as the Valdevo catid and as the index into
     * valdevo.
     */
    int position;
    DatabaseAccess databaseAccess;
    /**
     * Names of the current group from the Valdevo table. showLater replaces this object, and the
     * adapters and the strip's click handler all read it.
     */
    ArrayList<String>valdevo_list;
    public TextView dottedImg;
    int selected_color;
    /**
     * Index of the last name tapped in the strip, written by the adapter's click handler.
     */
    public int grid_position;
    public ImageView btn_left;
    public ImageView btn_right;
    public TextView text_set_latter;

    private static RecyclerView recyclerView;

    /**
     * Asset folder names, 35 of them, one per grid cell. The letter grid passes its cell position,
     * so cell i of that grid selects folder i here.
     */
    public String[] valdevo = {"aaa", "a", "b", "c", "d1", "e", "f", "g", "h", "i1",
            "j", "k", "l", "m", "n", "o", "p","q", "r", "s", "t", "u", "v1", "w", "x", "y", "z", "aa", "bb",
            "cc", "dd", "ee", "ff", "gg", "hh"};

    /**
     * 35 backgrounds cycling through five drawables, so index i uses valdevo_main_bg((i % 5) + 1):
     * indexes 0 and 5 get bg1, and index 7 gets bg3.
     */
    public int[] valdevo_background = {R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2,
            R.drawable.valdevo_main_bg3, R.drawable.valdevo_main_bg4, R.drawable.valdevo_main_bg5, R.drawable.valdevo_main_bg1,
            R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3, R.drawable.valdevo_main_bg4, R.drawable.valdevo_main_bg5,
            R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3, R.drawable.valdevo_main_bg4,
            R.drawable.valdevo_main_bg5,R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3,
            R.drawable.valdevo_main_bg4, R.drawable.valdevo_main_bg5, R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2,
            R.drawable.valdevo_main_bg3, R.drawable.valdevo_main_bg4, R.drawable.valdevo_main_bg5, R.drawable.valdevo_main_bg1,
            R.drawable.valdevo_main_bg2, R.drawable.valdevo_main_bg3, R.drawable.valdevo_main_bg4,
            R.drawable.valdevo_main_bg5, R.drawable.valdevo_main_bg1, R.drawable.valdevo_main_bg2,
            R.drawable.valdevo_main_bg3, R.drawable.valdevo_main_bg4, R.drawable.valdevo_main_bg5}; // Valdevo grid background Arrays


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_canvas);

        drawView = (DrawView) findViewById(R.id.signature_canvas);

        player = new MediaPlayer();
        // Defaults to 0 when the extra is missing, which loads the first group.
        position = getIntent().getIntExtra("id", 0);
        dottedImg = (TextView)findViewById(R.id.dotted_img);
        seekBar=(SeekBar)findViewById(R.id.seekBar1);
        btn_left = (ImageView) findViewById(R.id.btn_left);
        btn_right = (ImageView) findViewById(R.id.btn_right);
        text_set_latter = (TextView) findViewById(R.id.text_set_latter);


        databaseAccess = DatabaseAccess.getInstance(this);

        valdevo_list = new ArrayList<String>();


        // Order matters. showLater replaces valdevo_list, and the adapter keeps the list it is
        // given. Populating first would bind the empty list from the line above.
        showLater();
        initViews();
        populatRecyclerView();
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(new Grid_Adapter(this, valdevo_list, valdevo_background));

        // Set before the listener is attached, so this initial 35 only moves the bar and is not
        // passed to drawView.
        seekBar.setProgress(35);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Last value reported by the bar; it is used only for the log line in
            // onStopTrackingTouch.
            int  progress=35;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
                // Every change, not only the final one, is applied to drawView at once, so the
                // brush resizes while the bar is dragged.
                drawView.setBrush_size(progress);
                drawView.brush();
                drawView.invalidate();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                System.out.println("progress value "+progress);
                // Hides the bar when the finger lifts; brush_size makes it visible again.
                seek.setVisibility(View.GONE);

            }
        });



    }

    private void initViews(){
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need no relayout of the view itself.
        recyclerView.setHasFixedSize(true);

        // Horizontal and not reversed, so the names form one scrolling row from left to right.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);
    }


    private void populatRecyclerView() {
        RecyclerView_Adapter adapter = new RecyclerView_Adapter(CanvasMainActivity.this, valdevo_list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Picks the group for position by scanning valdevo, so only positions 0 to 34 match; any other
     * value leaves valdevo_list empty and file and imageFiles unset. On a match it reads the names
     * for catid pos inside an open/close pair, lists the asset folder at the same index and shows
     * the first name. For example, position 3 reads catid 3, lists folder "c" and sets file to
     * "c/".
     */
    void showLater() {
        for(int pos =0; pos<valdevo.length;pos++) {

            if (position == pos) {
                try {
                    databaseAccess.open();
                    valdevo_list = databaseAccess.getValdevo(pos);
                    System.out.println("***VALDEVO = " + valdevo_list);
                    databaseAccess.close();
                    // The database is already closed by this point, so an IOException from listing
                    // the assets skips only the folder, file and text steps.
                    imageFiles = getAssets().list(valdevo[pos]);
                    file = valdevo[pos] + "/";
                    // Needs at least one Valdevo row for the catid; with an empty list, get(0)
                    // throws IndexOutOfBoundsException, which the IOException catch does not
                    // handle.
                    dottedImg.setText(valdevo_list.get(0).trim());


            } catch (IOException e) {
                System.out.println("Erroe is" + e);
            }
        }
    }
}
    /**
     * Shows the asset image of a name, file + imageFiles[position], with the name as the title.
     */
    public void showDialogImage(String file, int position) {
        try {
            // Relies on imageFiles and valdevo_list sharing index order, and position must be
            // below both lengths. The parameter file hides the field of the same name, so the
            // caller supplies the folder prefix.
            InputStream stream = getAssets().open(file + imageFiles[position]);
            ImageView image = new ImageView(this);
            image.setImageDrawable(Drawable.createFromStream(stream, null));
            // The drawable is fully decoded by now, so the stream can be closed before the dialog
            // is shown.
            stream.close();
            new AlertDialog.Builder(this)
                    .setTitle(valdevo_list.get(position).trim())
                    .setView(image)
                    .setPositiveButton("ok", null)
                    .show();
        } catch (IOException e) {
            System.out.println("Error is" + e);
        }
    }

    /**
     * If the previous sound is still playing it is reset. The previous player is released, a new
     * one is created for every tap, and mp is reassigned to it.
     */
    public void dog_sing(View view) {
        FlurryAgent.logEvent(getResources().getString(R.string.dogsound));
        if(mp.isPlaying()) {
            mp.reset();
        }
        mp.release();
        // MediaPlayer.create returns an already prepared player, so start can follow with no
        // prepare call.
        mp = MediaPlayer.create(getApplicationContext(), R.raw.dog);

        mp.start();
    }

    /**
     * Same reset, release and replace sequence as dog_sing, with the cat sound and its own log
     * event.
     */
    public void cat_sing (View view) {

        FlurryAgent.logEvent(getResources().getString(R.string.catsound));
        if(mp.isPlaying()) {
            mp.reset();
        }
        mp.release();
        mp =  MediaPlayer.create(getApplicationContext(), R.raw.cat);
        mp.start();

    }

    /**
     * Same sequence again for the cow sound.
     */
    public void cow_sing (View view) {
        FlurryAgent.logEvent(getResources().getString(R.string.cowsound));
        if(mp.isPlaying()) {
            mp.reset();
        }
        mp.release();
        mp =  MediaPlayer.create(getApplicationContext(), R.raw.cow_new);
        mp.start();

    }

    /**
     * An inner, non-static class, so its click handler can write grid_position and reach the
     * activity's dottedImg, drawView and valdevo_list. Its own arrayList is used only for binding
     * and counting.
     */
    public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        private ArrayList<String> arrayList;
        private Context context;

        public RecyclerView_Adapter(Context context, ArrayList<String> arrayList) {
            this.context = context;
            this.arrayList = arrayList;

        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View mainGroup = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.small_grid_item, viewGroup, false);

            return new RecyclerViewHolder(mainGroup);
        }


        @Override
        public void onBindViewHolder(final RecyclerViewHolder mainHolder, final int position) {
            mainHolder.title.setText(arrayList.get(position).trim());
            // The listener is replaced on each bind, so it always carries the position of the item
            // currently shown in this holder.
            mainHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    grid_position=position;
                    System.out.println("Grid Position Adapter "+grid_position);
                    // Reads the activity's valdevo_list. populatRecyclerView passes this same
                    // list to the adapter, so the indexes line up.
                    dottedImg.setText(valdevo_list.get(position).trim());
                    drawView.clear();
                    drawView.invalidate();
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return (null != arrayList ? arrayList.size() : 0);

        }
    }

    /**
     * Holds the valdevo_text view of one small_grid_item row.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageview;

        public RecyclerViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.valdevo_text);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops any animal sound still playing on mp when the user leaves by the back button.
        if(mp.isPlaying()) {
            mp.stop();
        }

        finish();

    }

    @Override
    protected void onPause() {
        // Any pause, including switching apps, stops the animal sound and finishes the activity,
        // so this screen is not kept in the background.
        super.onPause();
        System.out.println("on pause");
        if(mp.isPlaying()) {
            mp.stop();
        }

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void clear_canvas(View view){

        FlurryAgent.logEvent(getResources().getString(R.string.clear_canvas));
        // Each toolbar handler releases the previous click player before creating the next one, so
        // rapid taps keep at most one click player in mp2.
        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.button);
        mp2.start();
        drawView.clear();
        drawView.brush();
        drawView.invalidate();

    }

    public void brush(View view){

        FlurryAgent.logEvent(getResources().getString(R.string.brush));
        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.button);
        mp2.start();
        drawView.brush();
        drawView.invalidate();

    }
    public void brush_size(View view){


        FlurryAgent.logEvent(getResources().getString(R.string.brush_size));
        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.button);
        mp2.start();
        // Only makes the bar visible; the size changes come from the bar's listener set in
        // onCreate, which hides the bar again on release.
        seekBar.setVisibility(View.VISIBLE);
    }


    public void Eraser(View view){

        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.button);
        mp2.start();

        FlurryAgent.logEvent(getResources().getString(R.string.eraser_click));
        drawView.eraser_method();

    }

    /**
     * Opens a flower-style wheel starting at currentcolor. Only the ok button applies a color to
     * drawView, so cancel leaves the brush as it was.
     */
    public void color_picker(View view){

        FlurryAgent.logEvent(getResources().getString(R.string.select_color));
        mp2.release();
         mp2 = MediaPlayer.create(getApplicationContext(), R.raw.button);
        mp2.start();
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(currentcolor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(15)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        // Records each color touched on the wheel; the ok handler uses its own
                        // selectedColor argument instead.
                        selected_color = selectedColor;
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                        // The color passed to ok is set on drawView first, so the following
                        // brush() call and redraw use it.
                        drawView.setColor(selectedColor);
                        drawView.brush();
                        drawView.invalidate();

                        if (allColors != null) {
                            StringBuilder sb = null;
                            for (Integer color : allColors) {
                                if (color == null)
                                    continue;
                                if (sb == null)
                                    sb = new StringBuilder("Color List:");
                                sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }


}
