/*
 * Packs one of two database actions into a Function. apply either executes the stored SQL string
 * on the given SupportSQLiteDatabase and returns null, or passes that database with the stored
 * RoomDatabase to RoomDatabase.b and returns its result.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class e_2 implements Function
{
    // 0 runs the SQL statement held in b, 1 delegates to the RoomDatabase held in b
    public final int a;
    public final Object b;

    @Override
    public final Object apply(final Object database) {
        switch (a) {
            case 0:
                ((SupportSQLiteDatabase) database).execSQL((String) b);
                return null;
            default:
                return RoomDatabase.b((RoomDatabase) b, (SupportSQLiteDatabase) database);
        }
    }

    public e_2(String sql) {
        a = 0;
        b = sql;
    }

    public e_2(RoomDatabase roomDatabase) {
        a = 1;
        b = roomDatabase;
    }
}
