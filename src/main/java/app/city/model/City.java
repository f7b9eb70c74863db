package app.city.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the city table: an administrative code, the city's name, its province and its
 * coordinates, which the weather requests use.
 */
@Entity(tableName = "city_all")
public final class City {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "code")
    public String code;

    @NonNull
    @ColumnInfo(name = "name")
    public String name;

    @NonNull
    @ColumnInfo(name = "province")
    public String province;

    @ColumnInfo(name = "latitude")
    public double latitude;

    @ColumnInfo(name = "longitude")
    public double longitude;

    public City(@NonNull String code, @NonNull String name, @NonNull String province, double latitude,
            double longitude) {
        this.code = code;
        this.name = name;
        this.province = province;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
