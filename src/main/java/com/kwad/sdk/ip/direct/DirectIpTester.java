/*
 * Measures how quickly TCP connections to one IP address can be opened on DirectIpTester.port, by
 * starting several non-blocking connects and averaging their times. measure creates a
 * ConnectThread, starts it and hands it one ConnectProbe per attempt. It then sleeps for the
 * timeout plus a fifth, asks the thread to stop, and joins it before reading the probes. The
 * calling thread fills the thread's pending list under that list's lock, while the selector thread
 * registers the queued channels and stamps end times as connects complete. Each probe's report
 * turns its timestamps or error into a latency and a success flag, which measure folds into an
 * IpResult.
 */
package com.kwad.sdk.ip.direct;

import protect.runtime.strings.codec.impl.ByteArrayStringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.HandlerUtils;

import app.util.message.MessageHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;

public final class DirectIpTester {
  public static int defaultPort = 80;
  /**
   * Port used for every ConnectProbe address; it is read when each probe is built, so a change
   * only affects probes created afterwards.
   */
  public static int port = 80;
  /**
   * Main-looper handler that runs the delayed channel closes posted by connect, so those closes
   * happen on the main thread whichever thread started the connect.
   */
  private static Handler mainHandler = new Handler(Looper.getMainLooper());

  public static Handler getMainHandler() {
    return mainHandler;
  }

  // Opens several non-blocking connections to the ip and records the average connect time.
  public static IpResult measure(String ip, long timeoutMs) {
    // Extra wait of a fifth of the timeout, computed with integer division: 1000 ms gives 200 ms,
    // so each probe gets 1200 ms before the thread is stopped.
    long slackMs = timeoutMs / 5;
    Logger2.d(ByteArrayStringDecoder.decode(new byte[0], 99), StringDecoder.decode(new byte[0], 254) + ip);
    IpResult ipResult = new IpResult(ip);
    ConnectThread connectThread = null;
    try {
      ConnectThread newThread = new ConnectThread();
      connectThread = newThread;
    } catch (Throwable th) {
      th.printStackTrace();
    }
    // If the Selector could not be opened, the result keeps IpResult's defaults: latency -1 and
    // success false.
    if (connectThread == null) {
      return ipResult;
    }
    try {
      connectThread.start();
    } catch (Throwable th) {
      th.printStackTrace();
      return ipResult;
    }
    LinkedList<ConnectProbe> probes = new LinkedList<>();
    // IpResult sets the attempt count to 3, so three probes are launched back to back; connect
    // stores its own failures on the probe, and this loop just moves on.
    for (int i = 0; i < ipResult.getAttempts(); i++) {
      ConnectProbe connectProbe = new ConnectProbe(ip);
      connectProbe.timeoutMs = timeoutMs + slackMs;
      probes.add(connectProbe);
      try {
        connectThread.connect(connectProbe);
      } catch (Throwable th) {
        th.printStackTrace();
      }
    }
    try {
      // The caller blocks for the whole window rather than waiting for completion, so measure
      // normally takes timeoutMs + slackMs even when every connect finishes at once.
      Thread.sleep(timeoutMs + slackMs);
    } catch (Throwable th) {
      th.printStackTrace();
      return ipResult;
    }
    try {
      // shutdown sets the stop flag and wakes the selector; join then ensures the thread has
      // finished writing endTime and error before the probes are read below.
      connectThread.shutdown();
      connectThread.join();
    } catch (Throwable th) {
      th.printStackTrace();
      return ipResult;
    }
    float totalLatency = 0.0f;
    boolean allSuccess = true;
    // Success is a running AND, so one failed probe makes the result false. Latency is summed over
    // all probes, and a failed probe adds 0 because report only sets latency on success: 30 ms, a
    // failure and 60 ms give 90 / 3 = 30.
    for (ConnectProbe probe : probes) {
      probe.report();
      allSuccess &= ConnectProbe.isSuccess(probe);
      ipResult.setSuccess(allSuccess);
      totalLatency += ConnectProbe.getLatency(probe);
    }
    Logger2.d(ByteArrayStringDecoder.decode(new byte[0], 82), ByteArrayStringDecoder.decode(new byte[0], 0) + totalLatency + ByteArrayStringDecoder.decode(new byte[0], 197) + probes.size());
    ipResult.setLatency(totalLatency / probes.size());
    return ipResult;
  }

  /**
   * Selector loop for one measurement: connect may run on another thread and only queues channels,
   * while run alone registers them with the Selector.
   */
  public static final class ConnectThread extends Thread {
    public Selector selector;
    /**
     * Probes whose connect is still in progress, waiting for run to register them; every access
     * synchronizes on the list itself.
     */
    public LinkedList pendingProbes = new LinkedList();
    /**
     * volatile so that the flag set by shutdown on the caller's thread is seen by run once the
     * selector wakes.
     */
    public volatile boolean stopped = false;

    public ConnectThread() throws IOException {
      this.selector = Selector.open();
      setName(StringDecoder.decode(new byte[0], 140));
    }

    /**
     * Removing each key from the selected set keeps it from being handled again on the next
     * select. When finishConnect returns true, endTime is stamped and the channel closed. An
     * exception closes the channel and records the error, leaving endTime 0 so report treats the
     * probe as failed.
     */
    private void processSelectedKeys() {
      Iterator<SelectionKey> it = this.selector.selectedKeys().iterator();
      while (it.hasNext()) {
        SelectionKey selectionKey = it.next();
        it.remove();
        ConnectProbe connectProbe = (ConnectProbe) selectionKey.attachment();
        SocketChannel socketChannel = (SocketChannel) selectionKey.channel();
        try {
          if (socketChannel.finishConnect()) {
            selectionKey.cancel();
            connectProbe.endTime = SystemClock.elapsedRealtime();
            socketChannel.close();
          }
        } catch (Throwable th) {
          HandlerUtils.closeQuietly(socketChannel);
          connectProbe.error = th;
        }
      }
    }

    /**
     * Registers each queued channel for interest 8 (SelectionKey.OP_CONNECT), with its probe
     * attached so processSelectedKeys can find it. A channel that cannot be registered, for
     * example one already closed by the delayed close, is closed and its probe gets the error.
     */
    private void registerPending() throws IOException {
      synchronized (this.pendingProbes) {
        while (this.pendingProbes.size() > 0) {
          ConnectProbe connectProbe = (ConnectProbe) this.pendingProbes.removeFirst();
          try {
            connectProbe.channel.register(this.selector, 8, connectProbe);
          } catch (Throwable th) {
            connectProbe.channel.close();
            connectProbe.error = th;
          }
        }
      }
    }

    /**
     * Opens a non-blocking channel and starts the connect. A connect that completes at once counts
     * as 0 ms. Otherwise the probe is queued and the selector woken, so run registers it without
     * waiting for another event. Both the normal and the failure path post a close to the main
     * handler after timeoutMs, which ends connects that never complete.
     */
    public final void connect(ConnectProbe connectProbe) {
      SocketChannel socketChannel = null;
      try {
        socketChannel = SocketChannel.open();
        socketChannel.configureBlocking(false);
        boolean connect = socketChannel.connect(connectProbe.address);
        connectProbe.channel = socketChannel;
        // startTime is taken after connect returns, so time spent inside the call itself is not
        // counted.
        connectProbe.startTime = SystemClock.elapsedRealtime();
        if (connect) {
          connectProbe.endTime = connectProbe.startTime;
          HandlerUtils.closeQuietly(socketChannel);
        } else {
          synchronized (this.pendingProbes) {
            this.pendingProbes.add(connectProbe);
          }
          Selector selector = this.selector;
          if (selector != null) {
            try {
              selector.wakeup();
            } catch (Throwable ignored) {
            }
          }
        }
        final SocketChannel channel = socketChannel;
        // Make sure the channel is closed once the timeout has passed.
        try {
          DirectIpTester.getMainHandler().postDelayed(new Runnable() {
            @Override
            public final void run() {
              HandlerUtils.closeQuietly(channel);
            }
          }, connectProbe.timeoutMs);
        } catch (Throwable ignored) {
        }
      } catch (Throwable th) {
        // Any failure while opening the channel or starting the connect is stored on the probe, so
        // report logs it as the reason.
        final SocketChannel channel = socketChannel;
        try {
          HandlerUtils.closeQuietly(socketChannel);
          connectProbe.error = th;
        } finally {
          try {
            DirectIpTester.getMainHandler().postDelayed(new Runnable() {
              @Override
              public final void run() {
                HandlerUtils.closeQuietly(channel);
              }
            }, connectProbe.timeoutMs);
          } catch (Throwable ignored) {
          }
        }
      }
    }

    @Override
    public final void run() {
      // Each pass blocks in select until a channel becomes connectable or connect or shutdown
      // calls wakeup. It then handles ready keys, registers newly queued probes and checks the
      // stop flag. Exceptions are printed and the loop goes on, so only the stop flag ends it.
      while (true) {
        try {
          if (this.selector.select() > 0) {
            processSelectedKeys();
          }
          registerPending();
          if (this.stopped) {
            Selector selector = this.selector;
            if (selector != null) {
              try {
                selector.close();
              } catch (IOException e) {
              }
            }
            return;
          }
        } catch (Throwable th) {
          th.printStackTrace();
        }
      }
    }

    /**
     * The wakeup lets a blocked select return so run reaches its stop check; without it the thread
     * could stay in select until some connect event arrived.
     */
    public final void shutdown() {
      this.stopped = true;
      Selector selector = this.selector;
      if (selector != null) {
        try {
          selector.wakeup();
        } catch (Throwable th) {
        }
      }
    }
  }

  /**
   * Per-attempt state: connect and the selector thread write channel, startTime, endTime and
   * error, and report then derives latency and success from them. An endTime of 0 means the
   * connect never completed.
   */
  public static final class ConnectProbe {
    public SocketChannel channel;
    private float latency;
    public Throwable error;
    private boolean success;
    public InetSocketAddress address = null;
    public long startTime = 0;
    public long endTime = 0;
    public long timeoutMs = 0;
    public boolean finished = false;

    public ConnectProbe(String ip) {
      try {
        // Resolves the ip string; if the lookup fails, address stays null and the error is kept
        // for report.
        this.address = new InetSocketAddress(InetAddress.getByName(ip), DirectIpTester.port);
      } catch (Throwable th) {
        this.error = th;
      }
    }

    public static boolean isSuccess(ConnectProbe connectProbe) {
      return connectProbe.success;
    }

    public static float getLatency(ConnectProbe connectProbe) {
      return connectProbe.latency;
    }

    /**
     * A nonzero endTime counts as success, with latency endTime - startTime (1000 and 1045 give 45
     * ms), even if an error was also set. Otherwise the probe failed: the error text is logged if
     * there is one, else a fixed text.
     */
    public final void report() {
      String str;
      long end = this.endTime;
      if (end != 0) {
        str = MessageHelper.appendDecodedAndReturn(new byte[0], 36,
                new StringBuilder().append(Long.toString(this.endTime - this.startTime)));
        this.latency = this.endTime - this.startTime;
        this.success = true;
      } else {
        Throwable th = this.error;
        if (th != null) {
          str = th.toString();
          this.success = false;
        } else {
          str = ByteArrayStringDecoder.decode(new byte[0], 183);
          this.success = false;
        }
      }
      Logger2.d(ByteArrayStringDecoder.decode(new byte[0], 79), this.address + StringDecoder.decode(new byte[0], 246) + str);
      this.finished = true;
    }
  }
}
