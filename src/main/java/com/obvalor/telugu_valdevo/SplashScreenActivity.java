/*
 * Start screen that shows splash_screen and, when the start image is tapped, opens this package's
 * letter grid. The splash is not finished, so pressing back from the grid returns here.
 */
package com.obvalor.telugu_valdevo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class SplashScreenActivity extends AppCompatActivity {

    private ImageView ImgStart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // The start view must exist in splash_screen, because its click is the only way forward.
        ImgStart = (ImageView) this.findViewById(R.id.start);
        ImgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void  onClick(View v) {


                // With no import, Grid_Activity means the one in this package, not
                // valdevo.Grid_Activity.
                Intent i = new Intent(getBaseContext(), Grid_Activity.class);
                startActivity(i);

            }
        });



    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
