/*
 * Extends AdBidHelper with a log tag and a SparseArray of Baidu express responses keyed by int.
 */
package app.ad.feed;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.gnry.BaiduAdAdapter;

public class ExpressAdCache extends AdBidHelper {

    public String tag = BaiduAdAdapter.TAG;


    public SparseArray<ExpressResponse> expressResponses = new SparseArray<>();

}
