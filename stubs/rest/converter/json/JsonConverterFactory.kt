// Stand-in for the rest client's Gson converter (Retrofit's GsonConverterFactory, renamed in this
// build): reads response bodies with Gson, naming fields by their JsonField annotation (Gson's
// @SerializedName, renamed; the build has several copies of it, so any annotation named JsonField counts,
// and so does the copy named IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2).
package rest.converter.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Field
import java.lang.reflect.Type
import okhttp3.ResponseBody
import rest.ConverterFactory

class JsonConverterFactory private constructor(private val gson: Gson) : ConverterFactory() {

    override fun responseBodyConverter(type: Type): (ResponseBody) -> Any? = { body ->
        body.charStream().use { gson.fromJson<Any?>(it, type) }
    }

    companion object {
        @JvmStatic
        fun create() = JsonConverterFactory(GsonBuilder().setFieldNamingStrategy(::jsonName).create())

        private fun jsonName(field: Field): String {
            val named = field.annotations.firstOrNull {
                it.annotationClass.java.simpleName == "JsonField" ||
                    it is IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2
            }
                ?: return field.name
            return named.annotationClass.java.getMethod("value").invoke(named) as String
        }
    }
}
