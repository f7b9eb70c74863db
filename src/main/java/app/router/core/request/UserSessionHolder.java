package app.router.core.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import IxviRo.iiIiiLiL11.iLiLLi1I.request.ActionEvent;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.BatchGroup;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.NativeAdSlot;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.UriRequest;

import app.core2.ReflectUtils;
import app.router.core.route.QueuedTask;

/** Hands a matched request to its route: starts the activity, or makes the fragment, view or handler. */
public class UserSessionHolder {
    public static void dispatch(UriRequest request, QueuedTask route, ActionEvent result, NativeAdSlot callback) {
        if (route.type == 1) {
            Context context = request.getContext();
            Intent intent = route.intent != null ? route.intent : new Intent(context, route.targetClass);
            intent.putExtras(request.bundle);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            result.target = ReflectUtils.newInstance(route.targetClass);
        }
        BatchGroup.handleResult(request, "complete");
    }
}
