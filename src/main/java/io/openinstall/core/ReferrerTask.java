/*
 * Initializes the host's referrer client with the app key, reads the referrer and offers it to the
 * shared queue under "gR".
 */
package io.openinstall.core;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

class ReferrerTask implements Runnable {
    final TaskHost owner;
    final LinkedBlockingQueue resultQueue;

    ReferrerTask(TaskHost core, LinkedBlockingQueue queue) {
        this.owner = core;
        this.resultQueue = queue;
    }

    @Override
    public void run() {
        // init is called on every run, before getReferrer, on this task's thread.
        owner.referrerClient.init(owner.appKey);
        String referrer = owner.referrerClient.getReferrer();
        resultQueue.offer(Pair.create("gR", referrer));
    }
}
