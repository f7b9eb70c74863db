/*
 * Callback that receives a request together with an integer progress value.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import androidx.annotation.NonNull;

public interface ProgressListener {
	void onProgress(@NonNull UriRequest task, int current);
}
