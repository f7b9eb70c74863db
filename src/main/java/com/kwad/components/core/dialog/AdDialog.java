/*
 * Shows one ad dialog at a time inside an Activity, tracking the live instance in a static field.
 * showDialog checks that field, and dismiss and window detachment clear it. Callers fill a
 * Builder, turn it into Params and pass them to showDialog, which resolves the Activity from the
 * Context, constructs the dialog, shows it and reports an event. The dialog's content is a
 * DialogContentView built in createRootView, and its close callback routes back to dismiss. show
 * also changes the window's system UI visibility when a looked-up dimension resource is positive.
 */
package com.kwad.components.core.dialog;

import protection.runtime.text.codec.impl.TextDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guard.strings.codec.StringDecoder;
import com.kwad.components.core.AdGlobalConfig;
import com.kwad.components.core.proxy.BaseDialog;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.context.SdkContextHelper;
import com.kwad.sdk.install.TemplateSource;
import com.kwad.sdk.view.util.ViewUtils;

public final class AdDialog extends BaseDialog {

    /**
     * Shared by all instances. It is set only in showDialog and reset to null in dismiss and
     * onDetachedFromWindow, and it is what stops showDialog from opening a second dialog while one
     * is visible.
     */
    @Nullable
    private static AdDialog current;
    private DialogContentView contentView;
    /**
     * Changed only through setForceDismiss, which also closes the dialog.
     */
    private boolean forceDismiss = false;

    @NonNull
    private final Params params;

    /**
     * Collects the values for Params; the static getters give the Params constructor access to the
     * private fields.
     */
    public static final class Builder {
        private AdTemplate adTemplate;

        @Nullable
        private DialogInterface.OnDismissListener dismissListener;

        @Nullable
        private DialogInterface.OnShowListener showListener;
        private String url;

        public static AdTemplate getAdTemplate(Builder builder) {
            AdTemplate adTemplate = builder.adTemplate;
            return adTemplate;
        }

        public static DialogInterface.OnDismissListener getDismissListener(Builder builder) {
            DialogInterface.OnDismissListener onDismissListener = builder.dismissListener;
            return onDismissListener;
        }

        public static DialogInterface.OnShowListener getShowListener(Builder builder) {
            DialogInterface.OnShowListener onShowListener = builder.showListener;
            return onShowListener;
        }

        public static String getUrl(Builder builder) {
            String url = builder.url;
            return url;
        }

        public final Params build() {
            // Validation runs only when the debug flag is on; otherwise a null template or an
            // empty url passes into Params unchanged.
            if (AdGlobalConfig.isDebug && (this.adTemplate == null || TextUtils.isEmpty(this.url))) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 144));
            }
            // The byte argument only selects the public constructor, which ignores it.
            Params params = new Params(this, (byte) 0);
            return params;
        }

        public final Builder setAdTemplate(AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }

        public final Builder setDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        public final Builder setShowListener(@Nullable DialogInterface.OnShowListener onShowListener) {
            this.showListener = onShowListener;
            return this;
        }

        public final Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * Carries the builder's values into the dialog; the template is final, while the url and both
     * listeners stay reassignable after build.
     */
    public static final class Params {
        public final AdTemplate adTemplate;

        @Nullable
        public DialogInterface.OnDismissListener dismissListener;

        @Nullable
        public DialogInterface.OnShowListener showListener;
        public String url;

        public Params(Builder builder, byte marker) {
            this(builder);
        }

        private Params(Builder builder) {
            this.adTemplate = Builder.getAdTemplate(builder);
            this.url = Builder.getUrl(builder);
            this.showListener = Builder.getShowListener(builder);
            this.dismissListener = Builder.getDismissListener(builder);
        }
    }

    /**
     * Private, so dialogs are made only through showDialog, which also records the instance in
     * current.
     */
    private AdDialog(Activity activity, @NonNull Params params) {
        super(activity);
        this.params = params;
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, so the dialog window follows a
        // fullscreen host in hiding the status bar.
        if (ViewUtils.isActivityFullscreen(activity)) {
            getWindow().addFlags(1024);
        }
        // Either listener may be null, in which case the dialog has no such callback.
        setOnShowListener(params.showListener);
        setOnDismissListener(params.dismissListener);
    }

    /**
     * False when no dialog has been created or the last one was dismissed or detached.
     */
    public static boolean isAnyShowing() {
        AdDialog adDialog = current;
        if (adDialog != null) {
            boolean isShowing = adDialog.isShowing();
            return isShowing;
        }
        return false;
    }

    public static boolean showDialog(Context context, Params params) {
        AdDialog adDialog = current;
        // Refuses while another instance is visible; a leftover instance that is no longer showing
        // does not block.
        if (adDialog != null && adDialog.isShowing()) {
            return false;
        } else if (context == null) {
            return false;
        } else {
            // The Context may be a wrapper, so the Activity is resolved from it; a missing or
            // finishing Activity gives false without touching current.
            Activity activity = SdkContextHelper.getActivity(context);
            if (activity != null && !activity.isFinishing()) {
                TemplateSource.getInstance().dismiss();
                try {
                    // current is assigned before show() because Dialog.show() calls onStart, which
                    // reads current.
                    current = new AdDialog(activity, params);
                    current.show();
                    // Reported only after show() returns; any Throwable from construction, show or
                    // reporting is logged and turns into false.
                    AdLogReporter.reportEvent(params.adTemplate, 86, null);
                    return true;
                } catch (Throwable throwable) {
                    Logger2.printStackTrace(throwable);
                    return false;
                }
            }
            return false;
        }
    }

    @Override
    public final ViewGroup createRootView() {
        // Kept in a field because onViewCreated attaches the close listener to it, so this must
        // run before onViewCreated.
        this.contentView = new DialogContentView(this.mContext, this, this.params);
        DialogContentView dialogContentView = this.contentView;
        return dialogContentView;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clearing current after super.dismiss lets the next showDialog call proceed.
        current = null;
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onViewCreated(View view) {
        // The content view's close event goes through this dialog's dismiss, so it also clears
        // current.
        this.contentView.setChangeListener(new DialogContentView.ChangeListener() {
            @Override
            public final void onClose() {
                AdDialog.this.dismiss();
            }
        });
    }

    public final boolean isForceDismiss() {
        return this.forceDismiss;
    }

    @Override
    public final boolean isShowing() {
        boolean isShowing = super.isShowing();
        return isShowing;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super runs first, so the dialog handles the back press before the event is reported.
        AdLogReporter.reportBackPressed(this.params.adTemplate);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also reset here, so a dialog whose window is detached without going through dismiss does
        // not keep blocking showDialog.
        current = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        AdDialog adDialog = current;
        if (adDialog != null) {
            // current is normally this instance here, since showDialog assigns it before show; the
            // title is cleared on every start.
            adDialog.setTitle((CharSequence) null);
        }
    }

    @Override
    public final void show() {
        int identifier;
        // The outer try keeps any Exception from super.show() away from the caller, so showDialog
        // still reports its event.
        try {
            super.show();
            int pixelSize = 0;
            // A separate inner try means a failed resource lookup leaves the already shown dialog
            // in place.
            try {
                Resources resources;
                // Hide the system bars when the looked-up dimension is positive.
                if (getContext() != null && (resources = getContext().getResources()) != null
                        && (identifier = resources.getIdentifier(TextDecoder.decode(new byte[]{}, 220),
                        TextDecoder.decode(new byte[]{}, 230), StringDecoder.decode(new byte[]{}, 85))) > 0) {
                    // getIdentifier returns 0 when no such resource exists, so pixelSize stays 0
                    // and the window's system UI is left alone.
                    pixelSize = getContext().getResources().getDimensionPixelSize(identifier);
                }
                if (pixelSize > 0) {
                    // 5382 is a combination of View.SYSTEM_UI_FLAG_* bits passed to
                    // setSystemUiVisibility.
                    getWindow().getDecorView().setSystemUiVisibility(5382);
                }
            } catch (Throwable throwable) {
                Logger2.printStackTraceOnly(throwable);
            }
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    public final boolean useCustomView() {
        return true;
    }

    /**
     * The flag is set before dismiss() so anything reading isForceDismiss during the close sees
     * the new value.
     */
    public final void setForceDismiss(boolean forceDismiss) {
        this.forceDismiss = forceDismiss;
        dismiss();
    }
}
