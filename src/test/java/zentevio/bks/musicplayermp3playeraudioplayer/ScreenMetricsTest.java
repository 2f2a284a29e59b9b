/*
 * Checks two things. First, ScreenMetrics scales sizes from the static screen width and height,
 * and sizes a view by either width or height. Second, the public int fields of the Dimens and
 * Drawables tables rise with their names.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.resources.Dimens;
import app.resources.Drawables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class ScreenMetricsTest {
    @Test
    public void scalesAsItsCommentsSayAndSizesByWidthOrHeight() {
        ScreenMetrics.screenWidth = 720;
        ScreenMetrics.screenHeight = 1280;
        // With these sizes both scalings give two thirds of the input: 480 becomes 320 exactly,
        // and 104 becomes 69.33, which the expected value shows cut down to 69.
        assertEquals(69, ScreenMetrics.scaleHeight(104));
        assertEquals(320, ScreenMetrics.scaleWidth(480));

        ScreenMetrics.screenHeight = 1600;
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        // With true the view follows the width: 540 and 1080 both take two thirds, giving 360 by
        // 720. With false at height 1600 they take 1600/1920, giving 450 by 900.
        ScreenMetrics.setViewSize(view, 540, 1080, true);
        assertEquals(360, view.getLayoutParams().width);
        assertEquals(720, view.getLayoutParams().height);
        ScreenMetrics.setViewSize(view, 540, 1080, false);
        assertEquals(450, view.getLayoutParams().width);
        assertEquals(900, view.getLayoutParams().height);
    }

    @Test
    public void resourceTablesKeepDistinctValuesRisingInNameOrder() throws Exception {
        for (Class<?> table : new Class<?>[]{Dimens.class, Drawables.class}) {
            TreeMap<String, Integer> byName = new TreeMap<>();
            // The TreeMap orders fields by name, so a value that repeats or falls out of name
            // order fails the strictly-rising check.
            for (Field field : table.getFields()) {
                // Passing null only works for static int fields; any other public field type
                // throws here.
                byName.put(field.getName(), field.getInt(null));
            }
            int last = Integer.MIN_VALUE;
            for (int value : byName.values()) {
                assertTrue(table.getSimpleName() + " " + value, value > last);
                last = value;
            }
        }
    }
}
