/*
 * SQLite store with a single task table, version 1 and an empty upgrade. save inserts or replaces
 * the row whose id matches the task, and delete removes it by id. Both methods are synchronized on
 * this helper, so writes from download coroutines do not interleave.
 */
package com.alnora.awesomedownloader.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Keeps a row per known download (without its headers) in the database "awesome_downloader.db",
 * so a task's progress and status outlive the process.
 */
class DownloadTaskManager(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "awesome_downloader.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE task (id INTEGER PRIMARY KEY, file_name TEXT, file_path TEXT, url TEXT, " +
                "downloaded_bytes INTEGER, total_bytes INTEGER, status INTEGER, is_m3u8 INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    @Synchronized
    fun save(task: TaskInfo) {
        val values = ContentValues().apply {
            put("id", task.id)
            put("file_name", task.fileName)
            put("file_path", task.filePath)
            put("url", task.url)
            put("downloaded_bytes", task.downloadedBytes)
            put("total_bytes", task.totalBytes)
            put("status", task.status)
            // Stored as 1 or 0, since SQLite has no boolean type.
            put("is_m3u8", if (task.isM3u8) 1 else 0)
        }
        // CONFLICT_REPLACE turns the insert into an upsert, keeping one row per id.
        writableDatabase.insertWithOnConflict("task", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    @Synchronized
    fun delete(id: Long) {
        writableDatabase.delete("task", "id = ?", arrayOf(id.toString()))
    }
}
