package risk.control;

import android.support.util.j89QGnao;

public class RiskControlManager {
    private static RiskControlManager instance;
    private static String managerName =
            "RiskControlManager";

    static {
        // Runs once, when the class is first initialized, so it comes before any native method
        // below is called.
        j89QGnao.classes3Init0(1202);
    }

    /**
     * Private, so instances come only from getInstance().
     */
    private RiskControlManager() {

    }

    public static native RiskControlManager getInstance();

    public native boolean isEnabled();

    public native boolean checkRisk();
}
