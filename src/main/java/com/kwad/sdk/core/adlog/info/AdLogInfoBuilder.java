/*
 * Collects the fields of one ad log event into a single AdLogInfo that the builder creates and
 * keeps for its whole life. Each setter writes into that object and returns the same builder, so
 * calls chain, and getInfo hands back the live object. Several setters share a field, so the last
 * call wins: sourceConfig is written by setSourceConfig, setTouchCoords and setKt; playedTime by
 * setPlayedTime and setWatchedSeconds; playDuration by setPlayDuration and setPlayTimeSeconds;
 * playProgress by setPlayProgress and setPlayPercent. Track logs go into a track builder that
 * addTrackLog creates on first use unless setListener supplied one.
 */
package com.kwad.sdk.core.adlog.info;

import app.util.message.MessageHelper;

import com.kwad.sdk.callback.ResultCallback;
import com.kwad.sdk.core.adlog.AdLogExtras;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.AdUtils;

public final class AdLogInfoBuilder {
    /**
     * The one info instance every setter mutates; being final, it is never swapped, so all chained
     * calls land on the same object.
     */
    private final AdLogInfo info = new AdLogInfo();

    /**
     * Returns the same instance the setters keep writing to, so setter calls made after this still
     * change what the caller holds.
     */
    public final AdLogInfo getInfo() {
        return info;
    }

    public final AdLogInfoBuilder setTimestamp(long timeStamp) {
        info.timestamp = timeStamp;
        return this;
    }

    /**
     * Replaces the whole track builder: tracks added earlier through addTrackLog are no longer
     * referenced from info. Call this before addTrackLog if both are used, and passing null makes
     * the next addTrackLog start a fresh builder.
     */
    public final AdLogInfoBuilder setListener(AdLogExtras.AdTrackBuilder trackBuilder) {
        info.trackBuilder = trackBuilder;
        return this;
    }

    public final AdLogInfoBuilder setSceneType(int sceneType) {
        info.sceneType = sceneType;
        return this;
    }

    public final AdLogInfoBuilder setClickType(int clickType) {
        info.clickType = clickType;
        return this;
    }

    public final AdLogInfoBuilder setClickPosition(int clickPosition) {
        info.clickPosition = clickPosition;
        return this;
    }

    public final AdLogInfoBuilder setDownloadSource(int downloadSource) {
        info.downloadSource = downloadSource;
        return this;
    }

    public final AdLogInfoBuilder setStatusCode(int statusCode) {
        info.statusCode = statusCode;
        return this;
    }

    public final AdLogInfoBuilder setPlayedTime(int playedTime) {
        info.playedTime = playedTime;
        return this;
    }

    public final AdLogInfoBuilder setTotalTime(int totalTime) {
        info.totalTime = totalTime;
        return this;
    }

    public final AdLogInfoBuilder setErrorCode(int errorCode) {
        info.errorCode = errorCode;
        return this;
    }

    public final AdLogInfoBuilder setPageType(int pageType) {
        info.pageType = pageType;
        return this;
    }

    public final AdLogInfoBuilder setCloseType(int closeType) {
        info.closeType = closeType;
        return this;
    }

    /**
     * Unlike the other setters this does not assign a field directly but goes through
     * AdLogInfo.applyState, so whatever that method derives from the state is applied here too.
     */
    public final AdLogInfoBuilder setState(int state) {
        info.applyState(state);
        return this;
    }

    public final AdLogInfoBuilder setShowType(int showType) {
        info.showType = showType;
        return this;
    }

    public final AdLogInfoBuilder setAreaType(int areaType) {
        info.areaType = areaType;
        return this;
    }

    public final AdLogInfoBuilder setLandingPageType(int landingPageType) {
        info.landingPageType = landingPageType;
        return this;
    }

    public final AdLogInfoBuilder setElementType(int elementType) {
        info.elementType = elementType;
        return this;
    }

    public final AdLogInfoBuilder setExtraMessage(String extraMessage) {
        info.extraMessage = extraMessage;
        return this;
    }

    public final AdLogInfoBuilder setErrorMessage(String errorMessage) {
        info.errorMessage = errorMessage;
        return this;
    }

    public final AdLogInfoBuilder setPackageName(String packageName) {
        info.packageName = packageName;
        return this;
    }

    public final AdLogInfoBuilder setPageUrl(String pageUrl) {
        info.pageUrl = pageUrl;
        return this;
    }

    /**
     * Shares the sourceConfig field with setTouchCoords and setKt; whichever of the three runs
     * last decides the stored value.
     */
    public final AdLogInfoBuilder setSourceConfig(AdUtils.AdSourceConfig sourceConfig) {
        info.sourceConfig = sourceConfig;
        return this;
    }

    public final AdLogInfoBuilder setPrice(double price) {
        info.price = price;
        return this;
    }

    /**
     * Combines both ints into one string through MessageHelper and stores it as lengthPair,
     * overwriting any earlier pair.
     */
    public final AdLogInfoBuilder setLengthPair(int length, int expectedLength) {
        info.lengthPair = MessageHelper.buildStringWithInt(new byte[]{18}, 95,
                    MessageHelper.newBuilder(length), expectedLength);
        return this;
    }

    /**
     * Appends a track to the info's track builder; repeated calls keep adding to the same builder
     * rather than replacing earlier tracks.
     */
    public final AdLogInfoBuilder addTrackLog(AdTemplate adTemplate,
                                              String downloadUrl,
                                              String downloadPkgName,
                                              ResultCallback<AdTrackLog> resultCallback) {
        // Lazily creates the track builder so callers that never set one with setListener can
        // still add tracks without a NullPointerException.
        if (info.trackBuilder == null) {
            info.trackBuilder = new AdLogExtras.AdTrackBuilder();
        }
        info.trackBuilder.addTrack(adTemplate, downloadUrl, downloadPkgName, resultCallback);
        return this;
    }

    public final AdLogInfoBuilder setActionType(int actionType) {
        info.actionType = actionType;
        return this;
    }

    public final AdLogInfoBuilder setItemType(int itemType) {
        info.itemType = itemType;
        return this;
    }

    /**
     * Narrows the long to int, so values outside int range wrap: 4294967297 (2^32 + 1) is stored
     * as 1.
     */
    public final AdLogInfoBuilder setClickArea(long clickArea) {
        info.clickArea = (int) clickArea;
        return this;
    }

    /**
     * Despite its name this writes sourceConfig, the same field as setSourceConfig and setKt.
     */
    public final AdLogInfoBuilder setTouchCoords(AdUtils.AdSourceConfig touchCoords) {
        info.sourceConfig = touchCoords;
        return this;
    }

    /**
     * Also writes sourceConfig, so it overrides any value from setSourceConfig or setTouchCoords
     * made earlier.
     */
    public final AdLogInfoBuilder setKt(AdUtils.AdSourceConfig touchCoords) {
        info.sourceConfig = touchCoords;
        return this;
    }

    public final AdLogInfoBuilder setPlayDuration(long playDuration) {
        info.playDuration = playDuration;
        return this;
    }

    public final AdLogInfoBuilder setPlayPosition(long playPosition) {
        info.playPosition = playPosition;
        return this;
    }

    public final AdLogInfoBuilder setPlayProgress(int playProgress) {
        info.playProgress = playProgress;
        return this;
    }

    public final AdLogInfoBuilder setReportType(int reportType) {
        info.reportType = reportType;
        return this;
    }

    public final AdLogInfoBuilder setReportScene(int reportScene) {
        info.reportScene = reportScene;
        return this;
    }

    public final AdLogInfoBuilder setShakeValue(double shakeValue) {
        info.shakeValue = shakeValue;
        return this;
    }

    public final AdLogInfoBuilder setSlideStyle(int slideStyle) {
        info.slideStyle = slideStyle;
        return this;
    }

    public final AdLogInfoBuilder setSlideDistance(int slideDistance) {
        info.slideDistance = slideDistance;
        return this;
    }

    /**
     * Stores the long into watchDuration unchanged.
     */
    public final AdLogInfoBuilder setWd(long watchDuration) {
        info.watchDuration = watchDuration;
        return this;
    }

    /**
     * Writes playedTime, the same field as setPlayedTime.
     */
    public final AdLogInfoBuilder setWatchedSeconds(int watchedSeconds) {
        info.playedTime = watchedSeconds;
        return this;
    }

    /**
     * Widens the int seconds to long and writes playDuration, the field setPlayDuration also sets,
     * with no unit conversion.
     */
    public final AdLogInfoBuilder setPlayTimeSeconds(int playSeconds) {
        info.playDuration = playSeconds;
        return this;
    }

    public final AdLogInfoBuilder setScreenOrientation(int screenOrientation) {
        info.screenOrientation = screenOrientation;
        return this;
    }

    /**
     * The cast truncates toward zero into playProgress: 57.9 becomes 57, -0.5 becomes 0, NaN
     * becomes 0, and values above Integer.MAX_VALUE clamp to it.
     */
    public final AdLogInfoBuilder setPlayPercent(double playPercent) {
        info.playProgress = (int) playPercent;
        return this;
    }
}
