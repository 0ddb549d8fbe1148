/*
 * Template for background tasks: run calls prepare, then buildResult on the worker thread, and
 * posts the result for deliver through the handler taken from the ServiceLocator.
 */
package io.openinstall.core;

import android.os.Handler;

public abstract class PostResultTask extends BaseTask {
    private final Handler handler;
    protected String appKey2 = "";

    public PostResultTask(ServiceLocator core) {
        super(core);
        handler = core.getMainHandler();
    }

    abstract void prepare();

    abstract void deliver(ApiResponse result);

    abstract ApiResponse buildResult();

    @Override
    public void run() {
        // prepare runs before buildResult so a subclass can set up any state buildResult reads.
        prepare();
        ApiResponse result = buildResult();

        // The result is delivered on the main thread
        handler.post(new ResultDispatcher(this, result));
    }
}
