package ad.agent;

import ad.util.text.codec.bytes.ByteDecoder;

import android.support.util.j89QGnao;

import com.codec.text.decode.StringDecoder;

import org.json.JSONObject;

public class AdItems {
    private ConfigItem group1FirstItem;
    private ConfigItem group1SecondItem;
    private ConfigItem group1ThirdItem;
    private ConfigItem group1FourthItem;
    private ConfigItem group2FirstItem;
    private ConfigItem group3FirstItem;
    private ConfigItem group3SecondItem;
    private ConfigItem group4FirstItem;
    private ConfigItem group4SecondItem;
    private ConfigItem group4ThirdItem;

    static {
        j89QGnao.classes3Init0(18);
    }

    public class ConfigItem {
        public String key = "";
        public String value = "";

        public ConfigItem(JSONObject obj) {
            if (obj != null) {
                key = obj.optString(ByteDecoder.decode(new byte[]{}, 79));
                value = obj.optString(StringDecoder.decode(new byte[]{}, 114));
            }
        }
    }

    public AdItems(String json) {
        try {
            JSONObject root = new JSONObject(json);
            JSONObject group1 = root.optJSONObject(StringDecoder.decode(new byte[]{}, 153));
            JSONObject group2 = root.optJSONObject(ByteDecoder.decode(new byte[]{}, 140));
            JSONObject group3 = root.optJSONObject(ByteDecoder.decode(new byte[]{}, 68));
            JSONObject group4 = root.optJSONObject(StringDecoder.decode(new byte[]{}, 17));

            if (group1 != null) {
                JSONObject first = group1.optJSONObject(StringDecoder.decode(new byte[]{}, 133));
                if (first != null) {
                    group1FirstItem = new ConfigItem(first);
                }

                JSONObject second = group1.optJSONObject(ByteDecoder.decode(new byte[]{}, 112));
                if (second != null) {
                    group1SecondItem = new ConfigItem(second);
                }

                JSONObject third = group1.optJSONObject(StringDecoder.decode(new byte[]{}, 219));
                if (third != null) {
                    group1ThirdItem = new ConfigItem(third);
                }

                JSONObject fourth = group1.optJSONObject(StringDecoder.decode(new byte[]{}, 244));
                if (fourth != null) {
                    group1FourthItem = new ConfigItem(fourth);
                }
            }

            if (group2 != null) {
                JSONObject first = group2.optJSONObject(StringDecoder.decode(new byte[]{}, 141));
                if (first != null) {
                    group2FirstItem = new ConfigItem(first);
                }
            }

            if (group3 != null) {
                JSONObject first = group3.optJSONObject(StringDecoder.decode(new byte[]{}, 77));
                if (first != null) {
                    group3FirstItem = new ConfigItem(first);
                }

                JSONObject second = group3.optJSONObject(ByteDecoder.decode(new byte[]{}, 31));
                if (second != null) {
                    group3SecondItem = new ConfigItem(second);
                }
            }

            if (group4 != null) {
                JSONObject first = group4.optJSONObject(ByteDecoder.decode(new byte[]{}, 92));
                if (first != null) {
                    group4FirstItem = new ConfigItem(first);
                }

                JSONObject second = group4.optJSONObject(StringDecoder.decode(new byte[]{}, 245));
                if (second != null) {
                    group4SecondItem = new ConfigItem(second);
                }

                JSONObject third = group4.optJSONObject(ByteDecoder.decode(new byte[]{}, 166));
                if (third != null) {
                    group4ThirdItem = new ConfigItem(third);
                }
            }

        } catch (Exception e) {
        }
    }

    public ConfigItem getItem(String category, String subCategory) {
        // The same names the constructor reads the groups and their items under.
        if (StringDecoder.decode(new byte[]{}, 153).equals(category)) {
            if (StringDecoder.decode(new byte[]{}, 133).equals(subCategory)) {
                return group1FirstItem;
            } else if (ByteDecoder.decode(new byte[]{}, 112).equals(subCategory)) {
                return group1SecondItem;
            } else if (StringDecoder.decode(new byte[]{}, 219).equals(subCategory)) {
                return group1ThirdItem;
            } else if (StringDecoder.decode(new byte[]{}, 244).equals(subCategory)) {
                return group1FourthItem;
            }
        } else if (ByteDecoder.decode(new byte[]{}, 140).equals(category)) {
            if (StringDecoder.decode(new byte[]{}, 141).equals(subCategory)) {
                return group2FirstItem;
            }
        } else if (ByteDecoder.decode(new byte[]{}, 68).equals(category)) {
            if (StringDecoder.decode(new byte[]{}, 77).equals(subCategory)) {
                return group3FirstItem;
            } else if (ByteDecoder.decode(new byte[]{}, 31).equals(subCategory)) {
                return group3SecondItem;
            }
        } else if (StringDecoder.decode(new byte[]{}, 17).equals(category)) {
            if (ByteDecoder.decode(new byte[]{}, 92).equals(subCategory)) {
                return group4FirstItem;
            } else if (StringDecoder.decode(new byte[]{}, 245).equals(subCategory)) {
                return group4SecondItem;
            } else if (ByteDecoder.decode(new byte[]{}, 166).equals(subCategory)) {
                return group4ThirdItem;
            }
        }
        return null;
    }
}
