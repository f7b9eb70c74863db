/*
 * Collects an end card's ad data, view state, video state and network policy into one map and
 * passes it to ConfigLoader.load together with the click extras and target URL. loadData is the
 * only entry point. It builds the card, runs the model's action handler in the background,
 * assembles the map, then reads a stored flag and creates a video controller. Only after those two
 * steps does it ask canTrackView whether the view may be reported. The fields validFlag,
 * videoController and templateType are filled during loadData and read by the eligibility checks,
 * so that order matters.
 */
package com.bytedance.sdk.openadsdk.core.render.endcard;

import text.guard.text.codec.codec.TextDecoder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.shield.string.codec.StringDecoder;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdObjectFactory;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.blurcache.download.DownloadHandler;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.loader.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.page.launch.WebPageLauncher;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.VideoController;
import com.bytedance.sdk.openadsdk.core.visibility.AdContext;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 桥接类，主要功能就是整合数据。
 */
public class EndCardBridge extends EndCardBase {


    //从视图信息中取出的标记，为 true 时不再打点
    private boolean validFlag = false;

    /**
     * Created in loadData from the ad's extra info; until then isPlaying and isVideoFinished both
     * report false.
     */
    private VideoController videoController;

    /**
     * Zero means "not computed yet"; checkEligibility fills it from AdUtils.getTypeCode on first
     * use and reuses it on later calls, such as the second canTrackView call in loadData.
     */
    private int templateType;

    /**
     * @return 有效打点状态
     */
    private boolean hasValidFlag(){
        return validFlag;
    }

    //是否可以打点了
    private boolean canTrackView(){

        // Three gates must all pass: the ad is eligible, the content view holds a video-like
        // child, and the model does not autoplay.
        if(!checkEligibility()){
            return false;
        }

        boolean isContainsVideo = hasVideoChild(contentView);
        if(!isContainsVideo){
            return false;
        }

        // An autoplaying model never yields true, even when a video view is present.
        return !model.isAutoPlay();
    }


    /**
     * Used only in the template-type-5 branch of checkEligibility; it needs a non-null ad with
     * render type 1 that AdInfo3 also accepts.
     */
    private boolean isTemplateReady(){
        return  adInfo!=null && adInfo.getRenderType() == 1 && AdInfo3.isValidAd(adInfo);
    }


    /**
     * @param view 遍历不同类型的view并判断view container里是否包含有效视频，就是看是不是原生视图
     */
    private boolean hasVideoChild(View view){

        // A null view yields false, which also ends the recursion on empty child slots.
        if(view == null){
            return false;
        }


        boolean isContainsVideo = false;

        if(view instanceof NativeVideoTsView){
            return true;
        }else if(view.getId() == 2114387961 ||
                view.getId() == 2114387670 ||
                view.getId() == 2114387957 ||
                view.getId() == 2114387770 ||
                view.getId() == 2114387692){
            //这些 id 对应的视图同样视为包含视频
            return true;
        }else if(view.getId() == 2114387632 ){
            return true;
        }else if (view instanceof ViewGroup){
            int count = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < count; i++){
                isContainsVideo = hasVideoChild(((ViewGroup) view).getChildAt(i));
                if (isContainsVideo){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false when the ad is missing, when validFlag is already set or when AdInfo3 rejects
     * the ad; otherwise only template types 1, 2 and 5 pass.
     */
    private boolean checkEligibility(){
        if(adInfo == null){
            return false;
        }

        if(hasValidFlag()){
            return false;
        }

        if(!AdInfo3.isValidAd(adInfo)){
            return false;
        }


        if( this.templateType == 0 ){
            this.templateType = AdUtils.getTypeCode(adInfo);
        }

        isPlaying();
        isPreloadAllowed();
        isVideoFinished();

        // Example: type 5, render type 1, preload allowed, video neither playing nor completed
        // gives false; if the video is playing, it falls through to the type check and gives true.
        if(templateType == 5){
            if(isTemplateReady() && isPreloadAllowed() && !isPlaying() && !isVideoFinished() ){
                return false;
            }
        }

        if(templateType == 1 || templateType == 2 || templateType == 5){
            return true;
        }

        return false;

    }

    public boolean isPlaying(){
        if(videoController == null){
            return false;
        }else {
            return videoController.isPlaying();
        }
    }


    /**
     *
     * @return true 可加载，false 不可加载
     */
    public boolean isPreloadAllowed() {
        // With no ad there is no type to look up a policy for, so preloading is allowed.
        if(adInfo == null){
            return true;
        }
        // The policy code depends on the ad type: 1 allows Wi-Fi only, 2 allows mobile, Wi-Fi or
        // Ethernet, 3 never allows, and 5 allows Wi-Fi or Ethernet; any other code allows.
        int netWorkType = SdkContext.getInstance().getPreloadNetworkType(AdUtils.getAdType(adInfo));
        switch (netWorkType) {
            case 1:
                return NetworkUtils.isWifi(context);
            case 2:
                return NetworkUtils.isMobileNetwork(context) || NetworkUtils.isWifi(context) ||  NetworkUtils.isEthernet(context);
            case 3:
                return false;
            case 5:
                return NetworkUtils.isWifi(context) || NetworkUtils.isEthernet(context);
        }
        return true;
    }

    public boolean isVideoFinished() {
        if(videoController == null){
            return false;
        }else {
            return videoController.isCompleted();
        }
    }

    @Override
    public int loadData(Map<String, Object> extraParams, AdContext adContext) {

        // adInfo must be non-null here, because it is dereferenced without a check.
        hasVideoChild(adInfo.getView());
        //在这个点初始化所有的view与元素
        initCard();

        ActionHandler handler = model.getActionHandler();

        // The handler runs on TaskExecutor, so it may run after loadData has returned.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if(handler != null){
                    handler.handle(getContentView(EndCardBridge.this),model.getActionData());
                }
            }
        });

        // The model's own click-extras map is changed in place below.
        Map<String,Object> clickExtras = model.getClickExtras();
        //网址不能为空，为空时直接返回
        String url = renderParams.getUrl();
        // A fallback URL is used when the render params give none; if it is still empty, the
        // method returns before any map is built, with the same 0 as on success.
        if(TextUtils.isEmpty(url)){
            url = TextDecoder.decode(new byte[]{}, 240);
        }
        if (TextUtils.isEmpty(url)){
            return 0;
        }
        clickExtras.put(StringDecoder.decode(new byte[]{}, 89), 1);
        clickExtras.put(StringDecoder.decode(new byte[]{}, 19), url);

        AdUtils.clearState();

        HashMap<String, Object> extraInfo = new HashMap<>();
        extraInfo.put(StringDecoder.decode(new byte[]{}, 170), adInfo);
        extraInfo.put(StringDecoder.decode(new byte[]{}, 33), adContext);
        extraInfo.put(TextDecoder.decode(new byte[]{}, 171), renderParams.getEventData());
        extraInfo.put(TextDecoder.decode(new byte[]{}, 194), context);
        extraInfo.put(StringDecoder.decode(new byte[]{}, 228), model.getTag());
        extraInfo.put(StringDecoder.decode(new byte[]{}, 216), model.getSource());
        extraInfo.put(StringDecoder.decode(new byte[]{}, 238), contentView);


        boolean isActionBtn;
        // A TextView counts as an action button when its text contains either of two markers; a
        // Button counts whatever its text, and any other view never counts. The result is then
        // ORed with renderParams.isClickButton.
        if (contentView instanceof TextView){
            CharSequence charSequence = ((TextView) contentView).getText();
            isActionBtn = charSequence != null
                    && (charSequence.toString().contains(TextDecoder.decode(new byte[]{}, 220))
                    || charSequence.toString().contains(StringDecoder.decode(new byte[]{}, 171)));
            if(contentView instanceof Button){
                isActionBtn = true;
            }
        }else {
            isActionBtn = false;
        }
        extraInfo.put(StringDecoder.decode(new byte[]{}, 78), isActionBtn || renderParams.isClickButton());
        extraInfo.put(StringDecoder.decode(new byte[]{}, 74), extraParams);
        DownloadHandler downloadHandler = model.getDownloadHandler();
        // The download handler is optional; its extra map is merged last, so its entries replace
        // earlier entries with the same keys.
        if(downloadHandler!= null){
            extraInfo.put(TextDecoder.decode(new byte[]{}, 75), downloadHandler);
            extraInfo.put(StringDecoder.decode(new byte[]{}, 158), downloadHandler.getController());
            extraInfo.putAll(downloadHandler.getExtraMap());
        }

        // Per-view info is looked up by a key built from the ad's hash code and its request key.
        Map<String, Object> viewInfoMap = com.bytedance.sdk.component.view.cache.ViewInfoStore.getInstance().obtain(adInfo.hashCode() + adInfo.getRequestKey());

        // Must be set before canTrackView runs, since isPlaying and isVideoFinished read it.
        videoController = AdObjectFactory.create(adInfo.getExtraInfo(),VideoController.class);

        // The flag is removed so that the putAll below does not copy it; an absent or non-Boolean
        // value leaves the current validFlag unchanged. Once it is true, checkEligibility and
        // canTrackView return false.
        Object validFlag = viewInfoMap.remove(StringDecoder.decode(new byte[]{}, 81));
        if(validFlag instanceof Boolean){
            this.validFlag = (boolean) validFlag;
        }

        extraInfo.put(StringDecoder.decode(new byte[]{}, 232), canTrackView());
        // Entries from the view info map can overwrite keys set above, while the puts that follow
        // overwrite those entries again.
        extraInfo.putAll(viewInfoMap);
        extraInfo.put(StringDecoder.decode(new byte[]{}, 146), false);
        extraInfo.put(TextDecoder.decode(new byte[]{}, 18), model.isAutoPlay());

        extraInfo.put(TextDecoder.decode(new byte[]{}, 88), model.getExtra());
        WebPageLauncher webPageLauncher = new WebPageLauncher(adInfo
                , context
                , model.getTag()
                , model.getSource()
        );
        // Reporting is on only when the view is not trackable and clicks are enabled: not
        // trackable with clicks on gives true, and clicks off always gives false.
        webPageLauncher.setReportEnabled(!(canTrackView() || !model.isClickEnabled()));
        webPageLauncher.setLaunchOption(model.getLaunchOption());
        extraInfo.put(StringDecoder.decode(new byte[]{}, 31), false);
        webPageLauncher.setExtraInfo(extraInfo);

        extraInfo.put(StringDecoder.decode(new byte[]{}, 202), AdUtils.wrapActivityClass(webPageLauncher.resolveActivityClass()));

        extraInfo.put(TextDecoder.decode(new byte[]{}, 60), renderParams.isClickButton());
        HashMap<String,Object> outExtraInfo = new HashMap<>();
        // outExtraInfo starts empty and is handed to ConfigLoader to fill.
        ConfigLoader.load(
                adInfo,clickExtras,url, extraInfo,
                model.getTag(),
                outExtraInfo
        );

        onLoadComplete();
        return 0;
    }

    /**
     * Static accessor that lets the anonymous Runnable in loadData read contentView.
     */
    public static View getContentView(EndCardBridge endCardBridge){
        return endCardBridge.contentView;
    }

}
