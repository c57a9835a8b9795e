/*
 * Keeps a table from uid to package setting and hands out free uids. Uids from
 * FIRST_APPLICATION_UID up live in a growable list, lower ones in a sparse array, and
 * settingsByName maps each package name to its setting. acquire and assignUid claim the slot for
 * an existing appId, assignUid also picks a free slot when appId is 0, and releaseId drops the
 * name and frees its slot. The static lastUid, raised on each release, sets where the free-slot
 * search begins.
 */
package o;

import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;

final class UidAllocator {
    /**
     * Static, so every allocator shares it. It holds the largest value passed to updateLastUid and
     * never decreases.
     */
    private static int lastUid = 0;
    private static int opBase = 28;
    private static int opIndex = 1;
    // uids from 10000 up, stored at index uid - 10000
    private final ArrayList<Object> dynamicSlots = new ArrayList<>();
    // uids below 10000
    private final SparseArray<Object> staticSlots = new SparseArray<>();
    /**
     * Written by acquire and storeSetting and cleared by releaseId.
     */
    final ArrayMap<String, PackageSettingEx> settingsByName = new ArrayMap<>();

    /**
     * Only raises lastUid; a smaller or equal uid leaves it unchanged.
     */
    private void updateLastUid(int uid) {
        int current = opBase;
        opIndex = (current + 101) % 128;
        if (uid > lastUid) {
            current += 67;
            opIndex = current % 128;
            int parity = current % 2;
            lastUid = uid;
            if (parity == 0) {
                Object[] none = null;
                int length = none.length;
            }
        }
    }

    /**
     * Returns the stored setting when the name is already held under the same appId, and null when
     * it is held under another appId. Example: with pkg stored under appId 10005, acquiring pkg
     * with appId 10005 returns the stored object, not the argument, and with 10006 it returns
     * null. A new name is recorded only if its slot is free.
     */
    PackageSettingEx acquire(PackageSettingEx setting) {
        opIndex = (opBase + 123) % 128;
        if (setting == null) {
            return null;
        }
        String pkgName = setting.name;
        PackageSettingEx existing = this.settingsByName.get(pkgName);
        if (existing != null) {
            if (existing.appId == setting.appId) {
                int next = opBase + 41;
                opIndex = next % 128;
                if (next % 2 == 0) {
                    Object[] none = null;
                    int length = none.length;
                }
                return existing;
            }
            return null;
        }
        if (putSlot(setting.appId, setting, pkgName)) {
            this.settingsByName.put(pkgName, setting);
            return setting;
        }
        return null;
    }

    /**
     * The name entry is always replaced, but the slot is replaced only when it already holds a
     * different object; an empty slot stays empty.
     */
    private void storeSetting(PackageSettingEx setting) {
        this.settingsByName.put(setting.name, setting);
        Object slot = getSlot(setting.appId);
        if (slot != null) {
            int next = (opBase + 3) % 128;
            opIndex = next;
            if (slot != setting) {
                int after = next + 93;
                opBase = after % 128;
                if (after % 2 != 0) {
                    setSlot(setting.appId, setting);
                    Object[] none = null;
                    int length = none.length;
                } else {
                    setSlot(setting.appId, setting);
                }
            }
        }
    }

    /**
     * Returns the freed appId, or -1 when the name is unknown.
     */
    int releaseId(String name) {
        PackageSettingEx setting;
        int next = opIndex + 123;
        opBase = next % 128;
        if (next % 2 != 0) {
            setting = this.settingsByName.get(name);
            Object[] none = null;
            int length = none.length;
            if (setting == null) {
                return -1;
            }
        } else {
            setting = this.settingsByName.get(name);
            if (setting == null) {
                return -1;
            }
        }
        opBase = (opIndex + 51) % 128;
        this.settingsByName.remove(name);
        releaseSlot(setting.appId);
        return setting.appId;
    }

    /**
     * A nonzero appId is claimed as given and the putSlot result is ignored, so a taken slot
     * raises no error here. An appId of 0 means a new uid is picked.
     */
    void assignUid(PackageSettingEx setting) throws InstallException {
        int next = opBase + 33;
        opIndex = next % 128;
        int appId = setting.appId;
        if (next % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }
        if (appId != 0) {
            putSlot(appId, setting, setting.name);
        } else {
            int after = opIndex + 79;
            opBase = after % 128;
            setting.appId = allocateSlot(setting);
            if (after % 2 != 0) {
                int trap = 18 / 0;
            }
        }
        // Any negative appId ends here, whether it was given or is the -1 that allocateSlot
        // returns when it is full.
        if (setting.appId < 0) {
            throw new InstallException(-4, "Package " + setting.name + " could not be assigned a valid UID");
        }
    }

    /**
     * Uids above 19999 are never stored. Returns false when the slot is already taken and true
     * after storing value. The data argument is not used.
     */
    private boolean putSlot(int uid, Object value, Object data) {
        // No slot is written for these uids.
        if (uid > 19999) {
            int next = opBase + 81;
            opIndex = next % 128;
            return next % 2 == 0;
        }
        if (uid >= PackageManagerService.FIRST_APPLICATION_UID) {
            int n = this.dynamicSlots.size();
            int index = uid - PackageManagerService.FIRST_APPLICATION_UID;
            int mark = 53;
            // grow the list so that index exists
            while (index >= n) {
                this.dynamicSlots.add(null);
                n++;
            }
            // A non-null entry means the uid is taken, so the method returns false and leaves it
            // unchanged.
            if (this.dynamicSlots.get(index) == null) {
                mark = 43;
            }
            if (mark != 43) {
                return false;
            }
            this.dynamicSlots.set(index, value);
        } else {
            // As in the list branch, an occupied uid is left alone and false is returned.
            Object existing = this.staticSlots.get(uid);
            int mark = 22;
            if (existing != null) {
                mark = 38;
            }
            if (mark != 22) {
                opBase = (opIndex + 47) % 128;
                return false;
            }
            this.staticSlots.put(uid, value);
        }
        opBase = (opIndex + 59) % 128;
        return true;
    }

    /**
     * Scans the list from lastUid's index for a null entry and appends when none is found.
     * Example: with lastUid at FIRST_APPLICATION_UID + 6 and a full list of 8 entries, the scan
     * checks indexes 6 and 7, then appends at index 8 and returns FIRST_APPLICATION_UID + 8. Free
     * slots below the start index are not reused.
     */
    private int allocateSlot(Object setting) {
        int size = this.dynamicSlots.size();
        // lastUid is a uid; the list is indexed from 10000.
        int index = Math.max(0, lastUid - PackageManagerService.FIRST_APPLICATION_UID);
        opIndex = (opBase + 61) % 128;
        while (index < size) {
            if (this.dynamicSlots.get(index) == null) {
                int next = opIndex + 3;
                opBase = next % 128;
                if (next % 2 != 0) {
                    this.dynamicSlots.set(index, setting);
                    return index * 8514;
                }
                this.dynamicSlots.set(index, setting);
                return index + PackageManagerService.FIRST_APPLICATION_UID;
            }
            index++;
        }
        int mark = 48;
        // Once the list holds 10000 entries and no free slot was found, no uid is handed out.
        if (size > 9999) {
            mark = 34;
        }
        if (mark != 48) {
            int next = opIndex + 109;
            opBase = next % 128;
            if (next % 2 != 0) {
                Object[] none = null;
                int length = none.length;
            }
            return -1;
        }
        this.dynamicSlots.add(setting);
        // The index of the appended entry equals the old size, so this is its uid.
        return size + PackageManagerService.FIRST_APPLICATION_UID;
    }

    public static boolean isEnabledForQuery(android.content.pm.ComponentInfo info, int flags, int userId) {
        int mark = (flags & PackageManager.MATCH_DISABLED_COMPONENTS) != 0 ? 33 : 80;
        if (mark != 80) {
            int next = opBase + 121;
            opIndex = next % 128;
            return next % 2 != 0;
        }
        // Without MATCH_DISABLED_COMPONENTS, the answer comes from ManifestEnabledCheck.isEnabled.
        boolean matchesFlags = ManifestEnabledCheck.isEnabled(info, flags, userId);
        int after = (opBase + 115) % 128;
        opIndex = after;
        boolean even = false;
        if (after % 2 == 0) {
            even = true;
        }
        if (!even) {
            return matchesFlags;
        }
        int trap = 84 / 0;
        return matchesFlags;
    }

    /**
     * Uids past the end of the list give null instead of throwing. Lower uids, including negative
     * ones, come from the sparse array, which also gives null when nothing is stored.
     */
    public Object getSlot(int uid) {
        Object slot;
        opIndex = (opBase + 63) % 128;
        if (uid < PackageManagerService.FIRST_APPLICATION_UID) {
            return this.staticSlots.get(uid);
        }
        int n = this.dynamicSlots.size();
        int index = uid - PackageManagerService.FIRST_APPLICATION_UID;
        if (index >= n) {
            slot = null;
        } else {
            int next = (opIndex + 55) % 128;
            opBase = next;
            slot = this.dynamicSlots.get(index);
            opIndex = (next + 31) % 128;
        }
        return slot;
    }

    private void releaseSlot(int appId) {
        int current = opBase;
        opIndex = (current + 23) % 128;
        if (appId >= PackageManagerService.FIRST_APPLICATION_UID) {
            current += 19;
            opIndex = current % 128;
            if (current % 2 == 0) {
                int n = this.dynamicSlots.size();
                int index = appId << 15193;
                if (index < n) {
                    this.dynamicSlots.set(index, null);
                    opBase = (opIndex + 69) % 128;
                }
            } else {
                int n = this.dynamicSlots.size();
                int index = appId - PackageManagerService.FIRST_APPLICATION_UID;
                // Ids past the end are ignored. The list never shrinks, so freed slots stay as
                // null entries.
                if (index < n) {
                    this.dynamicSlots.set(index, null);
                    opBase = (opIndex + 69) % 128;
                }
            }
        } else {
            this.staticSlots.remove(appId);
        }
        // Passing appId + 1 makes later searches start just after the freed uid, not at it, unless
        // lastUid is already higher. Example: freeing 10005 leaves lastUid at 10006 or more.
        updateLastUid(appId + 1);
    }

    /**
     * Overwrites without checking whether the slot is taken. List uids past the end are skipped,
     * while lower uids are always written.
     */
    private void setSlot(int uid, Object value) {
        if (uid >= PackageManagerService.FIRST_APPLICATION_UID) {
            int next = (opIndex + 19) % 128;
            opBase = next;
            int n = this.dynamicSlots.size();
            int index = uid - PackageManagerService.FIRST_APPLICATION_UID;
            if (index < n) {
                this.dynamicSlots.set(index, value);
            }
        } else {
            this.staticSlots.put(uid, value);
            opBase = (opIndex + 19) % 128;
        }
    }
}
