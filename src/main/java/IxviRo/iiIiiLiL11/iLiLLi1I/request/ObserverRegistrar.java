package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import java.util.Objects;

public final class ObserverRegistrar implements Runnable {
	@Override
	public final void run() {
		BatchGroup fields1 = this.fields;
		UriRequest owner2 = this.owner;

		Objects.requireNonNull(fields1);
		owner2.lifecycle.addObserver(fields1.lifecycleObserver);
	}

	public ObserverRegistrar(BatchGroup fields0, UriRequest owner1) {
		fields = fields0;
		owner = owner1;
	}

	public final BatchGroup fields;
	public final UriRequest owner;
}
