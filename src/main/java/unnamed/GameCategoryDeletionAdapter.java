/*
 * Room deletion adapter that removes a game_category row by primary key. It binds only the bean's
 * id.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GameCategoryDeletionAdapter extends EntityDeletionOrUpdateAdapter {

    public GameCategoryDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `game_category` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Placeholder indexes start at 1. The cast requires each entity handed to this adapter to
        // be a GameTypeBean.
        supportSQLiteStatement.bindLong(1, ((GameTypeBean) entity).getId());
    }
}
