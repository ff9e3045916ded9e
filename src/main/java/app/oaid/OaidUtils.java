/*
 * Mixed helpers: choosing and caching a device-specific OAID supplier, argument range checks, big-
 * and little-endian byte packing, lock-free counters updated by compare-and-set loops, coroutine
 * exception routing and small numeric helpers. Only getOaidHelper keeps shared state: the cached
 * supplier in helper, written under the class lock. Most other methods are standalone static
 * functions that are either pure or act only on their arguments.
 */
package app.oaid;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.state.IdSupplier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.CoroutineExceptionHandler;

import meizu.MeizuIdHelper;

import sysprops.SystemPropertyReader;

import vivo.VivoIdHelper;

public class OaidUtils {

    /**
     * Cached supplier from the first createHelper call that returned non-null. It stays null while
     * detection finds no match, so later calls run detection again.
     */
    public static volatile IdSupplier helper;
    public static Thread thread;

    /**
     * Instances of t9.e_2 use their own toString. Otherwise the method tries
     * "toString@identityHex", and if the checked value comes back null it returns the class name
     * with the identity hash in hex.
     */
    public static final String describe(y8.d_2<?> $this$describe) {
        if ($this$describe instanceof t9.e_2) {
            return $this$describe.toString();
        }
        Object nameOrFailure;
        Object originOrName = null;
        try {
            String rawName = $this$describe + "@" + identityHex($this$describe);
            nameOrFailure = rawName;
        } catch (Throwable th) {
            nameOrFailure = q1.a_2.g(th);
        }
        if (v8.j_2.a(nameOrFailure) == null) {
            originOrName = nameOrFailure;
        }

        String result = (String) originOrName;
        return result != null ? result : $this$describe.getClass().getName() + "@" + identityHex($this$describe);
    }

    /**
     * Forces each class to load and initialize through the loader obtained for caller. Classes
     * that are missing or forbidden are skipped one by one, so the rest still load.
     */
    public static void initClasses(Class<?> caller, Class<?>... classes) {
        r7.b_2 ignored = q7.q_2.a;
        ClassLoader cl = q7.s_2.k(caller);
        for (Class<?> clazz : classes) {
            String name = clazz.getName();
            try {
                Class.forName(name, true, cl);
            } catch (ClassNotFoundException ignoredException) {
            } catch (SecurityException ignoredException) {
            }
        }
    }

    public static <T extends Throwable> T withStackTrace(T t, Class<?> clazz, String str) {
        // Replaces the whole trace with one frame naming clazz and method str. Line -1 marks the
        // line number as unknown.
        t.setStackTrace(new StackTraceElement[]{new StackTraceElement(clazz.getName(), str, null, -1)});
        return t;
    }

    // Adds to the counter, saturating at Long.MAX_VALUE; returns the previous value.
    public static long addSaturated(AtomicLong $this$addSaturated, long other) {
        long current;
        long u;
        // Retries until no other thread changed the value between get and compareAndSet. Example:
        // current = Long.MAX_VALUE - 1 and other = 5 overflow to a negative sum, so Long.MAX_VALUE
        // is stored and Long.MAX_VALUE - 1 is returned.
        do {
            current = $this$addSaturated.get();
            // A counter already at Long.MAX_VALUE is never changed.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long added = current + other;
            u = added < 0 ? Long.MAX_VALUE : added;
        } while (!$this$addSaturated.compareAndSet(current, u));
        return current;
    }

    public static void addSuppressedCompat(Throwable t, Throwable exc) {
        r7.b_2 ignored = q7.q_2.a;
        // Below a value of 7 in q7.s_2.h, exc is silently dropped instead of attached.
        boolean greaterThan$iv = q7.s_2.h >= 7;
        if (!greaterThan$iv) {
            return;
        }
        t.addSuppressed(exc);
    }

    public static void addAllSuppressed(Throwable t, List<Throwable> exceptions) {
        for (Throwable exc : exceptions) {
            addSuppressedCompat(t, exc);
        }
        // Clears the caller's list even when the version check dropped every entry.
        exceptions.clear();
    }

    public static int checkAtLeast(int $this$requireAtLeast, int i, String name) {
        // Example: checkAtLeast(2, 3, "size") throws "size: 2 (expected: >= 3)". Otherwise the
        // value is returned, so the check can be used inline.
        if ($this$requireAtLeast < i) {
            StringBuilder message = new StringBuilder();
            message.append(name);
            message.append(": ");
            message.append($this$requireAtLeast);
            message.append(" (expected: >= ");
            message.append(i);
            message.append(')');
            throw new IllegalArgumentException(message.toString());
        }
        return $this$requireAtLeast;
    }

    public static int checkLessThan(int $this$requireLessThan, int i, String name) {
        // Upper bound is exclusive: a value equal to i fails, e.g. "index: 5 (expected: < 5)".
        if ($this$requireLessThan >= i) {
            StringBuilder message = new StringBuilder();
            message.append(name);
            message.append(": ");
            message.append($this$requireLessThan);
            message.append(" (expected: < ");
            message.append(i);
            message.append(')');
            throw new IllegalArgumentException(message.toString());
        }
        return $this$requireLessThan;
    }

    public static long checkPositive(long $this$requirePositive, String name) {
        // Zero fails as well as negatives.
        if ($this$requirePositive <= 0) {
            StringBuilder message = new StringBuilder();
            message.append(name);
            message.append(": ");
            message.append($this$requirePositive);
            message.append(" (expected: > 0)");
            throw new IllegalArgumentException(message.toString());
        }
        return $this$requirePositive;
    }

    @SuppressWarnings("unchecked")
    public static final <T extends Comparable<?>> int compareNullable(T $this$compareTo, T other) {
        // Same reference, including both null, compares equal. Otherwise null sorts before any
        // non-null value.
        if ($this$compareTo == other) {
            return 0;
        }
        if ($this$compareTo == null) {
            return -1;
        }
        if (other == null) {
            return 1;
        }
        return ((Comparable<Object>) $this$compareTo).compareTo(other);
    }

    /**
     * Synchronized so concurrent callers share one detection pass. A cached but unsupported helper
     * yields null on every call without being rebuilt.
     */
    public static synchronized IdSupplier getOaidHelper(Context original) {
        Context app = original instanceof Application ? original : original.getApplicationContext();
        if (helper != null) {
            return helper.isSupported() ? helper : null;
        }
        helper = createHelper(app);
        if (helper == null || !helper.isSupported()) {
            return null;
        }
        return helper;
    }

    // Picks the vendor-specific ID supplier from manufacturer, brand and system properties.
    public static IdSupplier createHelper(Context context) {
        String manufacturer = Build.MANUFACTURER;
        boolean z = manufacturer.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("ZUK");
        if (z) {
            return new GenericIdHelper(context);
        }
        boolean z2 = manufacturer.equalsIgnoreCase("MOTOLORA") || Build.BRAND.equalsIgnoreCase("MOTOLORA");
        if (z2) {
            return new GenericIdHelper(context);
        }
        boolean z3 = manufacturer.equalsIgnoreCase("MEIZU") || Build.BRAND.equalsIgnoreCase("MEIZU") || Build.DISPLAY.toUpperCase().contains("FLYME");
        if (z3) {
            return new MeizuIdHelper(context, 1);
        }
        boolean z4 = manufacturer.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA");
        if (z4) {
            return new NubiaIdHelper(context);
        }
        boolean z5 = manufacturer.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("REDMI");
        if (z5) {
            return new XiaomiIdHelper(context);
        }
        // Catches devices whose manufacturer and brand miss the checks above but that report a
        // MIUI version property.
        boolean z6 = !TextUtils.isEmpty(SystemPropertyReader.get("ro.miui.ui.version.name", ""));
        if (z6) {
            return new XiaomiIdHelper(context);
        }
        boolean z7 = manufacturer.equalsIgnoreCase("BLACKSHARK") || Build.BRAND.equalsIgnoreCase("BLACKSHARK");
        if (z7) {
            return new XiaomiIdHelper(context);
        }
        boolean z8 = manufacturer.equalsIgnoreCase("SAMSUNG") || Build.BRAND.equalsIgnoreCase("SAMSUNG");
        if (z8) {
            return new SamsungIdHelper(context);
        }
        // A vivo OS version property is enough even when manufacturer and brand say otherwise.
        boolean z9 = manufacturer.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(SystemPropertyReader.get("ro.vivo.os.version", ""));
        if (z9) {
            return new VivoIdHelper<>(context);
        }
        boolean z10 = manufacturer.equalsIgnoreCase("ASUS") || Build.BRAND.equalsIgnoreCase("ASUS");
        if (z10) {
            return new AsusIdHelper(context);
        }
        boolean z11 = manufacturer.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HONOR") || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.emui", ""));
        if (z11) {
            return new HuaweiIdHelper(context);
        }
        boolean z12 = manufacturer.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("REALME") || !TextUtils.isEmpty(SystemPropertyReader.get("ro.build.version.opporom", ""));
        if (z12) {
            return new OppoIdHelper(context);
        }
        boolean z13 = manufacturer.equalsIgnoreCase("ONEPLUS") || Build.BRAND.equalsIgnoreCase("ONEPLUS");
        if (z13) {
            return new OppoIdHelper(context);
        }
        return null;
    }

    public static int spToPx(Context context, float sp) {
        float density = context.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before truncating, to round to the nearest pixel. Example: 13 sp at
        // scaledDensity 1.5 gives 19.5 + 0.5 = 20.
        return (int) ((sp * density) + 0.5f);
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String identityHex(Object $this$identityHexString) {
        // Uses the identity hash, so an overridden hashCode does not affect the text.
        return Integer.toHexString(System.identityHashCode($this$identityHexString));
    }

    public static int readIntBE(byte[] bytes, int offset) {
        // Masking with 255 stops sign extension of negative bytes. Bytes 01 02 03 04 read as
        // 0x01020304. offset + 3 must be inside the array.
        return (bytes[offset] & 255) << 24 | (bytes[offset + 1] & 255) << 16 | (bytes[offset + 2] & 255) << 8 | (bytes[offset + 3] & 255);
    }

    public static int readIntLE(byte[] bytes, int offset) {
        // The same four bytes read in reverse order: 01 02 03 04 gives 0x04030201.
        return (bytes[offset] & 255) | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24;
    }

    public static long readLongBE(byte[] bytes, int offset) {
        // The long mask 255L makes each shift happen in 64-bit arithmetic, because an int shifted
        // by 56 would wrap to a shift of 24. Needs offset + 7 inside the array.
        return (bytes[offset] & 255L) << 56 | (bytes[offset + 1] & 255L) << 48 | (bytes[offset + 2] & 255L) << 40 | (bytes[offset + 3] & 255L) << 32 | (bytes[offset + 4] & 255L) << 24 | (bytes[offset + 5] & 255L) << 16 | (bytes[offset + 6] & 255L) << 8 | (bytes[offset + 7] & 255L);
    }

    public static final <T> o9.m_2<T> intercepted(y8.d_2<? super T> continuation) {
        // Other continuations get a new o9.m_2 with argument 1. A t9.e_2 reuses the instance from
        // l() if A() accepts it, and otherwise gets a new one with argument 2.
        if (!(continuation instanceof t9.e_2)) {
            return new o9.m_2<>(continuation, 1);
        }
        t9.e_2 dispatched = (t9.e_2) continuation;
        o9.m_2 reusable = dispatched.l();
        if (reusable == null || !reusable.A()) {
            reusable = null;
        }
        return reusable != null ? reusable : new o9.m_2<>(continuation, 2);
    }

    public static final int progressionLast(int rangeStart, int end, int step) {
        if (step > 0) {
            // Last value reached by stepping from rangeStart without passing end. Example: start
            // 0, end 10, step 3 gives 10 - mod(1 - 0, 3) = 9. An empty range returns end.
            return rangeStart >= end ? end : end - mod(mod(end, step) - mod(rangeStart, step), step);
        }
        if (step < 0) {
            // Mirror case for negative steps. Example: start 10, end 0, step -3 gives 0 + mod(1 -
            // 0, 3) = 1, the last of 10, 7, 4, 1.
            return rangeStart <= end ? end : end + mod(mod(rangeStart, -step) - mod(end, -step), -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    public static final void handleCoroutineException(y8.f_2 coroutineContext, Throwable th) {
        try {
            int ignored = CoroutineExceptionHandler.Q;
            // A handler found in the context takes the exception and ends processing. Without one,
            // control falls through to o9.d0_2.a after the try.
            CoroutineExceptionHandler handler = coroutineContext.get(CoroutineExceptionHandler.a_2.a);
            if (handler != null) {
                handler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable e) {
            // If the lookup or the handler throws something other than th, that error is wrapped,
            // combined with th through q1.a_2.b, and reported in th's place.
            if (th != e) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", e);
                q1.a_2.b(runtimeException, th);
                th = runtimeException;
            }
            o9.d0_2.a(coroutineContext, th);
            return;
        }
        o9.d0_2.a(coroutineContext, th);
    }

    public static boolean hasPermission(Context context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static final int mod(int $this$mod, int other) {
        int result = $this$mod % other;
        // Java's % keeps the dividend's sign, so a negative remainder is shifted up. Example: -7 %
        // 3 = -1, which becomes 2.
        return result >= 0 ? result : result + other;
    }

    public static final long modLong(long $this$mod, long other) {
        long result = $this$mod % other;
        return result >= 0 ? result : result + other;
    }

    // Subtracts produced items from the requested count; an overdraw is reported and clamped to zero.
    public static long subtractRequested(AtomicLong $this$subtractRequested, long other) {
        long current;
        long u;
        do {
            current = $this$subtractRequested.get();
            // Long.MAX_VALUE is left unchanged and returned.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = current - other;
            // Example: current 5 and other 7 give -2. The overdraw is reported through o8.a_2.a
            // and 0 is stored. Unlike addSaturated, this returns the new value.
            if (u < 0) {
                o8.a_2.a(new IllegalStateException(androidx.viewpager2.adapter.a_2.a("More produced than requested: ", u)));
                u = 0;
            }
        } while (!$this$subtractRequested.compareAndSet(current, u));
        return u;
    }

    public static void writeIntBE(byte[] bytes, int offset, int value) {
        // Inverse of readIntBE: 0x01020304 is written as 01 02 03 04. The cast to byte keeps only
        // the low 8 bits of each shifted value.
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    public static String stackTraceToString(Throwable $this$stackTraceToString) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buffer);
        // The trace is printed into memory and turned back into text, both steps using the
        // platform default charset.
        $this$stackTraceToString.printStackTrace(ps);
        ps.flush();
        try {
            return new String(buffer.toByteArray());
        } finally {
            try {
                buffer.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String getSystemProperty(String name, String defaultValue) {
        String value = null;
        try {
            // android.os.SystemProperties is reached by reflection. The first argument to invoke
            // is ignored for this static method.
            Class<?> c = Class.forName("android.os.SystemProperties");
            value = (String) c.getMethod("get", String.class, String.class).invoke(c, name, defaultValue);
        } catch (Exception e) {
            e.toString();
        }
        // Any reflection failure returns an empty string, not defaultValue.
        return value == null ? "" : value;
    }

    public static int bitHalf(long $this$bitHalf, long fullMask) {
        // The cast binds tighter than the shift, so the masked value is cut to its low 32 bits
        // first and then shifted arithmetically. Example: value 6 with mask 7 gives 3.
        return (int) ($this$bitHalf & fullMask) >> 1;
    }
}
