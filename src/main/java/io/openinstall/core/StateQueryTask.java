/*
 * Asks the SettingsHolder singleton whether the host's app key passes its check and offers the
 * result as the string "true" or "false" under "si".
 */
package io.openinstall.core;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

class StateQueryTask implements Runnable {
    final TaskHost owner;
    final LinkedBlockingQueue resultQueue;

    StateQueryTask(TaskHost core, LinkedBlockingQueue queue) {
        this.owner = core;
        this.resultQueue = queue;
    }

    @Override
    public void run() {
        boolean allowed = SettingsHolder.getInstance().check(owner.appKey);
        resultQueue.offer(Pair.create("si", String.valueOf(allowed)));
    }
}
