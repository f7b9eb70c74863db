/*
 * Answers the TelephonyStateChecker data check by reading a ServiceState and testing one integer
 * it reports. isDataConnected delegates to a static check that needs API level 29 or higher and a
 * granted runtime permission. That check picks the ServiceState of the default data subscription
 * through a reflective TelephonyManager call, or the plain getServiceState when there is no
 * default subscription. It then passes the ServiceState to a reflective reader. A null context, a
 * denied permission, a low API level or any exception all give false.
 */
package com.bytedance.sdk.openadsdk.media;

import android.content.Context;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.TelephonyStateChecker;

import java.lang.reflect.Method;

public class DataNetworkChecker implements TelephonyStateChecker {
    @Override
    public boolean isDataConnected(Context context, TelephonyManager telephonyManager) {
        return isDataNetworkAvailable(context, telephonyManager);
    }

    private static boolean isDataNetworkAvailable(Context context, TelephonyManager telephonyManager) {
        // checkSelfPermission returns 0, PERMISSION_GRANTED, only when the permission is granted.
        // A null context or an API level below 29 skips straight to the final false.
        if (context != null && Build.VERSION.SDK_INT >= 29 && context.checkSelfPermission(ooO.iLiLLi1I(new byte[]{}, 36)) == 0) {
            try {
                int defaultDataSubscriptionId = getDefaultDataSubscriptionId();
                ServiceState serviceState;
                // -1 is SubscriptionManager's value for no valid subscription, so in that case the
                // device-wide service state is read instead.
                if (defaultDataSubscriptionId == -1) {
                    serviceState = telephonyManager.getServiceState();
                } else {
                    // Reads the service state of the default data subscription via reflection
                    Method method = TelephonyManager.class.getDeclaredMethod(ooO.iLiLLi1I(new byte[]{}, 85), Integer.TYPE);
                    // setAccessible keeps Java access checks from blocking the call if the
                    // looked-up method is not public.
                    method.setAccessible(true);
                    // If the reflective call returns null, isServiceStateDataOn throws on getClass
                    // and catches it itself, so the result is false.
                    serviceState = (ServiceState) method.invoke(telephonyManager, Integer.valueOf(defaultDataSubscriptionId));
                }
                return isServiceStateDataOn(serviceState);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Reached only behind the API 29 guard, which is above the level this static
     * SubscriptionManager method needs.
     */
    private static int getDefaultDataSubscriptionId() {
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }

    private static boolean isServiceStateDataOn(ServiceState serviceState) {
        try {
            // getMethod finds public methods, inherited ones included. A missing method throws
            // NoSuchMethodException, which is caught below as false.
            Method method = serviceState.getClass().getMethod(ooO.iLiLLi1I(new byte[]{}, 79), new Class[0]);
            if (method != null) {
                method.setAccessible(true);
                // Unboxing throws if the method returns null or a non-Integer value; the catch
                // turns that into false.
                int intValue = ((Integer) method.invoke(serviceState, new Object[0])).intValue();
                // Only the values 3 and 2 reach the true return; any other value, for example 0 or
                // 1, returns false.
                if (intValue != 3) {
                    if (intValue != 2) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
