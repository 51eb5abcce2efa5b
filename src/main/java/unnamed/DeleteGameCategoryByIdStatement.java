/*
 * Room shared statement that deletes the game_category row whose id equals the value bound at
 * index 1.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGameCategoryByIdStatement extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM game_category WHERE id=?";
    }

    public DeleteGameCategoryByIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
