/*
 * Shows a modal dialog that offers to install an already downloaded APK for an ad template,
 * keeping at most one such dialog open through the static currentDialog. show dismisses any
 * visible dialog before it opens a new one, and showLatest takes its template from TemplateSource.
 * initView fills the texts from InstallTipsConfig and wires up the two buttons. Cancel dismisses
 * the dialog and reports BUTTON_NEGATIVE. Install reports BUTTON_POSITIVE and starts the APK
 * install through AppUtils, reporting the outcome to the ad event and log reporters. The
 * overridden dismiss runs the caller's listener and clears currentDialog.
 */
package com.kwad.sdk.install;

import app.logging.tagged.LogManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.proxy.BaseDialog;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.download.DownloadPathHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.commercial.event.AdEventReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AppUtils;

public final class InstallDialog extends BaseDialog {

    private final AdTemplate mAdTemplate;
    @Nullable
    private final DialogInterface.OnDismissListener dismissListener;
    @Nullable
    private final DialogInterface.OnClickListener mOnClickListener;
    /**
     * Refers to the dialog last shown through show; dismiss resets it to null, so isDialogShowing
     * and dismissCurrent only ever see a live dialog.
     */
    @SuppressLint("StaticFieldLeak")
    private static InstallDialog currentDialog;

    private InstallDialog(@NonNull final Activity context, @NonNull AdTemplate adTemplate,
                          @Nullable DialogInterface.OnDismissListener dismissListener, @Nullable DialogInterface.OnClickListener onClickListener) {
        super(context);
        mAdTemplate = adTemplate;
        this.dismissListener = dismissListener;
        this.mOnClickListener = onClickListener;
    }

    /**
     * Returns false for a null or finishing activity or when TemplateSource has no template;
     * otherwise it returns the result of show.
     */
    public static boolean showLatest(Activity activity, DialogInterface.OnDismissListener dismissListener, DialogInterface.OnClickListener onClickListener) {
        if (activity == null || activity.isFinishing()) {
            return false;
        } else {
            AdTemplate template = TemplateSource.getInstance().getTemplate();
            if (template == null) {
                return false;
            } else {
                return InstallDialog.show(activity, template, dismissListener, onClickListener);
            }
        }
    }

    /**
     * A visible dialog is dismissed first, which also runs its own dismiss listener. currentDialog
     * is assigned only after show succeeds, and any Throwable from construction or show yields
     * false.
     */
    public static boolean show(Activity activity, AdTemplate template, @Nullable DialogInterface.OnDismissListener dismissListener, @Nullable DialogInterface.OnClickListener onClickListener) {
        if (activity == null || activity.isFinishing() || template == null) {
            return false;
        } else if (isDialogShowing()) {
            dismissCurrent();
        }
        try {
            InstallDialog dialog = new InstallDialog(activity, template, dismissListener, onClickListener);
            dialog.show();
            currentDialog = dialog;
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Returns true only when a dialog was visible and dismiss was called on it.
     */
    public static boolean dismissCurrent() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            return true;
        }
        return false;
    }

    public static boolean isDialogShowing() {
        return currentDialog != null && currentDialog.isShowing();
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
            currentDialog = null;
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ksad_install_dialog;
    }

    @Override
    public final void initView(View rootView) {
        TextView contentTv = (TextView) rootView.findViewById(R.id.ksad_install_tips_content);
        TextView cancelTextView = (TextView) rootView.findViewById(R.id.ksad_install_cancel);
        TextView installTv = (TextView) rootView.findViewById(R.id.ksad_install_tv);
        AdInfo tm = AdTemplateHelper.getAdInfo(mAdTemplate);
        // When the configured tip text is empty, the ksad_install_tips string formatted with the
        // app name is used instead.
        String contentText = InstallTipsConfig.getTipsContent(AdTemplateHelper.getAdInfo(mAdTemplate));
        if (contentText.equals("")) {
            contentText = mContext.getString(R.string.ksad_install_tips, AdInfoHelper.getAppName(tm));
        }
        contentTv.setText(contentText);
        installTv.setText(InstallTipsConfig.getInstallText());
        cancelTextView.setText(InstallTipsConfig.getCancelText());
        // Cancel dismisses before it notifies, so the dismiss listener fires ahead of the
        // BUTTON_NEGATIVE click.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                InstallDialog.this.dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(InstallDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        // Install leaves the dialog open. It reports BUTTON_POSITIVE first, then asks AppUtils to
        // install the APK at the template's download path and reports failure or success through
        // the callback.
        installTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(InstallDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                AppUtils.installApk(DownloadPathHelper.getDownloadFilePath(tm), new AppUtils.AppUtilsCallback() {
                    @Override
                    public final void onFailure(Throwable throwable) {
                        // The throwable's stack trace text is sent as the error detail.
                        AdEventReporter.reportInstallError(mAdTemplate, 100003, LogManager.getStackTraceString(throwable));
                    }

                    @Override
                    public final void onSuccess() {
                        AdLogReporter.reportInstall(mAdTemplate, 1);
                        AdEventReporter.reportInstallStart(mAdTemplate);
                    }
                });
            }
        });
    }
}
