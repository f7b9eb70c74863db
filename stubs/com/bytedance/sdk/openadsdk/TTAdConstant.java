// Stand-in for the Pangle (CSJ) ad SDK public API: TTAdConstant (the constants the app uses).
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
    /** Error code of a load whose slot has no code id. */
    public static final int ERROR_CODE_INVALID_SLOT = 40006;
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        CUSTOMIZE_SCENES("customize");

        private final String name;

        RitScenes(String name) {
            this.name = name;
        }

        public String getScenesName() {
            return name;
        }
    }
}
