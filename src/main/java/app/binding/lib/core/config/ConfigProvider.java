package app.binding.lib.core.config;

import java.util.Map;

/**
 * Exposes a configuration map to consumers.
 */
public interface ConfigProvider {

    /**
     * Return the configuration map.
     *
     * @return configuration map
     */
    Map<String, Object> getConfig();
}
