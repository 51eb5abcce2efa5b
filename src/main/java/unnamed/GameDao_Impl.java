/*
 * Implements GameDao on Room: one insertion adapter writes GameBean rows with INSERT OR REPLACE
 * inside a transaction. Each read builds a RoomSQLiteQuery, binds its arguments in placeholder
 * order and hands it to the shared query method. That method maps each row by column position to
 * the GameBean constructor and releases the cursor and statement even when reading fails.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.accelerator.db.GameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of GameDao.
 */
public final class GameDao_Impl implements GameDao {
    private final RoomDatabase database;
    /**
     * Holds the insert statement that is bound and run once for each game.
     */
    private final EntityInsertionAdapter<GameBean> insertionAdapter;

    public GameDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<GameBean>(roomDatabase) {
            @Override
            protected String createQuery() {
                // OR REPLACE matches the REPLACE strategy: a row whose id already exists is
                // deleted and written anew.
                return "INSERT OR REPLACE INTO `game` (`id`,`name`,`icon`,`package_name`,`region`,`desc`,`category_id`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, GameBean game) {
                // Bind indexes start at 1 and follow the column list of the insert statement.
                statement.bindLong(1, game.getId());
                // Name, icon, package name and desc are bound as strings with no null check; only
                // the two times go through bindNullable.
                statement.bindString(2, game.getName());
                statement.bindString(3, game.getIcon());
                statement.bindString(4, game.getPackageName());
                statement.bindLong(5, game.getRegion());
                statement.bindString(6, game.getDesc());
                statement.bindLong(7, game.getCategoryId());
                bindNullable(statement, 8, game.getCreateTime());
                bindNullable(statement, 9, game.getUpdateTime());
            }
        };
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insertAll(GameBean... games) {
        // Room's check that no suspending transaction is open on this thread.
        database.assertNotSuspendingTransaction();
        // One transaction for all games: if any insert throws, endTransaction runs without
        // success, and none of the rows is kept.
        database.beginTransaction();
        try {
            insertionAdapter.insert(games);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<GameBean> getAll() {
        // No placeholders, so the query is acquired with 0 arguments.
        return query(RoomSQLiteQuery.acquire("select * from game ORDER BY id DESC", 0));
    }

    @Override
    public List<GameBean> getByType(int type) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from game WHERE region = ? ORDER BY id", 1);
        statement.bindLong(1, type);
        return query(statement);
    }

    @Override
    public List<GameBean> searchByNameLike(String name) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from game WHERE name LIKE ? ORDER BY id", 1);
        // The pattern is bound as given, so the caller adds the wildcards: "%race%" matches names
        // containing race, while a bare "race" matches only that exact name, case-insensitively
        // for ASCII.
        statement.bindString(1, name);
        return query(statement);
    }

    @Override
    public List<GameBean> getPage(int offset) {
        // Pages of 50 in id order: offset 100 returns rows 101 to 150, and an offset past the end
        // returns an empty list.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from game ORDER BY id LIMIT 50 OFFSET ?", 1);
        statement.bindLong(1, offset);
        return query(statement);
    }

    @Override
    public List<GameBean> getPageByCategory(int categoryId, int offset) {
        // Two placeholders, bound in order: the category first, then the offset.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from game WHERE category_id = ? ORDER BY id LIMIT 50 OFFSET ?", 2);
        statement.bindLong(1, categoryId);
        statement.bindLong(2, offset);
        return query(statement);
    }

    /** Runs a query on the game table and reads each row in the table's column order. */
    private List<GameBean> query(RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        // No copy of the cursor and no cancellation signal are asked for.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            List<GameBean> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The positions assume that select * returns the columns in the table's order, the
                // same order as the insert statement: id, name, icon, package_name, region, desc,
                // category_id, create_time, update_time.
                result.add(new GameBean(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getInt(4), cursor.getString(5), cursor.getInt(6),
                        cursor.isNull(7) ? null : cursor.getString(7),
                        cursor.isNull(8) ? null : cursor.getString(8)));
            }
            return result;
        } finally {
            cursor.close();
            // Released after the cursor is closed, which lets Room reuse the statement object.
            statement.release();
        }
    }
}
