/*
 * Shows a dialog holding one stored information text, picked by the vergiTuru index given at
 * construction and read in onCreate from SplashScreen.vergiBilgileri, drawn in the shared
 * SplashScreen.face typeface.
 */
package izm.yazilim.vergihesaplama;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

public class DialogBilgi extends Dialog {

    Activity mContext;
    int vergiTuru;
    TextView txtVergiBilgisi;

    /**
     * This constructor leaves vergiTuru at its default of 0, so onCreate then looks up entry 0.
     */
    public DialogBilgi(@NonNull Context context) {
        super(context);
    }

    public DialogBilgi(Activity mContext, int vergiTuru) {
        super(mContext);
        this.mContext = mContext;
        this.vergiTuru = vergiTuru;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogbilgi);

        txtVergiBilgisi = findViewById(R.id.txtVergiBilgisi);
        txtVergiBilgisi.setTypeface(SplashScreen.face);
        txtVergiBilgisi.setText(SplashScreen.vergiBilgileri.get(vergiTuru));
    }
}
