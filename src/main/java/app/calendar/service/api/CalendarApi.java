package app.calendar.service.api;

import app.almanac.Almanac;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description : 日历信息接口
 */
public interface CalendarApi {

    /**
     * 获取指定日期的日历信息
     *
     * @param date 日期
     */
    @GET("calInfo/v1")
    Object getCalendarInfo(@Query("date") String date, Continuation<? super ApiResponse<Almanac>> continuation);

}
