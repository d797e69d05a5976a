/*
 * Room DAO that AppDatabase.userDao returns; it declares no queries.
 */
package com.caltara.driverridercab.database

import androidx.room.Dao

@Dao
interface AppDao {
}
