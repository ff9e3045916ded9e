/*
 * A source of IDs that reports whether it is ready and accepts an IdListener.
 */
package app.state;

public interface IdSupplier {

    boolean isReady();

    void bind(IdListener listener);
}
