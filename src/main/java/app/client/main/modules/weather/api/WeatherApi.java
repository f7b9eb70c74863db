package app.client.main.modules.weather.api;

import app.data.remote.source.weather.api.model.daily.DailyResult;

import app.data.remote.source.weather.api.model.minutely.MinutelyResult;

import com.weather.app.data.remote.model.realtime.response.RealtimeResult;

import app.data.remote.service.model.location.response.ApiResponse;

import app.data.remote.service.model.location.response.RegeoResult;

import app.client.main.modules.weather.model.response.ResponseData;

import app.data.network.weather.api.response.model.hourly.ForecastResult;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;

import retrofit2.http.GET;

import retrofit2.http.POST;

import retrofit2.http.Query;

/**
 * Defines the API endpoints required to fetch weather data.
 */
public interface WeatherApi {
    /**
     * Fetches real-time weather conditions.
     * @param requestBody the request body.
     * @param continuation receives a {@link ResponseData} containing the {@link RealtimeResult}.
     */
    @POST("app/weather/realtime")
    Object fetchRealtime(@Body RequestBody requestBody,
            Continuation<? super ApiResponse<ResponseData<RealtimeResult>>> continuation);

    /**
     * Fetches hourly weather forecast data.
     * @param requestBody the request body.
     * @param continuation receives a {@link ResponseData} containing a {@link ForecastResult}.
     */
    @POST("app/weather/hourly")
    Object fetchHourly(@Body RequestBody requestBody,
            Continuation<? super ApiResponse<ResponseData<ForecastResult>>> continuation);

    /**
     * Fetches daily weather forecast data.
     * @param requestBody the request body.
     * @param continuation receives a {@link ResponseData} containing a {@link DailyResult}.
     */
    @POST("app/weather/daily")
    Object fetchDaily(@Body RequestBody requestBody,
            Continuation<? super ApiResponse<ResponseData<DailyResult>>> continuation);

    /**
     * Fetches minutely forecast data.
     * @param requestBody the request body.
     * @param continuation receives a {@link ResponseData} containing a {@link MinutelyResult}.
     */
    @POST("app/weather/minutely")
    Object fetchMinutely(@Body RequestBody requestBody,
            Continuation<? super ApiResponse<ResponseData<MinutelyResult>>> continuation);

    /**
     * Fetches the address of a position (reverse geocoding).
     * @param location the position as "longitude,latitude".
     * @param continuation receives the {@link RegeoResult} there.
     */
    @GET("app/location/regeo")
    Object fetchRegeo(@Query("location") String location,
            Continuation<? super ApiResponse<RegeoResult>> continuation);
}
