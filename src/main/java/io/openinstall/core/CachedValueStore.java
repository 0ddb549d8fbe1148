/*
 * Wraps a subclass's persist and load so repeated reads and identical writes skip storage. Reads
 * and writes are synchronized on the instance, and a single cached value is kept regardless of the
 * key passed in.
 */
package io.openinstall.core;

import android.content.Context;

public abstract class CachedValueStore implements ValueStore {
    private volatile String cachedValue = null;
    private volatile boolean cached = false;
    protected Context context;

    public CachedValueStore(Context context) {
        this.context = context;
    }

    // The cached value is only used once it has been persisted successfully
    @Override
    public synchronized String getValue(String key) {
        if (!cached) {
            return this.load(key);
        }
        return cachedValue;
    }

    @Override
    public synchronized void setValue(String key, String value) {
        if (value == null) {
            return;
        }
        // Only a value already known to be stored is skipped; after a failed persist, cached is
        // false and the same value is written again.
        if (cached && value.equals(cachedValue)) {
            return;
        }
        if (persist(key, value)) {
            cached = true;
        } else {
            cached = false;
        }
        // Stored even when persist failed, but with cached false getValue keeps calling load until
        // a later write succeeds.
        cachedValue = value;
    }

    abstract boolean persist(String key, String value);

    abstract String load(String key);
}
