/*
 * Lets callers wait for initialization: awaitInit blocks on a one-shot latch until signalReady
 * counts it down, while a one-slot queue lets another thread learn through waitForResult that a
 * caller is waiting. The status is set from outside and read by the check methods.
 */
package io.openinstall.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class InitGate {

    /**
     * Capacity 1, so only the first waiting caller's marker is queued; later offers fail quietly
     * until waitForResult takes it.
     */
    private final LinkedBlockingQueue<Object> pendingQueue = new LinkedBlockingQueue<>(1);
    private final Object LOCK = new Object();
    private final CountDownLatch initLatch = new CountDownLatch(1);
    private volatile InitStatus status = null;

    public Object waitForResult(long timeoutSec) throws InterruptedException {
        return pendingQueue.poll(timeoutSec, TimeUnit.SECONDS);
    }

    public synchronized void setStatus(InitStatus status) {
        this.status = status;
    }

    public void awaitInit(String type, long timeoutMs) {
        if (status == null || status == InitStatus.NOT_INITIALIZED || status == InitStatus.INITIALIZING) {
            // The marker is queued before blocking so a thread in waitForResult can react while
            // this caller waits.
            pendingQueue.offer(LOCK);
            try {
                // The latch counts down only once; after signalReady every later await returns at
                // once, and a timed-out await's false result is ignored.
                initLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                if (Logger.enabled)
                    Logger.warn("%s awaitInit timeout %d ms", type, timeoutMs);
            }
        }
    }

    public boolean isInitialized() {
        return status == InitStatus.INIT_SUCCESS;
    }

    public synchronized InitStatus getStatus() {
        return status;
    }

    /**
     * True once initialization has ended in success or error; INIT_FAILED does not count.
     */
    public boolean isAvailable() {
        return status == InitStatus.INIT_ERROR || status == InitStatus.INIT_SUCCESS;
    }

    public void signalReady() {
        this.initLatch.countDown();
    }
}
