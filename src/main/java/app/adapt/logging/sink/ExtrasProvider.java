package app.adapt.logging.sink;

import java.util.Map;

public interface ExtrasProvider {
    Map<String, String> getExtras();
}
