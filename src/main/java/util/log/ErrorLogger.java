/*
 * Writes an error-level log line made of the message followed by the exception's string form.
 */
package util.log;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(String message, Exception error, String tag) {
        Log.e(tag, message + error);
    }

}
