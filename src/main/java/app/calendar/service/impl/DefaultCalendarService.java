/*
 * Registers with DRouter as the Labeled service; getId and getDesc decode their strings on each
 * call rather than keeping them.
 */
package app.calendar.service.impl;

import app.binding.lib.typed.Labeled;
import app.text.codec.strings.impl.TextDecoder;

import com.strings.codec.impl.StringDecoder;
import com.didi.drouter.annotation.Service;

/**
 * 通过 DRouter 注册的 Labeled 服务实现
 */
@Service(function = Labeled.class)
public final class DefaultCalendarService implements Labeled {

    static {
        // Runs once at class initialization, before getId or getDesc can be called.
        TextDecoder.decode(new byte[]{}, 195);
    }

    @Override
    public Object getId() {
        return StringDecoder.decode(new byte[]{}, 30);
    }

    @Override
    public String getDesc() {
        return TextDecoder.decode(new byte[]{}, 180);
    }
}
