/*
 * Looks up install info for the host's app key and offers its data to the shared queue under "ga".
 */
package io.openinstall.core;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

class InstallInfoTask implements Runnable {
    final TaskHost owner;
    final LinkedBlockingQueue resultQueue;

    InstallInfoTask(TaskHost core, LinkedBlockingQueue queue) {
        this.owner = core;
        this.resultQueue = queue;
    }

    @Override
    public void run() {
        InstallHelper.InstallInfo installInfo = InstallHelper.getInstallInfo(owner.appKey);
        // Null or empty install info is reported as a null value, so the queue still receives a
        // "ga" entry.
        String installData = installInfo == null || installInfo.isEmpty() ? null : installInfo.getData();
        resultQueue.offer(Pair.create("ga", installData));
    }
}
