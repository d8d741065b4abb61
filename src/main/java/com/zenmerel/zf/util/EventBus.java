/*
 * Process-wide publish/subscribe hub: post pushes any object into one serialized PublishProcessor,
 * and toObservable returns a Flowable filtered to one class, so subscribers see only matching
 * events posted after they subscribe.
 */
package com.zenmerel.zf.util;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class EventBus {
    private static class SingletonHolder {
        private static EventBus INSTANCE = new EventBus();
    }

    public static EventBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final FlowableProcessor<Object> bus;

    private EventBus() {
        bus = PublishProcessor.create().toSerialized();
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toObservable(Class<T> tClass) {
        return bus.ofType(tClass);
    }
}
