package o;

import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;

/**
 * Keeps package settings by name and hands out uids. Uids 10000 to 19999 live in a list at index
 * uid - 10000, and lower uids live in a sparse array. lastUid and the op counters are static, so
 * every instance shares them.
 */
final class UidAllocator {
    private static int lastUid = 0;
    private static int opBase = 28;
    private static int opIndex = 1;
    // uids from 10000 up, stored at index uid - 10000
    private final ArrayList<Object> dynamicSlots = new ArrayList<>();
    // uids below 10000
    private final SparseArray<Object> staticSlots = new SparseArray<>();
    /**
     * Keyed by package name. acquire, storeSetting and releaseId keep it in step with the two slot
     * tables.
     */
    final ArrayMap<String, PackageSettingEx> settingsByName = new ArrayMap<>();

    /**
     * lastUid only ever grows, because a value not above it is ignored.
     */
    private void updateLastUid(int uid) {
        int i = opBase;
        opIndex = (i + 101) % 128;
        if (uid > lastUid) {
            i += 67;
            opIndex = i % 128;
            int i3 = i % 2;
            lastUid = uid;
            if (i3 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
    }

    /**
     * A null setting gives null. If a setting with the same name is already held, it is returned
     * only when its appId matches the given one, and a different appId gives null.
     */
    PackageSettingEx acquire(PackageSettingEx pkgSetting) {
        opIndex = (opBase + 123) % 128;
        if (pkgSetting == null) {
            return null;
        }
        String pkgName = pkgSetting.name;
        PackageSettingEx p = this.settingsByName.get(pkgName);
        if (p != null) {
            if (p.appId == pkgSetting.appId) {
                int i2 = opBase + 41;
                opIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                return p;
            }
            return null;
        }
        p = pkgSetting;
        p.appId = pkgSetting.appId;
        if (putSlot(pkgSetting.appId, p, pkgName)) {
            this.settingsByName.put(pkgName, p);
            return p;
        }
        return null;
    }

    /**
     * The name entry is always replaced. The slot for appId is overwritten only when it already
     * holds a different object, so an empty slot stays empty here.
     */
    private void storeSetting(PackageSettingEx ps) {
        this.settingsByName.put(ps.name, ps);
        Object slot = getSlot(ps.appId);
        if (slot != null) {
            int i = (opBase + 3) % 128;
            opIndex = i;
            if (slot != ps) {
                int i2 = i + 93;
                opBase = i2 % 128;
                if (i2 % 2 != 0) {
                    setSlot(ps.appId, ps);
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    setSlot(ps.appId, ps);
                }
            }
        }
    }

    /**
     * Returns -1 for an unknown name. Otherwise it drops the name, frees its slot and returns the
     * appId that was freed.
     */
    int releaseId(String name) {
        PackageSettingEx packageSettingEx;
        int i = opIndex + 123;
        opBase = i % 128;
        if (i % 2 != 0) {
            packageSettingEx = this.settingsByName.get(name);
            Object[] objArr = null;
            int length = objArr.length;
            if (packageSettingEx == null) {
                return -1;
            }
        } else {
            packageSettingEx = this.settingsByName.get(name);
            if (packageSettingEx == null) {
                return -1;
            }
        }
        opBase = (opIndex + 51) % 128;
        this.settingsByName.remove(name);
        releaseSlot(packageSettingEx.appId);
        return packageSettingEx.appId;
    }

    /**
     * An appId of 0 means none has been assigned yet, so a fresh one is allocated. A nonzero appId
     * is claimed as given, and the result of putSlot is not checked.
     */
    void assignUid(PackageSettingEx ps) throws InstallException {
        int i = opBase + 33;
        opIndex = i % 128;
        int appId = ps.appId;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (appId != 0) {
            putSlot(appId, ps, ps.name);
        } else {
            int i2 = opIndex + 79;
            opBase = i2 % 128;
            ps.appId = allocateSlot(ps);
            if (i2 % 2 != 0) {
                int i3 = 18 / 0;
            }
        }
        // Only a negative appId is an error, for example the -1 that allocateSlot returns when the
        // list is full. An occupied slot for a preset appId does not throw.
        if (ps.appId < 0) {
            throw new InstallException(-4, "Package " + ps.name + " could not be assigned a valid UID");
        }
    }

    /**
     * Uids above 19999 are never stored. Returns false when the slot is already taken and true
     * after storing obj. The data argument is not used.
     */
    private boolean putSlot(int uid, Object obj, Object data) {
        if (uid > 19999) {
            int i = opBase + 81;
            opIndex = i % 128;
            return i % 2 == 0;
        }
        if (uid >= PackageManagerService.FIRST_APPLICATION_UID) {
            int n = this.dynamicSlots.size();
            int index = uid - PackageManagerService.FIRST_APPLICATION_UID;
            int i3 = 53;
            // grow the list so that index exists
            while (index >= n) {
                this.dynamicSlots.add(null);
                n++;
            }
            // The slot is claimed only when it is still empty. An existing entry is never
            // overwritten here.
            if (this.dynamicSlots.get(index) == null) {
                i3 = 43;
            }
            if (i3 != 43) {
                return false;
            }
            this.dynamicSlots.set(index, obj);
        } else {
            Object existing = this.staticSlots.get(uid);
            int i4 = 22;
            if (existing != null) {
                i4 = 38;
            }
            if (i4 != 22) {
                int i5 = (opIndex + 47) % 128;
                opBase = i5;
                return false;
            }
            this.staticSlots.put(uid, obj);
        }
        int i6 = (opIndex + 59) % 128;
        opBase = i6;
        return true;
    }

    /**
     * Scans the list from index lastUid for the first empty entry. If there is none, it appends a
     * new entry. The result is index + 10000, so with three full entries the new uid is 10003.
     */
    private int allocateSlot(Object obj) {
        int size = this.dynamicSlots.size();
        // lastUid is a uid; the list is indexed from 10000.
        int i = Math.max(0, lastUid - PackageManagerService.FIRST_APPLICATION_UID);
        opIndex = (opBase + 61) % 128;
        while (i < size) {
            if (this.dynamicSlots.get(i) == null) {
                int i3 = opIndex + 3;
                opBase = i3 % 128;
                if (i3 % 2 != 0) {
                    this.dynamicSlots.set(i, obj);
                    return i * 8514;
                }
                this.dynamicSlots.set(i, obj);
                return i + PackageManagerService.FIRST_APPLICATION_UID;
            }
            i++;
        }
        int i4 = 48;
        // The list is capped at 10000 entries, which covers uids 10000 to 19999. Once it is full
        // and has no gap, -1 is returned.
        if (size > 9999) {
            i4 = 34;
        }
        if (i4 != 48) {
            int i5 = opIndex + 109;
            opBase = i5 % 128;
            if (i5 % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return -1;
        }
        this.dynamicSlots.add(obj);
        return size + PackageManagerService.FIRST_APPLICATION_UID;
    }

    public static boolean isEnabledForQuery(android.content.pm.ComponentInfo info, int flags, int userId) {
        int i = (flags & PackageManager.MATCH_DISABLED_COMPONENTS) != 0 ? 33 : 80;
        if (i != 80) {
            int i2 = opBase + 121;
            opIndex = i2 % 128;
            return i2 % 2 != 0;
        }
        // Without MATCH_DISABLED_COMPONENTS, the answer comes from ManifestEnabledCheck.isEnabled.
        boolean matchesFlags = ManifestEnabledCheck.isEnabled(info, flags, userId);
        int i3 = (opBase + 115) % 128;
        opIndex = i3;
        boolean z = false;
        if (i3 % 2 == 0) {
            z = true;
        }
        if (!z) {
            return matchesFlags;
        }
        int i4 = 84 / 0;
        return matchesFlags;
    }

    /**
     * Uids below 10000, including negative ones, are looked up in the sparse array. A uid past the
     * end of the list gives null and does not grow the list.
     */
    public Object getSlot(int uid) {
        Object obj;
        opIndex = (opBase + 63) % 128;
        if (uid < PackageManagerService.FIRST_APPLICATION_UID) {
            return this.staticSlots.get(uid);
        }
        int n = this.dynamicSlots.size();
        int index = uid - PackageManagerService.FIRST_APPLICATION_UID;
        if (index >= n) {
            obj = null;
        } else {
            int i2 = (opIndex + 55) % 128;
            opBase = i2;
            Object obj2 = this.dynamicSlots.get(index);
            int i3 = (i2 + 31) % 128;
            opIndex = i3;
            obj = obj2;
        }
        return obj;
    }

    /**
     * Clears the slot for appId. An index past the end of the list is ignored.
     */
    private void releaseSlot(int appId) {
        int i = opBase;
        opIndex = (i + 23) % 128;
        if (appId >= PackageManagerService.FIRST_APPLICATION_UID) {
            i += 19;
            opIndex = i % 128;
            if (i % 2 == 0) {
                int n = this.dynamicSlots.size();
                int index = appId << 15193;
                if (index < n) {
                    this.dynamicSlots.set(index, null);
                    opBase = (opIndex + 69) % 128;
                }
            } else {
                int n2 = this.dynamicSlots.size();
                int index = appId - PackageManagerService.FIRST_APPLICATION_UID;
                if (index < n2) {
                    this.dynamicSlots.set(index, null);
                    opBase = (opIndex + 69) % 128;
                }
            }
        } else {
            this.staticSlots.remove(appId);
        }
        // lastUid moves to one past the released uid only when that is higher than its current
        // value.
        updateLastUid(appId + 1);
    }

    /**
     * Unlike putSlot, this overwrites any entry and never grows the list, so a uid past the end is
     * ignored.
     */
    private void setSlot(int uid, Object obj) {
        if (uid >= PackageManagerService.FIRST_APPLICATION_UID) {
            int i = (opIndex + 19) % 128;
            opBase = i;
            int n = this.dynamicSlots.size();
            int index = uid - PackageManagerService.FIRST_APPLICATION_UID;
            if (index < n) {
                this.dynamicSlots.set(index, obj);
            }
        } else {
            this.staticSlots.put(uid, obj);
            opBase = (opIndex + 19) % 128;
        }
    }
}
