/*
 * Checked IOException that records a failed response's status code together with the request and
 * response header maps. The message is formatted from the caller's maps first, and then each map
 * is stored as a deep copy made by copyHeaders. Later changes to the caller's maps or value lists
 * therefore don't reach the fields.
 */
package download;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class ResponseCodeException extends IOException {

    public final int statusCode;
    public final Map<String, List<String>> requestHeaders;
    public final Map<String, List<String>> responseHeaders;

    public ResponseCodeException(int responseCode, Map<String, List<String>> requestHeaders, Map<String, List<String>> responseHeaders) {
        super(FileDownloadUtils.formatString("response code error: %d, \n request headers: %s \n response headers: %s", responseCode, requestHeaders, responseHeaders));
        this.statusCode = responseCode;
        this.requestHeaders = copyHeaders(requestHeaders);
        this.responseHeaders = copyHeaders(responseHeaders);
    }

    // Copies the map and each header's value list.
    public static Map<String, List<String>> copyHeaders(Map<String, List<String>> source) {
        Map<String, List<String>> result = new HashMap<>();
        // A null source map or a null value list makes this loop throw NullPointerException; keys
        // are copied as they are.
        for (Map.Entry<String, List<String>> entry : source.entrySet()) {
            result.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return result;
    }
}
