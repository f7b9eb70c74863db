/*
 * Contract for one ad request: its slot, priority, attempt count, ad data, parent ImageRequest,
 * and a load, start and close lifecycle. The nested helper supplies a default for load's string
 * argument.
 */
package app.ads.core.ad.loader.request;

import app.ads.core.ad.scene.AdSceneSet;
import app.cache.store3.ImageRequest;
import app.ads.view.overlay.base.model.data.AdData;
import app.support.text.codec.ByteArrayStringDecoder;

public interface AdRequest {
    int getSlot();
    int getPriority();

    void load(AdSceneSet adDataSet, String arg);

    AdData getAdData();

    int getAttempts();

    void setParent(ImageRequest parent);

    void startLoading();

    void close();

    ImageRequest imageRequest();

    final class DefaultImpls {
        /**
         * Default-argument helper. A non-null marker throws UnsupportedOperationException. When
         * bit 2 is set in mask, the given arg is replaced by an empty string before delegating;
         * for example mask 3 with arg "x" calls requester.load with "".
         */
        public static void load(AdRequest requester, AdSceneSet adDataSet, String arg, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(ByteArrayStringDecoder.decode(new byte[]{}, 134));
            }
            if ((mask & 2) != 0) {
                arg = "";
            }
            requester.load(adDataSet, arg);
        }
    }
}
