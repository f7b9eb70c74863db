package app.calendar.service.cached;

import app.binding.lib.core.base.BaseMarker;

import com.didi.drouter.annotation.Service;

/**
 * 通过 DRouter 注册的 BaseMarker 服务实现
 */
@Service(
        cache = 2,
        function = BaseMarker.class
)
public final class CachedCalendarService implements BaseMarker {
}
