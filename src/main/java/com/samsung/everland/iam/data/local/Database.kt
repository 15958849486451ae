/*
 * Holds one process-wide Room database that exposes the notice DAO. init must run before
 * getInstance, which otherwise throws, and each init call builds a new instance that replaces the
 * old one.
 */
package com.samsung.everland.iam.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.support2.AppConstants
import dao.NoticeDao

abstract class Database: RoomDatabase() {
    abstract fun getNoticeDao(): NoticeDao

    companion object {
        private var instance: Database? = null

        fun getInstance(): Database{
            return instance ?: throw Exception("Must Init Database")
        }

        fun init(context: Context) {
            instance = Room.databaseBuilder(context, Database::class.java, AppConstants.DATABASE_NAME).build()
        }
    }
}
