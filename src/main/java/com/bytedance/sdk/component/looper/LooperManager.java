/*
 * Hands out MessageHandler instances that each run on their own HandlerThread, reusing
 * HandlerWorker objects kept in an ObjectPool. Callers obtain a handler, and return it with
 * release; a worker the pool will not take back has its thread quit. getMainHandler and
 * getSubHandler lazily obtain two long-lived handlers on separate threads through the same obtain
 * path. quitLooperDelayed stops a handler's looper once its queue is idle, retrying through a
 * second handler.
 */
package com.bytedance.sdk.component.looper;

import guard.strings.guard.codec.codec.StringDecoder;

import android.os.Handler;
import android.os.HandlerThread;

import com.bytedance.sdk.component.utils.MessageHandler;

/**
 * 复用运行在独立 HandlerThread 上的 Handler，以减少线程的创建与销毁<br/>
 * 请使用单例{@link #getInstance()}，不再使用的实例可以通过{@link #release(MessageHandler)}归还
 * @see #getMainHandler()
 * @see #getSubHandler()
 * @see #getInstance()
 */
public class LooperManager {
    /**
     * Created with size argument 2; release returns workers here, and acquire returns null when
     * none is available.
     */
    private final ObjectPool<HandlerWorker> pool = ObjectPool.create(2);
    private Handler mainHandler;
    private Handler subHandler;

    private LooperManager() {
    }

    public static LooperManager getInstance() {
        return LooperManager.SingletonHolder.getInstance();
    }

    /**
     * 首次调用时创建
     * @return 由本类管理的工作线程上的Handler
     * @see #getSubHandler()
     */
    public Handler getMainHandler() {
        if (mainHandler == null) {
            // The lock on the class plus the second null check keeps two racing callers from each
            // starting a thread.
            synchronized (LooperManager.class) {
                if (mainHandler == null) {
                    mainHandler = obtain(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 244));
                }
            }
        }
        return mainHandler;
    }

    /**
     * 首次调用时创建，与{@link #getMainHandler() Main}运行在不同的线程上
     * @return 由本类管理的另一个工作线程上的Handler
     */
    public Handler getSubHandler() {
        if (subHandler == null) {
            synchronized (LooperManager.class) {
                if (subHandler == null) {
                    subHandler = obtain(StringDecoder.decode(new byte[]{}, 66));
                }
            }
        }
        return subHandler;
    }

    public static void quitLooperDelayed(LooperManager manager, Handler handler, Handler caller) {
        manager.quitLooperIfIdle(handler, caller);
    }

    // 队列空闲时退出 handler 的事件循环，否则一秒后通过 caller 再次检查
    private void quitLooperIfIdle(final Handler handler, final Handler caller) {
        // MessageQueue.isIdle is true only when nothing is due; otherwise the check is reposted on
        // caller every 1000 ms until the queue drains.
        if (handler.getLooper().getQueue().isIdle()) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        } else {
            caller.postDelayed(new Runnable() {
                @Override
                public void run() {
                    quitLooperDelayed(LooperManager.this, handler, caller);
                }
            }, 1000);
        }
    }

    private HandlerWorker createLooper(MessageHandler.Callback callback, String name) {
        HandlerThread t = new HandlerThread(name);
        t.start();
        return new HandlerWorker(t, callback);
    }

    /**
     * 获取一个Handler实例，优先复用池中的实例
     * @param callback  Handler处理消息时需要的回调
     * @param name      线程名称
     * @return          运行在独立线程上的Handler
     */
    public MessageHandler obtain(MessageHandler.Callback callback, final String name) {
        MessageHandler handler;
        // A pooled worker keeps its existing thread; it gets the new callback, and the rename is
        // posted so it runs on that thread after messages already queued.
        HandlerWorker worker = pool.acquire();
        if (worker != null) {
            worker.setCallback(callback);
            worker.post(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName(name);
                }
            });
            handler = worker;
        } else {
            // With no pooled worker available, a new HandlerThread is started before its Handler
            // is built.
            handler = createLooper(callback, name);
        }
        return handler;
    }

    /**
     * 当仅关心线程名称时使用
     * @param name      线程名称
     * @return          运行在独立线程上的Handler
     * @see #obtain(MessageHandler.Callback, String)
     */
    public MessageHandler obtain(String name) {
        return obtain(null, name);
    }

    /**
     * 归还Handler，池无法接收时结束其线程
     * @param handler   由本类创建的实例
     * @return          handler由本类创建时返回true，否则返回false
     */
    public boolean release(MessageHandler handler) {
        boolean result = false;
        // Handlers not created by this class are left untouched and false is returned.
        if (handler instanceof HandlerWorker) {
            HandlerWorker worker = (HandlerWorker) handler;
            if (!pool.release(worker)) {
                worker.quit();
            }
            result = true;
        }
        return result;
    }

    public static class SingletonHolder {
        private static final LooperManager INSTANCE = new LooperManager();

        public static LooperManager getInstance() {
            return INSTANCE;
        }
    }
}
