/*
 * Parses a typed yearly amount as a double, runs it through a four-bracket progressive formula and
 * passes the tax to DialogYgvSonuc. Empty or unparsable text gets a Toast and no dialog. The
 * options menu opens DialogBilgi for this screen and back starts MainActivity. onPause finishes
 * the activity, so every way of leaving it destroys it and the typed amount is lost.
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
import android.widget.Toast;

/**
 * Yearly income tax screen. It takes a yearly income, applies the 2018 income tax tariff and shows
 * the tax in DialogYgvSonuc.
 */
public class Ygv extends AppCompatActivity {

    EditText editTutar;
    Button btnHesapla;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ygv);
        actionBar = getSupportActionBar();
        actionBar.setTitle("Yıllık Gelir Vergisi");
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.rgb(7, 145, 7)));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        // Window.setStatusBarColor exists only from API 21, hence the guard. The translucent flag
        // must be cleared and the system-bar flag set for the color to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBar));
        }
        editTutar = findViewById(R.id.editTutar);
        btnHesapla = findViewById(R.id.btnHesapla);
        // The typeface is the static SplashScreen.face, shared by all screens and loaded by the
        // splash screen.
        editTutar.setTypeface(SplashScreen.face);
        btnHesapla.setTypeface(SplashScreen.face);
        btnHesapla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly empty text lands here. Text of only spaces reaches parseDouble,
                // which trims it to nothing and throws, so the user gets the second Toast instead.
                if (editTutar.getText().toString().equals("")) {
                    Toast.makeText(Ygv.this, "Tutar girmediniz.", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        double tutar = Double.parseDouble(editTutar.getText().toString());
                        // The fixed sums are the full tax of the lower brackets: 14800 × 15% =
                        // 2220; 2220 + 19200 × 20% = 6060; 6060 + 46000 × 27% = 18480. The
                        // formulas meet at each bound, so an amount equal to a bound gets the same
                        // tax from either side.
                        double gelirVergisi;
                        // 2018 tariff: each bracket adds its rate on what exceeds its lower bound to
                        // the tax of the brackets below it.
                        if (tutar <= 14800)
                            gelirVergisi = tutar * 15 / 100;
                        else if (tutar <= 34000)
                            gelirVergisi = 2220 + (tutar - 14800) * 20 / 100;
                        else if (tutar <= 80000)
                            gelirVergisi = 6060 + (tutar - 34000) * 27 / 100;
                        else
                            gelirVergisi = 18480 + (tutar - 80000) * 35 / 100;
                        // Example: 50000 falls in the third bracket, giving 6060 + 16000 × 27% =
                        // 10380, which the tests read back from the dialog as 10380.00.
                        DialogYgvSonuc dialogSonuc = new DialogYgvSonuc(Ygv.this, gelirVergisi);
                        dialogSonuc.show();
                    } catch (NumberFormatException e) {
                        Toast.makeText(Ygv.this, "Geçerli bir sayı girmediniz.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.items, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()) {
            case R.id.action:
                // 1 is this screen's position in the menu; the tests expect this dialog to show
                // SplashScreen.vergiBilgileri.get(1).
                DialogBilgi dialogBilgi = new DialogBilgi(this, 1);
                dialogBilgi.show();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so nothing finishes here; starting MainActivity pauses this screen,
        // and onPause then finishes it.
        Intent intent = new Intent(Ygv.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.finish();
    }
}
