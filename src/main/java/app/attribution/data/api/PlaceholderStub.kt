/*
 * Hands out AttributionQueryApi wrappers that share one ApiService, created on first use.
 */
package app.attribution.data.api

import com.codec.text.decode.StringDecoder
import service.ApiService

/**
 * 归因查询 API 的访问入口，延迟创建底层 [ApiService]。
 */
object PlaceholderStub {

    private val tag = run {
        val encodedTag = byteArrayOf()
        StringDecoder.decode(encodedTag, 102)
    }
    private val cache by lazy { ApiService() }
    /**
     * Each call builds a new wrapper around the same cached service.
     */
    fun getQueryApi(): AttributionQueryApi {
        val api = cache
        return AttributionQueryApi(api)
    }

}
