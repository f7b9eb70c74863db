package ad.agent;

import java.util.HashMap;

/** The parameters of an ad source or a result: names to values. */
public class ParamMap extends HashMap<String, String> {
    public String get(String key, String def) {
        String v = get(key);
        return v == null ? def : v;
    }
}
