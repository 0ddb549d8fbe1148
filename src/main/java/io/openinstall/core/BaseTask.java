package io.openinstall.core;

import android.text.TextUtils;

/**
 * description:任务的基类，拥有一个任务所需的基本数据和环境。
 */
public abstract class BaseTask implements Runnable {
    protected final TaskEnvironment owner;
    protected final String appKey;
    protected final InitGate store;
    protected final ConfigStore cache;
    protected final InstallCollector sender;
    protected final ResultHolder currentData;
    protected final IdentifierManager storage;
    protected final DeviceInfo channel;
    protected final Storage logger;

    /**
     * appKey comes from SdkState, not from the owner; the other fields are all taken from the
     * owner.
     */
    public BaseTask(TaskEnvironment owner) {
        this.owner = owner;
        appKey = SdkState.getInstance().getChannel();
        store = owner.getInitStatus();
        cache = owner.getConfigStore();
        sender = owner.getInstallCollector();
        currentData = owner.getResultHolder();
        storage = owner.getIdentifierManager();
        channel = owner.getDeviceInfo();
        logger = owner.getStorage();
    }

    protected void apply(String message) {
        // Null or empty messages leave the state unchanged.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ResultHolder receivedCfg = ResultHolder.parse(message);
        // Only a differing result is merged, saved and then refreshed, so unchanged responses skip
        // the write.
        if (!currentData.equals(receivedCfg)) {
            currentData.update(receivedCfg);
            cache.save(currentData);
            currentData.refresh();
        }

        // The identifier is stored under appKey even when the result did not change.
        if (!TextUtils.isEmpty(currentData.getIdentifier())) {
            storage.put(appKey, currentData.getIdentifier());
        }
    }
}
