/*
 * Reads the Android ID from the host's device info on the thread running this task and hands it
 * back through the shared queue.
 */
package io.openinstall.core;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

class AndroidIdTask implements Runnable {
    final TaskHost owner;
    final LinkedBlockingQueue resultQueue;

    AndroidIdTask(TaskHost core, LinkedBlockingQueue queue) {
        this.owner = core;
        this.resultQueue = queue;
    }

    @Override
    public void run() {
        String androidId = owner.deviceInfo.getAndroidId();
        // offer does not block: if the queue is bounded and full, the "aI" pair is dropped and
        // false is returned unseen.
        resultQueue.offer(Pair.create("aI", androidId));
    }
}
