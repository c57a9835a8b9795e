/*
 * Tests UidAllocator: assignUid writes the next app id into a setting, releaseId frees an id by
 * package name, and acquire takes the id a setting already carries.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Uids of installed packages: handed out from 10000, a released one is not handed out again at once. */
@RunWith(RobolectricTestRunner.class)
public class UidAllocatorTest {

    private static PackageSettingEx setting(String name, int appId) {
        PackageSettingEx ps = new PackageSettingEx();
        ps.name = name;
        ps.appId = appId;
        return ps;
    }

    @Test
    public void assignReleaseAcquire() throws Exception {
        UidAllocator uids = new UidAllocator();
        PackageSettingEx a = setting("a", 0);
        PackageSettingEx b = setting("b", 0);
        uids.assignUid(a);
        uids.assignUid(b);
        assertEquals(10000, a.appId);
        assertEquals(10001, b.appId);
        // The test puts a into settingsByName by hand before releasing it by name.
        uids.settingsByName.put("a", a);
        assertEquals(10000, uids.releaseId("a"));
        // A second release of the same name returns -1.
        assertEquals(-1, uids.releaseId("a"));
        PackageSettingEx c = setting("c", 0);
        uids.assignUid(c);
        assertEquals(10002, c.appId);

        // d carries its own id, 10005, and acquire records it so that getSlot finds d there; a
        // second setting also named d is turned away with null.
        PackageSettingEx d = setting("d", 10005);
        assertSame(d, uids.acquire(d));
        assertSame(d, uids.getSlot(10005));
        assertNull(uids.acquire(setting("d", 10006)));
    }
}
