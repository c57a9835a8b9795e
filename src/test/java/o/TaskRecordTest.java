/*
 * Tests how TaskRecord picks its top activity, when it counts as finishing and what its task info
 * holds, and checks ActivityRecord's forward-result flag. The records come from the record helper,
 * all with package pkg.
 */
package o;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRecordTest {
    private static ActivityRecord record(String name, boolean started) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = "pkg";
        info.name = name;
        // The record keeps this intent, which forwardResultFlag changes later.
        ActivityRecord record = new ActivityRecord(0, new Intent(), info, null, null);
        record.started = started;
        return record;
    }

    @Test
    public void topRecordFinishingAndTaskInfo() {
        Intent base = new Intent().setComponent(new ComponentName("pkg", "pkg.Main"));
        TaskRecord task = new TaskRecord(7, 0, "pkg", base);
        // A task with no activities counts as finishing.
        assertTrue(task.isFinishing());
        ActivityRecord main = record("pkg.Main", true);
        // Only main has a process; detail, added after it, has none.
        main.process = new ProcessRecord(1);
        ActivityRecord detail = record("pkg.Detail", true);
        task.activities.add(main);
        task.activities.add(detail);
        // The newest started record wins only with a process, unless marked ones count too.
        assertSame(main, task.getTopActivity());
        assertSame(detail, task.getTopActivity(true));
        assertFalse(task.isFinishing());
        AppTaskInfo info = task.getAppTaskInfo();
        assertEquals(7, info.taskId);
        // The origin component is detail's class, not pkg.Main from the base intent.
        assertEquals("pkg.Detail", info.originComponent.getClassName());
        // After markAll every record is finishing, so no top activity is left.
        task.markAll();
        assertTrue(task.isFinishing());
        assertNull(task.getTopActivity());
    }

    @Test
    public void forwardResultFlag() {
        ActivityRecord record = record("pkg.Main", false);
        assertFalse(record.hasForwardResultFlag());
        // The flag is read from the record's intent at call time, so adding it afterwards changes
        // the answer.
        record.intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        assertTrue(record.hasForwardResultFlag());
    }
}
