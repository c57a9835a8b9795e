/*
 * Tests UpdatePanel, a panel shown over an activity with a title, a content text and a quit
 * button, under native graphics so it can be drawn. The show helper sets the texts, shows the
 * panel and takes the newest view in the activity's window manager as its root. It then measures
 * and lays that root out at 1080 by 1920. Whether the panel is still shown is read from the same
 * window manager's view list, and each tap is fed in as a down event and an up event at one point.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gbox.com.google.android.apps.meetings.R;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdatePanelTest {
    private Activity activity;

    @Before
    public void setUp() {
        ServerProcess.attach(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ViewGroup show(UpdatePanel panel) {
        panel.setTitle("New version").setContent("Please update the component.").show();
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(activity.getWindowManager());
        // The panel's view is the last one added to the window manager, so it is looked up right
        // after show.
        ViewGroup root = (ViewGroup) windows.getViews().get(windows.getViews().size() - 1);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The exact 1080 by 1920 layout fixes the coordinates the tap test relies on: 540, 960 is
        // the centre and 10, 10 is near a corner.
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private boolean shown(ViewGroup root) {
        return ((ShadowWindowManagerImpl) shadowOf(activity.getWindowManager())).getViews().contains(root);
    }

    @Test
    public void showsTitleAndContentAndQuitCloses() throws Exception {
        boolean[] quit = new boolean[1];
        ViewGroup root = show(new UpdatePanel(activity).setQuitListener(v -> quit[0] = true));
        assertEquals("New version", ((TextView) root.findViewById(R.id.update_title)).getText().toString());
        assertEquals("Please update the component.", ((TextView) root.findViewById(R.id.update_content)).getText().toString());
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The drawn panel is written as a PNG under target, a directory that must already exist
        // for FileOutputStream to open the file.
        try (FileOutputStream out = new FileOutputStream("target/update-panel.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(shown(root));
        root.findViewById(R.id.quit_app).performClick();
        assertTrue(quit[0]);
        // The quit button both runs the listener and removes the panel from the window manager.
        assertFalse(shown(root));
    }

    @Test
    public void aTapOutsideClosesButATapOnTheDialogDoesNot() {
        ViewGroup root = show(new UpdatePanel(activity));
        // A tap in the centre lands on the panel and leaves it shown, while one near the corner
        // falls outside and closes it.
        tap(root, 540, 960);
        assertTrue(shown(root));
        tap(root, 10, 10);
        assertFalse(shown(root));
    }

    private static void tap(ViewGroup root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event at the same point, so the pair reads as a
        // single tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
