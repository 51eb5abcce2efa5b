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
        // Room rejects blocking calls inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // INSERT OR ABORT makes a duplicate id throw here. The success mark is then skipped,
            // so the whole batch rolls back.
            this.insertionAdapter.insert(gameTypeBeans);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList getAll() {
        // Columns are read by position 0 to 3, so the select order must match the constructor
        // arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `game_category`.`id` AS `id`, `game_category`.`name` AS `name`, `game_category`.`create_time` AS `create_time`, `game_category`.`update_time` AS `update_time` FROM game_category", 0);
        this.database.assertNotSuspendingTransaction();
        // Returns an empty list for an empty table. Null text columns stay null in the bean.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new GameTypeBean(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList getAllOrderByIdDesc() {
        // Same mapping as getAll, newest ids first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `game_category`.`id` AS `id`, `game_category`.`name` AS `name`, `game_category`.`create_time` AS `create_time`, `game_category`.`update_time` AS `update_time` from game_category ORDER BY id DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new GameTypeBean(query.getInt(0), query.isNull(1) ? null : query.getString(1), query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
