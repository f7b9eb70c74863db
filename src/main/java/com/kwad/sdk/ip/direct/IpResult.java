/*
 * Holds the outcome of probing one IP: attempt count, latency in milliseconds, overall success and
 * a weight that callers set. Results compare by latency, so sorting them orders IPs from fastest
 * to slowest.
 */
package com.kwad.sdk.ip.direct;

import protect.runtime.strings.codec.impl.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;

import app.util.message.MessageHelper;

public final class IpResult implements Comparable {
  private String ip;
  private int timeout;
  private int attempts;
  /**
   * -1 marks a result that was never measured, for example when DirectIpTester.measure returns
   * early.
   */
  private float latency = -1.0f;
  private StringBuffer log;
  private boolean success;
  private int weight;

  public IpResult(String ip) {
    this.ip = ip;
    this.timeout = 20;
    // Number of probes DirectIpTester.measure launches; timeout is only printed by toString in
    // this code.
    this.attempts = 3;
    this.log = new StringBuffer();
  }

  private int compareLatency(IpResult other) {
    // The difference is cast to int, so latencies less than 1 ms apart compare equal: 12.4 and
    // 12.9 give (int) -0.5 = 0.
    return (int) (this.latency - other.latency);
  }

  public final int getAttempts() {
    return this.attempts;
  }

  public final String getIp() {
    return this.ip;
  }

  public final float getLatency() {
    return this.latency;
  }

  public final int getWeight() {
    return this.weight;
  }

  public final boolean isSuccess() {
    return this.success;
  }

  public final void setLatency(float latency) {
    this.latency = latency;
  }

  public final void setSuccess(boolean success) {
    this.success = success;
  }

  public final void setWeight(int weight) {
    this.weight = weight;
  }

  @Override
  public final int compareTo(Object obj) {
    // Comparing with an object that is not an IpResult throws ClassCastException at this cast.
    return compareLatency((IpResult) obj);
  }

  @Override
  public final String toString() {
    return MessageHelper.appendAndReturn(new StringBuilder(ByteArrayStringDecoder.decode(new byte[0], 186)).append(this.ip).append('\'')
            .append(StringDecoder.decode(new byte[0], 192)).append(this.attempts)
            .append(ByteArrayStringDecoder.decode(new byte[0], 111)).append(this.timeout)
            .append(ByteArrayStringDecoder.decode(new byte[0], 233)).append(this.latency)
            .append(StringDecoder.decode(new byte[0], 20))
            .append(StringDecoder.decode(new byte[0], 227)), this.success, '}');
  }
}
