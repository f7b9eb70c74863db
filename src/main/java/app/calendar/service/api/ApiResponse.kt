/*
 * Wraps a network reply of code, message and optional payload of type T, with Gson's
 * SerializedName tying each field to its JSON key. Success means code is exactly 200, while
 * payload presence is checked separately, so a successful reply may still carry null data.
 * Equality and hashing compare all three fields.
 */
package app.calendar.service.api

import app.protect.strings.codec.TextDecoder
import com.google.gson.annotations.SerializedName
import com.guard.text.codec.StringDecoder
import java.io.Serializable

/**
 * API 响应类
 * 统一的网络请求响应结构
 *
 * @param code 响应码
 * @param message 响应信息
 * @param data 响应数据
 */
class ApiResponse<T>(
        @SerializedName("code") private val code: Int,
        @SerializedName("message") private val message: String?,
        @SerializedName("data") private val data: T?
): Serializable {

    /**
     * 判断是否成功
     *
     * @return 成功返回 true
     */
    fun isSuccess() = code == 200

    /**
     * 判断是否有数据
     *
     * @return 有数据返回 true
     */
    fun hasData() = data != null

    /**
     * 获取数据
     *
     * @return 数据
     */
    fun getData() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines code, message and data with the multiply-by-31 pattern, using 0 for a null field,
     * so equal responses hash alike.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = TextDecoder.decode(byteArrayOf(), 32) + code +
            StringDecoder.decode(byteArrayOf(), 173) + message +
            TextDecoder.decode(byteArrayOf(), 224) + data + ")"
}
