/*
 * Contract for handling an ActionEvent on behalf of an ObserverOwner.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import androidx.annotation.NonNull;

public interface NtpClient {
	void handle(@NonNull ObserverOwner observerOwner, @NonNull ActionEvent appState);
}
