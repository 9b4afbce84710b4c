/*
 * Runs a value added tax calculator screen. onCreate inflates the layout, loads a banner ad,
 * styles the action bar and status bar, and wires listeners: the mode buttons swap the amount
 * label, the custom rate button shows its input field, and the calculate button checks the choices
 * and input, derives the amounts without tax, the tax, and the amount with tax, and hands them to
 * DialogKdvSonuc. The options menu opens DialogBilgi with index 0, back starts MainActivity, and
 * every pause finishes this activity.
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Kdv extends AppCompatActivity {

    private AdView mAdView;
    private ActionBar actionBar;

    RadioButton rbDiger, rb1, rb8, rb18, rbKdvDahil, rbKdvHaric;
    EditText editDiger, editTutar;
    Button btnHesapla;
    TextView txtKdvDahilHaric;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kdv);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);

        // The banner in the layout gets a default request built with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // getSupportActionBar is used without a null check, so the activity theme must supply an
        // action bar; the title is fixed and the bar is painted green.
        actionBar = getSupportActionBar();
        actionBar.setTitle("Katma Değer Vergisi");
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(7, 145, 7)));

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar;
        // the translucent flag is cleared and the bar-background flag is set because the color
        // takes effect only with that flag on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.statusBar));
        }

        rbDiger = findViewById(R.id.rbDiger);
        rb1 = findViewById(R.id.rb1);
        rb8 = findViewById(R.id.rb8);
        rb18 = findViewById(R.id.rb18);
        rbKdvDahil = findViewById(R.id.rbKdvDahil);
        rbKdvHaric = findViewById(R.id.rbKdvHaric);
        editDiger = findViewById(R.id.editDiger);
        editTutar = findViewById(R.id.editTutar);
        btnHesapla = findViewById(R.id.btnHesapla);
        txtKdvDahilHaric = findViewById(R.id.txtKdvDahil);

        // Every control except txtKdvDahilHaric is set to the shared SplashScreen.face typeface.
        rbDiger.setTypeface(SplashScreen.face);
        rb1.setTypeface(SplashScreen.face);
        rb8.setTypeface(SplashScreen.face);
        rb18.setTypeface(SplashScreen.face);
        rbKdvDahil.setTypeface(SplashScreen.face);
        rbKdvHaric.setTypeface(SplashScreen.face);
        editDiger.setTypeface(SplashScreen.face);
        editTutar.setTypeface(SplashScreen.face);
        btnHesapla.setTypeface(SplashScreen.face);

        // Both mode listeners give the same label for the same choice, so when the choice flips it
        // does not matter which one fires first: choosing included gives the with-tax label, and
        // choosing excluded gives the without-tax label.
        rbKdvDahil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    txtKdvDahilHaric.setText(R.string.lblKdvliTutar);
                } else {
                    txtKdvDahilHaric.setText(R.string.lblKdvsizTutar);
                }
            }
        });

        rbKdvHaric.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    txtKdvDahilHaric.setText(R.string.lblKdvsizTutar);
                } else {
                    txtKdvDahilHaric.setText(R.string.lblKdvliTutar);
                }
            }
        });

        // INVISIBLE, unlike GONE, keeps the custom rate field's space in the layout, so the rows
        // below do not move when it toggles.
        rbDiger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editDiger.setVisibility(View.VISIBLE);
                } else {
                    editDiger.setVisibility(View.INVISIBLE);
                }
            }
        });

        btnHesapla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: a rate must be picked, then a mode, then the amount
                // must be non-empty. The first check that fails shows its toast, and nothing is
                // computed.
                if (rb1.isChecked() || rb8.isChecked() || rb18.isChecked() || rbDiger.isChecked()) {
                    if (rbKdvHaric.isChecked() || rbKdvDahil.isChecked()) {
                        // An empty field is rejected here. Other text that is no number, in the
                        // amount or the custom rate, is caught where parseDouble rejects it.
                        if (editTutar.getText().toString().equals("")) {
                            Toast.makeText(Kdv.this, "Tutar girmediniz.", Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                double tutar, sonucKdvsizTutar, sonucKdvTutari, sonucKdvliTutar;
                                // A NumberFormatException from this parse, or from the custom rate
                                // parse below, lands in the catch and shows one message; negative
                                // and zero amounts are accepted as numbers.
                                tutar = Double.parseDouble(editTutar.getText().toString());
                                // In included mode the entered amount already contains the tax, so
                                // dividing by 1 plus the rate gives the base and the tax is the
                                // difference. At 18 percent, 118 gives 118/1.18 = 100 and a tax of
                                // 18.
                                if (rbKdvDahil.isChecked()) {
                                    if (rb1.isChecked()) {
                                        sonucKdvsizTutar = tutar / 1.01;
                                        sonucKdvTutari = tutar - sonucKdvsizTutar;
                                        sonucKdvliTutar = tutar;
                                    } else if (rb8.isChecked()) {
                                        sonucKdvsizTutar = tutar / 1.08;
                                        sonucKdvTutari = tutar - sonucKdvsizTutar;
                                        sonucKdvliTutar = tutar;
                                    } else if (rb18.isChecked()) {
                                        sonucKdvsizTutar = tutar / 1.18;
                                        sonucKdvTutari = tutar - sonucKdvsizTutar;
                                        sonucKdvliTutar = tutar;
                                    } else {
                                        // The custom rate is read as a percentage only when
                                        // rbDiger is the chosen rate, so an empty or bad field
                                        // matters only then. An entry of 20 gives a factor of 1.2,
                                        // and 120 splits into 100 and 20.
                                        double kdvOrani = 1.0 + (Double.parseDouble(editDiger.getText().toString()) / 100);
                                        sonucKdvsizTutar = tutar / kdvOrani;
                                        sonucKdvTutari = tutar - sonucKdvsizTutar;
                                        sonucKdvliTutar = tutar;
                                    }
                                } else {
                                    // In excluded mode the amount is the base, multiplied by 1
                                    // plus the rate, and the tax is again the difference; at 8
                                    // percent, 100 becomes 108 and the tax is 8.
                                    if (rb1.isChecked()) {
                                        sonucKdvsizTutar = tutar;
                                        sonucKdvliTutar = tutar * 1.01;
                                        sonucKdvTutari = sonucKdvliTutar - sonucKdvsizTutar;
                                    } else if (rb8.isChecked()) {
                                        sonucKdvsizTutar = tutar;
                                        sonucKdvliTutar = tutar * 1.08;
                                        sonucKdvTutari = sonucKdvliTutar - sonucKdvsizTutar;
                                    } else if (rb18.isChecked()) {
                                        sonucKdvsizTutar = tutar;
                                        sonucKdvliTutar = tutar * 1.18;
                                        sonucKdvTutari = sonucKdvliTutar - sonucKdvsizTutar;
                                    } else {
                                        // This is the same factor as in included mode; an entry of
                                        // 1 gives 1.01, matching the fixed 1 percent button.
                                        double kdvOrani = 1.0 + (Double.parseDouble(editDiger.getText().toString()) / 100);
                                        sonucKdvsizTutar = tutar;
                                        sonucKdvliTutar = tutar * kdvOrani;
                                        sonucKdvTutari = sonucKdvliTutar - sonucKdvsizTutar;
                                    }
                                }
                                // The three doubles are boxed into Double for the dialog, which
                                // rounds them only for display.
                                DialogKdvSonuc dialogKdvSonuc = new DialogKdvSonuc(Kdv.this, sonucKdvsizTutar, sonucKdvTutari, sonucKdvliTutar);
                                dialogKdvSonuc.show();
                            } catch (NumberFormatException e) {
                                Toast.makeText(Kdv.this, "Geçerli bir sayı girmediniz.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(Kdv.this, "Seçim yapmadınız.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Kdv.this, "Seçim yapmadınız.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated items menu supplies the R.id.action entry handled below; returning true
        // makes the menu show.
        getMenuInflater().inflate(R.menu.items, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnVal = true;

        switch(item.getItemId()){

            case R.id.action:
                // Index 0 picks which entry of SplashScreen.vergiBilgileri the dialog shows for
                // this screen.
                DialogBilgi dialogBilgi = new DialogBilgi(Kdv.this, 0);
                dialogBilgi.show();
                break;
            default:
                // Any other item falls through to the default handling, and its result is
                // returned.
                returnVal = super.onOptionsItemSelected(item);
        }

        return returnVal;
    }

    @Override
    public void onBackPressed() {
        // Back does not call the superclass; it opens MainActivity, and the pause that follows
        // runs onPause, which finishes this screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause removes this screen from the back stack, so coming back to it,
        // including after switching apps, always builds it again from onCreate.
        finish();
    }
}
