/*
 * Room shared statement that deletes every row of game_category and takes no parameters.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllGameCategoriesStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM game_category";
    }

    public DeleteAllGameCategoriesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
