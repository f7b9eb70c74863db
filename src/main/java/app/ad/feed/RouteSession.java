/*
 * Extends the bid helper with a map from integer keys to native ad responses.
 */
package app.ad.feed;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public class RouteSession extends AdBidHelper {
    public android.util.SparseArray<NativeResponse> responses = new android.util.SparseArray<>();
}
