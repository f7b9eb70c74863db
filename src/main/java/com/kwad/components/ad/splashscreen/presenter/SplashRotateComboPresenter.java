/*
 * Drives a splash ad layout that pairs a rotate prompt with a slide gesture area and animated
 * arrow and round widgets. initView inflates or finds the combo views and records the round
 * widget's screen bounds in a posted task. J registers this presenter with DN, reads the slide
 * threshold from the ad's matrix info and attaches a touch listener to the slide path view. Long
 * enough slides, touches inside the round widget's bounds and clicks on the rotate view are each
 * reported through DN with their own numeric codes. The rotation controller is built in lE and
 * driven through lF, lG and kV, and g reacts to a tag by running each widget's mL, reporting the
 * tag and calling lG.
 */
package com.kwad.components.ad.splashscreen.presenter;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.splashscreen.d_2;
import com.kwad.components.ad.splashscreen.g;
import com.kwad.components.ad.splashscreen.h;
import com.kwad.components.ad.splashscreen.widget.KsRotateTypeTwoView;
import com.kwad.components.ad.splashscreen.widget.KsSlideArrowView;
import com.kwad.components.ad.splashscreen.widget.KsSlideRoundView;
import com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.c_2;
import com.kwad.sdk.core.f.a;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.bg;

public final class SplashRotateComboPresenter extends i implements View.OnClickListener, g, a {

    /**
     * Screen-space bounds of slideRoundView, filled in by the task posted in initView; they are
     * only read once rotateLocated is true.
     */
    private float rotateAreaX;
    private float rotateAreaY;
    private float rotateAreaWidth;
    private float rotateAreaHeight;
    /**
     * Screen position of slidePathView, added to touch coordinates relative to that view so that
     * they can be compared with the rotate area's screen bounds.
     */
    private float touchOffsetX;
    private float touchOffsetY;
    private View rotateComboRoot;
    private TextView actionText;
    private KsSlideRoundView slideRoundView;
    private KsRotateTypeTwoView rotateView;
    private KsSlideArrowView slideArrowTop;
    private KsSlideArrowView slideArrowBottom;


    private KsSplashSlidePathView slidePathView;
    private AdInfo mAdInfo;
    private AdMatrixInfo.SplashSlideInfo slideInfo;


    private d_2 actionTextProvider;
    private long mStartTime;

    /**
     * Slide threshold taken from slideInfo.convertDistance and compared against a px2dip result,
     * so it is in the same unit px2dip returns.
     */
    private double slideConvertDistance;
    /**
     * Both flags start false and are set by posted tasks only after the matching coordinates are
     * stored, so the hit test in c never uses unset bounds or offsets.
     */
    private boolean slideLocated = false;
    private boolean rotateLocated = false;


    /**
     * Shared by both touch-down paths in c and reported with codes 53 and 2, unlike the click path
     * in onClick (162, 1) and the slide path (153, 2).
     */
    private void performSlideAction() {
        if (DN != null) {
            DN.c(1, getSafeContext(), 53, 2);
        }
    }


    @Override
    public final void J() {
        // Start time for the DN.Dp interval, which the task posted on the root view fills in on a
        // later UI-thread turn.
        mStartTime = SystemClock.elapsedRealtime();
        super.J();
        if (DN == null) {
            return;
        }
        View rootView = getRootView();
        if (rootView == null) {
            return;
        }
        rootView.post(new bg() {
            @Override
            public final void doTask() {
                if (DN != null) {
                    DN.Dp = SystemClock.elapsedRealtime() - mStartTime;
                }
            }
        });

        DN.a(this);
        mAdInfo = com.kwad.sdk.core.response.b.e.el(DN.mAdTemplate);
        // The chained field access throws if any level of the ad's matrix info is missing; the
        // catch only logs it, so slidePathView can stay unset and no slide listener is attached.
        try {
            slideInfo = mAdInfo.adMatrixInfo.adDataV2.splashInfo.interactionInfo.slideInfo;
            slideConvertDistance = (double) slideInfo.convertDistance;
            // A ViewStub can be inflated only once; when the stub is no longer found, the already
            // inflated slide view is looked up by its root id instead.
            ViewStub slideTouchViewStub = (ViewStub) findViewById(R.id.ksad_splash_slideTouchView);
            if (slideTouchViewStub != null) {
                slidePathView = (KsSplashSlidePathView) slideTouchViewStub.inflate();
            } else {
                slidePathView = (KsSplashSlidePathView) findViewById(R.id.ksad_splash_slideview_root);
            }

            if (slidePathView != null) {
                slidePathView.setOnSlideTouchListener(new KsSplashSlidePathView.a() {
                    @Override
                    public final void a(float x1, float y1, float x2, float y2) {
                        // Straight-line length of the slide from (x1, y1) to (x2, y2); for example
                        // (0, 0) to (300, 400) gives 500 px.
                        double dx = Math.pow(x2 - x1, 2);
                        double dy = Math.pow(y2 - y1, 2);
                        double slideDistance = Math.sqrt(dx + dy);

                        // If px2dip turns those 500 px into 250 and convertDistance is 200, the
                        // slide counts; 250 is then truncated to int and recorded through cV next
                        // to the slide style.
                        final float dip = com.kwad.sdk.c.a.a.px2dip(getSafeContext(), (float) slideDistance);
                        //判断滑动距离
                        if (dip >= slideConvertDistance) {
                            if (DN != null) {
                                DN.a(1,
                                        getSafeContext(),
                                        153, 2,
                                        new h.a() {
                                            @Override
                                            public final void b(@NonNull final com.kwad.sdk.core.adlog.c.b params) {
                                                params.cU(slideInfo.style);
                                                params.cV((int) dip);
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public final void c(MotionEvent event) {
                        // Touch coordinates are relative to slidePathView, so its screen offset is
                        // added first. Example: the path view sits at (0, 200) and the touch is at
                        // (150, 400), giving (150, 600); a round widget at (100, 550) sized 120 by
                        // 120 covers x 100 to 220 and y 550 to 670, so the touch hits it.
                        if (rotateLocated && slideLocated) {
                            final float touchX = event.getX();
                            final float touchOffsetRealX = touchX + touchOffsetX;
                            final float touchY = event.getY();
                            final float touchOffsetRealY = touchY + touchOffsetY;
                            if (touchOffsetRealX >= rotateAreaX && touchOffsetRealX <= rotateAreaX + rotateAreaWidth
                                    && touchOffsetRealY >= rotateAreaY && touchOffsetRealY <= rotateAreaY + rotateAreaHeight) {
                                //触点落在滑动圆形区域内，直接触发
                                performSlideAction();
                                return;
                            }
                        }
                        // A touch outside the round widget, or any touch before both positions are
                        // known, still triggers the action when h.n(mAdInfo) is true; otherwise it
                        // is ignored.
                        if (h.n(mAdInfo)) {
                            performSlideAction();
                        }
                    }
                });
                slidePathView.post(new bg() {

                    @Override
                    public void doTask() {
                        // The location is read in a posted task instead of immediately.
                        // slideLocated is set only after both offsets are stored.
                        int[] locations = new int[2];
                        slidePathView.getLocationOnScreen(locations);
                        touchOffsetX = locations[0];
                        touchOffsetY = locations[1];
                        slideLocated = true;
                    }
                });

            }

        } catch (Exception e) {
            com.kwad.sdk.core.d.c.printStackTrace(e);
        }
    }


    @Override
    public final void bu() {
        c_2.ca(DN.mAdTemplate);
    }

    @Override
    public final void fc() {
        // The top arrow starts 200 ms after the bottom one, on top of the 200 ms animation delay
        // set on both arrows in initView.
        if (slideArrowTop != null && slideArrowBottom != null) {
            slideArrowTop.postDelayed(new bg() {
                @Override
                public final void doTask() {
                    slideArrowTop.fc();
                }
            }, 200);
            slideArrowBottom.post(new bg() {
                @Override
                public final void doTask() {
                    slideArrowBottom.fc();
                }
            });
        }
        if (rotateView != null) {
            rotateView.post(new bg() {
                @Override
                public final void doTask() {
                    rotateView.fc();
                }
            });
        }
        if (slideRoundView != null) {
            slideRoundView.post(new bg() {
                @Override
                public final void doTask() {
                    slideRoundView.fc();
                }
            });
        }
    }

    @Override
    public final void initView() {
        // Same inflate-once pattern as the slide view in J: the stub is inflated on first use,
        // otherwise the combo root is found by id.
        ViewStub rotateComboLayout = (ViewStub) findViewById(R.id.ksad_rotate_combo_layout);
        if (rotateComboLayout != null) {
            rotateComboRoot = rotateComboLayout.inflate();
        } else {
            rotateComboRoot = findViewById(R.id.ksad_rotate_combo_root);
        }

        slideRoundView = (KsSlideRoundView) findViewById(R.id.ksad_rotate_combo_slide_round_img);
        actionText = (TextView) findViewById(R.id.ksad_rotate_combo_action_text);
        rotateView = (KsRotateTypeTwoView) findViewById(R.id.ksad_rotate_combo_rotate_view);
        slideArrowTop = (KsSlideArrowView) findViewById(R.id.ksad_rotate_combo_slide_arrow_top);
        slideArrowBottom = (KsSlideArrowView) findViewById(R.id.ksad_rotate_combo_slide_arrow_bottom);
        slideArrowTop.setAnimationDelayTime(200);
        slideArrowBottom.setAnimationDelayTime(200);
        slideRoundView.post(new bg() {
            @Override
            public final void doTask() {
                // Records the round widget's screen rectangle for the hit test in the slide
                // listener's c, then marks it as located.
                int[] locations = new int[2];
                slideRoundView.getLocationOnScreen(locations);
                rotateAreaX = locations[0];
                rotateAreaY = locations[1];
                rotateAreaWidth = slideRoundView.getWidth();
                rotateAreaHeight = slideRoundView.getHeight();
                rotateLocated = true;
            }
        });
    }

    /**
     * Created lazily in lE and reused afterwards, so every later lE only hands it new rotate info.
     */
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
        // The final argument 10 selects the provider's variant here; SplashRotatePresenter passes
        // 1 for its own layout.
        actionTextProvider = d_2.a(DN.mAdTemplate,
                com.kwad.sdk.core.response.b.e.el(DN.mAdTemplate),
                DN.mApkDownloadHelper,
                10);
        if (actionText != null) {
            actionText.setText(actionTextProvider.kP());
        }
    }

    @Override
    public final void lD() {
        if (rotateComboRoot == null || DN == null) {
            return;
        }
        rotateComboRoot.setVisibility(View.VISIBLE);
        // The same value 200 goes to c_2.b and to aT when the combo root becomes visible.
        c_2.b(DN.mAdTemplate, 200, null);
        com.kwad.components.core.webview.tachikoma.e.a.uV().aT(200);
    }

    @Override
    public final void lE() {
        AdMatrixInfo.RotateInfo rotateInfo = com.kwad.sdk.core.response.b.b.dk(DN.mAdTemplate);
        // The first call builds the controller and passes this presenter to it through a(this);
        // later calls only update it with b, so one controller serves the presenter.
        if (rotateController == null) {
            rotateController = new com.kwad.sdk.core.f.c(rotateInfo);
            rotateController.a(this);
        } else {
            rotateController.b(rotateInfo);
        }

        // Clicks on the rotate view are wired here rather than in initView, so they go to onClick
        // only once lE has run.
        if (rotateView != null) {
            rotateView.setOnClickListener(this);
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
    public final Context getSafeContext() {
        Context context = null;
        // getContext may throw here; the error is logged and the context of the combo root is used
        // instead, and the result is still null when neither is available.
        try {
            context = getContext();
        }
        catch (Throwable throwable) {
            com.kwad.sdk.core.d.c.printStackTrace(throwable);
        }
        if (context == null && rotateComboRoot != null) {
            context = rotateComboRoot.getContext();
        }
        return context;
    }

    @Override
    public final void onClick(View view) {
        if (DN != null) {
            DN.c(1, getSafeContext(), 162, 1);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Logs on unbind before undoing the DN.a(this) call made in J through DN.b(this).
        com.kwad.sdk.core.d.c.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 46), ooO.iLiLLi1I(new byte[]{}, 239));
        if (DN != null) {
            DN.b(this);
        }
    }


    @Override
    public final void g(final String slideTag) {
        // Acts only when DN.Da.vy() is true and com.kwad.components.core.e.c.b.ol() is false;
        // otherwise the tag is ignored and no widget changes.
        boolean canTouch = DN.Da.vy();
        boolean isShowingAdDialog = com.kwad.components.core.e.c.b.ol();
        if (canTouch && !isShowingAdDialog) {
            slideArrowTop.mL();
            slideArrowBottom.mL();
            slideRoundView.mL();
            rotateView.mL();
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
            // After reporting the tag with code 161, lI runs and then lG, which calls bd on the
            // rotation controller when one exists.
            lI();
            lG();
        }
    }

    @Override
    public final void i(int textType, String text) {
        if (actionText != null) {
            String newText = text;
            // Type 2 shows the text unchanged; any other type puts a fixed prefix string in front
            // of it.
            if (textType != 2) {
                newText = ooO.iLiLLi1I(new byte[]{}, 227) + text;
            }
            actionText.setText(newText);
        }
    }

}
