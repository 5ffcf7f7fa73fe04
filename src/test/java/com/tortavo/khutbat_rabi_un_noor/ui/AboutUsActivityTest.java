/*
 * Checks the about screen under Robolectric. One test checks that the intro text comes out
 * rendered and that the logo and bottom panels stay hidden until the main looper has run half a
 * second, then appear with an animation. The other checks that the web button starts a view intent
 * for the site and that the back button finishes the activity.
 */
package com.tortavo.khutbat_rabi_un_noor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tortavo.khutbat_rabi_un_noor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsIntroThenRevealsPanelsAfterHalfASecond() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        String intro = ((TextView) activity.findViewById(R.id.txtName)).getText().toString();
        assertTrue(intro.startsWith("مثال موبائل اپلی کیشن"));
        // Markup entities and break tags must have been turned into text, not shown raw.
        assertFalse(intro.contains("&lsquo;") || intro.contains("&nbsp;") || intro.contains("<br>"));
        View logo = activity.findViewById(R.id.logoLayout);
        View bottom = activity.findViewById(R.id.bottomLayout);
        assertEquals(View.INVISIBLE, logo.getVisibility());
        assertEquals(View.INVISIBLE, bottom.getVisibility());

        // Moves the main looper's clock on by 500 ms so the delayed reveal runs; if the delay
        // grows beyond this, the visibility checks below fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertNotNull(logo.getAnimation());
    }

    @Test
    public void backFinishesAndVisitWebOpensTheSite() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        activity.findViewById(R.id.visitweb).performClick();
        // Robolectric records started intents instead of launching them, so the intent can be read
        // back here.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.misal-apps.example", view.getDataString());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
