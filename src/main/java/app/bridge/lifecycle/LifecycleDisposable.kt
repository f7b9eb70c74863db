package app.bridge.lifecycle

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The result stream of a dialog shown for a result: it hands each code given to [onNext] to its
 * observers until [dispose] ends it.
 */
class LifecycleDisposable<T : Any> : Observable<T>(), Disposable {

    private val subject = PublishSubject.create<T>()

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    fun onNext(value: T) {
        subject.onNext(value)
    }

    override fun dispose() {
        subject.onComplete()
    }

    override fun isDisposed(): Boolean = subject.hasComplete()
}
