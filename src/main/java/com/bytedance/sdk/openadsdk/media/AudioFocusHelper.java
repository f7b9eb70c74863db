/*
 * Requests and releases transient audio focus for media playback, and does nothing when the SDK
 * settings turn the feature off. The constructor reads that setting once. Only when it is on does
 * the constructor create the listener and look up the system audio service. requestFocus builds
 * the attributes and the request. abandonFocus releases focus with the same listener and, on API
 * 26 and later, the same AudioFocusRequest object, so on those releases it depends on requestFocus
 * having run first.
 */
package com.bytedance.sdk.openadsdk.media;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public class AudioFocusHelper {
    private boolean enabled = false;
    private AudioManager audioManager;
    private AudioAttributes audioAttributes;
    private AudioFocusRequest focusRequest;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    public AudioFocusHelper() {
        // Read once per instance, so a later settings change does not affect an existing helper.
        this.enabled = SdkContext.getSettings().isAudioFocusEnabled();
        if (enabled) {
            focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Focus changes are ignored.
                }
            };
            audioManager = (AudioManager)SdkContext.getContext()
                    .getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 54));
        }
    }

    /**
     * Returns the platform's request result, or -1 when the feature is off or no audio manager was
     * obtained, so callers can tell "not attempted" apart from a real grant or refusal.
     */
    public int requestFocus() {
        if (!enabled) {
            return -1;
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        // API 26 and later need an AudioFocusRequest; it is stored in a field because abandoning
        // focus must pass that same object back.
        if (sdkVersion >= 26) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setWillPauseWhenDucked(true)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusListener)
                    .setAudioAttributes(audioAttributes)
                    .build();
            if (audioManager != null) {
                return audioManager.requestAudioFocus(focusRequest);
            }
        } else {
            // Older releases use the listener-based overload on the music stream with the same
            // transient gain.
            if (audioManager != null) {
                return audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        }
        return -1;
    }

    public void abandonFocus() {
        if (!enabled) {
            return;
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        // Follows the same version split as requestFocus and passes whatever request object
        // requestFocus stored.
        if (sdkVersion >= 26) {
            if (audioManager != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        }
    }
}
