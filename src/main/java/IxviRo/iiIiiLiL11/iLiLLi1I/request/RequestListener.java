/*
 * Listener called with each request; it also declares a no-argument callback.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import androidx.annotation.NonNull;

public interface RequestListener {

	void onRequest(@NonNull UriRequest request);

	interface Callback2 {
		void call();
	}

}
