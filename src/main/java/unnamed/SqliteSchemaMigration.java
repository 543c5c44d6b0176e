/*
 * Migration step that recreates two tables from scratch and then runs one more SQL statement taken
 * from SchemaManager.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class SqliteSchemaMigration implements SchemaManager.Migration {
  @Override
  public final void upgrade(SQLiteDatabase db) {
    // Dropping first lets the step run against a database that already has these tables; any rows
    // in them are lost.
    db.execSQL("DROP TABLE IF EXISTS log_event_dropped");
    db.execSQL("DROP TABLE IF EXISTS global_log_event_state");
    // The composite primary key allows one dropped-count row per pair of log source and reason.
    db.execSQL(
        "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,reason INTEGER NOT"
            + " NULL,events_dropped_count BIGINT NOT NULL,PRIMARY KEY(log_source, reason))");
    db.execSQL(
        "CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
    // SchemaManager.OOooooo runs last, after both tables exist.
    db.execSQL(SchemaManager.OOooooo);
  }
}
