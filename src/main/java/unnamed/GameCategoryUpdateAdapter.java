/*
 * Room update adapter that rewrites every column of the game_category row matching a
 * GameTypeBean's id. Placeholders 1 to 4 take the new values, with null strings bound as SQL NULL.
 * Placeholder 5 takes the key for the WHERE clause.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GameCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public GameCategoryUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The SET list writes id as well, but the WHERE clause uses the same bean's id, so the row
        // keeps its key.
        return "UPDATE OR ABORT `game_category` SET `id` = ?,`name` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        GameTypeBean gameTypeBean = (GameTypeBean) entity;
        supportSQLiteStatement.bindLong(1, gameTypeBean.getId());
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
        // This is the WHERE key, taken from the same getId as index 1. A bean whose id has no row
        // updates nothing.
        supportSQLiteStatement.bindLong(5, gameTypeBean.getId());
    }
}
