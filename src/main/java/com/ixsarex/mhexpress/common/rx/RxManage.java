package com.ixsarex.mhexpress.common.rx;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * A presenter's bag of subscriptions, cleared together, plus an app-wide event bus: events posted
 * under a tag reach every {@link #on} registered for that tag.
 */
public class RxManage {

    private static final Subject<TaggedEvent, TaggedEvent> BUS =
            new SerializedSubject<>(PublishSubject.<TaggedEvent>create());

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void post(String tag, Object event) {
        BUS.onNext(new TaggedEvent(tag, event));
    }

    /**
     * Delivers, on the main thread, the events posted under tag; the subscription joins this bag.
     */
    @SuppressWarnings("unchecked")
    public <T> void on(String tag, Action1<T> action) {
        add(BUS.filter(e -> e.tag.equals(tag))
                .map(e -> (T) e.event)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace));
    }

    public void add(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void clear() {
        mCompositeSubscription.clear();
    }

    private static final class TaggedEvent {
        final String tag;
        final Object event;

        TaggedEvent(String tag, Object event) {
            this.tag = tag;
            this.event = event;
        }
    }
}
