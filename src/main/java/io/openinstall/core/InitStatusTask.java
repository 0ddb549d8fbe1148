/*
 * Fetches the config, passes it through TaskHost.resolveConfig, offers one pair to the shared
 * queue and then clears the store's loaded flag.
 */
package io.openinstall.core;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

class InitStatusTask implements Runnable {
    final TaskHost owner;
    final LinkedBlockingQueue resultQueue;

    InitStatusTask(TaskHost core, LinkedBlockingQueue queue) {
        this.owner = core;
        this.resultQueue = queue;
    }

    @Override
    public void run() {
        ConfigResult cfg = owner.configStore.getConfig(true);
        cfg = TaskHost.resolveConfig(owner, cfg);

        // Checked first, so a loaded store whose config resolved to null reports "pbR" as "false"
        // rather than a null "pbT".
        if (owner.configStore.isLoaded() && cfg == null) {
            resultQueue.offer(Pair.create("pbR", String.valueOf(false)));
        } else if (cfg != null && cfg.hasType(2)) {
            resultQueue.offer(Pair.create("pbH", cfg.getPrimary()));
        } else if (cfg != null && cfg.hasType(1)) {
            resultQueue.offer(Pair.create("pbT", cfg.getFallback()));
        } else {
            resultQueue.offer(Pair.create("pbT", (String) null));
        }
        // Reset after each run, so a later run without a fresh load falls through to the "pbH" or
        // "pbT" branches.
        owner.configStore.setLoaded(false);
    }
}
