package app.bridge2

import rest.CallAdapterFactory

/**
 * Call adapter factory of the app's rest clients, given the handler of failed responses (none here).
 * The app's interfaces have suspend methods only, which take no call adapter.
 */
class ResponseAdapterFactory(val errorHandler: Any?) : CallAdapterFactory()
