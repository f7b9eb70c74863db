package app.award.api

import android.content.Context
import com.google.gson.Gson
import java.security.MessageDigest

/**
 * The standard parameters sent with each config request (package, version), as JSON, and their
 * signature: the SHA-256 of that JSON, in hex.
 */
object ParameterBuilder {
    class StdParams(val params: String, val sign: String)

    fun build(context: Context): StdParams {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val values = linkedMapOf(
            "pkg" to context.packageName,
            "ver" to (info.versionName ?: ""),
            "code" to info.longVersionCode.toString()
        )
        val params = Gson().toJson(values)
        return StdParams(params, sign(params))
    }

    fun sign(params: String): String =
        MessageDigest.getInstance("SHA-256").digest(params.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
