/*
 * Shows three amounts from a value added tax calculation in one dialog: the amount without tax,
 * the tax, and the amount with tax. The caller passes the values to the constructor, and onCreate,
 * which runs when the dialog is first shown, formats each one to two decimals.
 */
package izm.yazilim.vergihesaplama;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

public class DialogKdvSonuc extends Dialog {

    TextView txtKdvsizTutar, txtKdvTutari, txtKdvliTutar;

    Activity mContext;
    Double kdvsizTutar, kdvTutari, kdvliTutar;

    public DialogKdvSonuc(@NonNull Context context) {
        super(context);
    }

    public DialogKdvSonuc(Activity mContext, Double kdvsizTutar, Double kdvTutari, Double kdvliTutar) {
        super(mContext);
        this.mContext = mContext;
        this.kdvsizTutar = kdvsizTutar;
        this.kdvTutari = kdvTutari;
        this.kdvliTutar = kdvliTutar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogkdvsonuc);

        txtKdvsizTutar = findViewById(R.id.txtKdvsizTutar);
        txtKdvTutari = findViewById(R.id.txtKdvTutari);
        txtKdvliTutar = findViewById(R.id.txtKdvliTutar);

        txtKdvsizTutar.setTypeface(SplashScreen.face);
        txtKdvTutari.setTypeface(SplashScreen.face);
        txtKdvliTutar.setTypeface(SplashScreen.face);

        // The %.2f pattern rounds to two places and follows the device's default locale, so the
        // decimal separator may be a comma; 17.999 shows as 18.00 under a locale that uses a dot.
        txtKdvsizTutar.setText(String.format("%.2f", kdvsizTutar));
        txtKdvTutari.setText(String.format("%.2f", kdvTutari));
        txtKdvliTutar.setText(String.format("%.2f", kdvliTutar));
    }
}
