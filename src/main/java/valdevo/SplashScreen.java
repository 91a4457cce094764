/*
 * Splash screen whose next_activity click handler opens Grid_Activity of this same package,
 * valdevo, rather than the one in com.obvalor.telugu_valdevo.
 */
package valdevo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obvalor.telugu_valdevo.R;

public class SplashScreen extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

    }

    public void next_activity(View view){

        Intent i = new Intent(this, Grid_Activity.class);
        startActivity(i);

    }

}
