/*
 * Reward-ad presenter that reveals a call button once video playback passes a position read from
 * the ad template, and sends its clicks to the reward context's click handling. On bind it reads
 * that delay and registers a progress listener, and each progress tick compares the current
 * position with the delay. On unbind the listener is removed and the button hidden, so a later
 * bind starts hidden again.
 */
package com.kwad.components.ad.reward.presenter.platdetail.download;

import stringprotect.runtime.internal.codec.primary.StringDecoder;

import android.view.View;
import android.widget.TextView;

import com.kwad.components.ad.reward.presenter.BaseRewardPresenter;
import com.kwad.components.core.download.helper.ApkDownloadHelper;
import com.kwad.components.core.video.VideoPlayStateListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.utils.Task;
import com.stringprotect.codec.secondary.SecondaryStringDecoder;

public final class CallButtonPresenter extends BaseRewardPresenter
  implements View.OnClickListener
{
  private ApkDownloadHelper mApkDownloadHelper;
  private TextView callButton;
  private VideoPlayStateListener playProgressListener = new VideoPlayStateListener()
  {
    @Override
    public final void onMediaPlayProgress(long paramAnonymousLong1, long paramAnonymousLong2)
    {
      // Only the second argument is used, as the playback position checked against the delay.
      CallButtonPresenter.this.checkShowButton(paramAnonymousLong2);
    }
  };
  private long showDelayMs;
  
  // Shows the call button once playback has reached the configured position.
  private void checkShowButton(long paramLong)
  {
    // With a delay of 3000, a tick at 2999 keeps the button hidden and one at 3000 shows it.
    if (paramLong >= this.showDelayMs) {
      showCallButton();
    }
  }
  
  private void initAdData()
  {
    this.mApkDownloadHelper = this.rewardCallerContext.mApkDownloadHelper;
    this.showDelayMs = AdInfoHelper.getCallButtonShowTimeMs(this.mAdTemplate);
    this.rewardCallerContext.playModule.addPlayStateListener(this.playProgressListener);
  }
  
  private void sendAction()
  {
    this.rewardCallerContext.dispatchAction(StringDecoder.decode(new byte[]{}, 47));
  }
  
  private void showCallButton()
  {
    // 0 is View.VISIBLE; returning early stops later progress ticks from resetting the text and
    // listener and re-sending the action.
    if (this.callButton.getVisibility() == 0) {
      return;
    }
    String str = AdInfoHelper.getCallButtonDescription(this.mAdTemplate);
    this.callButton.setText(str);
    this.callButton.setVisibility(0);
    this.callButton.setOnClickListener(this);
    // Posting defers the action until the button is laid out and visible, once per show.
    this.callButton.post(new Task()
    {
      @Override
      public final void doTask()
      {
        CallButtonPresenter.this.sendAction();
      }
    });
  }
  
  @Override
  public final void onBind()
  {
    super.onBind();
    initAdData();
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (paramView == this.callButton) {
      // The current play duration is sent with the click.
      this.rewardCallerContext.handleAdClick(1, paramView.getContext(), 40, 1, this.rewardCallerContext.playModule.getPlayDuration());
    }
  }
  
  @Override
  public final void onCreate()
  {
    super.onCreate();
    this.callButton = ((TextView)findViewById(R.id.ksad_detail_call_btn));
    this.callButton.setContentDescription(SecondaryStringDecoder.decode(new byte[]{}, 175));
  }
  
  @Override
  public final void onUnbind()
  {
    super.onUnbind();
    this.rewardCallerContext.playModule.removePlayStateListener(this.playProgressListener);
    // 8 is View.GONE, which lets showCallButton run again after a rebind.
    this.callButton.setVisibility(8);
  }
}
