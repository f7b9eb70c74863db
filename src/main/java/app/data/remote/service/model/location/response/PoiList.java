/*
 * Holds a list of Poi records read from JSON with Gson. Because the class fixes its element type
 * by extending ArrayList of Poi, a JSON array can be deserialized straight into it. Each element's
 * nested biz_ext and indoor_data objects fill BizExt and IndoorInfo. Keys bind to fields through
 * their SerializedName annotations, not through the field names. The Object-taking lookup and
 * removal methods reject anything that is not a Poi, null included, before ArrayList is consulted.
 */
package app.data.remote.service.model.location.response;

import android.support.util.j89QGnao;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PoiList extends ArrayList<PoiList.Poi> {

    /**
     * One record per array element. Every field is a String except photos, indoor_data and
     * biz_ext, so values such as distance, importance and timestamp arrive as text and callers
     * must parse them.
     */
    public static final class Poi {
        @SerializedName("website") private String website;
        @SerializedName("cityname") private String cityName;
        @SerializedName("photos") private List<Object> photos;
        @SerializedName("event") private String event;
        @SerializedName("type") private String type;
        @SerializedName("typecode") private String typeCode;
        @SerializedName("adcode") private String adCode;
        @SerializedName("adname") private String adName;
        @SerializedName("id") private String poiId;
        @SerializedName("childtype") private String childType;
        @SerializedName("entr_location") private String entranceLocation;
        @SerializedName("shopid") private String shopId;
        @SerializedName("groupbuy_num") private String groupbuyNum;
        @SerializedName("importance") private String importance;
        @SerializedName("exit_location") private String exitLocation;
        @SerializedName("discount_num") private String discountNum;
        @SerializedName("timestamp") private String timestamp;
        @SerializedName("match") private String match;
        @SerializedName("pname") private String provinceName;
        @SerializedName("navi_poiid") private String naviPoiId;
        @SerializedName("postcode") private String postCode;
        @SerializedName("children") private String children;
        @SerializedName("pcode") private String pcode;
        @SerializedName("address") private String address;
        @SerializedName("tel") private String tel;
        @SerializedName("location") private String location;
        @SerializedName("shopinfo") private String shopInfo;
        @SerializedName("poiweight") private String poiWeight;
        @SerializedName("alias") private String alias;
        @SerializedName("tag") private String tag;
        @SerializedName("distance") private String distance;
        @SerializedName("business_area") private String businessArea;
        @SerializedName("biz_type") private String bizType;
        @SerializedName("name") private String name;
        @SerializedName("gridcode") private String gridCode;
        /**
         * Nested JSON object under indoor_data; it stays null when that key is absent.
         */
        @SerializedName("indoor_data") private IndoorInfo indoorInfo;
        @SerializedName("recommend") private String recommend;
        @SerializedName("biz_ext") private BizExt bizExt;
        @SerializedName("citycode") private String cityCode;
        @SerializedName("indoor_map") private String indoorMap;
        @SerializedName("parent") private String parent;
        @SerializedName("email") private String email;

        static {
            // Native initialization for this class
            j89QGnao.classes2Init0(37);
        }

        /**
         * equals, toString and hashCode are native. The enclosing list's contains, indexOf,
         * lastIndexOf and remove compare elements through this equals, so their results depend on
         * it.
         */
        @Override
        public native boolean equals(Object object);

        @Override
        public native String toString();

        @Override
        public native int hashCode();

        public final native String getType();
    }

    /**
     * Maps the biz_ext object; cost, rating and meal_ordering are kept as strings.
     */
    public static final class BizExt {
        @SerializedName("cost") private String cost;
        @SerializedName("rating") private String rating;
        @SerializedName("meal_ordering") private String mealOrdering;

        static {
            // Native initialization for this class
            j89QGnao.classes2Init0(257);
        }

        @Override
        public native boolean equals(Object object);

        @Override
        public native String toString();

        @Override
        public native int hashCode();
    }

    /**
     * Maps the indoor_data object; floor and truefloor are separate string fields.
     */
    public static final class IndoorInfo {
        @SerializedName("cmsid") private String cmsId;
        @SerializedName("floor") private String floor;
        @SerializedName("truefloor") private String trueFloor;
        @SerializedName("cpid") private String cpId;

        static {
            // Native initialization for this class
            j89QGnao.classes2Init0(151);
        }

        @Override
        public native boolean equals(Object object);

        @Override
        public native String toString();

        @Override
        public native int hashCode();
    }

    /**
     * Returns false for any argument that is not a Poi. Because instanceof fails on null,
     * contains(null) is false even if a null element was stored.
     */
    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Poi)) {
            return false;
        }
        return super.contains((Poi) o);
    }

    /**
     * Uses the same guard as contains: a non-Poi or null argument gives -1. Otherwise it returns
     * the first index whose element is equal, for example 0 for p in [p, q, p].
     */
    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Poi)) {
            return -1;
        }
        return super.indexOf((Poi) o);
    }

    /**
     * For [p, q, p] this returns 2 for p; a non-Poi or null argument gives -1.
     */
    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Poi)) {
            return -1;
        }
        return super.lastIndexOf((Poi) o);
    }

    /**
     * Removes only the first equal Poi and returns true. A non-Poi or null argument leaves the
     * list unchanged and returns false.
     */
    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Poi)) {
            return false;
        }
        return super.remove((Poi) o);
    }
}
