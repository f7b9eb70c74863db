/*
 * Emits a FetchResult.Failure carrying a fixed decoded message to the collector, whatever
 * throwable it is given.
 */
package app.calendar.service.api

import app.protect.strings.codec.TextDecoder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow 错误处理器
 * 将异常转换为失败结果
 */
class FlowErrorHandler {

    suspend fun handle(collector: FlowCollector<FetchResult<out Any?>>, throwable: Throwable) {
        collector.emit(FetchResult.Failure(TextDecoder.decode(byteArrayOf(), 17)))
    }
}
