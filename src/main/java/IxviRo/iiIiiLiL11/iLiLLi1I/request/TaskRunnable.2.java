package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
	@Override
	public final void run() {
		JsonFields fields1 = this.fields;
		ObserverOwner owner2 = this.owner;

		Objects.requireNonNull(fields1);
		owner2.lifecycle.addObserver(fields1.lifecycleObserver);
	}

	public TaskRunnable(JsonFields fields0, ObserverOwner owner1) {
		fields = fields0;
		owner = owner1;
	}

	public final JsonFields fields;
	public final ObserverOwner owner;
}
