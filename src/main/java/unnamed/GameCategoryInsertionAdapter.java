/*
 * Room insertion adapter that writes one GameTypeBean as a game_category row. bind fills
 * placeholders 1 to 4 in the column order of the INSERT, and null strings become SQL NULL.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GameCategoryInsertionAdapter extends EntityInsertionAdapter {

    public GameCategoryInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Under OR ABORT, an id that already exists fails the statement with a constraint error
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `game_category` (`id`,`name`,`create_time`,`update_time`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        GameTypeBean gameTypeBean = (GameTypeBean) entity;
        supportSQLiteStatement.bindLong(1, gameTypeBean.getId());
        // Null fields take an explicit bindNull because SQLite's bindString does not accept null.
        // The same pattern is repeated for create_time and update_time.
        if (gameTypeBean.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, gameTypeBean.getName());
        }
        if (gameTypeBean.getCreateTime() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, gameTypeBean.getCreateTime());
        }
        if (gameTypeBean.getUpdateTime() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, gameTypeBean.getUpdateTime());
        }
    }
}
