/*
 * Initializes the host's OAID client with the app key, reads the OAID and offers it to the shared
 * queue under "oa".
 */
package io.openinstall.core;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

class OaidTask implements Runnable {
    final TaskHost owner;
    final LinkedBlockingQueue resultQueue;

    OaidTask(TaskHost core, LinkedBlockingQueue queue) {
        this.owner = core;
        this.resultQueue = queue;
    }

    @Override
    public void run() {
        // init runs before getOaid on each run, both on this task's thread, so any wait inside
        // them holds that worker.
        owner.oaidClient.init(owner.appKey);
        String oaid = owner.oaidClient.getOaid();
        resultQueue.offer(Pair.create("oa", oaid));
    }
}
