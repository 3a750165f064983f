/*
 * Builds a plain AppCompatActivity under a bare Application. It checks that a Material button's
 * enabled background tint equals the theme's resolved colorPrimary, and that an appcompat string
 * resolves to its text. Both checks hold only when library R ids point at the right entries of the
 * merged resource table.
 */
package net.daum.android.daum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Fails when the resource step (tools/aapt.py) breaks: the app theme, the libraries' R and the table disagree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesBuildTest {

    @Test
    public void materialViewTakesItsColorsFromTheAppTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaterialButton button = new MaterialButton(activity);
        activity.setContentView(button);

        TypedValue primary = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the final color value.
        assertTrue(activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true));
        assertNotNull(button.getBackgroundTintList());
        int[] enabled = {android.R.attr.state_enabled};
        // The tint is read for the enabled state, with 0 as the fallback when no state matches.
        assertEquals(primary.data, button.getBackgroundTintList().getColorForState(enabled, 0));
        assertEquals("Navigate up", activity.getString(androidx.appcompat.R.string.abc_action_bar_up_description));
    }
}
