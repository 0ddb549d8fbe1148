/*
 * Global publish/subscribe channel on a serialized PublishSubject: post may be called from any
 * thread, subscribers receive only events posted after they subscribe, and ofType also delivers
 * subclasses of the requested class.
 */
package com.comm.lib.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post an object, subscribers of its class receive it.
 */
public final class RxBus {
    private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static void post(Object event) {
        BUS.onNext(event);
    }

    public static <T> Observable<T> toObservable(Class<T> type) {
        return BUS.ofType(type);
    }
}
