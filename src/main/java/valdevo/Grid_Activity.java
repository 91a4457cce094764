/*
 * Builds its screen from two R classes: the layout comes from the color picker library's
 * resources, while the GridView id and the animation come from the app's own R. findViewById
 * therefore finds the grid only if that library layout contains a view with the app's
 * image_preview id.
 */
package valdevo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;

import com.flask.colorpicker.R;

/**
 * Grid screen. Tapping a cell plays the scale animation on it and opens MainActivity_Valdevo,
 * passing the cell's position.
 */
public class Grid_Activity extends AppCompatActivity{



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R here is com.flask.colorpicker.R, as the import shows.
        setContentView(R.layout.select_dialog_item_material);

        GridView gridview = (GridView)findViewById(com.obvalor.telugu_valdevo.R.id.image_preview);
        gridview.setAdapter(new ImageAdapter(this));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                Animation animation_btn = AnimationUtils.loadAnimation(getApplicationContext(),
                        com.obvalor.telugu_valdevo.R.anim.button_scale_anim);
                v.startAnimation(animation_btn);

                // The intent is sent right after the animation starts, not when it ends.
                Intent i = new Intent(getApplicationContext(), MainActivity_Valdevo.class);
                i.putExtra("id", position);
                startActivity(i);
            }
        });

    }
}
