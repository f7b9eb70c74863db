package app.sdk.ui.dispatch;

import app.ui.model2.AccountInfo;
import app.ui.model2.Settings2;

/**
 * Receives the settings and account of a pay query (PayQueryCallbackAdapter).
 */
public interface Dispatcher2 {
    void iLiLLi1I(Settings2 settings, AccountInfo accountInfo);
}
