package app.client.main.modules.weather.api;

import app.data.remote.source.weather.api.model.daily.DailyResult;

import app.data.remote.source.weather.api.model.minutely.MinutelyResult;

import com.weather.app.data.remote.model.realtime.response.RealtimeResult;

import app.data.remote.service.model.location.response.ApiResponse;

import app.data.remote.service.model.location.response.RegeoResult;

import app.client.main.modules.weather.model.response.ResponseData;

import app.data.network.weather.api.response.model.hourly.ForecastResult;

import iiIiiLiL11.Ill1llil.IIiLILLilL;

import iiIiiLiL11.Ill1llil.IlLIlL1I11_2;

import iiIiiLiL11.Ill1llil.iIl1111liili1_2;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * Defines the API endpoints required to fetch weather data.
 */
public interface WeatherApi {
    /**
     * Fetches real-time weather conditions.
     * @param requestBody the request body.
     * @param continuation receives a {@link ResponseData} containing the {@link RealtimeResult}.
     */
    @IlLIlL1I11_2("app/weather/realtime")
    Object fetchRealtime(@iiIiiLiL11.Ill1llil.iLiLLi1I RequestBody requestBody,
            Continuation<? super ApiResponse<ResponseData<RealtimeResult>>> continuation);

    /**
     * Fetches hourly weather forecast data.
     * @param requestBody the request body.
     * @param continuation receives a {@link ResponseData} containing a {@link ForecastResult}.
     */
    @IlLIlL1I11_2("app/weather/hourly")
    Object fetchHourly(@iiIiiLiL11.Ill1llil.iLiLLi1I RequestBody requestBody,
            Continuation<? super ApiResponse<ResponseData<ForecastResult>>> continuation);

    /**
     * Fetches daily weather forecast data.
     * @param requestBody the request body.
     * @param continuation receives a {@link ResponseData} containing a {@link DailyResult}.
     */
    @IlLIlL1I11_2("app/weather/daily")
    Object fetchDaily(@iiIiiLiL11.Ill1llil.iLiLLi1I RequestBody requestBody,
            Continuation<? super ApiResponse<ResponseData<DailyResult>>> continuation);

    /**
     * Fetches minutely forecast data.
     * @param requestBody the request body.
     * @param continuation receives a {@link ResponseData} containing a {@link MinutelyResult}.
     */
    @IlLIlL1I11_2("app/weather/minutely")
    Object fetchMinutely(@iiIiiLiL11.Ill1llil.iLiLLi1I RequestBody requestBody,
            Continuation<? super ApiResponse<ResponseData<MinutelyResult>>> continuation);

    /**
     * Fetches the address of a position (reverse geocoding).
     * @param location the position as "longitude,latitude".
     * @param continuation receives the {@link RegeoResult} there.
     */
    @iIl1111liili1_2("app/location/regeo")
    Object fetchRegeo(@IIiLILLilL("location") String location,
            Continuation<? super ApiResponse<RegeoResult>> continuation);
}
