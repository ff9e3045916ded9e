/*
 * Keeps a single IdSupplier in a mutable static field shared by all callers.
 */
package app.state;

public final class IdHolder implements IdListener {

    public static IdSupplier listener;

}
