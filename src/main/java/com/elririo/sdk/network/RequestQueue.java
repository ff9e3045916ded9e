/*
 * Runs requests on a thread pool under two limits enforced by dispatchRequests(): at most 15
 * active requests in total, and no new BitmapRequest once six are active. add() queues a task and
 * dispatches; finish() removes a completed task and dispatches again so waiting tasks can start.
 * Both deques are guarded by this object's monitor, and tasks are handed to the executor outside
 * it.
 */
package com.elririo.sdk.network;

import android.os.Handler;
import android.os.Looper;

import com.elririo.sdk.core.request.BitmapRequest;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池 队列寄存器
 * */
public class RequestQueue {

    private final ByteArrayPool byteArrayPool = new ByteArrayPool(4096);
    private final Deque<RequestTask> waitingQueue = new ArrayDeque<>();
    private final Deque<RequestTask> activeRequests = new ArrayDeque<>();
    /**
     * No core threads and a SynchronousQueue: each execute() hands the task to an idle thread or
     * starts a new one, so only dispatchRequests() limits concurrency; idle threads end after 60
     * seconds.
     */
    private final ExecutorService networkExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    private final BasicNetwork network = new BasicNetwork(byteArrayPool);

    private final ResponseDelivery delivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));

    /**
     * True once six BitmapRequests are active, counting stops there. Other request types are never
     * throttled here.
     */
    private boolean isImageThrottled(Request<?> request) {
        if (request instanceof BitmapRequest) {
            int count = 0;
            for (RequestTask task : activeRequests) {
                if (task.getRequest() instanceof BitmapRequest) {
                    count++;
                    if (count > 5) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void dispatchRequests() {
        ArrayList<RequestTask> tasks = new ArrayList<>();
        synchronized (this) {
            Iterator<RequestTask> iterator = waitingQueue.iterator();
            while (iterator.hasNext()) {
                RequestTask request = iterator.next();
                // At 15 active the pass stops; remaining tasks wait for the next add() or
                // finish().
                if (activeRequests.size() >= 15) {
                    break;
                }
                // A throttled image request is skipped rather than blocking the pass, so later
                // non-image tasks can still start ahead of it.
                if (isImageThrottled(request.getRequest())) {
                    continue;
                }
                iterator.remove();
                tasks.add(request);
                activeRequests.add(request);
            }
        }
        // Executing outside the lock keeps the monitor free while the executor starts threads.
        for (RequestTask task : tasks) {
            networkExecutor.execute(task);
        }
    }

    public int getSequenceNumber() {
        // The first number handed out is 1.
        return sequenceGenerator.incrementAndGet();
    }

    public RequestHandle add(Request<?> request) {
        RequestTask requestTask;
        synchronized (this) {
            requestTask = new RequestTask(this, request);
            waitingQueue.add(requestTask);
        }
        dispatchRequests();
        // The task itself is the handle returned to the caller.
        return requestTask;
    }

    /**
     * Must be called when a task ends, since only here does a task leave activeRequests; otherwise
     * its slot stays counted against both limits.
     */
    public void finish(RequestTask requestTask) {
        synchronized (this) {
            activeRequests.remove(requestTask);
        }
        dispatchRequests();
    }

    public BasicNetwork getNetwork() {
        return network;
    }

    public ResponseDelivery getDelivery() {
        return delivery;
    }
}
