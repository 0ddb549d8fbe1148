/*
 * Builds the SDK's shared collaborators in one constructor and exposes them through getters, so
 * tasks receive one object instead of many references. Config loading starts asynchronously and
 * its Future goes to the config store, so construction can finish before the file is read. Work is
 * split between a single-thread pool for short jobs and a larger pool for long ones, each with
 * bounded queues and its own rejection handler.
 */
package io.openinstall.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ServiceLocator {
    private final ThreadPoolExecutor shortExecutor;
    private final ThreadPoolExecutor longExecutor;
    private final DeviceInfo deviceInfo;
    private final ConfigStore configStore;
    private final Handler mainHandler;
    private final InitGate initStatus;
    private final InstallCollector installCollector;
    private final ResultHolder resultHolder;
    private final Storage storage;
    private final IdentifierManager identifierManager;

    public ServiceLocator(Context context) {
        initStatus = new InitGate();
        resultHolder = new ResultHolder();
        // Using the application context keeps these long-lived services from holding a passed-in
        // Activity.
        Future configSource = new ConfigFileLoader().loadAsync(context.getApplicationContext(), "FM_config", null);
        configStore = new ConfigStore(configSource);
        // DeviceInfo.create receives this before the handler and executors are assigned, so it
        // must not use them while it is being created.
        deviceInfo = DeviceInfo.create(this);
        installCollector = InstallCollector.create(context.getApplicationContext(), configStore);
        storage = Storage.getInstance(context.getApplicationContext());
        identifierManager = IdentifierManager.getInstance(context.getApplicationContext());
        mainHandler = new Handler(Looper.getMainLooper());
        // One thread and ten queue slots: with one task running and ten waiting, an eleventh goes
        // to ShortRejectHandler.
        shortExecutor = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10), new ShortThreadFactory(this), new ShortRejectHandler(this));
        // Lets the single thread end after 10 idle seconds, so an idle pool holds no thread.
        shortExecutor.allowCoreThreadTimeOut(true);
        // Five core threads; threads beyond five, up to ten, are added only once the 30-slot queue
        // is full, and past that LongRejectHandler decides. Idle threads, core ones included, end
        // after 60 seconds.
        longExecutor = new ThreadPoolExecutor(5, 10, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(30), new LongThreadFactory(this), new LongRejectHandler(this));
        longExecutor.allowCoreThreadTimeOut(true);
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public ConfigStore getConfigStore() {
        return configStore;
    }

    public InitGate getInitStatus() {
        return initStatus;
    }

    public InstallCollector getInstallCollector() {
        return installCollector;
    }

    public ResultHolder getResultHolder() {
        return resultHolder;
    }

    public Storage getStorage() {
        return storage;
    }

    public IdentifierManager getIdentifierManager() {
        return identifierManager;
    }

    public ThreadPoolExecutor getShortExecutor() {
        return shortExecutor;
    }

    public ThreadPoolExecutor getLongExecutor() {
        return longExecutor;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
