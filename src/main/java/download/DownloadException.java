/*
 * Unchecked exception that carries only a message text.
 */
package download;

public class DownloadException extends RuntimeException {
    public DownloadException(String message) {
        super(message);
    }
}
