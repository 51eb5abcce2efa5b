/*
 * Reads and writes search history rows in search_log_info through Room. The insert and update
 * adapters share bindLog for the id, date and body placeholders. The two delete statements are
 * prepared once and go through run. Each write asserts that no suspending transaction is open and
 * runs inside its own transaction. Each read acquires a pooled query, maps columns by position
 * into SearchLogBean, and closes the cursor and releases the query in finally.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.accelerator.db.SearchLogBean;

import java.util.ArrayList;

/**
 * Room implementation of SearchLogDao.
 */
public final class SearchLogDao_Impl implements SearchLogDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SearchLogBean> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SearchLogBean> updateAdapter;
    /**
     * Shared statements are compiled once and reused; run hands each one back after use.
     */
    private final SharedSQLiteStatement deleteByBody;
    private final SharedSQLiteStatement deleteAll;

    public SearchLogDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<SearchLogBean>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `search_log_info` (`id`,`date`,`body`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchLogBean log) {
                bindLog(statement, log);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SearchLogBean>(roomDatabase) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `search_log_info` SET `id` = ?,`date` = ?,`body` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchLogBean log) {
                bindLog(statement, log);
                // Placeholder 4 picks the row by its id; bindLog has already filled the three SET
                // values from the same bean.
                statement.bindLong(4, log.getId());
            }
        };
        this.deleteByBody = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_log_info WHERE body=?";
            }
        };
        this.deleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_log_info";
            }
        };
    }

    /**
     * Binds in the order id, date, body, matching the first three placeholders of both the insert
     * and the update. A null id is bound as SQL NULL.
     */
    private static void bindLog(SupportSQLiteStatement statement, SearchLogBean log) {
        if (log.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, log.getId());
        }
        statement.bindLong(2, log.getDate());
        statement.bindString(3, log.getBody());
    }

    @Override
    public void insertSearchLogs(SearchLogBean... logs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole batch sits in one transaction: if one row aborts, the throw skips
            // setTransactionSuccessful and endTransaction rolls back every row.
            insertionAdapter.insert(logs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateSearchLogs(SearchLogBean... logs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each bean updates the row with its id. A bean whose id matches no row changes
            // nothing and raises no error.
            updateAdapter.handleMultiple(logs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList<SearchLogBean> getRecentLogs(int size) {
        // For example, size 5 binds LIMIT 5 and returns the five rows with the latest date. Rows
        // with the same date come back in no fixed order.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from search_log_info ORDER BY date DESC LIMIT ?", 1);
        statement.bindLong(1, size);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            ArrayList<SearchLogBean> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Positions 0, 1 and 2 rely on select * returning id, date and body in that order,
                // the order the insert names them.
                result.add(new SearchLogBean(cursor.isNull(0) ? null : cursor.getLong(0), cursor.getLong(1), cursor.getString(2)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteByBody(String body) {
        run(deleteByBody, body);
    }

    @Override
    public int countByBody(String body) {
        // In SQLite "==" is the same as "=". count(*) always yields one row, so the 0 fallback
        // covers only a cursor that cannot move.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(*) FROM search_log_info WHERE body==?", 1);
        statement.bindString(1, body);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteAll() {
        // A null body leaves the statement unbound, because this delete has no placeholder.
        run(deleteAll, null);
    }

    /** Runs a shared delete, binding the body when there is one. */
    private void run(SharedSQLiteStatement shared, String body) {
        database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; the release in finally returns it even when the
        // delete throws.
        SupportSQLiteStatement statement = shared.acquire();
        // Only deleteByBody passes a body, which fills its single placeholder.
        if (body != null) {
            statement.bindString(1, body);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }
}
