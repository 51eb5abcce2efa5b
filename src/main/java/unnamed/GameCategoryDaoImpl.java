/*
 * Room data-access object for the game_category table. insert writes GameTypeBean rows through the
 * insertion adapter inside one transaction. getAll and getAllOrderByIdDesc read every row back
 * into GameTypeBean objects; the second sorts by descending id. The constructor also creates the
 * deletion and update adapters and three delete statements, but keeps only the database and the
 * insertion adapter. Each read acquires a RoomSQLiteQuery and, in finally, closes its cursor and
 * releases the query.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class GameCategoryDaoImpl implements RecordDao {
    public final RoomDatabase database;
    public final GameCategoryInsertionAdapter insertionAdapter;

    public GameCategoryDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new GameCategoryInsertionAdapter(roomDatabase);
        new GameCategoryDeletionAdapter(roomDatabase);
        new GameCategoryUpdateAdapter(roomDatabase);
        new DeleteAllGameCategoriesStatement(roomDatabase);
        new DeleteGameCategoryByIdStatement(roomDatabase);
        new DeleteGameCategoryByNameStatement(roomDatabase);
    }

    @Override
    public final void insert(GameTypeBean... gameTypeBeans) {
        // Room throws here if this blocking call is made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(gameTypeBeans);
            // Success is marked only after every bean is inserted. If one insert throws, for
            // example on a duplicate id under INSERT OR ABORT, endTransaction rolls back the whole
            // call.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        // The select list fixes column order as id, name, create_time, update_time, which matches
        // cursor indexes 0 to 3 below. With no ORDER BY, the row order is not defined.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `game_category`.`id` AS `id`, `game_category`.`name` AS `name`, `game_category`.`create_time` AS `create_time`, `game_category`.`update_time` AS `update_time` FROM game_category", 0);
        this.database.assertNotSuspendingTransaction();
        // false and null mean the cursor is not copied into memory and no cancellation signal is
        // used.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // getCount pre-sizes the list. An empty table gives an empty list, not null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is read as an int. Each text column is checked with isNull, so SQL NULL
                // becomes a Java null.
                result.add(new GameTypeBean(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)));
            }
            return result;
        } finally {
            cursor.close();
            // The cursor is closed and the query released even when building a bean throws.
            statement.release();
        }
    }

    @Override
    public final ArrayList getAllOrderByIdDesc() {
        // The mapping is the same as in getAll, but rows come back newest id first; ids 1, 2, 3
        // return as 3, 2, 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select `game_category`.`id` AS `id`, `game_category`.`name` AS `name`, `game_category`.`create_time` AS `create_time`, `game_category`.`update_time` AS `update_time` from game_category ORDER BY id DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new GameTypeBean(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
