/*
 * Runnable that, each time it runs, submits a new OwnerBackgroundTask for its stored ObserverOwner
 * to the shared background executor and returns without waiting for that task.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import app.core2.ThreadUtils;

public final class PlaceholderStub implements Runnable {
	@Override
	public final void run() {
		ObserverOwner observerOwner0 = this.owner;
		ThreadUtils.backgroundExecutor.submit(new OwnerBackgroundTask(observerOwner0));
	}

	public PlaceholderStub(ObserverOwner observerOwner0) {
		this.owner = observerOwner0;
	}

	public final ObserverOwner owner;
}
