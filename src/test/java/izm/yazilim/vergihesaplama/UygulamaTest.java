/*
 * Robolectric tests that drive the app end to end. Setup builds SplashScreen, waits for the
 * activity it starts and builds that as the menu. Tests then open screens through sec, which taps
 * a menu row and builds the activity the row's intent names. hesapla and mtv press a screen's
 * button and read results through ShadowToast and ShadowDialog. Those statics are reset before
 * each press, so a null toast or dialog means that single press produced none.
 */
package izm.yazilim.vergihesaplama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test starts the app as its users do: SplashScreen, then the menu it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {

    /**
     * Both fields are rebuilt before every test, so no activity state carries over between tests.
     */
    SplashScreen splash;
    MainActivity menu;

    @Before
    public void baslat() throws Exception {
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent intent = null;
        // Polls up to 100 times, sleeping 50 ms of real time between idles, about five seconds in
        // all. If no intent arrives, intent stays null and ac fails the setup through
        // assertNotNull.
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(50);
            // Runs the tasks queued on the main looper, including the one that starts the menu.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(splash).getNextStartedActivity();
        }
        // Throws ClassCastException if the splash opens anything other than MainActivity.
        menu = (MainActivity) ac(intent);
    }

    /** Starts the activity that an intent names, as the system would. */
    static Activity ac(Intent intent) throws Exception {
        assertNotNull(intent);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent makes it the new activity's getIntent(); setup() takes the activity
        // through create, start and resume.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Picks entry i of the main menu and starts the screen it opens. */
    Activity sec(int i) throws Exception {
        ListView list = menu.findViewById(R.id.listVergiler);
        // Runs MainActivity's item listener, which calls startActivity; Robolectric records the
        // intent instead of launching it.
        shadowOf(list).performItemClick(i);
        // getNextStartedActivity removes the intent it returns, so a later sec call never sees an
        // old one.
        return ac(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * Types the amount, presses Hesapla and returns the text of the Toast shown, or null if that
     * press showed none.
     */
    static String hesapla(Activity a, String tutar) {
        ((EditText) a.findViewById(R.id.editTutar)).setText(tutar);
        ShadowDialog.reset();
        ShadowToast.reset();
        ((Button) a.findViewById(R.id.btnHesapla)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads a text view from the latest dialog; this throws NullPointerException if the last press
     * opened no dialog.
     */
    static String metin(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void splashLoadsFontsAndOpensMenu() {
        assertNotNull(SplashScreen.face);
        assertNotNull(SplashScreen.face1);
        assertFalse(splash.getSupportActionBar().isShowing());
        // Four rows, matching the four entries of MainActivity.ekranlar.
        assertEquals(4, menu.<ListView>findViewById(R.id.listVergiler).getAdapter().getCount());
    }

    @Test
    public void splashOpensMenuOnlyWhileShown() throws Exception {
        // This splash is built, shown, recreated and dropped; nothing it starts is counted, since
        // only geri's started activities are read below.
        Robolectric.buildActivity(SplashScreen.class).setup().recreate();
        SplashScreen geri = Robolectric.buildActivity(SplashScreen.class).setup().get();
        geri.onBackPressed();
        int acilan = 0;
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            while (shadowOf(geri).getNextStartedActivity() != null) acilan++;
        }
        // Over about three seconds after back was pressed, geri must start exactly one activity.
        assertEquals(1, acilan);
    }

    @Test
    public void menuOpensEachCalculator() throws Exception {
        assertEquals(Kdv.class, sec(0).getClass());
        assertEquals(Ygv.class, sec(1).getClass());
        assertEquals(Stopaj.class, sec(2).getClass());
        assertEquals(Mtv.class, sec(3).getClass());
    }

    @Test
    public void kdvComputesIncludedAndExcluded() throws Exception {
        Activity kdv = sec(0);
        // Rate 18%, amount entered with tax included.
        kdv.<RadioButton>findViewById(R.id.rb18).setChecked(true);
        kdv.<RadioButton>findViewById(R.id.rbKdvDahil).setChecked(true);
        assertEquals(kdv.getString(R.string.lblKdvliTutar), kdv.<TextView>findViewById(R.id.txtKdvDahil).getText().toString());
        assertNull(hesapla(kdv, "118"));
        // 118 with 18% included splits into 118 / 1.18 = 100 net and 18 tax.
        assertEquals("100.00", metin(R.id.txtKdvsizTutar));
        assertEquals("18.00", metin(R.id.txtKdvTutari));
        assertEquals("118.00", metin(R.id.txtKdvliTutar));

        kdv.<RadioButton>findViewById(R.id.rbDiger).setChecked(true);
        assertEquals(View.VISIBLE, kdv.findViewById(R.id.editDiger).getVisibility());
        // A custom rate of 5 on an amount of 100 without tax gives 5 tax and 105 in total.
        kdv.<EditText>findViewById(R.id.editDiger).setText("5");
        kdv.<RadioButton>findViewById(R.id.rbKdvHaric).setChecked(true);
        assertEquals(kdv.getString(R.string.lblKdvsizTutar), kdv.<TextView>findViewById(R.id.txtKdvDahil).getText().toString());
        hesapla(kdv, "100");
        assertEquals("100.00", metin(R.id.txtKdvsizTutar));
        assertEquals("5.00", metin(R.id.txtKdvTutari));
        assertEquals("105.00", metin(R.id.txtKdvliTutar));
    }

    @Test
    public void kdvRefusesMissingChoiceOrAmount() throws Exception {
        Activity kdv = sec(0);
        // The rate and the included/excluded choice are both checked before the amount.
        assertEquals("Seçim yapmadınız.", hesapla(kdv, "100"));
        kdv.<RadioButton>findViewById(R.id.rb8).setChecked(true);
        assertEquals("Seçim yapmadınız.", hesapla(kdv, "100"));
        kdv.<RadioButton>findViewById(R.id.rbKdvHaric).setChecked(true);
        assertEquals("Tutar girmediniz.", hesapla(kdv, ""));
        assertEquals("Geçerli bir sayı girmediniz.", hesapla(kdv, "."));
        kdv.<RadioButton>findViewById(R.id.rbDiger).setChecked(true);
        // An empty custom rate is refused with the number message even though the amount 100 is
        // valid.
        assertEquals("Geçerli bir sayı girmediniz.", hesapla(kdv, "100"));
        // Only the last press is covered here, because hesapla resets ShadowDialog before each
        // press.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ygvAppliesEachBracket() throws Exception {
        Activity ygv = sec(1);
        assertEquals("Tutar girmediniz.", hesapla(ygv, ""));
        assertEquals("Geçerli bir sayı girmediniz.", hesapla(ygv, "."));
        assertNull(ShadowDialog.getLatestDialog());
        hesapla(ygv, "10000");
        // 10000 × 15% = 1500.
        assertEquals("1500.00", metin(R.id.txtGelirVergisiTutar));
        hesapla(ygv, "20000");
        // 2220 + 5200 × 20% = 3260.
        assertEquals("3260.00", metin(R.id.txtGelirVergisiTutar));
        hesapla(ygv, "50000");
        assertEquals("10380.00", metin(R.id.txtGelirVergisiTutar));
        hesapla(ygv, "100000");
        // 18480 + 20000 × 35% = 25480.
        assertEquals("25480.00", metin(R.id.txtGelirVergisiTutar));
    }

    @Test
    public void stopajFromGrossAndNet() throws Exception {
        Activity stopaj = sec(2);
        assertEquals("Seçim yapmadınız.", hesapla(stopaj, "1000"));
        stopaj.<RadioButton>findViewById(R.id.rbBrut).setChecked(true);
        assertEquals("Tutar girmediniz.", hesapla(stopaj, ""));
        // "-" alone does not parse as a number.
        assertEquals("Geçerli bir sayı girmediniz.", hesapla(stopaj, "-"));
        hesapla(stopaj, "1000");
        assertEquals("600.00", metin(R.id.txtStopajTutar));
        stopaj.<RadioButton>findViewById(R.id.rbNet).setChecked(true);
        hesapla(stopaj, "800");
        // A gross of 1000 and a net of 800 must give the same 600.00.
        assertEquals("600.00", metin(R.id.txtStopajTutar));
    }

    /**
     * Selects a spinner row, then advances the looper clock by 500 ms in five steps, so selection
     * callbacks and any delayed tasks they post run before the next step.
     */
    static void secim(Activity a, int spinner, int position) {
        a.<Spinner>findViewById(spinner).setSelection(position);
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Presses the Hesapla button that is shown and reads the yearly amount. */
    static String mtv(Activity a) {
        boolean ll4 = a.findViewById(R.id.ll4).getVisibility() == View.VISIBLE;
        // Exactly one of ll4 and ll5 may be visible; the != acts as an exclusive or.
        assertTrue(ll4 != (a.findViewById(R.id.ll5).getVisibility() == View.VISIBLE));
        a.findViewById(ll4 ? R.id.btnHesapla : R.id.btnHesapla1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return metin(R.id.txtYillikTutar);
    }

    @Test
    public void mtvLooksUpEachVehicleType() throws Exception {
        Activity mtv = sec(3);
        secim(mtv, R.id.spinnerMotorSilindirHacmi, 2);
        assertEquals(View.INVISIBLE, mtv.findViewById(R.id.ll7).getVisibility());
        assertEquals("2284.00", mtv(mtv));
        // The yearly 2284 is split into two equal payments of 1142.
        assertEquals("1142.00", metin(R.id.txtIlk));
        assertEquals("1142.00", metin(R.id.txtSon));
        secim(mtv, R.id.spinnerIktisap, 1);
        secim(mtv, R.id.spinnerTasitDegeri, 1);
        assertEquals("2741.00", mtv(mtv));
        secim(mtv, R.id.spinnerIktisap, 0);
        // Going back to Iktisap row 0 restores 2284, so the TasitDegeri row only counted while
        // Iktisap was row 1.
        assertEquals("2284.00", mtv(mtv));
        secim(mtv, R.id.spinnerIktisap, 1);
        secim(mtv, R.id.spinnerAracYasi, 1);
        secim(mtv, R.id.spinnerAracYasi, 0);
        // Changing AracYasi must move Iktisap back to row 0.
        assertEquals(0, mtv.<Spinner>findViewById(R.id.spinnerIktisap).getSelectedItemPosition());
        secim(mtv, R.id.spinnerMotorSilindirHacmi, 1);
        secim(mtv, R.id.spinnerAracYasi, 2);
        assertEquals("563.00", mtv(mtv));

        secim(mtv, R.id.spinnerAracTipi, 1);
        assertEquals("0.00", mtv(mtv));
        secim(mtv, R.id.spinnerMotorSilindirHacmi, 2);
        assertEquals("288.00", mtv(mtv));
        secim(mtv, R.id.spinnerAracTipi, 2);
        // AracTipi row 2 hides the cylinder spinner.
        assertEquals(View.INVISIBLE, mtv.findViewById(R.id.spinnerMotorSilindirHacmi).getVisibility());
        secim(mtv, R.id.spinnerAracYasi, 1);
        assertEquals("587.00", mtv(mtv));
        secim(mtv, R.id.spinnerAracTipi, 4);
        secim(mtv, R.id.spinnerMotorSilindirHacmi, 2);
        assertEquals("2991.00", mtv(mtv));
    }

    @Test
    public void infoItemShowsEachTaxParagraph() throws Exception {
        for (int i = 0; i < 4; i++) {
            Activity ekran = sec(i);
            shadowOf(ekran).clickMenuItem(R.id.action);
            assertTrue(ShadowDialog.getLatestDialog() instanceof DialogBilgi);
            // Screen i's info dialog must show paragraph i, so each screen's DialogBilgi index has
            // to match its menu position.
            assertEquals(SplashScreen.vergiBilgileri.get(i), metin(R.id.txtVergiBilgisi));
        }
    }

    @Test
    public void backOnCalculatorOpensMenu() throws Exception {
        for (int i = 0; i < 4; i++) {
            Activity ekran = sec(i);
            ekran.onBackPressed();
            // Back must start MainActivity rather than only closing the screen.
            assertEquals(MainActivity.class.getName(), shadowOf(ekran).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
