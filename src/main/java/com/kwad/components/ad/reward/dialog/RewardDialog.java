/*
 * Shows at most one reward dialog at a time on top of an Activity, built on
 * TachikomaDialogFragment. create copies the template id, ad result data, render config and extra
 * params from the dialog params into fields of the fragment, and puts the template id in its
 * arguments bundle. The two showDialog overloads refuse a finishing Activity, or a second dialog
 * while the static weak reference still holds one, then show the fragment and record it. The
 * fragment supplies a RewardDialogPresenter for the reward info and a RewardDialogBridge as its
 * content, and passes the play duration on to the presenter.
 */
package com.kwad.components.ad.reward.dialog;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogContent;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogFragment;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogFragment.TachikomaDialogListener;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogFragment.TachikomaDialogParams;
import com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogPresenter;
import com.kwad.components.core.webview.tachikoma.callback.TachikomaWebCallback;
import com.kwad.sdk.core.response.helper.AdLiveHelper;

import java.lang.ref.WeakReference;

public final class RewardDialog extends TachikomaDialogFragment {

    private RewardAdInfo rewardInfo;
    private long duration;

    /**
     * Weak reference to the last dialog shown. isShowing treats a live referent as a dialog on
     * screen, and onDestroy clears it so that a later showDialog can proceed.
     */
    private static WeakReference<RewardDialog> sCurrentDialog;

    /**
     * Only the template id also goes into the arguments bundle; the reward info and the other
     * params live only in fields of this instance.
     */
    public static RewardDialog create(RewardAdInfo rewardInfo, TachikomaDialogParams tachikomaDialogParams) {
        final RewardDialog dialog = new RewardDialog();

        dialog.rewardInfo = rewardInfo;
        dialog.mAdResultData = tachikomaDialogParams.getAdResultData();
        dialog.mTemplateId = tachikomaDialogParams.getTemplateId();
        dialog.mRenderConfig = tachikomaDialogParams.getRenderConfig();
        dialog.mExtraParams = tachikomaDialogParams.getExtraParams();

        Bundle bundle = new Bundle();
        bundle.putString(ooO.iLiLLi1I(new byte[]{}, 9), tachikomaDialogParams.getTemplateId());

        dialog.setArguments(bundle);
        return dialog;
    }

    private static boolean isShowing() {
        return sCurrentDialog != null && sCurrentDialog.get() != null;
    }

    /**
     * Keeps the value for onPrepare and also pushes it into the presenter if one already exists,
     * so the presenter gets it whether it was created before or after this call.
     */
    private void setDuration(long duration) {
        this.duration = duration;
        if (this.mPresenter != null) {
            this.mPresenter.duration = duration;
        }
    }

    @Override
    public final TachikomaDialogPresenter createPresenter() {
        return new RewardDialogPresenter(rewardInfo);
    }


    @Override
    public final TachikomaDialogContent createContent() {
        return new RewardDialogBridge();
    }

    @Override
    public final void onPrepare() {
        super.onPrepare();
        // Runs after super.onPrepare so that the presenter also receives a duration that was set
        // before the presenter existed.
        this.mPresenter.duration = duration;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.rewardInfo = null;
        // Clearing the shared reference makes isShowing return false, so the next showDialog call
        // is not refused.
        this.sCurrentDialog = null;
    }

    // 更新 dialog 的展示参数并展示
    @Nullable
    public static RewardDialog showDialog(RewardDialog dialog, Activity activity, long duration
            , TachikomaWebCallback adWebCallback, TachikomaDialogListener dialogClickListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // 已有弹窗在展示时不再展示
        if (isShowing()) {
            return null;
        }

        dialog.mWebCallback = adWebCallback;
        dialog.mDialogListener = dialogClickListener;
        dialog.show(activity.getFragmentManager(), iLiLLi1I.iLiLLi1I(new byte[]{}, 41));

        // A duration of zero or less keeps whatever the dialog already holds. The update runs
        // after show, and setDuration forwards it to the presenter.
        if (duration > 0) {
            dialog.setDuration(duration);// 更新时长
        }

        // 保存 Dialog
        sCurrentDialog = new WeakReference<>(dialog);
        return dialog;
    }

    @Nullable
    public static RewardDialog showDialog(RewardAdInfo rewardAdInfo, Activity activity, long duration
            , DialogInterface.OnDismissListener dismissListener, TachikomaWebCallback tachikomaWebCallback) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // 已有弹窗在展示时不再展示
        if (isShowing()) {
            return null;
        }

        // 组装数据，
        TachikomaDialogParams tachikomaDialogParams = new TachikomaDialogParams();
        // Only the ad result data and template id are filled in; the render config and extra
        // params stay as the new TachikomaDialogParams holds them.
        tachikomaDialogParams.setAdResultData(rewardAdInfo.mAdResultData);
        tachikomaDialogParams.setTemplateId(AdLiveHelper.getTemplateId(rewardAdInfo.mAdTemplate));

        RewardDialog rewardDialog = RewardDialog
                .create(rewardAdInfo, tachikomaDialogParams);


        rewardDialog.mWebCallback = tachikomaWebCallback;
        rewardDialog.setOnDismissListener(dismissListener);

        // Unlike the other overload, the duration is set before show and without the positive
        // check, so zero or negative values are stored too.
        rewardDialog.setDuration(duration);// 更新时长

        rewardDialog.show(activity.getFragmentManager(), iLiLLi1I.iLiLLi1I(new byte[]{}, 43));


        // 保存 Dialog
        sCurrentDialog = new WeakReference<>(rewardDialog);
        return rewardDialog;
    }
}
