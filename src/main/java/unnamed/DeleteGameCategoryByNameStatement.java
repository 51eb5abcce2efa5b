/*
 * Room shared statement that deletes every game_category row whose name equals the string bound at
 * index 1.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGameCategoryByNameStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM game_category WHERE name=?";
    }

    public DeleteGameCategoryByNameStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
