/*
 * Fills a list view with the tax names kept in SplashScreen and, when a row is tapped, starts the
 * activity at the same index of ekranlar. The two arrays are joined only by their order, so
 * adding, removing or moving a tax means changing both together.
 */
package izm.yazilim.vergihesaplama;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Main menu. It lists SplashScreen.vergilers and opens the chosen tax's screen, in the same order.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Index i must be the screen for row i; tapping a row past the end of this array throws
     * ArrayIndexOutOfBoundsException.
     */
    static final Class<?>[] ekranlar = {Kdv.class, Ygv.class, Stopaj.class, Mtv.class};

    ListView listVergiler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listVergiler = findViewById(R.id.listVergiler);
        listVergiler.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, SplashScreen.vergilers));
        listVergiler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index in the adapter, used directly as the array index.
                Intent intent = new Intent(MainActivity.this, ekranlar[position]);
                startActivity(intent);
            }
        });
    }
}
