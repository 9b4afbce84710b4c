/*
 * Shows a full-screen splash for about one second, then opens MainActivity, and along the way
 * fills public static lists and arrays that other screens read directly. The two Montserrat
 * typefaces are loaded here into static fields, so screens such as Stopaj rely on this onCreate
 * having run earlier in the same process. The tax names, range labels and amount tables are filled
 * once per process behind an emptiness check, while the four description texts are rebuilt on
 * every creation. All shared data is written on the main thread before the timer thread is
 * started.
 */
package izm.yazilim.vergihesaplama;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

public class SplashScreen extends AppCompatActivity {

    private ActionBar actionBar;
    TextView txtSplash;
    /**
     * Four tax names, in the same order as the four description texts added to vergiBilgileri;
     * being static, it outlives this activity and is filled only on the first creation in a
     * process.
     */
    public static ArrayList<String> vergilers = new ArrayList<String>();
    public static ArrayList<String> aracTipi = new ArrayList<String>();
    /**
     * Five age range labels, the same count as the columns of otomobilFiyatlari and motorsiklet.
     */
    public static ArrayList<String> otomobilMotorAracYasi = new ArrayList<String>();
    /**
     * Three age range labels, the same count as the columns of panelvan, otobus and kamyonet and
     * the length of minibus.
     */
    public static ArrayList<String> digerleriAracYasi = new ArrayList<String>();
    /**
     * Nine engine volume labels written as inclusive "low-high" strings whose neighbours meet
     * without a gap (1300 then 1301), as many as otomobilFiyatlari has rows.
     */
    public static ArrayList<String> otomobilSilindirHacmi = new ArrayList<String>();
    /**
     * Five labels, as many as motorsiklet has rows.
     */
    public static ArrayList<String> motorSilindirHacmi = new ArrayList<String>();
    /**
     * Two labels, as many as panelvan has rows; otobusOturmaYeri below has four labels for the
     * four rows of otobus, and kamyonetAzamiToplam six for the six rows of kamyonet.
     */
    public static ArrayList<String> panelvanSilindirHacmi = new ArrayList<String>();
    public static ArrayList<String> otobusOturmaYeri = new ArrayList<String>();
    public static ArrayList<String> kamyonetAzamiToplam = new ArrayList<String>();
    public static ArrayList<String> otomobilIktisap = new ArrayList<String>();
    /**
     * Three value range labels, the same count as the columns of otomobilFiyatlari2; the numbered
     * lists after it hold two labels each, the same count as the columns of otomobilFiyatlari3.
     */
    public static ArrayList<String> otomobilTasitDegeri = new ArrayList<String>();
    public static ArrayList<String> otomobilTasitDegeri1 = new ArrayList<String>();
    public static ArrayList<String> otomobilTasitDegeri2 = new ArrayList<String>();
    public static ArrayList<String> otomobilTasitDegeri3 = new ArrayList<String>();
    public static ArrayList<String> otomobilTasitDegeri4 = new ArrayList<String>();
    public static ArrayList<String> otomobilTasitDegeri5 = new ArrayList<String>();
    /**
     * Every one of the 45 cells is assigned one by one inside the guarded block of onCreate; until
     * then all cells hold Java's default 0.0.
     */
    public static double[][] otomobilFiyatlari = new double[9][5];
    public static double[][] otomobilFiyatlari2 = new double[2][3];
    public static double[][] otomobilFiyatlari3 = new double[7][2];
    public static double[][] motorsiklet = new double[5][5];
    public static double[] minibus = new double[3];
    public static double[][] panelvan = new double[2][3];
    public static double[][] otobus = new double[4][3];
    public static double[][] kamyonet = new double[6][3];
    /**
     * Not guarded like the other lists: onCreate replaces the reference with a new list every
     * time, so code keeping the earlier list sees the old one.
     */
    public static ArrayList<String> vergiBilgileri;
    /**
     * face is the regular weight and face1 the bold; both stay null until onCreate has run in this
     * process.
     */
    public static Typeface face, face1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashscreen);
        actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity's theme has no action bar, in which
        // case this call would throw.
        actionBar.hide();
        face = Typeface.createFromAsset(getAssets(), "Montserrat.otf");
        face1 = Typeface.createFromAsset(getAssets(), "Montserrat Bold.otf");
        txtSplash = findViewById(R.id.txtSplash);
        txtSplash.setTypeface(face1);
        // Rebuilt from scratch on each creation, so recreating the splash never leaves duplicate
        // descriptions in it.
        vergiBilgileri = new ArrayList<String>();
        vergiBilgileri.add("Katma Değer Vergisi (KDV), vergi mükelleflerinden kar edilmesi durumunda edilen kar miktarı üzerinden faaliyet gösterdikleri sektöre göre değişik oranlarda aylık olarak tahsil edilen bir vergi çeşididir.\n\n" +
                "Faaliyet gösteren kurum veya vergi mükellefi şahıslardan, bir aylık ticari gelir ve gider farklarının neticesinde kar sağlamaları durumunda, (Gelir bedelinin artı çıkması) aylık olarak belirli bir oranda vergi daireleri tarafından tahsil edilir.\n\n" +
                "Türkiye cumhuriyeti sınırları içerisinde ticari faaliyet gösteren her türlü kurum veya kişi vergi mükellefidir ve yasalar gereği kar etmeleri durumunda faaliyet gösterdikleri sektörün KDV oranı kadar Katma Değer Vergisi ödemek zorundadır.");
        vergiBilgileri.add("Gelir vergisi; gerçek kişilerin yani hukukta hak edinebilen ve yetki kullanabilen kurumlaşmamış kişilerin gelirleri üzerinden alınan vergi türüdür. Gelir bir gerçek kişinin bir takvim yılı içinde elde ettiği kazanç ve iratların safi tutarıdır.");
        vergiBilgileri.add("Stopaj, Gelir ve Kurumlar Vergisine tabi kazançlara ilişkin hasılatın ilgililere ödenmesi aşamasında kaynakta kesilen ve o ilgili adına vergi dairesine yatırılan bir vergidir. Stopaj ticari kazançlarda kanunda belirtilen miktarda ödenir. Herhangi bir kişiye serbest meslek hizmeti yaptırdığınızda, yaptığınız ödemenin içerisinden Stopaj Vergisi kesilir ve kesilen kısımdan kalan kısmı siz karşı tarafa ödersiniz. Stopaj Vergisi olarak yaptığınız kesintiyi de muhtasar beyannamede devlete ödersiniz.");
        vergiBilgileri.add("Motorlu taşıtlar vergisi, Karayolları Trafik Kanunu’na göre trafik şube veya bürolarına kayıt ve tescil edilmiş bulunan motorlu kara taşıtları; Ulaştırma Bakanlığı Sivil Havacılık Genel Müdürlüğü’ne kayıt ve tescil edilmiş olan uçak ve helikopterler, liman veya belediye siciline kayıt ve tescil edilmiş olan motorlu deniz taşıtlarının tabi olduğu vergilendirmedir.");
        // Static lists live as long as the process, while the activity can be created again, for
        // example on recreation after a configuration change; without this check each new creation
        // would append a second copy of every label. The array assignments inside would give the
        // same result when repeated, so only the list additions need the guard.
        if (vergilers.size() == 0) {
            vergilers.add("Katma Değer Vergisi");
            vergilers.add("Yıllık Gelir Vergisi");
            vergilers.add("Stopaj Vergisi");
            vergilers.add("Motorlu Taşıtlar Vergisi");
            aracTipi.add("Otomobil");
            aracTipi.add("Motosiklet");
            aracTipi.add("Minibüs");
            aracTipi.add("Panel Van, Motorlu Karavan");
            aracTipi.add("Otobüs");
            aracTipi.add("Kamyon, Kamyonet, Çekici");
            otomobilMotorAracYasi.add("1-3");
            otomobilMotorAracYasi.add("4-6");
            otomobilMotorAracYasi.add("7-11");
            otomobilMotorAracYasi.add("12-15");
            otomobilMotorAracYasi.add("16-99");
            digerleriAracYasi.add("1-6");
            digerleriAracYasi.add("7-15");
            digerleriAracYasi.add("16-99");
            otomobilSilindirHacmi.add("0-1300");
            otomobilSilindirHacmi.add("1301-1600");
            otomobilSilindirHacmi.add("1601-1800");
            otomobilSilindirHacmi.add("1801-2000");
            otomobilSilindirHacmi.add("2001-2500");
            otomobilSilindirHacmi.add("2501-3000");
            otomobilSilindirHacmi.add("3001-3500");
            otomobilSilindirHacmi.add("3501-4000");
            otomobilSilindirHacmi.add("4001-25000");
            motorSilindirHacmi.add("0-99");
            motorSilindirHacmi.add("100-250");
            motorSilindirHacmi.add("251-650");
            motorSilindirHacmi.add("651-1200");
            motorSilindirHacmi.add("1201-999999");
            panelvanSilindirHacmi.add("0-1900");
            panelvanSilindirHacmi.add("1901-25000");
            otobusOturmaYeri.add("0-25");
            otobusOturmaYeri.add("26-35");
            otobusOturmaYeri.add("36-45");
            otobusOturmaYeri.add("46-99");
            kamyonetAzamiToplam.add("0-1500");
            kamyonetAzamiToplam.add("1501-3500");
            kamyonetAzamiToplam.add("3501-5000");
            kamyonetAzamiToplam.add("5001-10000");
            kamyonetAzamiToplam.add("10001-20000");
            kamyonetAzamiToplam.add("20001-99999");
            // Two rows by three columns; the first column repeats the first column of
            // otomobilFiyatlari's first two rows (743 and 1294).
            otomobilFiyatlari2[0][0] = 743;
            otomobilFiyatlari2[0][1] = 817;
            otomobilFiyatlari2[0][2] = 892;
            otomobilFiyatlari2[1][0] = 1294;
            otomobilFiyatlari2[1][1] = 1423;
            otomobilFiyatlari2[1][2] = 1553;
            // Seven rows by two columns, each row filled with both its cells.
            otomobilFiyatlari3[0][0] = 2512;
            otomobilFiyatlari3[0][1] = 2741;
            otomobilFiyatlari3[1][0] = 3957;
            otomobilFiyatlari3[1][1] = 4317;
            otomobilFiyatlari3[2][0] = 5936;
            otomobilFiyatlari3[2][1] = 6476;
            otomobilFiyatlari3[3][0] = 8276;
            otomobilFiyatlari3[3][1] = 9029;
            otomobilFiyatlari3[4][0] = 12603;
            otomobilFiyatlari3[4][1] = 13749;
            otomobilFiyatlari3[5][0] = 19815;
            otomobilFiyatlari3[5][1] = 21617;
            otomobilFiyatlari3[6][0] = 32431;
            otomobilFiyatlari3[6][1] = 35379;
            otomobilFiyatlari[0][0] = 743;
            otomobilFiyatlari[0][1] = 518;
            otomobilFiyatlari[0][2] = 290;
            otomobilFiyatlari[0][3] = 220;
            otomobilFiyatlari[0][4] = 78;
            otomobilFiyatlari[1][0] = 1294;
            otomobilFiyatlari[1][1] = 970;
            otomobilFiyatlari[1][2] = 563;
            otomobilFiyatlari[1][3] = 398;
            otomobilFiyatlari[1][4] = 153;
            otomobilFiyatlari[2][0] = 2284;
            otomobilFiyatlari[2][1] = 1785;
            otomobilFiyatlari[2][2] = 1051;
            otomobilFiyatlari[2][3] = 641;
            otomobilFiyatlari[2][4] = 249;
            otomobilFiyatlari[3][0] = 3598;
            otomobilFiyatlari[3][1] = 2771;
            otomobilFiyatlari[3][2] = 1629;
            otomobilFiyatlari[3][3] = 970;
            otomobilFiyatlari[3][4] = 383;
            otomobilFiyatlari[4][0] = 5396;
            otomobilFiyatlari[4][1] = 3918;
            otomobilFiyatlari[4][2] = 2448;
            otomobilFiyatlari[4][3] = 1463;
            otomobilFiyatlari[4][4] = 579;
            otomobilFiyatlari[5][0] = 7524;
            otomobilFiyatlari[5][1] = 6545;
            otomobilFiyatlari[5][2] = 4089;
            otomobilFiyatlari[5][3] = 2200;
            otomobilFiyatlari[5][4] = 808;
            otomobilFiyatlari[6][0] = 11458;
            otomobilFiyatlari[6][1] = 10309;
            otomobilFiyatlari[6][2] = 6210;
            otomobilFiyatlari[6][3] = 3100;
            otomobilFiyatlari[6][4] = 1138;
            otomobilFiyatlari[7][0] = 18014;
            otomobilFiyatlari[7][1] = 15555;
            otomobilFiyatlari[7][2] = 9161;
            otomobilFiyatlari[7][3] = 4089;
            otomobilFiyatlari[7][4] = 1629;
            otomobilFiyatlari[8][0] = 29483;
            otomobilFiyatlari[8][1] = 22109;
            otomobilFiyatlari[8][2] = 13094;
            otomobilFiyatlari[8][3] = 5885;
            otomobilFiyatlari[8][4] = 2284;
            // Row 0 is set to zero explicitly, matching the default value the array already has.
            motorsiklet[0][0] = 0;
            motorsiklet[0][1] = 0;
            motorsiklet[0][2] = 0;
            motorsiklet[0][3] = 0;
            motorsiklet[0][4] = 0;
            motorsiklet[1][0] = 139;
            motorsiklet[1][1] = 105;
            motorsiklet[1][2] = 77;
            motorsiklet[1][3] = 49;
            motorsiklet[1][4] = 19;
            motorsiklet[2][0] = 288;
            motorsiklet[2][1] = 218;
            motorsiklet[2][2] = 139;
            motorsiklet[2][3] = 77;
            motorsiklet[2][4] = 49;
            motorsiklet[3][0] = 739;
            motorsiklet[3][1] = 440;
            motorsiklet[3][2] = 218;
            motorsiklet[3][3] = 139;
            motorsiklet[3][4] = 77;
            motorsiklet[4][0] = 1791;
            motorsiklet[4][1] = 1184;
            motorsiklet[4][2] = 739;
            motorsiklet[4][3] = 587;
            motorsiklet[4][4] = 288;
            // A single row of three values, one per entry of digerleriAracYasi.
            minibus[0] = 888;
            minibus[1] = 587;
            minibus[2] = 288;
            panelvan[0][0] = 1184;
            panelvan[0][1] = 739;
            panelvan[0][2] = 440;
            panelvan[1][0] = 1791;
            panelvan[1][1] = 1184;
            panelvan[1][2] = 739;
            otobus[0][0] = 2241;
            otobus[0][1] = 1339;
            otobus[0][2] = 587;
            otobus[1][0] = 2687;
            otobus[1][1] = 2241;
            otobus[1][2] = 888;
            otobus[2][0] = 2991;
            otobus[2][1] = 2537;
            otobus[2][2] = 1184;
            otobus[3][0] = 3587;
            otobus[3][1] = 2991;
            otobus[3][2] = 1791;
            kamyonet[0][0] = 797;
            kamyonet[0][1] = 529;
            kamyonet[0][2] = 260;
            kamyonet[1][0] = 1611;
            kamyonet[1][1] = 935;
            kamyonet[1][2] = 529;
            kamyonet[2][0] = 2421;
            kamyonet[2][1] = 2014;
            kamyonet[2][2] = 797;
            kamyonet[3][0] = 2687;
            kamyonet[3][1] = 2283;
            kamyonet[3][2] = 1071;
            kamyonet[4][0] = 3229;
            kamyonet[4][1] = 2687;
            kamyonet[4][2] = 1611;
            kamyonet[5][0] = 4039;
            kamyonet[5][1] = 3229;
            kamyonet[5][2] = 1877;
            otomobilIktisap.add("01.01.2018 öncesi");
            otomobilIktisap.add("01.01.2018 ve sonrası");
            // Lower bounds end in .01 and upper bounds in .00, so at two decimal places
            // neighbouring ranges do not overlap (40000.00 belongs to the first, 40000.01 to the
            // second).
            otomobilTasitDegeri.add("0.01-40000");
            otomobilTasitDegeri.add("40000.01-70000.00");
            otomobilTasitDegeri.add("70000.01 ve üzeri");
            otomobilTasitDegeri1.add("0-100000.00");
            otomobilTasitDegeri1.add("100000.01 ve üzeri");
            otomobilTasitDegeri2.add("0-125000.00");
            otomobilTasitDegeri2.add("125000.01 ve üzeri");
            otomobilTasitDegeri3.add("0-250000.00");
            otomobilTasitDegeri3.add("250000.01 ve üzeri");
            otomobilTasitDegeri4.add("0-400000.00");
            otomobilTasitDegeri4.add("400000.01 ve üzeri");
            otomobilTasitDegeri5.add("0-475000.00");
            otomobilTasitDegeri5.add("475000.01 ve üzeri");
        }
        // Waits on a worker thread so the main thread keeps drawing the splash during the delay;
        // startActivity is then called from this worker thread.
        Thread timerThread = new Thread(){
            public void run(){
                try{
                    // One second of delay, in milliseconds.
                    sleep(1000);
                }catch(InterruptedException e){
                    // An interruption only prints the trace; control still reaches the finally
                    // block.
                    e.printStackTrace();
                }finally{
                    // Placed in finally, so MainActivity is started even when the sleep is
                    // interrupted, unless the splash was left or is being recreated meanwhile.
                    if(!isFinishing() && !isChangingConfigurations()){
                        Intent intent = new Intent(SplashScreen.this,MainActivity.class);
                        startActivity(intent);
                    }
                }
            }
        };
        // Started after all the static data above has been written, and Thread.start orders those
        // writes before anything the new thread, and the MainActivity it opens, reads.
        timerThread.start();
    }
}
