/*
 * Base for fuseable queues whose offer always throws UnsupportedOperationException; it also
 * extends AtomicInteger.
 */
package rx.observer;

import java.util.concurrent.atomic.AtomicInteger;

import queue.FuseableQueue;

public abstract class NoOfferQueue<T> extends AtomicInteger implements FuseableQueue<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
