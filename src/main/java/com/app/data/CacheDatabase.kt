package com.app.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.binding.lib.bridge.LoadConfig
import app.city.model.City
import app.city.task.CityDao
import com.ljs.sbldtq.R

/** The app's cache database; it holds the city table, filled from res/raw/city_all.csv on creation. */
@Database(entities = [City::class], version = 1, exportSchema = false)
abstract class CacheDatabase : RoomDatabase() {

    abstract fun getDao(): CityDao

    /** Fills the city table from the bundled list: one city a line, code,name,province,latitude,longitude. */
    private class CityFiller(private val context: Context) : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            try {
                context.resources.openRawResource(R.raw.city_all).bufferedReader().useLines { lines ->
                    lines.drop(1).filter { it.isNotBlank() }.forEach { line ->
                        val (code, name, province, latitude, longitude) = line.split(',').map { it.trim() }
                        db.execSQL(
                            "INSERT INTO city_all (code, name, province, latitude, longitude) VALUES (?, ?, ?, ?, ?)",
                            arrayOf<Any>(code, name, province, latitude.toDouble(), longitude.toDouble())
                        )
                    }
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: CacheDatabase? = null

        fun getDatabase(): CacheDatabase = instance ?: synchronized(this) {
            instance ?: LoadConfig.resumeTask().applicationContext.let { context ->
                Room.databaseBuilder(context, CacheDatabase::class.java, "cache_database")
                    .addCallback(CityFiller(context))
                    .build()
            }.also { instance = it }
        }
    }
}
