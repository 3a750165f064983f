/*
 * Checks, under Robolectric, that one choice in the widget's special-search popup starts the right
 * screen. The popup is built with the extras a widget would send, its music entry is clicked, and
 * the intent that the shadow recorded for startActivity is then inspected.
 */
package net.daum.android.daum.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import net.daum.android.daum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The widget's special-search popup: a choice opens its daumapps scheme with the widget's names, and the popup closes. */
@RunWith(RobolectricTestRunner.class)
public class SpecialSearchSelectActivityTest {

    @Test
    public void musicChoiceOpensTheMusicSchemeAndCloses() {
        Intent launch = new Intent()
                .putExtra(WidgetConstants.WIDGET_SERVICE_NAME, "service")
                .putExtra(WidgetConstants.WIDGET_CATEGORY_NAME, "category");
        // setup() runs the activity through create, start and resume, so its views exist and
        // accept clicks.
        ActivityController<SpecialSearchSelectActivity> controller =
                Robolectric.buildActivity(SpecialSearchSelectActivity.class, launch).setup();
        SpecialSearchSelectActivity popup = controller.get();

        popup.findViewById(R.id.music_search).performClick();

        // Robolectric only records the started intent; if nothing was started this is null and the
        // next line fails the test.
        Intent started = shadowOf(popup).getNextStartedActivity();
        assertEquals(Uri.parse("daumapps://musicSearch"), started.getData());
        assertEquals(WidgetConstants.WIDGET_TIARA_DPATH_NAME_MUSIC, started.getStringExtra(WidgetConstants.WIDGET_TIARA_DPATH_NAME));
        // This extra is checked by its literal key, so the popup must use exactly this key.
        assertEquals("widget", started.getStringExtra("net.daum.android.daum.parent"));
        assertEquals("service", started.getStringExtra(WidgetConstants.WIDGET_SERVICE_NAME));
        assertEquals("category", started.getStringExtra(WidgetConstants.WIDGET_CATEGORY_NAME));
        // isFinishing turns true once finish() has been called, so this shows the popup closing
        // without destroying it through the controller.
        assertTrue(popup.isFinishing());
    }
}
