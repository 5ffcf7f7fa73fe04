/*
 * Checks bookmarks from end to end: the page screen shows its page number, saving two pages lists
 * them in the bookmark screen, tapping a row reopens that page, and an empty list shows a toast
 * and closes. Robolectric gives each test a fresh database, so the empty case relies on no
 * bookmark from the other test being left over.
 */
package com.tortavo.khutbat_rabi_un_noor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.tortavo.khutbat_rabi_un_noor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    /**
     * Opens the page screen the same way the index does, with the page number under
     * "key_page_index".
     */
    UrduDetailsActivity openPage(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrduDetailsActivity.class)
                .putExtra("key_page_index", page);
        return Robolectric.buildActivity(UrduDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void pageViewShowsThePageItWasOpenedAt() {
        TextView page = openPage(55).findViewById(R.id.txtPage);
        // The title comes from the page_title format string, so 55 shows as "Page 55".
        assertEquals("Page 55", page.getText().toString());
    }

    @Test
    public void savedBookmarksAreListedAndOpenTheirPage() {
        openPage(18).findViewById(R.id.btnBookmark).performClick();
        openPage(347).findViewById(R.id.btnBookmark).performClick();

        BookMarkListActivity bookmarks = Robolectric.buildActivity(BookMarkListActivity.class).setup().get();
        ListView list = bookmarks.findViewById(R.id.bookmark);
        assertEquals(2, list.getAdapter().getCount());
        // Rows are ordered by id, so position 1 is the second bookmark saved, page 347.
        TextView second = list.getAdapter().getView(1, null, list).findViewById(R.id.rowName);
        assertEquals("Page 347", second.getText().toString());

        // The item id is the stored row id that the list adapter parses from text.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getItemIdAtPosition(1));
        Intent started = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(UrduDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The page was stored as text and must arrive back as the int 347.
        assertEquals(347, started.getIntExtra("key_page_index", -1));
    }

    @Test
    public void emptyBookmarkListToastsAndFinishes() {
        BookMarkListActivity bookmarks = Robolectric.buildActivity(BookMarkListActivity.class).setup().get();
        assertEquals("No bookmarks available...", ShadowToast.getTextOfLatestToast());
        assertTrue(bookmarks.isFinishing());
    }
}
