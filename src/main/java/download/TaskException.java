/*
 * Checked exception that carries only a message text.
 */
package download;

public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }
}
