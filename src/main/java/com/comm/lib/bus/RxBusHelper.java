/*
 * Keeps one CompositeDisposable per owner in an identity map, so owners are matched by reference,
 * not by equals. subscribe creates the owner's composite on first use and adds a RxBus
 * subscription observed on the main thread; unsubscribe removes the composite and disposes
 * everything in it at once.
 */
package com.comm.lib.bus;

import android.util.Log;

import java.util.IdentityHashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Subscriptions to {@link RxBus} owned by an object (activity, fragment...): delivered on the main
 * thread, all dropped by {@link #unsubscribe(Object)} (the base classes call it when the owner dies).
 */
public final class RxBusHelper {
    private static final Map<Object, CompositeDisposable> OWNERS = new IdentityHashMap<>();

    private RxBusHelper() {
    }

    public static <T> void subscribe(Object owner, Class<T> type, Consumer<T> consumer) {
        CompositeDisposable disposables;
        // Lookup and insert are locked together so two threads subscribing for one owner share a
        // single composite; the Rx subscription itself is made outside the lock.
        synchronized (OWNERS) {
            disposables = OWNERS.get(owner);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                OWNERS.put(owner, disposables);
            }
        }
        // A failing consumer is logged; the subscription stays alive for the next event.
        disposables.add(RxBus.toObservable(type).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            try {
                consumer.accept(event);
            } catch (Exception e) {
                Log.e("RxBusHelper", "event " + type.getSimpleName() + " failed", e);
            }
        }));
    }

    public static void unsubscribe(Object owner) {
        CompositeDisposable disposables;
        synchronized (OWNERS) {
            disposables = OWNERS.remove(owner);
        }
        // An owner that never subscribed, or was already unsubscribed, is ignored; a later
        // subscribe for it starts a fresh composite.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
