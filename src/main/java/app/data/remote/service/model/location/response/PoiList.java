package app.data.remote.service.model.location.response;

import android.support.util.j89QGnao;

import app.serialization.json.annotation.JsonField;

import java.util.ArrayList;
import java.util.List;

/**
 * The list itself is the JSON array of points of interest; it adds no fields, only typed lookups.
 */
public final class PoiList extends ArrayList<PoiList.Poi> {

    /**
     * One point of interest. Every scalar value, including distance, importance and timestamp, is
     * held as text, so parse it before comparing or computing.
     */
    public static final class Poi {
        @JsonField("website") private String website;
        @JsonField("cityname") private String cityName;
        /**
         * Photo items keep no declared element type.
         */
        @JsonField("photos") private List<Object> photos;
        @JsonField("event") private String event;
        @JsonField("type") private String type;
        @JsonField("typecode") private String typeCode;
        @JsonField("adcode") private String adCode;
        @JsonField("adname") private String adName;
        @JsonField("id") private String poiId;
        @JsonField("childtype") private String childType;
        @JsonField("entr_location") private String entranceLocation;
        @JsonField("shopid") private String shopId;
        @JsonField("groupbuy_num") private String groupbuyNum;
        @JsonField("importance") private String importance;
        @JsonField("exit_location") private String exitLocation;
        @JsonField("discount_num") private String discountNum;
        @JsonField("timestamp") private String timestamp;
        @JsonField("match") private String match;
        @JsonField("pname") private String provinceName;
        @JsonField("navi_poiid") private String naviPoiId;
        @JsonField("postcode") private String postCode;
        @JsonField("children") private String children;
        @JsonField("pcode") private String pcode;
        @JsonField("address") private String address;
        @JsonField("tel") private String tel;
        @JsonField("location") private String location;
        @JsonField("shopinfo") private String shopInfo;
        @JsonField("poiweight") private String poiWeight;
        @JsonField("alias") private String alias;
        @JsonField("tag") private String tag;
        @JsonField("distance") private String distance;
        @JsonField("business_area") private String businessArea;
        @JsonField("biz_type") private String bizType;
        @JsonField("name") private String name;
        @JsonField("gridcode") private String gridCode;
        @JsonField("indoor_data") private IndoorInfo indoorInfo;
        @JsonField("recommend") private String recommend;
        @JsonField("biz_ext") private BizExt bizExt;
        @JsonField("citycode") private String cityCode;
        @JsonField("indoor_map") private String indoorMap;
        @JsonField("parent") private String parent;
        @JsonField("email") private String email;

        static {
            // Native initialization for this class
            j89QGnao.classes2Init0(37);
        }

        /**
         * Must stay consistent with hashCode, since contains, indexOf, lastIndexOf and remove on
         * the list match elements through equals.
         */
        @Override
        public native boolean equals(Object object);

        @Override
        public native String toString();

        @Override
        public native int hashCode();

        public final native String getType();
    }

    public static final class BizExt {
        @JsonField("cost") private String cost;
        @JsonField("rating") private String rating;
        @JsonField("meal_ordering") private String mealOrdering;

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

    public static final class IndoorInfo {
        @JsonField("cmsid") private String cmsId;
        @JsonField("floor") private String floor;
        @JsonField("truefloor") private String trueFloor;
        @JsonField("cpid") private String cpId;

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
     * Anything that is not a Poi, null included, gives false without a scan, so a null element
     * stored in the list is never reported.
     */
    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Poi)) {
            return false;
        }
        return super.contains((Poi) o);
    }

    /**
     * Non-Poi arguments and null give -1, even when the list holds a null element.
     */
    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Poi)) {
            return -1;
        }
        return super.indexOf((Poi) o);
    }

    /**
     * Same rule as indexOf, searching from the end.
     */
    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Poi)) {
            return -1;
        }
        return super.lastIndexOf((Poi) o);
    }

    /**
     * Non-Poi arguments and null return false and leave the list unchanged, so a stored null
     * cannot be removed this way.
     */
    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Poi)) {
            return false;
        }
        return super.remove((Poi) o);
    }
}
