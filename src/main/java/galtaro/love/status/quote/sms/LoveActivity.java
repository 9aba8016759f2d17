/*
 * Shows one message at a time from the newsms string array. The next and back buttons move through
 * it and wrap at both ends. Both buttons feed one shared tap counter that asks AddManager for an
 * interstitial ad. The share button sends whatever text is on screen, and the back key opens an
 * exit dialog. A banner ad is requested once when the activity is created.
 */
package galtaro.love.status.quote.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import galtaro.love.status.quote.sms.addmanager.AddManager;

public class LoveActivity extends Activity {


    TextView tv;
    /**
     * Created in onCreate before any listener is attached, because every ad-showing path below
     * relies on it.
     */
    AddManager addmanager;
    /**
     * calladd counts taps on both next and back together. i indexes messages and stays within 0 to
     * length - 1.
     */
    int calladd = 0, i = 0;
    private AdView adView1;
    String[] messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Building the manager here starts loading its interstitial right away, so it has time to
        // load before the sixth tap or the exit dialog.
        addmanager = new AddManager(this);

        adView1 = (AdView) findViewById(R.id.banner2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);

        tv = (TextView) findViewById(R.id.tv);

        Button next = (Button) findViewById(R.id.next);
        Button back = (Button) findViewById(R.id.back);
        Button share = (Button) findViewById(R.id.share);


        messages = getResources().getStringArray(R.array.newsms);
        // Starts at index 0; this assumes the array has at least one entry.
        tv.setText(messages[i]);


        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // An interstitial is shown every sixth navigation
                calladd++;
                // The ad check runs before the index moves, so on the sixth tap the ad opens first
                // and the new message is set underneath it.
                if (calladd >= 6) {
                    addmanager.showInterstitial();
                    calladd = 0;

                }
                // Wrap around to the first message after the last one
                if (i == (messages.length - 1)) {
                    i = 0;
                } else {
                    i++;
                }
                tv.setText(messages[i]);

            }

        });

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Shares calladd with the next button, so four taps on next and two on back also
                // reach six.
                calladd++;
                if (calladd >= 6) {
                    calladd = 0;

                    addmanager.showInterstitial();

                }


                // Wrap around to the last message before the first one
                if (i == 0) {
                    // Together with the decrement below this gives length - 1; with 5 messages, i
                    // goes 0 → 5 → 4.
                    i = messages.length;
                    i--;
                } else {
                    i--;
                }

                tv.setText(messages[i]);


            }

        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local Intent named i hides the message index field inside this listener.
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                // Reads the TextView rather than messages[i], so it always shares exactly what is
                // displayed.
                String text = tv.getText().toString();
                i.putExtra(android.content.Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(i, "Share using"));

            }
        });

    }

    @Override
    public void onBackPressed() {
        showDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not run for this
        // event and only the dialog appears.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void showDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setIcon(R.drawable.ic_launcher);
        alertDialogBuilder.setTitle("Love Quotes");
        alertDialogBuilder
                .setMessage("Do you want to Exit ?").setCancelable(false).setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {


                // Both buttons request an interstitial, so an ad can appear whether the user stays
                // or exits.
                addmanager.showInterstitial();
                dialog.cancel();
            }
        }).setNegativeButton("Confirm", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                addmanager.showInterstitial();

                // The ad is requested before finish(), so it may open as the activity closes.
                finish();


            }
        });


        AlertDialog alertDialog = alertDialogBuilder.create();


        alertDialog.show();
    }
}
