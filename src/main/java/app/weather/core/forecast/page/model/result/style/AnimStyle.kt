package app.weather.core.forecast.page.model.result.style

/** The look of the detail page, after the sky it shows. */
data class AnimStyle(val skycon: String)
