package com.android.xxbookread.widget.utils;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Countdown helpers.
 */
public class TimerUtils {
    /**
     * Counts down once per second, emitting the remaining seconds.
     *
     * @param time countdown length in seconds
     */
    @NonNull
    public static Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;
        final int countTime = time;
        // Ticks 0, 1, 2 and so on arrive once a second and are mapped to time minus the tick, and
        // take stops after time + 1 values. So 3 emits 3, 2, 1, 0 on the main thread, and a
        // negative time emits only 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(time + 1);
    }

    @NonNull
    public static Observable<Long> countdown(long time, final TimeUnit unit) {
        if (time < 0) time = 0;
        final long countTime = time;
        // Ticks arrive once a second and each lowers the value by one second expressed in unit.
        // Take stops after the whole seconds in time plus one values.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long increaseTime) throws Exception {
                        return countTime - unit.convert(increaseTime, TimeUnit.SECONDS);
                    }
                })
                .take(unit.toSeconds(time) + 1);
    }




    /**
     * Emits a tick every 1000 units for the given time.
     *
     * @param time countdown length in the given unit
     */
    @NonNull
    public static Observable<Long> countdownTime(long time, TimeUnit unit) {
        if (time < 0) time = 0;
        // Emits the raw tick index, with the first at 0 straight away.
        return Observable.interval(0,1000, unit)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1000, unit);
    }
}
