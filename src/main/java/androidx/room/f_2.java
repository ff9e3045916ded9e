/*
 * Packs one of two database actions into a Function. apply either sets the stored Locale on the
 * given SupportSQLiteDatabase and returns null, or passes that database with the stored
 * RoomDatabase to RoomDatabase.a and returns its result.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class f_2 implements Function
{
    // 0 applies the Locale held in b, 1 delegates to the RoomDatabase held in b
    public final int a;
    public final Object b;

    @Override
    public final Object apply(final Object database) {
        switch (a) {
            case 0:
                ((SupportSQLiteDatabase) database).setLocale((Locale) b);
                return null;
            default:
                return RoomDatabase.a(((RoomDatabase) b), (SupportSQLiteDatabase) database);
        }
    }

    public f_2(Locale locale) {
        a = 0;
        b = locale;
    }

    public f_2(RoomDatabase roomDatabase) {
        a = 1;
        b = roomDatabase;
    }
}
