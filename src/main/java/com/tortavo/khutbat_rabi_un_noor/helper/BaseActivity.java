/*
 * Sets up the shared drawer layout for subclasses, which put their own screen into frameLayout
 * once super.onCreate has run. One click listener serves both drawer entries: it closes the
 * drawer, then starts the bookmark list or the about screen depending on which view was tapped.
 */
package com.tortavo.khutbat_rabi_un_noor.helper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tortavo.khutbat_rabi_un_noor.R;
import com.tortavo.khutbat_rabi_un_noor.ui.AboutUsActivity;
import com.tortavo.khutbat_rabi_un_noor.ui.BookMarkListActivity;

/**
 * Holds the navigation drawer: subclasses inflate their screen into frameLayout, and the drawer's
 * entries open the bookmark list and the about screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate has run, so a subclass must inflate into it only after calling
     * super.onCreate.
     */
    protected FrameLayout frameLayout;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        drawerLayout = findViewById(R.id.drawerLayout);
        frameLayout = findViewById(R.id.frameLayout);

        View.OnClickListener openEntry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                // Any view other than menuBookmarks opens the about screen, so a new drawer entry
                // needs its own branch here.
                startActivity(new Intent(BaseActivity.this, v.getId() == R.id.menuBookmarks
                        ? BookMarkListActivity.class : AboutUsActivity.class));
            }
        };
        findViewById(R.id.menuBookmarks).setOnClickListener(openEntry);
        findViewById(R.id.menuAbout).setOnClickListener(openEntry);
    }

    /**
     * Works only after onCreate has found drawerLayout.
     */
    public void opendrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
