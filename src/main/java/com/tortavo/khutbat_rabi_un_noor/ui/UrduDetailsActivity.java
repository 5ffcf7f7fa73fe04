package com.tortavo.khutbat_rabi_un_noor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortavo.khutbat_rabi_un_noor.R;
import com.tortavo.khutbat_rabi_un_noor.db.DatabseAdapter;

/**
 * Shows the page handed in under "key_page_index" and saves it as a bookmark on request. The
 * book's page text is not in the project, so the page shows as its number.
 */
public class UrduDetailsActivity extends AppCompatActivity {
    int pageIndex;
    TextView txtPage;
    Button btnBookmark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_details);

        // Opened without the extra, the screen shows page 1.
        pageIndex = getIntent().getIntExtra("key_page_index", 1);
        txtPage = findViewById(R.id.txtPage);
        // page_title formats the number, e.g. 55 gives "Page 55"; the same text is saved as the
        // bookmark title.
        final String title = getString(R.string.page_title, pageIndex);
        txtPage.setText(title);

        btnBookmark = findViewById(R.id.btnBookmark);
        btnBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds a new row, so saving a page twice lists it twice.
                DatabseAdapter db = new DatabseAdapter(UrduDetailsActivity.this);
                db.open();
                db.insertBookMark(title, pageIndex);
                db.close();
            }
        });
    }
}
