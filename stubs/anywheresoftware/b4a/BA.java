// Stand-in for B4A's runtime class BA: the context a module's subs run with, and the conversions
// that generated code calls.
package anywheresoftware.b4a;

import android.content.Context;

public class BA {
    public static android.app.Application applicationContext;
    public final Context context;
    public final BA processBA;
    public Exception lastException;

    public BA(Context context, BA processBA) {
        this.context = context;
        this.processBA = processBA;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test)) return i;
        }
        return -1;
    }
}
