/*
 * Room DAO that reads every row of the city_all table as City objects.
 */
package app.city.task;

import androidx.room.Dao;
import androidx.room.Query;

import app.city.model.City;

import java.util.List;

@Dao
public interface CityDao {

    @Query("SELECT * FROM city_all")
    public List<City> iLiLLi1I();
}
