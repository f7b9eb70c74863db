// Stand-in for the app's weather server (not available): a small HTTP server on localhost that answers
// POST app/weather/{realtime,hourly,daily,minutely}. Every value is computed from the request (longitude,
// latitude, begin time in Unix seconds, steps): temperature from latitude, season and hour of day; clouds,
// rain, wind and air quality from place and time. The answer has the app's envelope {code, msg, data} and,
// inside data, the forecast envelope {status, timeZone, serverTime, location, result}.
// It also answers GET app/location/regeo?location=longitude,latitude (reverse geocoding) with the address of
// the city of the app's city table (src/main/res/raw/city_all.csv, read from the working directory) nearest
// to the position, in the same {code, msg, data} envelope.
// Start it with WeatherServer.start(port) (0 picks a free port) and point the app at baseUrl() through the
// system property "app.weather.baseUrl".
package server.weather

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class WeatherServer private constructor(private val server: HttpServer) {

    fun baseUrl(): String = "http://localhost:${server.address.port}/"

    fun stop() = server.stop(0)

    companion object {
        private val ZONE: ZoneId = ZoneId.of("Asia/Shanghai")
        private val HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx")

        @JvmStatic
        fun start(port: Int): WeatherServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/app/weather/") { exchange -> handle(exchange) }
            server.createContext("/app/location/regeo") { exchange -> regeo(exchange) }
            server.start()
            return WeatherServer(server)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            println(start(args.firstOrNull()?.toInt() ?: 8808).baseUrl())
        }

        private fun handle(exchange: HttpExchange) {
            val request = runCatching {
                Gson().fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
            }.getOrNull()
            val kind = exchange.requestURI.path.substringAfterLast('/')
            val (status, text) = if (exchange.requestMethod != "POST" || request == null ||
                !request.has("longitude") || !request.has("latitude")) {
                400 to envelope(400, "bad request", null)
            } else {
                val place = Place(request)
                val result = when (kind) {
                    "realtime" -> place.realtime()
                    "hourly" -> place.hourly()
                    "daily" -> place.daily()
                    "minutely" -> place.minutely()
                    else -> null
                }
                if (result == null) 404 to envelope(404, "not found", null)
                else 200 to envelope(200, "success", place.forecast(result))
            }
            send(exchange, status, text)
        }

        /** The rows of the city table: code, name, province, latitude, longitude. */
        private val cities: List<List<String>> by lazy {
            File("src/main/res/raw/city_all.csv").readLines().drop(1).filter { it.isNotBlank() }.map { it.split(',') }
        }

        /** Great-circle distance in metres. */
        private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val h = sin(Math.toRadians(lat2 - lat1) / 2).let { it * it } +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lon2 - lon1) / 2).let { it * it }
            return 2 * 6371000 * asin(sqrt(h))
        }

        private fun regeo(exchange: HttpExchange) {
            val position = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("location=") }
                ?.substringAfter('=')?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }
            val (status, text) = if (exchange.requestMethod != "GET" || position?.size != 2) {
                400 to envelope(400, "bad request", null)
            } else {
                val (lon, lat) = position
                val city = cities.minBy { distance(lat, lon, it[3].toDouble(), it[4].toDouble()) }
                200 to envelope(200, "success", JsonObject().apply {
                    addProperty("formatted_address", if (city[2] == city[1]) city[1] else city[2] + city[1])
                    add("addressComponent", JsonObject().apply {
                        addProperty("province", city[2])
                        addProperty("city", city[1])
                        addProperty("adcode", city[0])
                        add("streetNumber", JsonObject().apply { addProperty("location", "${city[4]},${city[3]}") })
                    })
                })
            }
            send(exchange, status, text)
        }

        private fun send(exchange: HttpExchange, status: Int, text: String) {
            val bytes = text.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }

        private fun envelope(code: Int, msg: String, data: JsonObject?): String = JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            add("data", data)
        }.toString()
    }

    /** The weather of one place, computed from its coordinates and the requested time. */
    private class Place(request: JsonObject) {
        val lon = request["longitude"].asDouble
        val lat = request["latitude"].asDouble
        val begin = request["begin"]?.asLong?.takeIf { it > 0 } ?: (System.currentTimeMillis() / 1000)
        val steps = request["steps"]?.asInt ?: 1

        fun forecast(result: JsonObject) = JsonObject().apply {
            addProperty("status", "ok")
            addProperty("apiVersion", "v2.6")
            addProperty("apiStatus", "active")
            addProperty("lang", "zh_CN")
            addProperty("unit", "metric")
            addProperty("timeZone", "Asia/Shanghai")
            addProperty("serverTime", begin)
            add("location", JsonArray().apply { add(lat); add(lon) })
            add("result", result)
        }

        private fun round1(v: Double) = (v * 10).roundToInt() / 10.0
        private fun hourOfDay(t: Long) = Instant.ofEpochSecond(t).atZone(ZONE).hour
        private fun dayOfYear(t: Long) = Instant.ofEpochSecond(t).atZone(ZONE).dayOfYear
        private fun time(t: Long) = Instant.ofEpochSecond(t).atZone(ZONE).format(HOUR)
        private fun date(t: Long) = time(t - Math.floorMod(t + 8 * 3600, 86400L))

        fun temperature(t: Long): Double {
            val season = cos(2 * PI * (dayOfYear(t) - 15) / 365.0) * 0.45 * abs(lat)
            val diurnal = 5 * sin(2 * PI * (hourOfDay(t) - 9) / 24.0)
            return round1(30 - 0.45 * abs(lat) - season + diurnal)
        }
        fun cloud(t: Long) = round1((abs(lat * 7 + lon * 3) + t / 3600 % 100) % 100 / 100.0)
        fun rain(t: Long) = round1(max(0.0, cloud(t) - 0.7) * 3)
        fun humidity(t: Long) = round1(min(0.99, max(0.1, 0.5 + 0.3 * sin(lon / 10 + t / 43200.0) + rain(t) / 3)))
        fun windSpeed(t: Long) = round1(5 + 10 * abs(sin(lat + lon + t / 21600.0)))
        fun windDirection(t: Long) = round1(((lon * 10 + t / 3600 * 15) % 360 + 360) % 360)
        fun aqi(t: Long) = (30 + (abs(lat * lon) + t / 3600 * 3) % 120).roundToInt()
        fun visibility(t: Long) = round1(max(1.0, 25 - aqi(t) / 8.0 - rain(t) * 5))
        fun skycon(t: Long): String {
            val day = hourOfDay(t) in 6..17
            return when {
                rain(t) >= 0.6 -> "MODERATE_RAIN"
                rain(t) > 0.0 -> "LIGHT_RAIN"
                cloud(t) < 0.2 -> if (day) "CLEAR_DAY" else "CLEAR_NIGHT"
                cloud(t) < 0.6 -> if (day) "PARTLY_CLOUDY_DAY" else "PARTLY_CLOUDY_NIGHT"
                else -> "CLOUDY"
            }
        }

        private fun pair(chn: Number, usa: Number) = JsonObject().apply { addProperty("chn", chn); addProperty("usa", usa) }
        private fun wind(t: Long) = JsonObject().apply {
            addProperty("speed", windSpeed(t)); addProperty("direction", windDirection(t))
        }

        fun realtime() = JsonObject().apply {
            addProperty("primary", 0)
            add("realtime", JsonObject().apply {
                val t = begin
                addProperty("status", "ok")
                addProperty("temperature", temperature(t))
                addProperty("apparent_temperature", round1(temperature(t) - windSpeed(t) / 10 + humidity(t) * 2))
                addProperty("humidity", humidity(t))
                addProperty("cloudrate", cloud(t))
                addProperty("skycon", skycon(t))
                addProperty("visibility", visibility(t))
                addProperty("dswrf", round1(max(0.0, 600 * sin(PI * (hourOfDay(t) - 6) / 12.0)) * (1 - cloud(t))))
                addProperty("pressure", round1(101325 - abs(lat) * 20 - rain(t) * 300))
                add("wind", wind(t))
                add("precipitation", JsonObject().apply {
                    add("local", JsonObject().apply {
                        addProperty("status", "ok"); addProperty("datasource", "radar"); addProperty("intensity", rain(t))
                    })
                })
                val aqi = aqi(t)
                add("air_quality", JsonObject().apply {
                    addProperty("pm25", round1(aqi * 0.6)); addProperty("pm10", round1(aqi * 0.9))
                    addProperty("o3", round1(aqi * 0.8)); addProperty("so2", round1(aqi * 0.05))
                    addProperty("no2", round1(aqi * 0.3)); addProperty("co", round1(aqi / 100.0))
                    add("aqi", pair(aqi, (aqi * 1.3).roundToInt()))
                    add("description", JsonObject().apply {
                        addProperty("chn", if (aqi <= 50) "优" else if (aqi <= 100) "良" else "轻度污染")
                        addProperty("usa", if (aqi <= 50) "Good" else if (aqi <= 100) "Moderate" else "Unhealthy")
                    })
                })
                add("life_index", JsonObject().apply {
                    val uv = max(0, (8 * sin(PI * (hourOfDay(t) - 6) / 12.0) * (1 - cloud(t))).roundToInt())
                    add("ultraviolet", JsonObject().apply { addProperty("index", uv); addProperty("desc", if (uv < 3) "弱" else "强") })
                    val comfort = min(13, max(0, ((26 - temperature(t)) / 3).roundToInt()))
                    add("comfort", JsonObject().apply { addProperty("index", comfort); addProperty("desc", if (comfort <= 4) "舒适" else "冷") })
                })
            })
        }

        fun hourly() = JsonObject().apply {
            val hours = if (steps > 1) steps else 24
            val start = begin - Math.floorMod(begin, 3600L)
            fun series(block: JsonObject.(Long) -> Unit) = JsonArray().apply {
                for (i in 0 until hours) add(JsonObject().apply { val t = start + i * 3600L; addProperty("datetime", time(t)); block(t) })
            }
            addProperty("primary", 0)
            addProperty("forecast_keypoint", if ((0 until hours).any { rain(start + it * 3600L) > 0 }) "未来有雨" else "未来无雨")
            add("hourly", JsonObject().apply {
                addProperty("status", "ok")
                addProperty("description", skycon(start))
                add("temperature", series { addProperty("value", temperature(it)) })
                add("skycon", series { addProperty("value", skycon(it)) })
                add("precipitation", series { addProperty("value", rain(it)); addProperty("probability", (cloud(it) * 100).roundToInt()) })
                add("wind", series { addProperty("speed", windSpeed(it)); addProperty("direction", windDirection(it)) })
                add("air_quality", JsonObject().apply {
                    add("aqi", series { add("value", pair(aqi(it), (aqi(it) * 1.3).roundToInt())) })
                })
            })
        }

        fun daily() = JsonObject().apply {
            val days = if (steps > 1) steps else 5
            val first = begin - Math.floorMod(begin + 8 * 3600, 86400L)
            fun hoursOf(d: Int) = (0 until 24).map { first + d * 86400L + it * 3600L }
            fun range(d: Int, f: (Long) -> Double, block: JsonObject.() -> Unit = {}) = JsonObject().apply {
                val v = hoursOf(d).map(f)
                addProperty("date", date(first + d * 86400L))
                addProperty("min", v.min()); addProperty("max", v.max()); addProperty("avg", round1(v.average()))
                block()
            }
            fun series(block: (Int) -> JsonObject) = JsonArray().apply { for (d in 0 until days) add(block(d)) }
            addProperty("primary", 0)
            add("daily", JsonObject().apply {
                addProperty("status", "ok")
                add("temperature", series { range(it, ::temperature) })
                add("humidity", series { range(it, ::humidity) })
                add("visibility", series { range(it, ::visibility) })
                add("precipitation", series { d ->
                    range(d, ::rain) { addProperty("probability", (hoursOf(d).maxOf(::cloud) * 100).roundToInt()) }
                })
                add("skycon", series { d ->
                    JsonObject().apply { addProperty("date", date(first + d * 86400L)); addProperty("value", skycon(first + d * 86400L + 14 * 3600L)) }
                })
                add("wind", series { d ->
                    val hs = hoursOf(d)
                    JsonObject().apply {
                        addProperty("date", date(hs[0]))
                        add("min", wind(hs.minBy(::windSpeed))); add("max", wind(hs.maxBy(::windSpeed))); add("avg", wind(hs[14]))
                    }
                })
                add("air_quality", JsonObject().apply {
                    add("aqi", series { d ->
                        val v = hoursOf(d).map(::aqi)
                        JsonObject().apply {
                            addProperty("date", date(first + d * 86400L))
                            add("min", pair(v.min(), (v.min() * 1.3).roundToInt()))
                            add("max", pair(v.max(), (v.max() * 1.3).roundToInt()))
                            add("avg", pair(v.average().roundToInt(), (v.average() * 1.3).roundToInt()))
                        }
                    })
                })
                add("life_index", JsonObject().apply {
                    add("ultraviolet", series { d ->
                        val uv = max(0, (8 * (1 - cloud(first + d * 86400L + 12 * 3600L))).roundToInt())
                        JsonObject().apply { addProperty("date", date(first + d * 86400L)); addProperty("index", "$uv"); addProperty("desc", if (uv < 3) "弱" else "强") }
                    })
                })
            })
        }

        fun minutely() = JsonObject().apply {
            val minute = { m: Int -> round1(rain(begin + m * 60L) * (0.5 + 0.5 * sin(m / 20.0))) }
            addProperty("primary", 0)
            addProperty("forecast_keypoint", if ((0 until 120).any { minute(it) > 0 }) "两小时内有雨" else "两小时内无雨")
            add("minutely", JsonObject().apply {
                addProperty("status", "ok")
                addProperty("datasource", "radar")
                addProperty("description", if (rain(begin) > 0) "正在下雨" else "未来两小时不会下雨")
                add("precipitation_2h", JsonArray().apply { for (m in 0 until 120) add(minute(m)) })
                add("precipitation", JsonArray().apply { for (m in 0 until 60) add(minute(m)) })
                add("probability", JsonArray().apply { for (q in 0 until 4) add(round1(cloud(begin + q * 1800L))) })
            })
        }
    }
}
