/*
 * Fetches the config from the host's config store and offers one string to the shared queue: the
 * primary value under "pbH" when type 2 is present, otherwise the fallback under "pbT".
 */
package io.openinstall.core;

import android.util.Pair;

import java.util.concurrent.LinkedBlockingQueue;

class ConfigReadTask implements Runnable {
    final ConfigTaskHost owner;
    final LinkedBlockingQueue resultQueue;

    ConfigReadTask(ConfigTaskHost core, LinkedBlockingQueue queue) {
        this.owner = core;
        this.resultQueue = queue;
    }

    @Override
    public void run() {
        ConfigResult cfg = owner.configStore.getConfig(true);

        // Type 2 wins over type 1; a null config or one with neither type still offers a "pbT"
        // pair with a null value, so the queue gets an entry even then.
        if (cfg != null && cfg.hasType(2)) {
            resultQueue.offer(Pair.create("pbH", cfg.getPrimary()));
        } else if (cfg != null && cfg.hasType(1)) {
            resultQueue.offer(Pair.create("pbT", cfg.getFallback()));
        } else {
            resultQueue.offer(Pair.create("pbT", (String) null));
        }
    }
}
