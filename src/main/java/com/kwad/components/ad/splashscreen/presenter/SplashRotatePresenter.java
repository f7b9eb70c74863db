/*
 * Drives a simpler splash ad layout with a single rotate widget, a hint text and an action text,
 * with no slide gesture handling. initView inflates or finds the layout and wires clicks on the
 * rotate widget, J registers the presenter with DN and measures the DN.Dp interval, and lC fills
 * in both texts. The rotation controller is created in lE and driven through lF, lG and kV; g
 * reacts to a tag by running the widget's mL, reporting the tag to DN and calling lG.
 */
package com.kwad.components.ad.splashscreen.presenter;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.splashscreen.d_2;
import com.kwad.components.ad.splashscreen.g;
import com.kwad.components.ad.splashscreen.h;
import com.kwad.components.ad.splashscreen.widget.KsRotateView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.c_2;
import com.kwad.sdk.core.f.a;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.bg;

public final class SplashRotatePresenter extends i implements View.OnClickListener, g, a {


    private View rotateRoot;
    private TextView rotateTextView;
    private TextView actionText;

    private d_2 actionTextProvider;
    private long mStartTime;


    private KsRotateView rotateWidgetView;


    @Override
    public final void J() {
        super.J();
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }

        // DN.Dp is measured from mStartTime, which is set in initView rather than in J, on a later
        // UI-thread turn of the root view.
        rootView.post(new bg() {
            @Override
            public final void doTask() {
                if (DN != null) {
                    DN.Dp = SystemClock.elapsedRealtime() - mStartTime;
                }
            }
        });

        if (DN != null) {
            DN.a(this);
        }


    }

    @Override
    public final void bu() {
        c_2.ca(DN.mAdTemplate);
    }

    @Override
    public final void fc() {
        if (rotateWidgetView == null) {
            return;
        }
        // Deferred with post so the widget's fc runs on a later UI-thread turn; nothing happens
        // when initView found no rotate widget.
        rotateWidgetView.post(new bg() {
            @Override
            public final void doTask() {
                rotateWidgetView.fc();
            }
        });
    }

    @Override
    public final void g(final String slideTag) {
        // Runs only when DN.Da.vy() is true and com.kwad.components.core.e.c.b.ol() is false; the
        // tag is then reported with code 161 before lI and lG run.
        boolean canTouch = DN.Da.vy();
        boolean isShowingAdDialog = com.kwad.components.core.e.c.b.ol();
        if (canTouch && !isShowingAdDialog) {
            rotateWidgetView.mL();
            if (DN != null) {
                DN.a(1,
                        getSafeContext(),
                        161, 2,
                        new h.a() {
                            @Override
                            public final void b(@NonNull final com.kwad.sdk.core.adlog.c.b params) {
                                params.dl(slideTag);
                            }
                        });
            }
            lI();
            lG();
        }
    }

    @Override
    public final void i(int textType, String text) {
        if (actionText == null) {
            return;
        }
        // Type 2 shows the text as it is; every other type adds a fixed prefix string in front.
        if (textType == 2) {
            actionText.setText(text);
        } else {
            actionText.setText(ooO.iLiLLi1I(new byte[]{}, 150) + text);
        }
    }

    @Override
    public final void initView() {
        mStartTime = SystemClock.elapsedRealtime();
        // A ViewStub inflates only once, so later calls find the inflated layout by its root id.
        ViewStub rotateLayout = (ViewStub) findViewById(R.id.ksad_rotate_layout);
        if (rotateLayout != null) {
            rotateRoot = rotateLayout.inflate();
        } else {
            rotateRoot = findViewById(R.id.ksad_rotate_root);
        }

        rotateTextView = (TextView) findViewById(R.id.ksad_rotate_text);
        actionText = (TextView) findViewById(R.id.ksad_rotate_action);
        rotateWidgetView = (KsRotateView) findViewById(R.id.ksad_rotate_view);
        // Unlike the combo presenter, clicks are wired here, so onClick can fire before lE has
        // built the controller.
        rotateWidgetView.setOnClickListener(this);

    }

    private com.kwad.sdk.core.f.c rotateController;

    @Override
    public final void kV() {
        if (rotateController != null) {
            rotateController.bd(getSafeContext());
        }
    }

    @Override
    public final void S(int style) {
    }

    @Override
    public final void lC() {
        AdTemplate mAdTemplate = DN.mAdTemplate;
        final AdInfo mAdInfo = com.kwad.sdk.core.response.b.e.el(mAdTemplate);

        // The final argument 1 selects the provider's variant for this layout, where the combo
        // presenter passes 10.
        actionTextProvider = d_2.a(mAdTemplate,
                mAdInfo,
                DN.mApkDownloadHelper,
                1);
        if (rotateTextView != null) {
            rotateTextView.setText(com.kwad.sdk.core.response.b.b.dE(mAdInfo));
        }
        if (actionText != null) {
            // The action text gets a fixed prefix string in front of the provider's kP result.
            actionText.setText(ooO.iLiLLi1I(new byte[]{}, 193) + actionTextProvider.kP());
        }
    }

    @Override
    public final void lD() {
        if (rotateRoot == null || DN == null) {
            return;
        }
        rotateRoot.setVisibility(View.VISIBLE);
        // The same value 184 goes to c_2.b and to aT when the rotate root becomes visible.
        c_2.b(DN.mAdTemplate, 184, null);
        com.kwad.components.core.webview.tachikoma.e.a.uV().aT(184);
    }

    @Override
    public final void lE() {
        AdMatrixInfo.RotateInfo rotateInfo = com.kwad.sdk.core.response.b.b.dk(DN.mAdTemplate);
        // Built once and given this presenter through a(this); later calls only pass new rotate
        // info through b.
        if (rotateController == null) {
            rotateController = new com.kwad.sdk.core.f.c(rotateInfo);
            rotateController.a(this);
        } else {
            rotateController.b(rotateInfo);
        }
    }


    @Override
    public final void lF() {
        if (rotateController != null) {
            rotateController.bc(getSafeContext());
        }
    }

    @Override
    public final void lG() {
        if (rotateController != null) {
            rotateController.bd(getSafeContext());
        }
    }

    @Nullable
    private Context getSafeContext() {
        Context context = null;
        // getContext may throw; the error is logged and the rotate root's context is used instead,
        // and the result is null when neither is available.
        try {
            context = getContext();
        }
        catch (Throwable throwable) {
            com.kwad.sdk.core.d.c.printStackTrace(throwable);
        }

        if (context == null && rotateRoot != null) {
            context = rotateRoot.getContext();
        }

        return context;
    }

    @Override
    public final void onClick(View view) {
        // Reports the click with codes 162 and 1, the same pair the combo presenter uses for its
        // rotate view.
        DN.c(1, getSafeContext(), 162, 1);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Logs on unbind, then calls DN.b(this) to pair with the DN.a(this) call made in J.
        com.kwad.sdk.core.d.c.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 157), iLiLLi1I.iLiLLi1I(new byte[]{}, 215));
        if (DN != null) {
            DN.b(this);
        }
    }
}
