/*
 * Shows a single amount, passed to the constructor, in a dialog, formatted in onCreate to two
 * decimals with the SplashScreen.face typeface.
 */
package izm.yazilim.vergihesaplama;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

public class DialogStopajSonuc extends Dialog {

    TextView txtStopajTutar;

    Activity mContext;
    Double stopaj;

    public DialogStopajSonuc(@NonNull Context context) {
        super(context);
    }

    public DialogStopajSonuc(Activity mContext, Double stopaj) {
        super(mContext);
        this.mContext = mContext;
        this.stopaj = stopaj;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogstopajsonuc);

        txtStopajTutar = findViewById(R.id.txtStopajTutar);

        txtStopajTutar.setTypeface(SplashScreen.face);

        // With %.2f a value of 12.3 shows as 12.30; a null stopaj, as the single-Context
        // constructor leaves it, is printed as the text null.
        txtStopajTutar.setText(String.format("%.2f", stopaj));
    }
}
