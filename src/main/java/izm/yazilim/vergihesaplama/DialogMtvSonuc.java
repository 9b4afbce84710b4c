/*
 * Shows an annual amount passed to the constructor, plus two equal halves of it, each formatted to
 * two decimals in the SplashScreen.face typeface.
 */
package izm.yazilim.vergihesaplama;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

public class DialogMtvSonuc extends Dialog {

    TextView txtYillikTutar, txtIlk, txtSon;

    Activity mContext;
    Double tutar;

    /**
     * This constructor leaves tutar null, and the tutar/2 unboxing in onCreate then throws a
     * NullPointerException.
     */
    public DialogMtvSonuc(@NonNull Context context) {
        super(context);
    }

    public DialogMtvSonuc(Activity mContext, Double tutar) {
        super(mContext);
        this.mContext = mContext;
        this.tutar = tutar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogmtvsonuc);

        txtYillikTutar = findViewById(R.id.txtYillikTutar);
        txtIlk = findViewById(R.id.txtIlk);
        txtSon = findViewById(R.id.txtSon);

        txtYillikTutar.setTypeface(SplashScreen.face);
        txtIlk.setTypeface(SplashScreen.face);
        txtSon.setTypeface(SplashScreen.face);

        txtYillikTutar.setText(String.format("%.2f", tutar));
        // Both halves come from the same tutar/2, so an amount of 1001 shows 500.50 twice under
        // 1001.00.
        txtIlk.setText(String.format("%.2f", (tutar/2)));
        txtSon.setText(String.format("%.2f", (tutar/2)));
    }
}
