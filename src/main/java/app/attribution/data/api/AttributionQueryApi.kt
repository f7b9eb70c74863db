package app.attribution.data.api

import service.ApiService

/** The attribution query API over the service PlaceholderStub holds; no caller uses a member of it. */
class AttributionQueryApi(val service: ApiService)
