/*
 * Computes withholding tax (stopaj) from an amount the user types as either gross or net, and
 * shows the result in a DialogStopajSonuc. onCreate loads a banner ad, colours the action bar and
 * status bar, applies SplashScreen.face to the controls and wires the calculate button, whose
 * handler checks the radio choice, then emptiness, then number format before calculating. The
 * options menu opens DialogBilgi with the value 2. Back starts MainActivity, and because onPause
 * always calls finish, this screen is closed whenever it leaves the foreground.
 */
package izm.yazilim.vergihesaplama;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Stopaj extends AppCompatActivity {

    RadioButton rbBrut, rbNet;
    EditText editTutar;
    Button btnHesapla;
    private ActionBar actionBar;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stopaj);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Stopaj Vergisi");
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(7, 145, 7)));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        // Window.setStatusBarColor exists only from Lollipop on, so older devices skip this block
        // and keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBar));
        }
        rbBrut = findViewById(R.id.rbBrut);
        rbNet = findViewById(R.id.rbNet);
        editTutar = findViewById(R.id.editTutar);
        btnHesapla = findViewById(R.id.btnHesapla);
        // Uses the regular typeface loaded by SplashScreen; it is only set if the splash ran
        // earlier in the same process.
        rbBrut.setTypeface(SplashScreen.face);
        rbNet.setTypeface(SplashScreen.face);
        editTutar.setTypeface(SplashScreen.face);
        btnHesapla.setTypeface(SplashScreen.face);
        btnHesapla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With neither option selected, nothing is calculated and only a toast is shown.
                if (!rbNet.isChecked() && !rbBrut.isChecked()) {
                    Toast.makeText(Stopaj.this, "Seçim yapmadınız.", Toast.LENGTH_SHORT).show();
                } else {
                    // Only an empty field is caught here; text such as "-" or spaces goes on to
                    // parseDouble and ends in the NumberFormatException branch.
                    if (editTutar.getText().toString().equals("")) {
                        Toast.makeText(Stopaj.this, "Tutar girmediniz.", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            double tutar = Double.parseDouble(editTutar.getText().toString());
                            double stopaj;
                            // Gross: 1000 gives 1000 * 20 / 100 = 200, times 3 = 600. Net: 800 is
                            // first divided by 0.8 to give 1000, so it yields the same 600.
                            if (rbBrut.isChecked())
                                stopaj = (tutar * 20 / 100) * 3;
                            else
                                stopaj = (tutar / 0.8 * 20 / 100) * 3;
                            // The dialog receives the raw double with no rounding applied here.
                            DialogStopajSonuc dialogSonuc = new DialogStopajSonuc(Stopaj.this, stopaj);
                            dialogSonuc.show();
                        } catch (NumberFormatException e) {
                            Toast.makeText(Stopaj.this, "Geçerli bir sayı girmediniz.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.items, menu);

        // Returning true makes the inflated menu visible.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            case R.id.action:
                // The value 2 is passed to DialogBilgi unchanged.
                DialogBilgi dialogBilgi = new DialogBilgi(this, 2);
                dialogBilgi.show();
                returnValue = true;
                break;
            default:
                // Any other item, such as the home button, falls back to the default handling.
                returnValue = super.onOptionsItemSelected(item);
                break;

        }

        return returnValue;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back step is replaced by opening
        // MainActivity; this activity is then closed by the finish in onPause.
        Intent intent = new Intent(Stopaj.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means returning to this screen always creates a fresh instance
        // with empty inputs.
        this.finish();

    }
}
