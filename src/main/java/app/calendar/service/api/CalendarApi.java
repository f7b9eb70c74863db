package app.calendar.service.api;

import app.almanac.Almanac;

import iiIiiLiL11.Ill1llil.IIiLILLilL;
import iiIiiLiL11.Ill1llil.iIl1111liili1_2;

import kotlin.coroutines.Continuation;

/**
 * @Description : 日历信息接口
 */
public interface CalendarApi {

    /**
     * 获取指定日期的日历信息
     *
     * @param date 日期
     */
    @iIl1111liili1_2("calInfo/v1")
    Object getCalendarInfo(@IIiLILLilL("date") String date, Continuation<? super ApiResponse<Almanac>> continuation);

}
