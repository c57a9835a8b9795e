package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRecordTest {
    private static AttrRes record(String name) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = "com.example.app";
        info.name = name;
        return new AttrRes(0, new Intent(), info, null, null);
    }

    @Test
    public void taskInfoNamesTopAndBaseAndFinishingFollowsMarks() {
        Intent base = new Intent().setClassName("com.example.app", "com.example.app.Main");
        CurrentTimeMillisLong task = new CurrentTimeMillisLong(7, 0, "com.example.app", base);
        AttrRes main = record("com.example.app.Main");
        AttrRes detail = record("com.example.app.Detail");
        main.init(task, new FloatRange(1, "com.example.app"), null);
        detail.init(task, new FloatRange(1, "com.example.app"), null);
        task.onTransact.add(main);
        task.onTransact.add(detail);

        AppTaskInfo info = task.asBinder();
        assertEquals(7, info.taskId);
        assertEquals(new ComponentName("com.example.app", "com.example.app.Main"), info.component);
        assertEquals(detail.component, info.originComponent);
        assertSame(detail, task.setDefaultImpl());
        assertFalse(task.getDefaultImpl());

        task.onTransact();
        assertTrue(task.getDefaultImpl());
        assertSame(null, task.setDefaultImpl());
        assertSame(detail, task.asBinder(true));
    }
}
