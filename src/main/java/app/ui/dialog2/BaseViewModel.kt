/*
 * Gives view models helpers that run suspend blocks in viewModelScope or behind LiveData, passing
 * ordinary exceptions to an optional callback, and holds RxJava disposables that are released when
 * the view model is cleared.
 */
package app.ui.dialog2

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : ViewModel() {

    /**
     * Collects subscriptions passed to addDisposable; onCleared clears it, which disposes them
     * all.
     */
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    val stateLiveData = MutableLiveData<UserSessionHolder>()

/**
 * 提供了一个协程上下文，使你能够像维护普通方法一样安全地使用协程。
 *
 */
            fun launchCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    onError: ((e: Exception) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit,
) {
        viewModelScope.launch(context) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    fun <T> liveData(
        onError: ((e: Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T,
    ): LiveData<T> {
        // Fully qualified so the builder is not resolved to this member function
        return androidx.lifecycle.liveData<T> {
            // If block throws, nothing is emitted, so observers see no value; only onError learns
            // of the failure.
            try {
                emit(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    fun <T> suspendLiveData(
        block: suspend () -> T
    ): LiveData<T> {
        // Unlike liveData, exceptions from block are not caught here.
        return androidx.lifecycle.liveData<T> {
            emit(block())
        }
    }

    fun <T> liveDataIn(
        context: CoroutineContext = Dispatchers.Default,
        block: suspend () -> T
    ): LiveData<T> {
        // flowOn runs block on context, Dispatchers.Default unless given, while asLiveData
        // collects the flow once the LiveData has an active observer.
        return flow {
            emit(block())
        }.flowOn(context).asLiveData()
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
