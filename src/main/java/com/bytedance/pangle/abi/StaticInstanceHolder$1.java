/*
 * Runnable that reflectively calls a static method on StaticInstanceHolder's target class and
 * stores the result through setInstance. Failures are reported through ZeusLogger, and setInstance
 * is then not called. In every case it notifies the lock passed to the constructor, which releases
 * a thread waiting on that same object.
 */
package com.bytedance.pangle.abi;

import app.util.codec.bytes.text.StringDecoder;

import com.text.codec.data.EncodedStrings;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;

public final class StaticInstanceHolder$1 implements Runnable {
    /**
     * Must be the same object the caller waits on; otherwise notify reaches no one.
     */
    public final Object val$lock;

    public StaticInstanceHolder$1(Object obj) {
        this.val$lock = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Object instance = MethodUtils.invokeStaticMethod(StaticInstanceHolder.getTargetClass(), EncodedStrings.decode(new byte[]{}, 158));
            StaticInstanceHolder.setInstance(instance);
        } catch (Exception e2) {
            ZeusLogger.errReport(EncodedStrings.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 6), e2);
        } finally {
            // Wake up the thread waiting on the lock, whatever the outcome.
            synchronized (this.val$lock) {
                // notify wakes a single waiter, so only one thread waiting on this lock is
                // released.
                this.val$lock.notify();
            }
        }
    }
}
