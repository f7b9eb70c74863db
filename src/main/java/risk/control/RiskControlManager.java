package risk.control;

import android.support.util.j89QGnao;

import app.activity3.RootProbe;
import app.reflect3.MapRules;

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

    public static RiskControlManager getInstance() {
        synchronized (RiskControlManager.class) {
            if (instance == null) {
                instance = new RiskControlManager();
            }
            return instance;
        }
    }

    public boolean isEnabled() {
        return instance != null;
    }

    public boolean checkRisk() {
        if (!isEnabled()) {
            return false;
        }
        MapRules rules = MapRules.INSTANCE;
        return RootProbe.INSTANCE.iIIiLll1i() || rules.hasEmulatorProps() || rules.hasHookClassLoaded() || rules.isDebuggerConnected()
                || rules.iIiIllIL() || rules.iLlll1lIIL();
    }
}
