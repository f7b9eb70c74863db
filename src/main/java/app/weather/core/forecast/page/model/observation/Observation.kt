package app.weather.core.forecast.page.model.observation

/** One reading of the detail page: what it is and its value. */
data class Observation(val name: String, val value: String)
