// Stand-in for com.reyun.solar.engine.Global of the SolarEngine analytics SDK (not served here): holds the SDK's logger.
package com.reyun.solar.engine;

import com.reyun.solar.engine.log.Logger;

public final class Global {
    private static final Global INSTANCE = new Global();
    private final Logger logger = new Logger();

    public static Global getInstance() {
        return INSTANCE;
    }

    public Logger getLogger() {
        return logger;
    }
}
