/*
 * Gson-mapped address result: a formatted address string plus an AddressComponent that nests
 * Building, StreetNumber and Neighborhood objects. Callers walk down through accessors, for
 * example iLiLLi1I() on the result, then iIIiLll1i() on the component, then iLiLLi1I() on the
 * street number to reach its location string. Any step can return null when its JSON key was
 * absent, so each level needs a check.
 */
package app.data.remote.service.model.location.response;

import android.support.util.j89QGnao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RegeoResult {
    @SerializedName("addressComponent") private AddressComponent addressComponent;
    @SerializedName("formatted_address") private String formattedAddress;

    static {
        // Native initialization for this class
        j89QGnao.classes2Init0(263);
    }

    /**
     * These three are native, so equality and the text form are defined outside Java.
     */
    @Override
    public native boolean equals(Object o);

    @Override
    public native String toString();

    @Override
    public native int hashCode();

    /**
     * Returns the component as Gson stored it, or null if addressComponent was missing from the
     * JSON.
     */
    public final AddressComponent iLiLLi1I() {
        return addressComponent;
    }

    /**
     * Fields are split into two groups around an accessor. Gson binds each by its annotated key,
     * so declaration order does not matter and moving fields changes nothing.
     */
    public static final class AddressComponent {
        @SerializedName("citycode")
        private String cityCode;
        @SerializedName("businessAreas")
        private List<Object> businessAreas;
        @SerializedName("township")
        private String township;
        @SerializedName("country")
        private String country;
        @SerializedName("towncode")
        private String towncode;

        static {
            // Native initialization for this class
            j89QGnao.classes2Init0(248);
        }

        /**
         * Returns the city field declared further down; Java allows the forward reference inside a
         * method body.
         */
        public final String IxviRo() {
            return city;
        }

        /**
         * Nested objects; streetNumber is the only one of these three with an accessor in this
         * class.
         */
        @SerializedName("building")
        private Building building;
        @SerializedName("streetNumber")
        private StreetNumber streetNumber;
        @SerializedName("neighborhood")
        private Neighborhood neighborhood;

        @SerializedName("city")
        private String city;
        @SerializedName("province")
        private String province;
        @SerializedName("district")
        private String district;
        @SerializedName("adcode")
        private String adCode;

        @Override
        public native boolean equals(Object o);

        @Override
        public native String toString();

        @Override
        public native int hashCode();

        /**
         * This getter and the next two return the stored streetNumber, province and adcode values
         * unchanged.
         */
        public final StreetNumber iIIiLll1i() {
            return streetNumber;
        }

        public final String iIl11ii1lII1() {
            return province;
        }

        public final String iLiLLi1I() {
            return adCode;
        }

        /**
         * type and name are lists with unchecked element types; getType is native and returns
         * List<Object>.
         */
        public static final class Building {
            @SerializedName("type")
            private List<?> type;
            @SerializedName("name")
            private List<?> name;

            static {
                // Native initialization for this class
                j89QGnao.classes2Init0(87);
            }

            @Override
            public native boolean equals(Object o);

            @Override
            public native String toString();

            @Override
            public native int hashCode();

            public final native List<Object> getType();
        }

        /**
         * Every value here, distance included, is a String; location is the only one with a
         * getter.
         */
        public static final class StreetNumber {
            @SerializedName("number")
            private String number;
            @SerializedName("direction")
            private String direction;
            @SerializedName("distance")
            private String distance;
            @SerializedName("street")
            private String street;
            @SerializedName("location")
            private String location;

            static {
                // Native initialization for this class
                j89QGnao.classes2Init0(254);
            }

            @Override
            public native boolean equals(Object o);

            @Override
            public native String toString();

            @Override
            public native int hashCode();

            public final String iLiLLi1I() {
                return location;
            }
        }


        /**
         * Same shape as Building, kept as a separate class bound to the neighborhood key.
         */
        public static final class Neighborhood {
            @SerializedName("type")
            private List<?> type;
            @SerializedName("name")
            private List<?> name;

            static {
                // Native initialization for this class
                j89QGnao.classes2Init0(38);
            }

            @Override
            public native boolean equals(Object o);

            @Override
            public native String toString();

            @Override
            public native int hashCode();

            public final native List<Object> getType();
        }
    }

}
