package app.flow

import android.support.util.j89QGnao
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// Registers the native bodies of this file's functions when the file class loads.
private val nativeMethodsRegistered = j89QGnao.classes2Init0(173)

/**
 * 收集流
 * [scope] 订阅范围
 * [lambda] 回调 Lambda
 */
external fun <T> MutableStateFlow<T>.collectIn(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    lambda: (T) -> Any?
)

/**
 * 收集流，只处理最新的值
 */
external fun <T> MutableStateFlow<T>.collectLatestIn(
    scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    lambda: (T) -> Any?
)

/**
 * 启动
 */
external fun launchCoroutine(
    context: CoroutineContext = Dispatchers.Default,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    lambda: suspend CoroutineScope.() -> Unit
): Job

/**
 * 发射数值
 */
external fun <T> MutableStateFlow<T>.emitValue(value: T)
