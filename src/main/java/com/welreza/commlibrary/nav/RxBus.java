package com.welreza.commlibrary.nav;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: post() hands an event to every current subscriber of getObservable(), and
 * observe(type) passes on only the events of that type.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> getObservable() {
        return bus;
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
