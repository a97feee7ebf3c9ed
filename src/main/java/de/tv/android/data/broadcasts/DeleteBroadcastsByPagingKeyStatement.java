/*
 * Reusable Room delete for the broadcasts saved under one paging key. SharedSQLiteStatement
 * compiles createQuery's SQL once, and each use binds the key to its single placeholder.
 */
package de.tv.android.data.broadcasts;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import de.tv.android.data.database.AppDatabase;

public final class DeleteBroadcastsByPagingKeyStatement extends SharedSQLiteStatement {
  public DeleteBroadcastsByPagingKeyStatement(AppDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Deletes every broadcast stored under one paging key in a single statement.
    final String _query = "DELETE FROM epg_broadcasts WHERE pagingKey = ?";
    return _query;
  }
}
