/*
 * Builds and serves a process-wide table of named binder services behind the ServerInterface
 * binder stub. The single instance lives in the nested Holder and is reached through get(). Its
 * constructor hands registerAll to a background executor. registerAll registers built-in service
 * singletons, waits for one registration made on the main looper, and adds aliases and services
 * listed by HostManifest. It then sets the prepared flag, logs a summary, registers broadcast
 * receivers and calls onServerPrepared on registered listeners. Remote callers look binders up
 * through getServiceBinder, poll isPrepared and isAlive, and add event callbacks, while
 * killAllAppProcess stops this app's marked processes. Service names and log text are produced at
 * run time by four static decoders, whose keys and tables are set once in the static initializer.
 */
package internal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import o.ServerProcess;
import o.DecodeBytesState;
import o.AnyRes;
import o.PackageManagerService;
import o.ServiceBinders;
import o.DecodeNumState;
import o.DecodeStrState;
import o.BidirectionalTypeConverter;
import o.BinderEventCallback;
import o.ServerExecutors;
import o.ServerEvents;
import o.DomainVerificationManagerService;
import o.DatePickerDialog;
import o.ActivityManagerService;
import o.SettingsProviderService;
import o.ServerLog;
import o.ServerPreparedListener;
import o.NumberUtils;
import o.ConfigurationManagerService;
import o.IntDef;
import o.MenuRes;
import o.JobSchedulerService;
import o.PlatformVersion;
import o.PathKeyframes;
import o.PackageBroadcastReceiver;
import o.HostManifest;
import o.ServerInterface;
import o.StyleRes;
import o.StyleableRes;
import o.NotificationManagerService;
import o.DecodeCharsState;
import o.PermissionManagerService;

import java.lang.Class;
import java.lang.Deprecated;
import java.lang.Exception;
import java.lang.NumberFormatException;
import java.lang.Object;
import java.lang.RuntimeException;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.System;
import java.lang.Throwable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class ServiceRegistry extends ServerInterface.Stub {
    /**
     * Mixed into each character by decodeChars; set once by initConstants.
     */
    public static long longKey;
    /**
     * Round key in decodeStr, added to the left-shifted second character when the first character
     * of a pair is updated; set by initKeys.
     */
    public static char xorKey1;
    /**
     * Round key in decodeStr, added to the left-shifted first character when the second character
     * of a pair is updated.
     */
    public static char xorKey2;
    /**
     * Added to the index passed to decodeNum to turn it into a position in byteTable or
     * shortTable.
     */
    public static int offsetBase;
    /**
     * Round key in decodeStr, added to the right-shifted second character when the first character
     * of a pair is updated.
     */
    public static char xorKey4;
    /**
     * Round key in decodeStr, added to the right-shifted first character when the second character
     * of a pair is updated.
     */
    public static char xorKey3;
    /**
     * Source table for decodeBytes, which copies the slice starting at params[0] with length
     * params[1] out of it.
     */
    public static char[] charTable;
    /**
     * Added to decodeNum's baseChar to form the first character of each result.
     */
    public static int negativeOffset;
    /**
     * Preferred source table in decodeNum; shortTable is read only when this field is null.
     */
    public static byte[] byteTable;
    /**
     * Fallback table for decodeNum, read only while byteTable is null.
     */
    public static short[] shortTable;
    // Counters that drive the opaque branch conditions.
    private static int pathSeed;
    /**
     * Added to decodeNum's length argument to recover the character count; a sum of -1 makes
     * decodeNum read the count from the table instead.
     */
    public static int writeOffset;
    /**
     * Binders built by reflection, keyed by class name, so that a class listed under several
     * service names yields one shared instance. It is a concurrent map because the worker thread
     * in registerAll and incoming calls to the deprecated registerService both read and write it.
     */
    private static final Map<String, IBinder> binderCache;
    /**
     * Posts work to the main looper; registerAll uses it for the one registration it performs on
     * the main thread and waits for.
     */
    private static final Handler mainHandler;
    /**
     * Runs registerAll off the caller's thread, so constructing the singleton does not wait for
     * registration to finish.
     */
    private static final ExecutorService executor;
    private static int pathValue;
    private static int guardValue;
    private static int guardSeed;
    /**
     * Process id of the process that built the registry, returned unchanged by getPid.
     */
    private final int pid = Process.myPid();
    /**
     * Set to true by registerAll once its registration passes are done, before receivers are set
     * up and listeners are notified; read by isPrepared.
     */
    private boolean prepared = false;

    static {
        guardSeed = 1;
        pathSeed = 1;
        // The decoder constants and keys are set before anything else in this block, so every
        // decoder call made later from this class finds them in place.
        initConstants();
        initKeys();
        // These three finals are created in the static initializer. Holder's instance submits work
        // to executor, but it can only be built after this block completes, because Holder is
        // reached through the static get().
        binderCache = new ConcurrentHashMap<>();
        // Looper.getMainLooper() is process-wide, so this handler targets the main thread
        // whichever thread loads the class.
        mainHandler = new Handler(Looper.getMainLooper());
        executor = ServerExecutors.newCachedPool();
        int i = pathSeed + 97;
        pathValue = i % 128;
        boolean odd;
        if (i % 2 != 0) {
            odd = true;
        } else {
            guardValue = (guardSeed + 25) % 128;
            odd = false;
        }
        if (odd) {
            int j = guardSeed + 93;
            guardValue = j % 128;
            if (j % 2 == 0) {
                int trap = 45 / 0;
            }
            int k = guardValue + 17;
            guardSeed = k % 128;
            if (k % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            guardSeed = (guardValue + 101) % 128;
        }
    }

    /**
     * Returns the singleton held by Holder. The first call triggers Holder's class initialization,
     * which constructs the registry and starts registration in the background. Callers therefore
     * receive the object before registration has finished and need isPrepared to know when it is
     * complete.
     */
    public static ServiceRegistry get() {
        int i = pathValue + 67;
        pathSeed = i % 128;
        boolean odd;
        if (i % 2 == 0) {
            guardSeed = (guardValue + 3) % 128;
            odd = false;
        } else {
            odd = true;
        }
        ServiceRegistry registry;
        if (odd) {
            registry = Holder.instance();
        } else {
            registry = Holder.instance();
            ((ServiceRegistry) null).baseHashCode();
            guardSeed = (guardValue + 91) % 128;
        }
        int j = pathValue + 91;
        pathSeed = j % 128;
        boolean trap;
        if (j % 2 == 0) {
            int k = guardSeed + 91;
            guardValue = k % 128;
            trap = k % 2 == 0;
        } else {
            trap = false;
        }
        if (trap) {
            int zero = 43 / 0;
            guardSeed = (guardValue + 57) % 128;
            return registry;
        }
        return registry;
    }

    /**
     * Private, so Holder's INSTANCE is the only instance. The pid field initializer runs before
     * this body on the constructing thread, and the constructor returns as soon as registerAll is
     * queued on the executor.
     */
    private ServiceRegistry() {
        // registerAll runs on an executor thread, so an exception inside it is never seen by the
        // thread that called get().
        executor.execute(() -> {
            guardSeed = (guardValue + 43) % 128;
            registerAll();
            int i = guardValue + 93;
            guardSeed = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        });
    }

    /**
     * Runs once on the executor thread. Each block fetches a service singleton with getDefault and
     * produces its registration name in two stages: decodeNum or decodeChars builds an
     * intermediate string, then decodeStr or decodeBytes turns it into the name. The interned name
     * and the binder are then passed to registerService. The blocks differ only in which decoder
     * pair, arguments and flags they use.
     */
    private void registerAll() {
        // Start time for the duration written in the summary log line; uptimeMillis is monotonic,
        // so wall-clock changes do not distort the difference.
        long timestamp = SystemClock.uptimeMillis();
        PackageManagerService packageService = PackageManagerService.getDefault();
        long elapsedTimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] packagesName = new Object[1];
        long threadTimeMs = SystemClock.currentThreadTimeMillis();
        boolean evenPath = false;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int packagesLength = -13566 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        byte packagesKey = (byte) (-53 - TextUtils.indexOf("", '0', 0, 0));
        int packagesIndex = (Process.myTid() >> 22) + 1411514716;
        short packagesShift = (short) (View.MeasureSpec.getMode(0) + 79);
        Object[] packagesEncoded = new Object[1];
        // The first stage writes its string into packagesEncoded[0]; each decoder returns void, so
        // these one-element Object arrays act as out parameters.
        decodeNum(444129794 - (threadTimeMs < -1L ? -1 : threadTimeMs == -1L ? 0 : 1), packagesLength, packagesKey,
                packagesIndex, packagesShift, packagesEncoded);
        // The second stage reads the intermediate string and keeps only as many characters as its
        // second argument says. That argument must not exceed the decoded length, or the String
        // constructor inside decodeStr throws.
        decodeStr(((String) packagesEncoded[0]).intern(),
                (elapsedTimeNanos < 0L ? -1 : elapsedTimeNanos == 0L ? 0 : 1) + 6, packagesName);
        // Interning makes equal names share one String instance. The name is the key under which
        // getServiceBinder later finds this binder in ServiceBinders.
        registerService(((String) packagesName[0]).intern(), packageService);

        ActivityManagerService activityService = ActivityManagerService.getDefault();
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        Object[] activitiesName = new Object[1];
        int activitiesBase = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 444112418;
        int activitiesLength = -13565 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte activitiesKey = (byte) (ExpandableListView.getPackedPositionType(0L) + 114);
        int activitiesIndex = Color.red(0) + 1411514723;
        short activitiesShift = (short) (30 - TextUtils.indexOf("", "", 0));
        Object[] activitiesEncoded = new Object[1];
        decodeNum(activitiesBase, activitiesLength, activitiesKey, activitiesIndex, activitiesShift, activitiesEncoded);
        decodeStr(((String) activitiesEncoded[0]).intern(), (scrollDefaultDelay >> 16) + 8, activitiesName);
        registerService(((String) activitiesName[0]).intern(), activityService);

        AnyRes anyRes = AnyRes.getDefault();
        int indexOf = TextUtils.indexOf("", '0');
        Object[] anyResName = new Object[1];
        int anyResStep = 49639 - View.resolveSizeAndState(0, 0, 0);
        char[] anyResChars = {};
        Object[] anyResEncoded = new Object[1];
        // decodeChars is the alternative first stage: it takes a step and a char array instead of
        // table coordinates, and its output feeds decodeStr the same way.
        decodeChars(anyResStep, anyResChars, anyResEncoded);
        decodeStr(((String) anyResEncoded[0]).intern(), 6 - indexOf, anyResName);
        registerService(((String) anyResName[0]).intern(), anyRes);

        // A new ConditionVariable starts closed, so block() below waits until the posted task
        // opens it.
        ConditionVariable conditionVariable = new ConditionVariable();
        // This task runs on the main looper and registers one service there; openCondition opens
        // the condition on both of its paths.
        mainHandler.post(() -> {
            guardValue = (guardSeed + 115) % 128;
            openCondition(conditionVariable);
            int handlerNext = guardValue + 69;
            guardSeed = handlerNext % 128;
            if (handlerNext % 2 == 0) {
                int handlerTrap = 82 / 0;
            }
        });
        // Parks the worker until openCondition has registered its service, so everything after
        // this line is registered after that service. If the main looper never runs the posted
        // task, or the task throws before open(), the worker stays here and prepared is never set.
        conditionVariable.block();

        JobSchedulerService jobService = JobSchedulerService.getDefault();
        int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
        Object[] jobsName = new Object[1];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int jobsBase = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 444122840;
        int jobsLength = (ViewConfiguration.getFadingEdgeLength() >> 16) - 13557;
        byte jobsKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 95);
        int jobsIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1411514730;
        short jobsShift = (short) (-128 - TextUtils.indexOf("", '0', 0));
        Object[] jobsEncoded = new Object[1];
        decodeNum(jobsBase, jobsLength, jobsKey, jobsIndex, jobsShift, jobsEncoded);
        decodeStr(((String) jobsEncoded[0]).intern(), 15 - (maximumDrawingCacheSize >> 24), jobsName);
        registerService(((String) jobsName[0]).intern(), jobService);

        NotificationManagerService notificationService = NotificationManagerService.getDefault();
        int[] notificationsParams = {};
        Object[] notificationsName = new Object[1];
        int notificationsStep = TextUtils.indexOf("", "", 0, 0) + 27479;
        char[] notificationsChars = {};
        Object[] notificationsEncoded = new Object[1];
        decodeChars(notificationsStep, notificationsChars, notificationsEncoded);
        // decodeBytes' third argument decides whether the decoded slice is reversed before its
        // final character shift; here it is true, while the date-picker block below passes false.
        decodeBytes(((String) notificationsEncoded[0]).intern(), notificationsParams, true, notificationsName);
        registerService(((String) notificationsName[0]).intern(), notificationService);

        SettingsProviderService settingsService = SettingsProviderService.getDefault();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] settingsName = new Object[1];
        int settingsBase = 444157299 - KeyEvent.getDeadChar(0, 0);
        int settingsLength = -13565 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte settingsKey = (byte) (-24 - MotionEvent.axisFromString(""));
        int settingsIndex = AndroidCharacter.getMirror('0') + 1411514697;
        float maxVolume = AudioTrack.getMaxVolume();
        short settingsShift = (short) (-87 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] settingsEncoded = new Object[1];
        decodeNum(settingsBase, settingsLength, settingsKey, settingsIndex, settingsShift, settingsEncoded);
        decodeStr(((String) settingsEncoded[0]).intern(), 9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                settingsName);
        registerService(((String) settingsName[0]).intern(), settingsService);

        DatePickerDialog datePickerDialog = DatePickerDialog.getDefault();
        int[] datePickerParams = {};
        Object[] datePickerName = new Object[1];
        int datePickerBase = TextUtils.indexOf("", '0', 0, 0) + 444108676;
        int datePickerLength = KeyEvent.normalizeMetaState(0) - 13565;
        byte datePickerKey = (byte) (TextUtils.getTrimmedLength("") + 105);
        int datePickerIndex = 1411514752 - View.MeasureSpec.getSize(0);
        short datePickerShift = (short) (9 - (Process.myPid() >> 22));
        Object[] datePickerEncoded = new Object[1];
        decodeNum(datePickerBase, datePickerLength, datePickerKey, datePickerIndex, datePickerShift, datePickerEncoded);
        decodeBytes(((String) datePickerEncoded[0]).intern(), datePickerParams, false, datePickerName);
        registerService(((String) datePickerName[0]).intern(), datePickerDialog);

        StyleRes styleRes = StyleRes.getDefault();
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        Object[] styleName = new Object[1];
        int styleStep = 59441 - (Process.getThreadPriority(0) + 20 >> 6);
        char[] styleChars = {};
        Object[] styleEncoded = new Object[1];
        decodeChars(styleStep, styleChars, styleEncoded);
        decodeStr(((String) styleEncoded[0]).intern(), 7 - packedPositionChild, styleName);
        registerService(((String) styleName[0]).intern(), styleRes);

        PermissionManagerService permissionService = PermissionManagerService.getDefault();
        int[] permissionsParams = {};
        Object[] permissionsName = new Object[1];
        int permissionsBase = TextUtils.indexOf("", '0', 0) + 444108676;
        int permissionsLength = Drawable.resolveOpacity(0, 0) - 13550;
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte permissionsKey = (byte) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 57);
        int permissionsIndex = 1411514759 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short permissionsShift = (short) (-45 - View.MeasureSpec.getMode(0));
        Object[] permissionsEncoded = new Object[1];
        decodeNum(permissionsBase, permissionsLength, permissionsKey, permissionsIndex, permissionsShift,
                permissionsEncoded);
        decodeBytes(((String) permissionsEncoded[0]).intern(), permissionsParams, true, permissionsName);
        registerService(((String) permissionsName[0]).intern(), permissionService);

        StyleableRes styleableRes = StyleableRes.getDefault();
        int[] styleableParams = {};
        Object[] styleableName = new Object[1];
        int styleableStep = 19139 - TextUtils.indexOf("", "");
        char[] styleableChars = {};
        Object[] styleableEncoded = new Object[1];
        decodeChars(styleableStep, styleableChars, styleableEncoded);
        decodeBytes(((String) styleableEncoded[0]).intern(), styleableParams, false, styleableName);
        registerService(((String) styleableName[0]).intern(), styleableRes);

        DomainVerificationManagerService domainVerificationService = DomainVerificationManagerService.getDefault();
        int[] domainsParams = {};
        Object[] domainsName = new Object[1];
        int domainsStep = Color.rgb(0, 0, 0) + 16828793;
        char[] domainsChars = {};
        Object[] domainsEncoded = new Object[1];
        decodeChars(domainsStep, domainsChars, domainsEncoded);
        decodeBytes(((String) domainsEncoded[0]).intern(), domainsParams, false, domainsName);
        registerService(((String) domainsName[0]).intern(), domainVerificationService);

        PathKeyframes pathKeyframes = PathKeyframes.getDefault();
        int keyframesOffset = TextUtils.indexOf("", '0', 0, 0);
        Object[] keyframesName = new Object[1];
        int keyframesBase = 444142089 - ExpandableListView.getPackedPositionChild(0L);
        int keyframesLength = View.MeasureSpec.getMode(0) - 13553;
        byte keyframesKey = (byte) (-88 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        long keyframesUptime = SystemClock.uptimeMillis();
        int keyframesIndex = 1411514782 - (keyframesUptime < 0L ? -1 : keyframesUptime == 0L ? 0 : 1);
        long keyframesThreadTime = SystemClock.currentThreadTimeMillis();
        short keyframesShift = (short) (-103
                - (keyframesThreadTime < -1L ? -1 : keyframesThreadTime == -1L ? 0 : 1));
        Object[] keyframesEncoded = new Object[1];
        decodeNum(keyframesBase, keyframesLength, keyframesKey, keyframesIndex, keyframesShift, keyframesEncoded);
        decodeStr(((String) keyframesEncoded[0]).intern(), keyframesOffset + 20, keyframesName);
        registerService(((String) keyframesName[0]).intern(), pathKeyframes);

        ConfigurationManagerService configurationService = ConfigurationManagerService.getDefault();
        int[] configurationParams = {};
        Object[] configurationName = new Object[1];
        int configurationBase = ExpandableListView.getPackedPositionChild(0L) + 444108677;
        int configurationLength = -13554 - Color.red(0);
        byte configurationKey = (byte) (-72 - ExpandableListView.getPackedPositionType(0L));
        int configurationIndex = 1411514800 - Color.green(0);
        float configurationFriction = ViewConfiguration.getScrollFriction();
        short configurationShift = (short) (-112
                - (configurationFriction > 0.0F ? 1 : configurationFriction == 0.0F ? 0 : -1));
        Object[] configurationEncoded = new Object[1];
        decodeNum(configurationBase, configurationLength, configurationKey, configurationIndex, configurationShift,
                configurationEncoded);
        decodeBytes(((String) configurationEncoded[0]).intern(), configurationParams, true, configurationName);
        registerService(((String) configurationName[0]).intern(), configurationService);

        BidirectionalTypeConverter bidirectionalTypeConverter = BidirectionalTypeConverter.getDefault();
        int[] converterParams = {};
        Object[] converterName = new Object[1];
        int converterStep = (KeyEvent.getMaxKeyCode() >> 16) + 31477;
        char[] converterChars = {};
        Object[] converterEncoded = new Object[1];
        decodeChars(converterStep, converterChars, converterEncoded);
        decodeBytes(((String) converterEncoded[0]).intern(), converterParams, false, converterName);
        registerService(((String) converterName[0]).intern(), bidirectionalTypeConverter);

        // Aliases for already-created singletons come next, then services whose class names come
        // from the host manifest; both passes go through registerService.
        registerVirtualServices();
        registerBinderClasses();
        // Set only after the three registration passes return. Receivers and listener notification
        // follow, so a caller can see isPrepared true while onServerPrepared calls are still
        // pending.
        prepared = true;

        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] pidLabel = new Object[1];
        int pidLabelStep = 64871 - KeyEvent.keyCodeFromString("");
        char[] pidLabelChars = {};
        Object[] pidLabelEncoded = new Object[1];
        decodeChars(pidLabelStep, pidLabelChars, pidLabelEncoded);
        decodeStr(((String) pidLabelEncoded[0]).intern(), 56 - makeMeasureSpec, pidLabel);
        String pidText = ((String) pidLabel[0]).intern();
        int myPid = Process.myPid();
        int[] countLabelParams = {};
        Object[] countLabel = new Object[1];
        int countLabelBase = 444108674 - (byte) KeyEvent.getModifierMetaStateMask();
        int countLabelLength = -13555 - Color.alpha(0);
        byte countLabelKey = (byte) (-93 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int countLabelIndex = 1411514818 - (Process.myPid() >> 22);
        short countLabelShift = (short) (123 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] countLabelEncoded = new Object[1];
        decodeNum(countLabelBase, countLabelLength, countLabelKey, countLabelIndex, countLabelShift,
                countLabelEncoded);
        decodeBytes(((String) countLabelEncoded[0]).intern(), countLabelParams, false, countLabel);
        String countText = ((String) countLabel[0]).intern();
        // Number of entries now held in ServiceBinders, including aliases and manifest services,
        // written into the summary line.
        int size = ServiceBinders.getAll().size();
        int[] timeLabelParams = {};
        Object[] timeLabel = new Object[1];
        int timeLabelBase = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 444108675;
        long labelThreadTime = SystemClock.currentThreadTimeMillis();
        int timeLabelLength = -13563 - (labelThreadTime < -1L ? -1 : labelThreadTime == -1L ? 0 : 1);
        long labelPackedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte timeLabelKey = (byte) ((labelPackedChild < 0L ? -1 : labelPackedChild == 0L ? 0 : 1) + 53);
        int timeLabelIndex = 1411514835 - ExpandableListView.getPackedPositionGroup(0L);
        short timeLabelShift = (short) (85 - ImageFormat.getBitsPerPixel(0));
        Object[] timeLabelEncoded = new Object[1];
        decodeNum(timeLabelBase, timeLabelLength, timeLabelKey, timeLabelIndex, timeLabelShift, timeLabelEncoded);
        decodeBytes(((String) timeLabelEncoded[0]).intern(), timeLabelParams, true, timeLabel);
        String timeText = ((String) timeLabel[0]).intern();
        // Milliseconds from the start of registerAll to here, including the wait on the main
        // looper.
        long duration = SystemClock.uptimeMillis() - timestamp;
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] suffixLabel = new Object[1];
        int suffixBase = 444141743 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int suffixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 13571;
        byte suffixKey = (byte) (-81 - (ViewConfiguration.getTouchSlop() >> 8));
        int suffixIndex = Color.rgb(0, 0, 0) + 1428292059;
        short suffixShift = (short) (76 - ExpandableListView.getPackedPositionType(0L));
        Object[] suffixEncoded = new Object[1];
        decodeNum(suffixBase, suffixLength, suffixKey, suffixIndex, suffixShift, suffixEncoded);
        decodeStr(((String) suffixEncoded[0]).intern(), absoluteGravity + 2, suffixLabel);
        // One info line built from four decoded labels interleaved with the pid, the binder count
        // and the duration.
        ServerLog.info(pidText + myPid + countText + size + timeText + duration
                + ((String) suffixLabel[0]).intern());
        // Receivers are registered after the summary log and listeners are notified last, so
        // listeners run with the receivers already in place.
        registerReceivers();
        notifyServerPrepared();
        int next = pathSeed + 73;
        pathValue = next % 128;
        if (next % 2 == 0) {
            guardValue = (guardSeed + 7) % 128;
            evenPath = true;
        } else {
            guardValue = (guardSeed + 77) % 128;
        }
        if (!evenPath) {
            guardSeed = (guardValue + 7) % 128;
            ((ServiceRegistry) null).baseHashCode();
        }
    }

    /**
     * Runs on the main looper through the task posted by registerAll. The service it registers
     * depends on PlatformVersion.isAtLeastR(): below R it registers the IntDef singleton,
     * otherwise the MenuRes singleton. In both cases the condition is opened only after
     * registerService returns, so the waiting worker resumes once the binder is stored.
     */
    private void openCondition(ConditionVariable conditionVariable) {
        int i = pathSeed + 125;
        pathValue = i % 128;
        boolean useMenu;
        if (i % 2 != 0) {
            guardValue = (guardSeed + 93) % 128;
            int j = guardSeed + 115;
            guardValue = j % 128;
            if (j % 2 != 0) {
                useMenu = PlatformVersion.isAtLeastR();
                int trap = 81 / 0;
            } else {
                useMenu = PlatformVersion.isAtLeastR();
                int trap = 35 / 0;
            }
        } else {
            useMenu = PlatformVersion.isAtLeastR();
        }
        // Below R: register the IntDef singleton, open the condition and return early, so the
        // MenuRes code after this block is not reached.
        if (!useMenu) {
            IntDef intDef = IntDef.getDefault();
            int red = Color.red(0);
            Object[] intDefName = new Object[1];
            int intDefStep = View.MeasureSpec.makeMeasureSpec(0, 0) + 39929;
            char[] intDefChars = {};
            Object[] intDefEncoded = new Object[1];
            decodeChars(intDefStep, intDefChars, intDefEncoded);
            decodeStr(((String) intDefEncoded[0]).intern(), 7 - red, intDefName);
            registerService(((String) intDefName[0]).intern(), intDef);
            // Opened after registration so the worker blocked in registerAll cannot run ahead of
            // this service. An exception thrown before this line leaves that worker waiting.
            conditionVariable.open();
            return;
        }
        MenuRes menuRes = MenuRes.getDefault();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] menuName = new Object[1];
        int menuStep = TextUtils.getTrimmedLength("") + 39929;
        char[] menuChars = {};
        Object[] menuEncoded = new Object[1];
        decodeChars(menuStep, menuChars, menuEncoded);
        decodeStr(((String) menuEncoded[0]).intern(),
                8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), menuName);
        registerService(((String) menuName[0]).intern(), menuRes);
        pathValue = (pathSeed + 107) % 128;
        // Same handshake as the IntDef path: the condition is opened only after the MenuRes binder
        // is stored.
        conditionVariable.open();
    }

    /**
     * Every other registration path in this class goes through this method. It stores the binder
     * in ServiceBinders under key and writes an info line made of a decoded prefix, the key, a
     * decoded separator and the binder. A null binder is never stored or logged.
     */
    public void registerService(String key, IBinder binder) {
        int i = pathSeed + 53;
        pathValue = i % 128;
        boolean odd;
        if (i % 2 != 0) {
            odd = true;
        } else {
            guardSeed = (guardValue + 79) % 128;
            odd = false;
        }
        if (odd) {
            guardSeed = (guardValue + 113) % 128;
            int length = ((Object[]) null).length;
            if (binder == null) {
                guardSeed = (guardValue + 123) % 128;
                pathSeed = (pathValue + 101) % 128;
                return;
            }
        } else if (binder == null) {
            pathSeed = (pathValue + 101) % 128;
            return;
        }
        // ServiceBinders is the shared table read by getServiceBinder, counted in the summary log
        // and walked by notifyServerPrepared.
        ServiceBinders.put(key, binder);
        int[] prefixParams = {};
        Object[] prefixLabel = new Object[1];
        int prefixBase = 444108675 - TextUtils.indexOf("", "", 0);
        int prefixLength = -13556 - ExpandableListView.getPackedPositionChild(0L);
        byte prefixKey = (byte) (-27 - TextUtils.lastIndexOf("", '0'));
        int prefixIndex = 1411514882 - Color.alpha(0);
        float pointLength = PointF.length(0.0F, 0.0F);
        short prefixShift = (short) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 86);
        Object[] prefixEncoded = new Object[1];
        decodeNum(prefixBase, prefixLength, prefixKey, prefixIndex, prefixShift, prefixEncoded);
        decodeBytes(((String) prefixEncoded[0]).intern(), prefixParams, false, prefixLabel);
        String prefix = ((String) prefixLabel[0]).intern();
        int[] separatorParams = {};
        Object[] separatorLabel = new Object[1];
        int separatorStep = 55312 - ImageFormat.getBitsPerPixel(0);
        char[] separatorChars = {};
        Object[] separatorEncoded = new Object[1];
        decodeChars(separatorStep, separatorChars, separatorEncoded);
        decodeBytes(((String) separatorEncoded[0]).intern(), separatorParams, false, separatorLabel);
        // The binder is joined through string concatenation, so its toString() output appears in
        // the log.
        ServerLog.info(prefix + key + ((String) separatorLabel[0]).intern() + binder);
        pathValue = (pathSeed + 25) % 128;
    }

    /**
     * Registers each service listed in HostManifest, whose map goes from service name to
     * implementing class name. For each entry the binder comes from binderCache or from three
     * reflective attempts made in turn: a static getter, a getter on a companion class, then the
     * constructor. The first non-null result is cached by class name and registered under the
     * entry's key.
     */
    private void registerBinderClasses() {
        int i = guardValue + 3;
        guardSeed = i % 128;
        boolean direct;
        if (i % 2 == 0) {
            int scaled = pathSeed * 100;
            pathValue = scaled % 4956;
            direct = scaled / 4 == 0;
        } else {
            int next = pathSeed + 119;
            pathValue = next % 128;
            direct = next % 2 == 0;
        }
        Iterator<Map.Entry<String, String>> entryIterator = HostManifest.getInstance().getServices().entrySet()
                .iterator();
        if (!direct) {
            ((ServiceRegistry) null).baseHashCode();
        }
        // Each entry is handled in its own try block, so a class that fails to load or to register
        // only produces an error log naming its key, and the loop moves on to the next entry.
        while (entryIterator.hasNext()) {
            Map.Entry<String, String> entry = entryIterator.next();
            try {
                String className = entry.getValue();
                // A cache hit skips reflection entirely, so two manifest names mapped to the same
                // class share one binder object. The cache is also filled by the deprecated
                // registerService.
                IBinder binder = binderCache.get(className);
                if (binder != null) {
                    guardSeed = (guardValue + 27) % 128;
                    guardSeed = (guardValue + 81) % 128;
                } else {
                    // Try a static getter, then a getter on a companion class, then the constructor.
                    try {
                        // First attempt: a no-argument method on the class itself, found with
                        // getDeclaredMethod so a non-public one works after setAccessible.
                        // invoke(null) needs a static method; an instance method throws, and the
                        // empty catch absorbs it.
                        Class<?> serviceClass = Class.forName(className);
                        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                        Object[] getterName = new Object[1];
                        int getterStep = 21481 - View.resolveSizeAndState(0, 0, 0);
                        char[] getterChars = {};
                        Object[] getterEncoded = new Object[1];
                        decodeChars(getterStep, getterChars, getterEncoded);
                        decodeStr(((String) getterEncoded[0]).intern(), 10 - (keyRepeatDelay >> 16), getterName);
                        Method declaredMethod = serviceClass.getDeclaredMethod(((String) getterName[0]).intern());
                        declaredMethod.setAccessible(true);
                        // The cast throws ClassCastException when the method returns something
                        // that is not an IBinder. The catch turns this and every other failure
                        // into a still-null binder, so the next attempt runs.
                        binder = (IBinder) declaredMethod.invoke(null);
                    } catch (Exception ignored) {
                    }
                    // Second attempt: load a companion class named as the service class name plus
                    // a decoded suffix, and call a static no-argument method on it.
                    if (binder == null) {
                        try {
                            int mode = View.MeasureSpec.getMode(0);
                            Object[] companionSuffix = new Object[1];
                            int companionSuffixStep = TextUtils.getOffsetBefore("", 0) + 28081;
                            char[] companionSuffixChars = {};
                            Object[] companionSuffixEncoded = new Object[1];
                            decodeChars(companionSuffixStep, companionSuffixChars, companionSuffixEncoded);
                            decodeStr(((String) companionSuffixEncoded[0]).intern(), 10 - mode, companionSuffix);
                            Class<?> companionClass = Class.forName(className
                                    + ((String) companionSuffix[0]).intern());
                            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                            Object[] companionGetterName = new Object[1];
                            int companionGetterStep = (Process.myTid() >> 22) + 21481;
                            char[] companionGetterChars = new char[10];
                            companionGetterChars[0] = '\u95bf';
                            companionGetterChars[1] = '\u5af9';
                            companionGetterChars[2] = '\u7040';
                            companionGetterChars[3] = '\u8023';
                            companionGetterChars[4] = '\u54cc';
                            companionGetterChars[5] = '\ufa60';
                            companionGetterChars[6] = '\u99d0';
                            companionGetterChars[7] = '\uccdc';
                            companionGetterChars[8] = '\u15ea';
                            companionGetterChars[9] = '\u404e';
                            Object[] companionGetterEncoded = new Object[1];
                            decodeChars(companionGetterStep, companionGetterChars, companionGetterEncoded);
                            decodeStr(((String) companionGetterEncoded[0]).intern(),
                                    (scrollBarFadeDuration >> 16) + 10, companionGetterName);
                            // getDeclaredMethod is used here without setAccessible, so the call
                            // only succeeds when the method is accessible from this class;
                            // otherwise IllegalAccessException lands in the catch.
                            binder = (IBinder) companionClass.getDeclaredMethod(((String) companionGetterName[0])
                                    .intern()).invoke(null);
                            guardValue = (guardSeed + 85) % 128;
                        } catch (Exception ignored) {
                        }
                    }
                    // Third attempt: the declared no-argument constructor, made accessible so a
                    // private one can be used.
                    if (binder == null) {
                        guardValue = (guardSeed + 111) % 128;
                        pathSeed = (pathValue + 9) % 128;
                        try {
                            Constructor<?> declaredConstructor = Class.forName(className).getDeclaredConstructor();
                            declaredConstructor.setAccessible(true);
                            binder = (IBinder) declaredConstructor.newInstance();
                        } catch (Exception ignored) {
                        }
                    }
                    // Only successful results are cached, so a class that yielded nothing goes
                    // through reflection again the next time it appears.
                    if (binder != null) {
                        binderCache.put(className, binder);
                    }
                }
                // Reached even when every attempt failed; registerService does not store a null
                // binder, so such an entry is left out of ServiceBinders.
                registerService(entry.getKey(), binder);
            } catch (Exception e) {
                // The error line combines a decoded prefix, the manifest key and a decoded suffix,
                // with the exception attached for its stack trace.
                int[] prefixParams = {};
                Object[] prefixLabel = new Object[1];
                int prefixStep = 8537 - KeyEvent.normalizeMetaState(0);
                char[] prefixChars = {};
                Object[] prefixEncoded = new Object[1];
                decodeChars(prefixStep, prefixChars, prefixEncoded);
                decodeBytes(((String) prefixEncoded[0]).intern(), prefixParams, false, prefixLabel);
                String prefix = ((String) prefixLabel[0]).intern();
                String key = entry.getKey();
                int[] suffixParams = {};
                Object[] suffixLabel = new Object[1];
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int suffixBase = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 444108675;
                int suffixLength = Color.green(0) - 13572;
                byte suffixKey = (byte) (Color.red(0) - 29);
                int suffixIndex = 1411514843 - ExpandableListView.getPackedPositionChild(0L);
                short suffixShift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 38);
                Object[] suffixEncoded = new Object[1];
                decodeNum(suffixBase, suffixLength, suffixKey, suffixIndex, suffixShift, suffixEncoded);
                decodeBytes(((String) suffixEncoded[0]).intern(), suffixParams, false, suffixLabel);
                ServerLog.error(prefix + key + ((String) suffixLabel[0]).intern(), e);
            }
        }
    }

    /**
     * Binder-facing variant that registers a service by class name. It shares binderCache with
     * registerBinderClasses but searches less: a public static no-argument getter found with
     * getMethod, then the public no-argument constructor, with no companion-class attempt. Any
     * failure to load, build, cache or register ends in one error log naming the service.
     */
    @Override
    @Deprecated
    public void registerService(String name, String className) {
        int i = pathValue + 71;
        pathSeed = i % 128;
        // Leaving this block with break register skips the error-logging code. Breaking out of the
        // inner failed block runs that code, with failure holding the cause.
        register:
        {
            Exception failure;
            failed:
            {
                IBinder binder;
                if (i % 2 == 0) {
                    int j = guardSeed + 85;
                    guardValue = j % 128;
                    try {
                        binder = binderCache.get(className);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    if (j % 2 != 0) {
                        int trap = 90 % 0;
                    } else {
                        int trap = 80 / 0;
                    }
                } else {
                    try {
                        binder = binderCache.get(className);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                if (binder == null) {
                    int k = pathValue + 51;
                    pathSeed = k % 128;
                    boolean byName = k % 2 != 0;
                    if (!byName) {
                        guardSeed = (guardValue + 89) % 128;
                    }
                    Class<?> serviceClass;
                    try {
                        // ClassNotFoundException ends the attempt at once, since without the class
                        // neither the getter nor the constructor can be tried.
                        serviceClass = Class.forName(className);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    boolean resolved;
                    try {
                        Object instance;
                        if (byName) {
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            Object[] getterName = new Object[1];
                            int getterStep = 21480 - TextUtils.lastIndexOf("", '0');
                            char[] getterChars = {};
                            Object[] getterEncoded = new Object[1];
                            decodeChars(getterStep, getterChars, getterEncoded);
                            decodeStr(((String) getterEncoded[0]).intern(), 10 - offsetBefore, getterName);
                            // getMethod sees only public methods, inherited ones included, unlike
                            // the getDeclaredMethod lookup in registerBinderClasses.
                            instance = serviceClass.getMethod(((String) getterName[0]).intern()).invoke(null);
                        } else {
                            int offsetBefore = TextUtils.getOffsetBefore("", 1);
                            Object[] getterName = new Object[1];
                            int getterStep = 21529 - AndroidCharacter.getMirror('0');
                            char[] getterChars = {};
                            Object[] getterEncoded = new Object[1];
                            decodeChars(getterStep, getterChars, getterEncoded);
                            decodeStr(((String) getterEncoded[0]).intern(), 24 % offsetBefore, getterName);
                            instance = serviceClass.getMethod(((String) getterName[0]).intern(), new Class<?>[1])
                                    .invoke(null);
                        }
                        binder = (IBinder) instance;
                        resolved = true;
                    } catch (Exception e) {
                        resolved = false;
                    }
                    // Reached when the getter is missing, throws, or returns something that is not
                    // an IBinder.
                    if (!resolved) {
                        // Fall back to the public no-argument constructor.
                        try {
                            // getConstructor finds only a public constructor, so setAccessible
                            // does not extend the search to private ones as it does in
                            // registerBinderClasses.
                            Constructor<?> constructor = serviceClass.getConstructor();
                            constructor.setAccessible(true);
                            binder = (IBinder) constructor.newInstance();
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    pathValue = (pathSeed + 15) % 128;
                    if (binder != null) {
                        int g = guardValue + 91;
                        guardSeed = g % 128;
                        if (g % 2 != 0) {
                            try {
                                binderCache.put(className, binder);
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                }
                try {
                    // A getter that returned null leaves binder null, and registerService then
                    // stores nothing without reporting a failure.
                    registerService(name, binder);
                    break register;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Shared failure path: decodes a prefix and a suffix and logs them around the service
            // name, with the caught exception attached.
            int[] prefixParams = {};
            Object[] prefixLabel = new Object[1];
            int prefixBase = 444108674 - TextUtils.lastIndexOf("", '0');
            float complexToFloat = TypedValue.complexToFloat(0);
            int prefixLength = -13555 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            byte prefixKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 26);
            float minVolume = AudioTrack.getMinVolume();
            int prefixIndex = 1411514882 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            short prefixShift = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 87);
            Object[] prefixEncoded = new Object[1];
            decodeNum(prefixBase, prefixLength, prefixKey, prefixIndex, prefixShift, prefixEncoded);
            decodeBytes(((String) prefixEncoded[0]).intern(), prefixParams, false, prefixLabel);
            String prefix = ((String) prefixLabel[0]).intern();
            int[] suffixParams = {};
            Object[] suffixLabel = new Object[1];
            int suffixBase = TextUtils.getCapsMode("", 0, 0) + 444108676;
            int suffixLength = TextUtils.getOffsetBefore("", 0) - 13572;
            byte suffixKey = (byte) (-29 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int suffixIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1411514844;
            short suffixShift = (short) (38 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] suffixEncoded = new Object[1];
            decodeNum(suffixBase, suffixLength, suffixKey, suffixIndex, suffixShift, suffixEncoded);
            decodeBytes(((String) suffixEncoded[0]).intern(), suffixParams, false, suffixLabel);
            ServerLog.error(prefix + name + ((String) suffixLabel[0]).intern(), failure);
        }
        int last = pathValue + 101;
        pathSeed = last % 128;
        if (last % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reports the prepared flag. The flag is written on the registration worker and read here on
     * whichever thread handles the call.
     */
    @Override
    public boolean isPrepared() {
        guardValue = (guardSeed + 13) % 128;
        int seed = pathSeed;
        int i = seed + 77;
        pathValue = i % 128;
        boolean result;
        if (i % 2 == 0) {
            int j = guardSeed + 109;
            guardValue = j % 128;
            if (j % 2 == 0) {
                result = prepared;
            } else {
                result = prepared;
                int trap = 86 / 0;
            }
        } else {
            guardValue = (guardSeed + 75) % 128;
            result = prepared;
            int trap = 60 / 0;
        }
        pathValue = (seed + 29) % 128;
        return result;
    }

    /**
     * Returns the pid captured when the registry was built, which tells a remote caller which
     * process hosts the registry.
     */
    @Override
    public int getPid() {
        int i = pathSeed + 47;
        pathValue = i % 128;
        boolean trap = false;
        if (i % 2 != 0) {
            int j = guardSeed + 113;
            guardValue = j % 128;
            trap = j % 2 == 0;
        }
        int result;
        if (!trap) {
            result = pid;
            guardValue = (guardSeed + 107) % 128;
        } else {
            result = pid;
            int length = ((Object[]) null).length;
        }
        int next = pathValue + 21;
        pathSeed = next % 128;
        boolean check = false;
        if (next % 2 == 0) {
            int k = guardSeed + 11;
            guardValue = k % 128;
            check = k % 2 == 0;
        } else {
            guardValue = (guardSeed + 17) % 128;
        }
        if (!check) {
            return result;
        }
        ((ServiceRegistry) null).baseHashCode();
        return result;
    }

    /**
     * Stores the callback in ServerEvents under the caller's pid. During an incoming binder
     * transaction Binder.getCallingPid() is the remote process; on a direct local call it is this
     * process's own pid.
     */
    @Override
    public void addBinderEventCallback(BinderEventCallback callback) throws RemoteException {
        guardSeed = (guardValue + 3) % 128;
        pathValue = (pathSeed + 13) % 128;
        ServerEvents.addCallback(Binder.getCallingPid(), callback);
        pathSeed = (pathValue + 109) % 128;
        guardSeed = (guardValue + 45) % 128;
    }

    /**
     * Looks the name up in ServiceBinders exactly as it was registered, with no reflective
     * fallback, so a name never registered, or registered with a null binder, finds no binder
     * here.
     */
    @Override
    public IBinder getServiceBinder(String name) {
        int i = pathSeed + 49;
        pathValue = i % 128;
        boolean odd = i % 2 != 0;
        if (odd) {
            guardValue = (guardSeed + 63) % 128;
        }
        IBinder binder = ServiceBinders.get(name);
        if (odd) {
            int trap = 20 / 0;
            guardValue = (guardSeed + 27) % 128;
        }
        return binder;
    }

    /**
     * Extracts a number from a process name that contains a decoded marker. It returns -1 for a
     * null name, for a name without the marker, and for a tail that NumberUtils.parseInt rejects
     * with NumberFormatException.
     */
    private int parseIndex(String processName) {
        guardSeed = (guardValue + 45) % 128;
        int i = pathValue + 31;
        pathSeed = i % 128;
        if (i % 2 != 0) {
            if (processName == null) {
                return -1;
            }
        } else {
            ((ServiceRegistry) null).baseHashCode();
            if (processName == null) {
                guardSeed = (guardValue + 123) % 128;
                guardSeed = (guardValue + 9) % 128;
                return -1;
            }
        }
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        Object[] markerName = new Object[1];
        int markerBase = (ViewConfiguration.getScrollBarSize() >> 8) + 444142443;
        float pointLength = PointF.length(0.0F, 0.0F);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] markerEncoded = new Object[1];
        decodeNum(markerBase, -13567 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (byte) (-108 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                1411514700 - View.combineMeasuredStates(0, 0),
                (short) (-25 - View.MeasureSpec.makeMeasureSpec(0, 0)), markerEncoded);
        decodeStr(((String) markerEncoded[0]).intern(), 6 - (maxKeyCode >> 16), markerName);
        // Only names carrying the marker are parsed; any other name returns -1 without the
        // separator being decoded.
        if (processName.contains(((String) markerName[0]).intern())) {
            int j = pathValue + 121;
            pathSeed = j % 128;
            boolean evenPath;
            if (j % 2 == 0) {
                guardValue = (guardSeed + 121) % 128;
                evenPath = true;
            } else {
                evenPath = false;
            }
            int index;
            try {
                int start;
                if (evenPath) {
                    int lastIndexOf = TextUtils.lastIndexOf("", '\u0011');
                    Object[] separatorName = new Object[1];
                    int separatorBase = (ViewConfiguration.getWindowTouchSlop() >> 8) + 444142443;
                    int separatorLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 13567;
                    byte separatorKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 108);
                    int separatorIndex = KeyEvent.normalizeMetaState(0) + 1411514700;
                    short separatorShift = (short) (TextUtils.getCapsMode("", 0, 0) - 25);
                    Object[] separatorEncoded = new Object[1];
                    decodeNum(separatorBase, separatorLength, separatorKey, separatorIndex, separatorShift,
                            separatorEncoded);
                    decodeStr(((String) separatorEncoded[0]).intern(), 4 << lastIndexOf, separatorName);
                    start = processName.indexOf(((String) separatorName[0]).intern()) << 60;
                } else {
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    Object[] separatorName = new Object[1];
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int separatorBase = 444142444
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int separatorLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 13567;
                    byte separatorKey = (byte) (-108 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int separatorIndex = TextUtils.indexOf("", "") + 1411514700;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    short separatorShift = (short) (-24
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    Object[] separatorEncoded = new Object[1];
                    decodeNum(separatorBase, separatorLength, separatorKey, separatorIndex, separatorShift,
                            separatorEncoded);
                    decodeStr(((String) separatorEncoded[0]).intern(), 5 - lastIndexOf, separatorName);
                    // Parsing starts six characters past the first character of the separator. If
                    // the separator is absent, indexOf gives -1 and parsing starts at offset 5.
                    start = processName.indexOf(((String) separatorName[0]).intern()) + 6;
                }
                // Everything from start to the end of the name is parsed, so trailing non-digits
                // make this return -1. A start beyond the name's length throws
                // StringIndexOutOfBoundsException, which is not caught here but is caught by
                // killAllAppProcess.
                index = NumberUtils.parseInt(processName.substring(start));
            } catch (NumberFormatException e) {
                return -1;
            }
            int k = guardValue + 125;
            guardSeed = k % 128;
            if (k % 2 != 0) {
                return index;
            }
            int trap = 72 / 0;
            return index;
        }
        return -1;
    }

    /**
     * Counterpart of parseIndex. It returns the part of a process name before a decoded separator,
     * and an empty string for a null name and in every case where no prefix is taken.
     */
    private String stripMarker(String processName) {
        pathValue = (pathSeed + 95) % 128;
        if (processName != null) {
            int resolveSize = View.resolveSize(0, 0);
            Object[] markerName = new Object[1];
            int markerBase = (ViewConfiguration.getJumpTapTimeout() >> 16) + 444142443;
            int markerLength = -13567 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            byte markerKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 107);
            int markerIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 1411514700;
            short markerShift = (short) (-25 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] markerEncoded = new Object[1];
            decodeNum(markerBase, markerLength, markerKey, markerIndex, markerShift, markerEncoded);
            decodeStr(((String) markerEncoded[0]).intern(), resolveSize + 6, markerName);
            boolean strip = false;
            if (processName.contains(((String) markerName[0]).intern())) {
                int i = guardSeed + 55;
                guardValue = i % 128;
                strip = i % 2 == 0;
                guardValue = (guardSeed + 31) % 128;
            }
            if (strip) {
                String prefix;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] separatorName = new Object[1];
                    int separatorBase = 444142442 - TextUtils.indexOf("", '0');
                    int separatorLength = -13567 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long uptimeNow = SystemClock.uptimeMillis();
                    byte separatorKey = (byte) ((uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1) - 109);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int separatorIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1411514699;
                    short separatorShift = (short) (TextUtils.getOffsetBefore("", 0) - 25);
                    Object[] separatorEncoded = new Object[1];
                    decodeNum(separatorBase, separatorLength, separatorKey, separatorIndex, separatorShift,
                            separatorEncoded);
                    decodeStr(((String) separatorEncoded[0]).intern(),
                            7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), separatorName);
                    // substring(0, indexOf(...)) keeps the text up to but not including the
                    // separator; for example, a separator found at position 4 keeps the first four
                    // characters.
                    prefix = processName.substring(0, processName.indexOf(((String) separatorName[0]).intern()));
                } catch (NumberFormatException e) {
                    prefix = null;
                }
                // A non-null prefix is returned directly; otherwise control falls through to the
                // empty-string result below.
                if (prefix != null) {
                    int j = pathValue + 121;
                    pathSeed = j % 128;
                    if (j % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return prefix;
                }
            }
            int k = pathValue + 11;
            pathSeed = k % 128;
            if (k % 2 == 0) {
                int g = guardSeed + 75;
                guardValue = g % 128;
                if (g % 2 == 0) {
                    ((ServiceRegistry) null).baseHashCode();
                    return "";
                }
                ((ServiceRegistry) null).baseHashCode();
                int length = ((Object[]) null).length;
                return "";
            }
            return "";
        }
        guardSeed = (guardValue + 13) % 128;
        return "";
    }

    /**
     * Stops each running process that shares this app's uid and has the decoded marker in its
     * name. Each match is logged, ActivityManagerService is asked to stop the stub service
     * identified by parseIndex and stripMarker, and the process is then killed with
     * Process.killProcess. A setup failure is logged and ends the method.
     */
    public void killAllAppProcess() {
        pathSeed = (pathValue + 95) % 128;
        int uid;
        Iterator<ActivityManager.RunningAppProcessInfo> iterator;
        try {
            // The uid of this app; matching on it keeps the loop to processes that
            // Process.killProcess is permitted to signal.
            uid = ServerProcess.getContext().getApplicationInfo().uid;
            Context context = ServerProcess.getContext();
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            Object[] serviceName = new Object[1];
            long elapsedCpuTime = Process.getElapsedCpuTime();
            int serviceBase = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 444112417;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int serviceLength = -13566 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            byte serviceKey = (byte) (View.resolveSize(0, 0) + 114);
            int serviceIndex = 1411514723 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            short serviceShift = (short) (30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            Object[] serviceEncoded = new Object[1];
            decodeNum(serviceBase, serviceLength, serviceKey, serviceIndex, serviceShift, serviceEncoded);
            decodeStr(((String) serviceEncoded[0]).intern(), (scrollBarFadeDuration >> 16) + 8, serviceName);
            // The system service name is decoded at run time; if the returned object is not an
            // ActivityManager, the ClassCastException is caught below, logged, and the method
            // returns.
            iterator = ((ActivityManager) context.getSystemService(((String) serviceName[0]).intern()))
                    .getRunningAppProcesses().iterator();
        } catch (Exception e) {
            ServerLog.exception(e);
            return;
        }
        guardSeed = (guardValue + 3) % 128;
        try {
            while (iterator.hasNext()) {
                guardValue = (guardSeed + 119) % 128;
                guardSeed = (guardValue + 73) % 128;
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                // Processes of other uids are skipped before any decoding is done for them.
                if (info.uid != uid) {
                    continue;
                }
                pathValue = (pathSeed + 77) % 128;
                String processName = info.processName;
                int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                Object[] markerName = new Object[1];
                int markerBase = View.MeasureSpec.getMode(0) + 444142443;
                int markerLength = -13567 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                byte markerKey = (byte) (-108 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int markerIndex = 1411514701
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                short markerShift = (short) (-25 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                Object[] markerEncoded = new Object[1];
                decodeNum(markerBase, markerLength, markerKey, markerIndex, markerShift, markerEncoded);
                decodeStr(((String) markerEncoded[0]).intern(), 6 - (jumpTapTimeout >> 16), markerName);
                // Only names containing the marker are stopped; processes of this uid without it
                // keep running.
                if (processName.contains(((String) markerName[0]).intern())) {
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] killLabel = new Object[1];
                    int killLabelStep = Color.argb(0, 0, 0, 0) + 30089;
                    char[] killLabelChars = {};
                    Object[] killLabelEncoded = new Object[1];
                    decodeChars(killLabelStep, killLabelChars, killLabelEncoded);
                    decodeStr(((String) killLabelEncoded[0]).intern(), 13 - makeMeasureSpec, killLabel);
                    ServerLog.error(((String) killLabel[0]).intern() + info.processName);
                    try {
                        // The arguments are evaluated inside this try, so an exception from
                        // parseIndex or stripMarker is logged here and does not prevent the kill.
                        ActivityManagerService.getDefault().stopStubService(parseIndex(info.processName),
                                stripMarker(info.processName));
                    } catch (Exception e) {
                        ServerLog.error(e);
                    }
                    // The kill follows the stop request whatever that request's outcome was.
                    Process.killProcess(info.pid);
                }
            }
        } catch (Exception e) {
            // An exception escaping the loop ends it, so processes not yet visited are left alone.
            ServerLog.exception(e);
        }
    }

    /**
     * Registers further names for singletons that registerAll already obtained, passing the
     * JobSchedulerService singleton twice here alone. All registrations share one try block, so
     * the first exception skips every later alias and is logged.
     */
    @Deprecated
    private void registerVirtualServices() {
        guardSeed = (guardValue + 41) % 128;
        pathSeed = (pathValue + 113) % 128;
        try {
            int[] schedulerParams = {};
            Object[] schedulerName = new Object[1];
            int schedulerBase = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 444108675;
            int schedulerLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 13570;
            byte schedulerKey = (byte) (-129 - ExpandableListView.getPackedPositionChild(0L));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] schedulerEncoded = new Object[1];
            decodeNum(schedulerBase, schedulerLength, schedulerKey,
                    1411514704 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5), schedulerEncoded);
            decodeBytes(((String) schedulerEncoded[0]).intern(), schedulerParams, true, schedulerName);
            registerService(((String) schedulerName[0]).intern(), JobSchedulerService.getDefault());

            int myPid = Process.myPid();
            Object[] keyframesName = new Object[1];
            int keyframesStep = TextUtils.indexOf("", '0') + 56040;
            char[] keyframesChars = {};
            Object[] keyframesEncoded = new Object[1];
            decodeChars(keyframesStep, keyframesChars, keyframesEncoded);
            decodeStr(((String) keyframesEncoded[0]).intern(), (myPid >> 22) + 6, keyframesName);
            registerService(((String) keyframesName[0]).intern(), PathKeyframes.getDefault());

            int[] configurationParams = {};
            Object[] configurationName = new Object[1];
            int configurationStep = 46061 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] configurationChars = {};
            Object[] configurationEncoded = new Object[1];
            decodeChars(configurationStep, configurationChars, configurationEncoded);
            decodeBytes(((String) configurationEncoded[0]).intern(), configurationParams, false, configurationName);
            registerService(((String) configurationName[0]).intern(), ConfigurationManagerService.getDefault());

            int[] converterParams = {};
            Object[] converterName = new Object[1];
            float complexToFloat = TypedValue.complexToFloat(0);
            int converterStep = 49199 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char[] converterChars = {};
            Object[] converterEncoded = new Object[1];
            decodeChars(converterStep, converterChars, converterEncoded);
            decodeBytes(((String) converterEncoded[0]).intern(), converterParams, false, converterName);
            registerService(((String) converterName[0]).intern(), BidirectionalTypeConverter.getDefault());

            int mode = View.MeasureSpec.getMode(0);
            Object[] widgetName = new Object[1];
            int widgetBase = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 444146579;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int widgetLength = -13562 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            byte widgetKey = (byte) (-36 - View.MeasureSpec.getMode(0));
            int widgetIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1411514707;
            float maxVolume = AudioTrack.getMaxVolume();
            short widgetShift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 107);
            Object[] widgetEncoded = new Object[1];
            decodeNum(widgetBase, widgetLength, widgetKey, widgetIndex, widgetShift, widgetEncoded);
            decodeStr(((String) widgetEncoded[0]).intern(), 10 - mode, widgetName);
            registerService(((String) widgetName[0]).intern(), PermissionManagerService.getDefault());

            char mirror = AndroidCharacter.getMirror('0');
            Object[] jobName = new Object[1];
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int jobStep = 2556 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
            char[] jobChars = {};
            Object[] jobEncoded = new Object[1];
            decodeChars(jobStep, jobChars, jobEncoded);
            decodeStr(((String) jobEncoded[0]).intern(), mirror - 36, jobName);
            registerService(((String) jobName[0]).intern(), JobSchedulerService.getDefault());
            guardValue = (guardSeed + 33) % 128;
        } catch (Exception e) {
            ServerLog.error(e);
        }
        int i = pathSeed + 45;
        pathValue = i % 128;
        if (i % 2 == 0) {
            guardSeed = (guardValue + 117) % 128;
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Sets up two broadcast receivers on the server context, each in its own try block, so a
     * failure of the first does not prevent the second. The first is a PackageBroadcastReceiver
     * for one decoded action limited to one decoded data scheme. The second is a RegistryReceiver
     * bound to this registry for one decoded action.
     */
    private void registerReceivers() {
        try {
            PackageBroadcastReceiver packageReceiver = new PackageBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            int[] actionParams = {};
            Object[] actionName = new Object[1];
            int actionStep = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 58229;
            char[] actionChars = {};
            Object[] actionEncoded = new Object[1];
            decodeChars(actionStep, actionChars, actionEncoded);
            decodeBytes(((String) actionEncoded[0]).intern(), actionParams, false, actionName);
            intentFilter.addAction(((String) actionName[0]).intern());
            int axisFromString = MotionEvent.axisFromString("");
            Object[] schemeName = new Object[1];
            int schemeBase = (ViewConfiguration.getJumpTapTimeout() >> 16) + 444129793;
            int schemeLength = -13565 - (ViewConfiguration.getScrollBarSize() >> 8);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            byte schemeKey = (byte) (-51 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int schemeIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 1411514715;
            short schemeShift = (short) (TextUtils.getTrimmedLength("") + 79);
            Object[] schemeEncoded = new Object[1];
            decodeNum(schemeBase, schemeLength, schemeKey, schemeIndex, schemeShift, schemeEncoded);
            decodeStr(((String) schemeEncoded[0]).intern(), 6 - axisFromString, schemeName);
            // Once a data scheme is added, the filter matches only intents whose data uses that
            // scheme; intents carrying no data no longer match.
            intentFilter.addDataScheme(((String) schemeName[0]).intern());
            ServerProcess.getContext().registerReceiver(packageReceiver, intentFilter);
            pathValue = (pathSeed + 13) % 128;
        } catch (Exception e) {
            ServerLog.error(e);
        }
        try {
            int[] filterParams = {};
            Object[] filterName = new Object[1];
            int filterBase = Process.getGidForName("") + 444108676;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int filterLength = -13535 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            byte filterKey = (byte) (TextUtils.getCapsMode("", 0, 0) + 11);
            int filterIndex = 1411514844 - View.MeasureSpec.getSize(0);
            short filterShift = (short) (-100 - TextUtils.indexOf("", '0', 0, 0));
            Object[] filterEncoded = new Object[1];
            decodeNum(filterBase, filterLength, filterKey, filterIndex, filterShift, filterEncoded);
            decodeBytes(((String) filterEncoded[0]).intern(), filterParams, false, filterName);
            String action = ((String) filterName[0]).intern();
            // A filter built from a single action with no data criteria matches intents that carry
            // that action and no data.
            IntentFilter filter = new IntentFilter(action);
            ServerProcess.getContext().registerReceiver(new RegistryReceiver(this), filter);
            pathValue = (pathSeed + 85) % 128;
            guardSeed = (guardValue + 75) % 128;
        } catch (Throwable e) {
            ServerLog.exception(e);
        }
        int i = guardValue + 103;
        guardSeed = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Walks ServiceBinders and calls onServerPrepared on binders that implement
     * ServerPreparedListener; all other binders are skipped. Each entry has its own try block, so
     * an exception from one listener is logged and the walk continues.
     */
    private void notifyServerPrepared() {
        pathSeed = (pathValue + 93) % 128;
        Iterator<Map.Entry<String, IBinder>> entryIterator;
        try {
            // If the table cannot be read, the method logs the error and returns without notifying
            // any listener.
            entryIterator = ServiceBinders.getAll().entrySet().iterator();
        } catch (Exception e) {
            ServerLog.error(e);
            return;
        }
        try {
            while (entryIterator.hasNext()) {
                guardSeed = (guardValue + 31) % 128;
                Map.Entry<String, IBinder> entry = entryIterator.next();
                try {
                    IBinder value = entry.getValue();
                    if (!(value instanceof ServerPreparedListener)) {
                        continue;
                    }
                    int i = pathSeed + 51;
                    pathValue = i % 128;
                    boolean trap;
                    if (i % 2 != 0) {
                        guardSeed = (guardValue + 111) % 128;
                        trap = true;
                    } else {
                        guardSeed = (guardValue + 53) % 128;
                        trap = false;
                    }
                    if (trap) {
                        int k = guardSeed + 67;
                        guardValue = k % 128;
                        ((ServerPreparedListener) value).onServerPrepared();
                        if (k % 2 != 0) {
                            ((ServiceRegistry) null).baseHashCode();
                        }
                        ((ServiceRegistry) null).baseHashCode();
                        continue;
                    }
                    ((ServerPreparedListener) value).onServerPrepared();
                } catch (Exception e) {
                    ServerLog.error(e);
                }
            }
        } catch (Exception e) {
            ServerLog.error(e);
        }
    }

    // Decodes a string from pairs of characters with a 16-round block cipher.
    private static void decodeStr(String s, int length, Object[] out) {
        // A null input reaches chars.length below and throws NullPointerException, so callers must
        // pass a string.
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // The lock guards the index shared in DecodeStrState, which each call resets to 0; without
        // it, two threads decoding at once would overwrite each other's position.
        synchronized (DecodeStrState.LOCK) {
            // decoded spans the whole input even though only the first length characters are kept
            // at the end.
            char[] decoded = new char[chars.length];
            DecodeStrState.index = 0;
            char[] pair = new char[2];
            // Characters are taken two at a time, so the input length must be even; an odd length
            // reads past the end at index + 1 and throws ArrayIndexOutOfBoundsException.
            while (DecodeStrState.index < chars.length) {
                pair[0] = chars[DecodeStrState.index];
                pair[1] = chars[DecodeStrState.index + 1];
                // sum starts at sixteen times the per-round step reduced to 16 bits (16 * 40503 =
                // 648048, and 648048 mod 65536 = 58224) and steps back once per round, undoing the
                // rounds in reverse order.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round first updates the second character from the first, then the first
                    // from the new second. Since + binds tighter than ^, the three added terms are
                    // XORed together, and the char subtraction wraps modulo 65536.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + xorKey2 ^ (pair[0] >>> 5) + xorKey3;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + xorKey1 ^ (pair[1] >>> 5) + xorKey4;
                    sum -= 40503;
                }
                decoded[DecodeStrState.index] = pair[0];
                decoded[DecodeStrState.index + 1] = pair[1];
                DecodeStrState.index += 2;
            }
            // Only the first length characters are kept; a length that is negative or larger than
            // the decoded array makes the String constructor throw
            // StringIndexOutOfBoundsException.
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }

    // Decodes a slice of the character table, using the string's bytes as carry bits.
    private static void decodeBytes(String s, int[] params, boolean reverse, Object[] out) {
        // Any throwable, including a checked UnsupportedEncodingException from getBytes, is
        // rethrown unchanged through sneakyThrow.
        try {
            byte[] bytes = null;
            if (s != null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int charsetStep = 53190 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                char[] charsetChars = {};
                Object[] charsetName = new Object[1];
                decodeChars(charsetStep, charsetChars, charsetName);
                // The bytes of s in a decoded charset give one carry value per output character;
                // only a byte equal to 1 adds a carry. When s is null, this step is skipped and
                // the table slice is used as copied.
                bytes = s.getBytes(((String) charsetName[0]).intern());
            }
            String result;
            synchronized (DecodeBytesState.LOCK) {
                // params holds, in order, the start and length of the slice of charTable, the
                // amount subtracted from each character at the end, and the rotation.
                // System.arraycopy below throws if the slice runs past the table.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeBytesState.index = 0;
                    char previous = '\0';
                    // bytes must have at least length entries, or indexing it throws
                    // ArrayIndexOutOfBoundsException.
                    while (DecodeBytesState.index < length) {
                        // Each output character is twice the table character, plus the carry,
                        // minus the previous output character. For example, table characters 3 and
                        // 5 with bytes 1 and 0 give 2*3+1-0 = 7, then 2*5+0-7 = 3.
                        if (bytes[DecodeBytesState.index] == 1) {
                            decoded[DecodeBytesState.index] = (char) ((chars[DecodeBytesState.index]
                                    << 1) + 1 - previous);
                        } else {
                            decoded[DecodeBytesState.index] = (char) ((chars[DecodeBytesState.index]
                                    << 1) - previous);
                        }
                        previous = decoded[DecodeBytesState.index];
                        DecodeBytesState.index++;
                    }
                    chars = decoded;
                }
                // A rotation r moves the first r characters to the end: with length 5 and r 2,
                // abcde becomes cdeab. If r exceeds length, split becomes negative and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal comes after rotation, so swapping the two steps would give a different
                // string whenever rotation is positive.
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeBytesState.index = 0;
                    while (DecodeBytesState.index < length) {
                        reversed[DecodeBytesState.index] = chars[length
                                - DecodeBytesState.index - 1];
                        DecodeBytesState.index++;
                    }
                    chars = reversed;
                }
                // The shift is applied last and only when positive; the order carry, rotate,
                // reverse, shift is fixed for all callers.
                if (shift > 0) {
                    DecodeBytesState.index = 0;
                    while (DecodeBytesState.index < length) {
                        chars[DecodeBytesState.index] = (char) (chars[DecodeBytesState.index]
                                - params[2]);
                        DecodeBytesState.index++;
                    }
                }
                result = new String(chars);
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string as running sums over the byte or short table.
    private static void decodeNum(int baseChar, int length, byte key, int index, short shift, Object[] out) {
        String result;
        synchronized (DecodeNumState.LOCK) {
            StringBuilder builder = new StringBuilder();
            // The stored length is biased by writeOffset, so adding it recovers the count; a
            // length of 4 - writeOffset yields 4 characters.
            int count = length + writeOffset;
            // A sum of exactly -1 means the count itself is stored in the table at offsetBase +
            // index, and the character deltas then start one slot further on.
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[offsetBase + index] + writeOffset);
                } else {
                    count = (short) (shortTable[offsetBase + index] + writeOffset);
                }
            }
            // A count of zero or less produces an empty string without touching the tables.
            if (count > 0) {
                // tableIndex starts at the last delta for this string and moves backwards. A
                // string of n characters uses n - 1 entries, from offsetBase + index up to
                // offsetBase + index + n - 2, because the first character comes from baseChar.
                DecodeNumState.tableIndex = index + count - 2 + offsetBase + (fromTable ? 1 : 0);
                // The first character needs no table entry: it is baseChar plus negativeOffset,
                // cut to 16 bits.
                DecodeNumState.current = (char) (baseChar + negativeOffset);
                builder.append(DecodeNumState.current);
                DecodeNumState.previous = DecodeNumState.current;
                DecodeNumState.position = 1;
                while (DecodeNumState.position < count) {
                    if (byteTable != null) {
                        byte value = byteTable[DecodeNumState.tableIndex--];
                        // Each later character is the previous one plus a delta: the table value
                        // plus shift, cast back to the table's width, XORed with key. For example,
                        // previous 100, value 3, shift 1 and key 0 give 100 + 4 = 104.
                        DecodeNumState.current = (char) (DecodeNumState.previous + ((byte) (value + shift) ^ key));
                    } else {
                        short value = shortTable[DecodeNumState.tableIndex--];
                        DecodeNumState.current = (char) (DecodeNumState.previous + ((short) (value + shift) ^ key));
                    }
                    builder.append(DecodeNumState.current);
                    DecodeNumState.previous = DecodeNumState.current;
                    DecodeNumState.position++;
                }
            }
            result = builder.toString();
        }
        out[0] = result;
    }

    // XORs each character with its position times the step and with the long key.
    private static void decodeChars(int step, char[] chars, Object[] out) {
        String result;
        synchronized (DecodeCharsState.LOCK) {
            // step and index live in shared DecodeCharsState fields, which is why the whole loop
            // runs under the lock.
            DecodeCharsState.step = step;
            char[] decoded = new char[chars.length];
            DecodeCharsState.index = 0;
            while (DecodeCharsState.index < chars.length) {
                // Character i is XORed with i times step and with the long key, then cut to 16
                // bits, so only the low 16 bits of those values matter. Character 0 is changed by
                // the key alone; with step 3, character 2 is also XORed with 6.
                decoded[DecodeCharsState.index] = (char) (int) (chars[DecodeCharsState.index]
                        ^ DecodeCharsState.index * DecodeCharsState.step
                        ^ longKey);
                DecodeCharsState.index++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    /**
     * Sets the offsets and tables used by decodeNum and the key used by decodeChars; the static
     * initializer calls it once, before any decoding.
     */
    static void initConstants() {
        negativeOffset = -444108675;
        writeOffset = 13573;
        offsetBase = -1411514700;
        shortTable = new short[]{};
        longKey = -7993613070277719744L;
    }

    /**
     * Sets the four decodeStr round keys and the charTable read by decodeBytes; the static
     * initializer calls it right after initConstants.
     */
    static void initKeys() {
        int i = guardSeed + 71;
        guardValue = i % 128;
        xorKey4 = '\u23bc';
        xorKey2 = '\u4866';
        xorKey3 = '\ub71d';
        xorKey1 = '\u870b';
        charTable = new char[]{};
        int j = guardValue + 87;
        guardSeed = j % 128;
        if (j % 2 != 0) {
            return;
        }
        int trap = 25 / 0;
    }

    /**
     * The answer is the constant true: a caller that receives it knows the hosting process handled
     * the call, while a dead process makes the binder call fail instead.
     */
    @Override
    public boolean isAlive() {
        guardSeed = (guardValue + 59) % 128;
        int value = pathValue;
        pathSeed = (value + 117) % 128;
        pathSeed = (value + 107) % 128;
        int i = guardValue + 7;
        guardSeed = i % 128;
        if (i % 2 != 0) {
            return true;
        }
        ((ServiceRegistry) null).baseHashCode();
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...)
        // so that the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Initialization-on-demand holder: the JVM initializes Holder, and so builds INSTANCE, the
     * first time instance() runs. Class initialization happens once under the JVM's own lock, so
     * concurrent first calls still get one ServiceRegistry without explicit synchronization.
     */
    static class Holder {
        private static int duration = 1;
        /**
         * Built during Holder's class initialization, which is the moment the constructor queues
         * background registration.
         */
        private static final ServiceRegistry INSTANCE = new ServiceRegistry();
        private static int cursorDragMinAbsXVelocity;

        static {
            int i = duration + 119;
            cursorDragMinAbsXVelocity = i % 128;
            if (i % 2 != 0) {
                ((Holder) null).baseHashCode();
            }
        }

        private Holder() {
        }

        /**
         * Returns the same INSTANCE on every path; the first call is what triggers its
         * construction.
         */
        static ServiceRegistry instance() {
            int i = cursorDragMinAbsXVelocity + 97;
            duration = i % 128;
            ServiceRegistry instance;
            if (i % 2 == 0) {
                instance = INSTANCE;
                int trap = 87 / 0;
            } else {
                instance = INSTANCE;
            }
            int next = duration + 57;
            cursorDragMinAbsXVelocity = next % 128;
            if (next % 2 == 0) {
                return instance;
            }
            int length = ((Object[]) null).length;
            return instance;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
