/*
 * Displays one amount, given to the constructor as gelirVergisi, in a dialog whose layout is
 * inflated in onCreate; the text uses the SplashScreen.face typeface and two decimal places.
 */
package izm.yazilim.vergihesaplama;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

public class DialogYgvSonuc extends Dialog {

    TextView txtGelirVergisiTutar;

    Activity mContext;
    Double gelirVergisi;

    public DialogYgvSonuc(@NonNull Context context) {
        super(context);
    }

    public DialogYgvSonuc(Activity mContext, Double gelirVergisi) {
        super(mContext);
        this.mContext = mContext;
        this.gelirVergisi = gelirVergisi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogygvsonuc);

        txtGelirVergisiTutar = findViewById(R.id.txtGelirVergisiTutar);

        txtGelirVergisiTutar.setTypeface(SplashScreen.face);

        // A value such as 2500 appears as 2500.00; the format uses the default locale, so the
        // separator follows the device settings.
        txtGelirVergisiTutar.setText(String.format("%.2f", gelirVergisi));
    }
}
