package app.bridge2

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call adapter factory of the app's rest clients, given the handler of failed responses (none here).
 * The app's interfaces have suspend methods only, whose calls keep Retrofit's own adapter: this one
 * adapts no type.
 */
class ResponseAdapterFactory(val errorHandler: Any?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
