package com.elririo.sdk.network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the handles of running requests so they can all be canceled at once.
 */
public class RequestCache {
    private final List<RequestHandle> handles = new ArrayList<>();

    /**
     * Handles of finished requests are dropped on each add.
     */
    public synchronized void add(RequestHandle handle) {
        Iterator<RequestHandle> iterator = handles.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinished()) {
                iterator.remove();
            }
        }
        handles.add(handle);
    }

    public synchronized void clear() {
        for (RequestHandle handle : handles) {
            handle.cancel();
        }
        handles.clear();
    }
}
