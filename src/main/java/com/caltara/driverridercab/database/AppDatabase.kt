package com.caltara.driverridercab.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import java.lang.reflect.InvocationTargetException

/**
 * Raising the version with no migration makes Room fail when it opens an older database.
 */
@Database(entities = [], version = 8, exportSchema = false)
abstract class AppDatabase: RoomDatabase(){

    abstract fun userDao():AppDao
    companion object{

        @Volatile
        private var INSTANCE:AppDatabase?=null
        @Throws(NoSuchMethodException::class, InvocationTargetException::class)
        fun getDatabase(context:Context): AppDatabase {
            // The volatile read skips the lock once a database exists; the lock lets one thread at
            // a time build it, and a thread that waited for it takes the one already built.
            return INSTANCE ?: synchronized(this){
                INSTANCE?.let { return it }
                // The application context keeps the shared database from holding on to an
                // Activity.
                val instance=Room.databaseBuilder(context.applicationContext,
                    AppDatabase::class.java,
                    "app_database").build()
                INSTANCE= instance
                instance
            }
        }

    }
}
