/*
 * Shows a grid of eleven learning categories, built from parallel arrays indexed by grid position:
 * image, label, category key and analytics event name. A tap logs the event to Flurry and Firebase
 * and plays the matching asset sound. After a 500 ms delay it opens either Grid_Activity or
 * CategoryActivity. item_clicked_count and two stored flags decide, in onResume, whether a
 * one-time "do you like the app" dialog appears. An interstitial ad is requested in onCreate and
 * shown as soon as it loads.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvalor.telugu_valdevo.Grid_Activity;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    GridView gridview;
    FragmentManager manager;
    int item_clicked_count;
    Animation animation_btn;
    ImageView imgView;
    SharedPreferenceManager prefManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    private InterstitialAd interstitial;
    /**
     * Entries are matched to text, Category_Names and flurry_string_name by index. All four arrays
     * have 11 entries, so a position picks the same category in each.
     */
    int[] imags = {com.obvalor.telugu_valdevo.R.drawable.valdevo_main_bg1, 2130837667,
            com.obvalor.telugu_valdevo.R.drawable.common_google_signin_btn_icon_light, R.drawable.shape_main,
            com.obvalor.telugu_valdevo.R.drawable.background,
            com.obvalor.telugu_valdevo.R.drawable.cat_sing, com.obvalor.telugu_valdevo.R.drawable.play,
            com.obvalor.telugu_valdevo.R.drawable.size, R.drawable.vehicle_main, R.drawable.vegetable_main,
            com.obvalor.telugu_valdevo.R.drawable.teddy};
    String CategoryName;
    private String[] soundFiles;
    String[] text = {"बाराखडी ", "अंक ", "रंग", "आकार", "प्राणी ", "पक्षी ", "फुले ", "फळं ", "वाहन ", "भाज्या ", "चांगल्या सवयी"};
    private String[] Category_Names = {"valdevo", "number", "color", "shape", "animal", "bird", "flower", "fruit", "vehicle", "vegetable", "goodhabit"};
    private String[] flurry_string_name = {"valdevo_clicked", "number_clicked", "color_clicked", "shape_clicked",
            "animal_clicked", "bird_clicked", "flower_clicked", "fruit_clicked", "vehicle_clicked", "vegetable_clicked", "goodhabit_clicked"};
    String APP_PNAME = "com.solvavel.marathi_alphabet_doodle_paint";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obvalor.telugu_valdevo.R.layout.color_selector);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this); //----firebase -----
        prefManager = new SharedPreferenceManager(this);
        manager = getFragmentManager();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // height and width are only printed.
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.home_category_anim);

        System.out.println("**Height = " + height);
        System.out.println("**width = " + width);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000"); // ad mob id
        interstitial_ad();

        prefManager.connectDB();
        boolean isRatingGiven = prefManager.getBoolean("RatingGiven");
        prefManager.closeDB();
        // Until a rating has been given, ShowRateDialog is cleared on every launch, so the rating
        // prompt can appear again in each new session.
        if (!isRatingGiven) {
            prefManager.connectDB();
            prefManager.setBoolean("ShowRateDialog", false);
            prefManager.closeDB();
        }

        try {
            // The sound for a tap is taken from this listing at the tapped position, so the listed
            // file order must line up with the category arrays.
            soundFiles = getAssets().list("category_sound");
        } catch (IOException e) {
            e.printStackTrace();
        }
        gridview = (GridView) findViewById(com.obvalor.telugu_valdevo.R.id.image_preview);
        gridview.setAdapter(new ImageAdapter(this, imags, text));

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {

                imgView = (ImageView) v.findViewById(R.id.grig_img);
                // The loop only acts when i equals position. A position outside 0..10 leaves
                // CategoryName as it was before.
                for (int i = 0; i < Category_Names.length; i++) {
                    if (position == i) {
                        // Each tap counts, including taps on valdevo. onResume compares the total
                        // to 4.
                        item_clicked_count = item_clicked_count + 1; //----- counting item clicked -----
                        // The event name is looked up as a string resource by name, and its text
                        // is used as the Flurry event, the Firebase event and the bundle key and
                        // value.
                        int flurry_res = getResources().getIdentifier(flurry_string_name[i], "string", getPackageName());

                        //----- FLURRY ------
                        FlurryAgent.logEvent(getResources().getString(flurry_res));
                        // ***** FIREBASE ANALYTICS ******
                        Bundle bundle = new Bundle();
                        bundle.putString(getResources().getString(flurry_res), getResources().getString(flurry_res));
                        mFirebaseAnalytics.logEvent(getResources().getString(flurry_res), bundle);

                        System.out.println("Flurry res = " + flurry_res + "Flurry name = " + flurry_string_name[i]);
                        CategoryName = Category_Names[i];
                    }
                }

                startSound("category_sound/", position);
                if (CategoryName.equals("valdevo")) {
                    imgView.startAnimation(animation_btn);
                    // The 500 ms delay lets animation_btn play on the tapped image before the next
                    // screen covers it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(getApplicationContext(), Grid_Activity.class);
                            startActivity(i);
                        }
                    }, 500);

                } else {
                    imgView.startAnimation(animation_btn);
                    // This tap's category, whatever a later tap sets before the launch.
                    final String category = CategoryName;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
                            // The category screen receives both the grid index and the category
                            // name. Valdevo goes to its own screen with no extras.
                            i.putExtra("id", position);
                            i.putExtra("type", category);
                            startActivity(i);
                        }
                    }, 500);
                }

            }
        });
    }

    /**
     * A new MediaPlayer is made on every tap, so isPlaying() is false and the else branch is the
     * one that runs. Sounds from earlier taps are not stopped here; each player is released when
     * its sound ends.
     */
    private void startSound(String filename, int value) {

        try {
            MediaPlayer player = new MediaPlayer();
            // soundFiles[value] is filled in onCreate. If the asset listing failed there, it stays
            // null.
            AssetFileDescriptor afd = getAssets().openFd(filename + soundFiles[value]);

            if (player.isPlaying()) {
                player.stop();
                player.reset();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.prepare();
                player.start();

            } else {
                player.reset();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.prepare();
                player.start();
            }
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            // The descriptor is closed after prepare and start have used it.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once. Only the positive button finishes the activity, and the
        // negative one just cancels the dialog.
        new AlertDialog.Builder(this)
                .setTitle("बंद ")
                .setMessage("अॅप बंद करायचे आहे का ?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("होय ", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        finish();
                    }

                })
                .setNegativeButton("नाही ", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.cancel();
                    }

                }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean showRateDialog;

        prefManager.connectDB();
        showRateDialog = prefManager.getBoolean("ShowRateDialog");
        prefManager.closeDB();
        // The count reaches 4 on the fourth category tap, so the prompt shows on return from that
        // screen. A fifth tap makes it 5, and after that the equality never holds again in this
        // launch.
        if (item_clicked_count == 4 && !showRateDialog) {

            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("तुम्हाला अॅप  आवडले का ?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("होय", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            new AlertDialog.Builder(MainActivity.this)
                                    .setMessage("अॅपला  रेट करा ")
                                    .setPositiveButton("रेट करा", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i =
                                                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + APP_PNAME));
                                            startActivity(i);
                                            // don't show dialog next time
                                            dialog.dismiss();
                                            prefManager.connectDB();
                                            // Setting RatingGiven as well stops onCreate from
                                            // clearing ShowRateDialog on later launches, so the
                                            // prompt never returns.
                                            prefManager.setBoolean("ShowRateDialog", true);
                                            prefManager.setBoolean("RatingGiven", true);
                                            prefManager.closeDB();
                                        }
                                    }).setNegativeButton("रद्द करा ", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss(); //dismiss dialog
                                }
                            }).setIcon(android.R.drawable.ic_dialog_alert).show();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("नाही", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A "no" answer opens Send_mail_dialog through the activity's
                            // FragmentManager.
                            Send_mail_dialog d = new Send_mail_dialog();
                            d.show(manager, "dialog");
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
            // The flag is written right after the dialog is shown, not when it is answered. A
            // dismissed prompt still counts as shown for this launch.
            prefManager.connectDB();
            prefManager.setBoolean("ShowRateDialog", true);
            prefManager.closeDB();
        }
    }

    public void interstitial_ad() {
        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(com.obvalor.telugu_valdevo.R.string.ad_unit_id));

        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest1);

        // The listener shows the ad as soon as it has loaded, right after onCreate.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        // The isLoaded check keeps show() from being called on an ad that has not loaded yet.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
