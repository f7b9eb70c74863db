// Stand-in for Retrofit's Gson converter factory (an outside library, renamed in this build). Its Gson
// reads the JSON key of a field from Gson's @SerializedName or from the renamed copies of it that the
// app's models carry.
package rest.converter.json

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Field

class JsonConverterFactory private constructor(@JvmField val gson: Gson) {

    companion object {
        private val KEY_ANNOTATIONS = listOf(
            IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2::class.java,
            app.DeviceStatus.json.annotations.JsonField::class.java,
            app.serialization.json.annotation.JsonField::class.java,
            app.json.mapping.annotation.JsonField::class.java,
        )

        private fun keyOf(field: Field): String {
            for (type in KEY_ANNOTATIONS) {
                val annotation = field.getAnnotation(type) ?: continue
                return type.getMethod("value").invoke(annotation) as String
            }
            return FieldNamingPolicy.IDENTITY.translateName(field)
        }

        @JvmStatic
        fun create(): JsonConverterFactory = create(GsonBuilder().setFieldNamingStrategy(::keyOf).create())

        @JvmStatic
        fun create(gson: Gson): JsonConverterFactory = JsonConverterFactory(gson)
    }
}
