package app.city.task;

import android.support.util.j89QGnao;

import androidx.room.RoomDatabase;

import app.city.model.City;

import java.util.List;

public final class CityDaoImpl implements CityDao {
    public final RoomDatabase database;

	static {j89QGnao.classesInit0(94);}
    public CityDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
    @Override
    public native List<City> iLiLLi1I();

}
