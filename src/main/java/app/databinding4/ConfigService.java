/*
 * Registers, through the DRouter @Service annotation with cache 0, a ConfigProvider whose
 * getConfig map is built in native code.
 */
package app.databinding4;

import android.support.util.j89QGnao;

import app.binding.lib.core.config.ConfigProvider;

import com.didi.drouter.annotation.Service;

import java.util.Map;

@Service(function = ConfigProvider.class, cache = 0)
public final class ConfigService implements ConfigProvider {
    static {
        j89QGnao.classes3Init0(2393);
    }

    @Override
    public native Map<String, Object> getConfig();
}
