// Stands in for RxErrorHandler's ErrorHandleSubscriber: an Observer whose errors go to the
// RxErrorHandler (and so to the app's ResponseErrorListener); subclasses handle onNext.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler rxErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.rxErrorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Only hands the error on; RxErrorHandler's own subscriber prints the stack trace first.
     */
    @Override
    public void onError(Throwable t) {
        rxErrorHandler.handleError(t);
    }
}
