/*
 * Drives the chapter index screen under Robolectric: the list of the book title plus nineteen
 * chapters, the search box that filters it as its text changes, a tap that opens a row's start
 * page, and the menu button's drawer. setUp builds a new activity for each test, and the helpers
 * build a new row view from the adapter on every call, so they read whatever the current filter
 * shows.
 */
package com.tortavo.khutbat_rabi_un_noor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tortavo.khutbat_rabi_un_noor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UrduIndexActivityTest {
    UrduIndexActivity activity;
    ListView list;
    EditText search;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UrduIndexActivity.class).setup().get();
        list = activity.findViewById(R.id.surah);
        search = activity.findViewById(R.id.edtSearch);
    }

    /**
     * Passing null as the recycled view makes the adapter inflate a new row each time.
     */
    View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    String name(int position) {
        return ((TextView) row(position).findViewById(R.id.rowName)).getText().toString();
    }

    String number(int position) {
        return ((TextView) row(position).findViewById(R.id.rowNumber)).getText().toString();
    }

    @Test
    public void showsBookTitleThenNineteenChaptersWithNumbers() {
        // One title row plus nineteen chapter rows; a row's number text is a minus sign before its
        // position plus one, so position 0 shows "-1" and position 19 shows "-20".
        assertEquals(20, list.getAdapter().getCount());
        assertEquals(activity.getString(R.string.app_name_urdu), name(0));
        assertEquals("-1", number(0));
        assertEquals(activity.getString(R.string.sm1), name(1));
        assertEquals(activity.getString(R.string.sm19), name(19));
        assertEquals("-20", number(19));
    }

    @Test
    public void searchMatchesNumberOrNameAndEmptyQueryShowsAll() {
        // Matching is by substring, so "-2" keeps both "-2" and "-20", in list order.
        search.setText("-2");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("-2", number(0));
        assertEquals("-20", number(1));

        // Chapter seven sits at position 7, after the title row, so its number text is "-8".
        search.setText(activity.getString(R.string.sm7));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("-8", number(0));

        search.setText("");
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("-20", number(19));
    }

    @Test
    public void tapAfterSearchOpensThatRowsStartPage() {
        search.setText("-2");
        // Position 1 of the filtered list is the "-20" row, whose start page is 347; the tap must
        // go through the filtered row, not the unfiltered position 1.
        list.performItemClick(row(1), 1, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrduDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(347, started.getIntExtra("key_page_index", -1));

        search.setText("");
        // With the filter cleared, position 1 is the first chapter again, which starts at page 18.
        list.performItemClick(row(1), 1, 1);
        assertEquals(18, shadowOf(activity).getNextStartedActivity().getIntExtra("key_page_index", -1));
    }

    @Test
    public void menuOpensDrawerWhoseEntriesStartBookmarksAndAbout() {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // The menu button opens the drawer from the start edge.
        activity.findViewById(R.id.menu).performClick();
        // The drawer slides in as it is drawn, which Robolectric doesn't do: step it by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Each drawer entry starts its screen; the test reads the started intents in the order the
        // clicks happened.
        activity.findViewById(R.id.menuBookmarks).performClick();
        assertEquals(BookMarkListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.menuAbout).performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
