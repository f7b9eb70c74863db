/*
 * Abstract Runnable whose run() and iLiLLi1I() are native and final; subclasses supply only
 * execute(), and a volatile int field holds shared state.
 */
package app.binding.task;

import android.support.util.j89QGnao;

/**
 * 抽象的NativeRunnable类，run() 与 iLiLLi1I() 在Native环境实现
 */
public abstract class NativeRunnable implements Runnable {
    /**
     * 通过volatile保证状态对所有线程都是可见的
     */
    private volatile int state;

    static { j89QGnao.classes2Init0(122); }

    /**
     * 具体任务的处理，由子类实现。
     */
    public abstract void execute();

    public final native void iLiLLi1I();

    @Override
    public final native void run();
}
