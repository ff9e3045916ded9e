package util;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

/**
 * File names derived from download URLs.
 */
public final class UrlUtil {

    private UrlUtil() {
    }

    /**
     * A file name (without extension) for the file behind url: the MD5 of the url, as the
     * app's other downloads name theirs (DownFileService).
     */
    public static String toFileName(String url) {
        return FileDownloadUtils.generateFileName(url);
    }
}
