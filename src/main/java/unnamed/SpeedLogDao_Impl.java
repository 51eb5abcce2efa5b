/*
 * Room access to speed_log_info. One insert adapter writes PlayRecord rows inside a transaction.
 * queryRecent reads back at most ten of the newest rows whose package name matches a LIKE pattern,
 * mapping columns by position.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Room implementation of SpeedLogDao.
 */
public final class SpeedLogDao_Impl implements SpeedLogDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PlayRecord> insertionAdapter;

    public SpeedLogDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<PlayRecord>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `speed_log_info` (`id`,`date`,`pkgName`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PlayRecord record) {
                // A null id is bound as SQL NULL rather than a number.
                if (record.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, record.getId());
                }
                statement.bindLong(2, record.getDate());
                statement.bindString(3, record.getPkgName());
            }
        };
    }

    @Override
    public void insertLogs(PlayRecord... speedLog) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All records share one transaction, so one aborted row rolls back the whole batch.
            insertionAdapter.insert(speedLog);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList<PlayRecord> queryRecent(String body) {
        // body is used as the LIKE pattern as given. "com.game%" matches every package starting
        // with com.game, a plain name matches only itself, and "_" matches any one character.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from speed_log_info WHERE pkgName LIKE ? ORDER BY date DESC LIMIT 10", 1);
        statement.bindString(1, body);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            ArrayList<PlayRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns 0, 1 and 2 are read as id, date and pkgName, the table order the insert
                // names.
                result.add(new PlayRecord(cursor.isNull(0) ? null : cursor.getLong(0), cursor.getLong(1), cursor.getString(2)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
