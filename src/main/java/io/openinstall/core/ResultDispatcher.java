/*
 * Runnable posted to the main handler that passes a result built earlier to its task's deliver
 * method on that thread.
 */
package io.openinstall.core;

class ResultDispatcher implements Runnable {
    final PostResultTask task;
    final ApiResponse result;

    ResultDispatcher(PostResultTask task, ApiResponse result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.deliver(result);
    }
}
