package app.executor;

/** A unit of work handed to an executor: running it runs its body. */
public abstract class Task implements Runnable {

    public abstract void iIIiLll1i();

    @Override
    public void run() {
        iIIiLll1i();
    }
}
