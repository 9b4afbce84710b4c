/*
 * Builds a form of linked spinners whose choices index amount tables held in static fields of
 * SplashScreen, and keeps the current amount in tutar for either calculate button to show in a
 * DialogMtvSonuc. The type spinner drives the rest: it reloads the age and size lists, resets the
 * size index and shows or hides the layout rows. The age, size, acquisition and value spinners
 * each rewrite tutar from the tables using the indices stored in the shared selection fields, so
 * the amount shown is whatever the last listener to fire wrote. Type 0 at age position 0 opens an
 * extra acquisition and value path that reads otomobilFiyatlari2 and otomobilFiyatlari3 instead of
 * otomobilFiyatlari.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Mtv extends AppCompatActivity {

    private ActionBar actionBar;

    /**
     * adapter feeds the type spinner and is set once. adapter1 feeds the age spinner and adapter2
     * the size spinner, which is null for type 2. adapter3 feeds the acquisition spinner and
     * adapter4 the value spinner. All except adapter are rebuilt inside the listeners.
     */
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapter1;
    ArrayAdapter<String> adapter2;
    ArrayAdapter<String> adapter3;
    ArrayAdapter<String> adapter4;

    Spinner spinnerAracTipi, spinnerAracYasi, spinnerMotorSilindirHacmi, spinnerIktisap, spinnerTasitDegeri;
    /**
     * These are the last reported positions of the type, age and size spinners. The listeners use
     * them as table indices, so each must stay within the list last given to its spinner.
     * aracMotorSilindirHacmi is set back to 0 whenever the type changes.
     */
    int aracTipiSecimi=0, aracYasiSecimi=0, aracMotorSilindirHacmi=0;

    LinearLayout ll4, ll5, ll6, ll7;

    TextView lblMotorSilindirHacmi;
    private AdView mAdView;
    Button btnHesapla, btnHesapla1;

    /**
     * Both calculate buttons show this amount. It is 0 until a listener writes it, and each later
     * listener overwrites it.
     */
    double tutar=0;

    /**
     * Sets up views, ads and listeners once. No selection is restored from savedInstanceState, and
     * onPause finishes the screen anyway.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mtv);

        // Starts the mobile ads SDK and loads one banner into adView, using a request built with
        // default options.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The AppCompat action bar gets the title, a solid green background and the home and logo
        // display flags.
        actionBar = getSupportActionBar();
        actionBar.setTitle("Motorlu Taşıtlar Vergisi");
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(7,145,7)));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);

        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = this.getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBar));
        }

        // This is the row state before any spinner reports: ll5 and ll6 shown, ll4 and ll7 hidden.
        // The type and age listeners set the same state for type 0 at age position 0.
        ll4 = findViewById(R.id.ll4);
        ll5 = findViewById(R.id.ll5);
        ll6 = findViewById(R.id.ll6);
        ll7 = findViewById(R.id.ll7);
        ll4.setVisibility(View.INVISIBLE);
        ll5.setVisibility(View.VISIBLE);
        ll6.setVisibility(View.VISIBLE);
        ll7.setVisibility(View.INVISIBLE);

        lblMotorSilindirHacmi = findViewById(R.id.lblMotorSilindirHacmi);

        // The type list comes from SplashScreen.aracTipi. Its position order is what the type
        // listener's branches and every tutar lookup below assume.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, SplashScreen.aracTipi);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAracTipi = findViewById(R.id.spinnerAracTipi);
        spinnerAracTipi.setAdapter(adapter);

        spinnerAracYasi = findViewById(R.id.spinnerAracYasi);
        spinnerMotorSilindirHacmi = findViewById(R.id.spinnerMotorSilindirHacmi);
        spinnerIktisap = findViewById(R.id.spinnerIktisap);
        spinnerTasitDegeri = findViewById(R.id.spinnerTasitDegeri);

        // A type choice swaps the age and size lists, relabels the size row and sets row
        // visibility. Giving new adapters to spinnerAracYasi and spinnerMotorSilindirHacmi lets
        // those spinners report again, and their listeners then recompute tutar for the new type.
        spinnerAracTipi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // These are the defaults for types other than 0. The type-0 branch below flips
                // them back.
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.INVISIBLE);
                ll6.setVisibility(View.INVISIBLE);

                // The size index is reset first because the new size list may be shorter than the
                // old one. The age listener can read aracMotorSilindirHacmi before the size
                // spinner reports, so an old index such as 8 would otherwise be used on another
                // type's table.
                aracMotorSilindirHacmi=0;

                // Only type 0 gets the acquisition list. It shows ll5 and ll6 and hides ll4,
                // undoing the three visibility lines above.
                if(position==0) {
                    adapter1 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilMotorAracYasi);
                    adapter2 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilSilindirHacmi);
                    spinnerMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setText("Motor Silindir Hacmi :");
                    adapter3 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilIktisap);
                    ll4.setVisibility(View.INVISIBLE);
                    ll5.setVisibility(View.VISIBLE);
                    ll6.setVisibility(View.VISIBLE);
                    adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // spinnerIktisap gets its adapter only here, so it keeps the type-0 list after
                    // a later type change.
                    spinnerIktisap.setAdapter(adapter3);
                }else if(position==1){
                    adapter1 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilMotorAracYasi);
                    adapter2 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.motorSilindirHacmi);
                    spinnerMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setText("Motor Silindir Hacmi :");
                }
                else if(position==2){
                    adapter1 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.digerleriAracYasi);
                    // Type 2 has no size list, so the size spinner and its label are hidden and
                    // adapter2 is null. The position != 2 check further down relies on that null.
                    adapter2 = null;
                    spinnerMotorSilindirHacmi.setVisibility(View.INVISIBLE);
                    lblMotorSilindirHacmi.setVisibility(View.INVISIBLE);
                }
                else if(position==3){
                    adapter1 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.digerleriAracYasi);
                    adapter2 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.panelvanSilindirHacmi);
                    spinnerMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setText("Motor Silindir Hacmi :");
                }
                else if(position==4){
                    adapter1 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.digerleriAracYasi);
                    adapter2 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otobusOturmaYeri);
                    spinnerMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    // The size spinner is reused for other measures: type 4 lists seats and type 5
                    // lists weights. The chosen position indexes those types' tables the same way
                    // a size does.
                    lblMotorSilindirHacmi.setText("Oturma Yeri :");
                }
                else{
                    adapter1 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.digerleriAracYasi);
                    adapter2 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.kamyonetAzamiToplam);
                    spinnerMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setVisibility(View.VISIBLE);
                    lblMotorSilindirHacmi.setText("Azami Toplam Ağırlık :");
                }
                // The type is stored before the setAdapter calls, so the age and size listeners
                // branch on the new type when they next report.
                aracTipiSecimi=position;

                adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerAracYasi.setAdapter(adapter1);

                // This is skipped for type 2 because adapter2 is null there. The size spinner then
                // keeps its old adapter but stays hidden, and the type-2 lookup ignores the size
                // index.
                if(position!=2) {
                    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerMotorSilindirHacmi.setAdapter(adapter2);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // An age choice first sets row visibility, then reads tutar from the type's table at
        // [size][age], or from minibus[age] for type 2. For example, type 0 with size 3 and age 2
        // reads otomobilFiyatlari[3][2].
        spinnerAracYasi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                aracYasiSecimi=position;
                // Age position 0 is the only age that can open the acquisition row, and it does so
                // only for type 0. Every other age hides ll5, ll6 and ll7.
                if(position==0){
                    ll5.setVisibility(View.VISIBLE);                        //Özel İktisap Sayfasını Aç
                    if(aracTipiSecimi==0){
                        ll6.setVisibility(View.VISIBLE);                    //Araç İktisapı Seçeneği Aç
                        // The value row stays hidden, so the acquisition choice starts over too.
                        spinnerIktisap.setSelection(0);
                    }
                    else{
                        ll6.setVisibility(View.INVISIBLE);                  //Araç İktisapı Seçeneği Kapa
                    }
                    ll7.setVisibility(View.INVISIBLE);                      // Araç Değeri Seçeneği Kapa
                    ll4.setVisibility(View.INVISIBLE);
                }
                else{
                    ll5.setVisibility(View.INVISIBLE);      //Özel İktisap Sayfası Seçeneği Kapa
                    ll6.setVisibility(View.INVISIBLE);      //İktisap Seçeneği Kapa
                    ll7.setVisibility(View.INVISIBLE);      //Araç Değeri Seçeneği Kapa
                    ll4.setVisibility(View.VISIBLE);        //Yaş Seçeneği Aç
                }
                if(aracTipiSecimi==0){
                    tutar=SplashScreen.otomobilFiyatlari[aracMotorSilindirHacmi][aracYasiSecimi];
                }
                else if(aracTipiSecimi==1){
                    tutar=SplashScreen.motorsiklet[aracMotorSilindirHacmi][aracYasiSecimi];
                }
                else if(aracTipiSecimi==2){
                    // This table is one-dimensional: one amount per age band for type 2.
                    tutar=SplashScreen.minibus[aracYasiSecimi];
                }
                else if(aracTipiSecimi==3){
                    tutar=SplashScreen.panelvan[aracMotorSilindirHacmi][aracYasiSecimi];
                }
                else if(aracTipiSecimi==4){
                    tutar=SplashScreen.otobus[aracMotorSilindirHacmi][aracYasiSecimi];
                }
                else if(aracTipiSecimi==5){
                    tutar=SplashScreen.kamyonet[aracMotorSilindirHacmi][aracYasiSecimi];
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A size choice stores the index, rereads tutar with it for the current type, then reloads
        // the value-band list for that size. The value list is rebuilt for every type, not only
        // for type 0.
        spinnerMotorSilindirHacmi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                aracMotorSilindirHacmi=position;
                if(aracTipiSecimi==0){
                    tutar=SplashScreen.otomobilFiyatlari[position][aracYasiSecimi];
                }
                else if(aracTipiSecimi==1){
                    tutar=SplashScreen.motorsiklet[position][aracYasiSecimi];
                }
                else if(aracTipiSecimi==2){
                    tutar=SplashScreen.minibus[aracYasiSecimi];
                }
                else if(aracTipiSecimi==3){
                    tutar=SplashScreen.panelvan[position][aracYasiSecimi];
                }
                else if(aracTipiSecimi==4){
                    tutar=SplashScreen.otobus[position][aracYasiSecimi];
                }
                else if(aracTipiSecimi==5){
                    tutar=SplashScreen.kamyonet[position][aracYasiSecimi];
                }

                // Sizes map to value lists as follows: 0 and 1 share otomobilTasitDegeri, 2 and 3
                // share otomobilTasitDegeri1, 4 uses otomobilTasitDegeri2, 5 and 6 share
                // otomobilTasitDegeri3, 7 uses otomobilTasitDegeri4 and 8 uses
                // otomobilTasitDegeri5. A size past 8 leaves adapter4 as it was.
                if(aracMotorSilindirHacmi==0){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                else if(aracMotorSilindirHacmi==1){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                else if(aracMotorSilindirHacmi==2){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri1);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                else if(aracMotorSilindirHacmi==3){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri1);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                else if(aracMotorSilindirHacmi==4){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri2);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                else if(aracMotorSilindirHacmi==5){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri3);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                else if(aracMotorSilindirHacmi==6){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri3);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                else if(aracMotorSilindirHacmi==7){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri4);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                else if(aracMotorSilindirHacmi==8){
                    adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri5);
                    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                // Resetting the value list makes spinnerTasitDegeri report again. Its listener
                // replaces tutar only while the value row is shown.
                spinnerTasitDegeri.setAdapter(adapter4);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // This spinner can be reached while ll6 is shown for type 0. Position 0 hides the value
        // row and restores the plain otomobilFiyatlari amount for the current size and age. Any
        // other position shows the value row and loads the value list for the current size, with
        // the same grouping as the size listener.
        spinnerIktisap.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    ll7.setVisibility(View.INVISIBLE);                      // Araç Değeri Seçeneği Kapa
                    tutar=SplashScreen.otomobilFiyatlari[aracMotorSilindirHacmi][aracYasiSecimi];
                }
                else{
                    // ll7 is made visible before the setAdapter call below. When the value spinner
                    // then reports, its visibility check passes and it replaces tutar with a
                    // value-based amount.
                    ll7.setVisibility(View.VISIBLE);                      // Araç Değeri Seçeneği Aç
                    if(aracMotorSilindirHacmi==0){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    else if(aracMotorSilindirHacmi==1){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    else if(aracMotorSilindirHacmi==2){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri1);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    else if(aracMotorSilindirHacmi==3){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri1);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    else if(aracMotorSilindirHacmi==4){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri2);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    else if(aracMotorSilindirHacmi==5){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri3);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    else if(aracMotorSilindirHacmi==6){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri3);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    else if(aracMotorSilindirHacmi==7){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri4);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    else if(aracMotorSilindirHacmi==8){
                        adapter4 = new ArrayAdapter<String>(Mtv.this, android.R.layout.simple_spinner_item, SplashScreen.otomobilTasitDegeri5);
                        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }
                    spinnerTasitDegeri.setAdapter(adapter4);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerTasitDegeri.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Size rows 0 and 1 index otomobilFiyatlari2 directly. Higher rows use
                // otomobilFiyatlari3 shifted down by 2, so size 2 reads row 0 and size 8 reads row
                // 6. The position is the index of the chosen value band. It counts only while the
                // value row is shown.
                if(ll7.getVisibility()!=View.VISIBLE){
                    return;
                }
                if(aracMotorSilindirHacmi==0 || aracMotorSilindirHacmi==1){
                    tutar=SplashScreen.otomobilFiyatlari2[aracMotorSilindirHacmi][position];
                }
                else{
                    tutar=SplashScreen.otomobilFiyatlari3[aracMotorSilindirHacmi-2][position];
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Both buttons show tutar as it stands at click time. Nothing is recomputed here, so the
        // dialog reflects the last listener that ran. The typeface is the static one held by
        // SplashScreen.
        btnHesapla = findViewById(R.id.btnHesapla);
        btnHesapla.setTypeface(SplashScreen.face);
        btnHesapla.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                DialogMtvSonuc dialogMtvSonuc = new DialogMtvSonuc(Mtv.this, tutar);
                dialogMtvSonuc.show();
            }
        });

        // This second button behaves exactly like the first, so either one gives the same amount.
        btnHesapla1 = findViewById(R.id.btnHesapla1);
        btnHesapla1.setTypeface(SplashScreen.face);
        btnHesapla1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                DialogMtvSonuc dialogMtvSonuc = new DialogMtvSonuc(Mtv.this, tutar);
                dialogMtvSonuc.show();
            }
        });
    }
    /**
     * Inflates R.menu.items. Returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.items, menu);
        return true;
    }

    /**
     * R.id.action opens DialogBilgi with the argument 3 and consumes the event. Every other item
     * falls through to the superclass handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch(item.getItemId()){
            case R.id.action:
                DialogBilgi dialogBilgi = new DialogBilgi(this,3);
                dialogBilgi.show();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
    /**
     * Back starts a new MainActivity without calling super, so this activity is not finished here.
     * It ends through onPause once the new activity takes the foreground.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Mtv.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Finishing on every pause means that leaving the screen discards all selections and the
     * computed amount. Coming back builds a fresh instance through onCreate.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
