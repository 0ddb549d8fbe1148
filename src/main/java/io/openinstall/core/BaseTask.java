/*
 * Abstract runnable base that, at construction, takes the collaborators of a TaskEnvironment and
 * the channel from SdkState, so subclasses share one set of state objects. apply merges a server
 * message into the shared ResultHolder, persisting it only when it changed. It then records any
 * identifier under the app key.
 */
package io.openinstall.core;

import android.text.TextUtils;

/**
 * description:任务的基类，拥有一个任务所需的基本数据和环境。
 */
public abstract class BaseTask implements Runnable {
    protected final TaskEnvironment owner;
    protected final String appKey;
    protected final InitGate initGate;
    protected final ConfigStore configStore;
    protected final InstallCollector installCollector;
    protected final ResultHolder currentData;
    protected final IdentifierManager identifierManager;
    protected final DeviceInfo deviceInfo;
    protected final Storage storage;

    public BaseTask(TaskEnvironment owner) {
        this.owner = owner;
        appKey = SdkState.getInstance().getChannel();
        initGate = owner.getInitStatus();
        configStore = owner.getConfigStore();
        installCollector = owner.getInstallCollector();
        currentData = owner.getResultHolder();
        identifierManager = owner.getIdentifierManager();
        deviceInfo = owner.getDeviceInfo();
        storage = owner.getStorage();
    }

    /**
     * Empty or null messages are ignored. When the parsed holder differs, the current one is
     * updated, saved to configStore, then refreshed, in that order. The identifier step runs even
     * when nothing changed, so the manager is written again with the same value.
     */
    protected void apply(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ResultHolder receivedCfg = ResultHolder.parse(message);
        if (!currentData.equals(receivedCfg)) {
            currentData.update(receivedCfg);
            configStore.save(currentData);
            currentData.refresh();
        }

        if (!TextUtils.isEmpty(currentData.getIdentifier())) {
            identifierManager.put(appKey, currentData.getIdentifier());
        }
    }
}
