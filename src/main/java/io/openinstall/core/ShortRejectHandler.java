/*
 * Rejection policy for the short executor; because it replaces the default AbortPolicy, execute on
 * that pool never throws RejectedExecutionException and callers get no signal.
 */
package io.openinstall.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

class ShortRejectHandler implements RejectedExecutionHandler {
    final ServiceLocator host;

    ShortRejectHandler(ServiceLocator host) {
        this.host = host;
    }

    // Rejected tasks are silently dropped
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    }
}
