/*
 * Each start builds a new, independent RxJava countdown and delivers its ticks on the main thread.
 */
package com.meldatra.tmyl.comm.helper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Counts down whole seconds on the main thread: onTick(seconds left) each second, then onComplete. */
public class CountDownTimer {
    public interface Callback {
        void onTick(Long secondsLeft);

        void onComplete();
    }

    public void start(long seconds, Callback callback) {
        // Example: start(3, cb) emits 1, 2, 3 one second apart, which map to 2, 1, 0, and then
        // calls onComplete. The first tick comes after one second, and errors are ignored.
        Observable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
                .map(passed -> seconds - passed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onTick, e -> { }, callback::onComplete);
    }
}
