/*
 * Connects Room invalidation tracking to reactive emitters. For each subscription it builds an
 * observer from the stored table names and the emitter, and registers that observer with the
 * InvalidationTracker. It also attaches a b_2 cleanup that removes the observer on disposal. It
 * then emits RxRoom.NOTHING once, so subscribers get a first signal before any table changes.
 */
package androidx.room.rxjava3;

import androidx.room.RoomDatabase;

import w7.e_2;
import w7.l_2;

public final class a_2 implements e_2
{
    public final String[] a;
    public final RoomDatabase b;

    public a_2(final String[] tableNames, final RoomDatabase database, final int kind) {
        a = tableNames;
        b = database;
    }

    @Override
    public void b(final w7.d_2 emitter) {
        final RxRoom$1 rxRoom$1 = new RxRoom$1(a, emitter);
        final d8.c_2.a_2 baseEmitter = (d8.c_2.a_2)emitter;
        if (!baseEmitter.e()) {
            b.getInvalidationTracker().addObserver(rxRoom$1);
            // the observer is removed again once the emitter is disposed
            a8.a_2.e(baseEmitter.b, new x7.a_2(new b_2(b, rxRoom$1, 0)));
        }
        // This check runs again after registration, so no first item is sent to an emitter that
        // was disposed in the meantime.
        if (baseEmitter.e()) {
            return;
        }
        baseEmitter.a(RxRoom.NOTHING);
    }

    public void a(final l_2 emitter) {
        final RxRoom$2 rxRoom$2 = new RxRoom$2(a, emitter);
        b.getInvalidationTracker().addObserver(rxRoom$2);
        final f8.b_2.a_2 createEmitter = (f8.b_2.a_2)emitter;
        a8.a_2.e(createEmitter, new x7.a_2(new b_2(b, rxRoom$2, 1)));
        createEmitter.a(RxRoom.NOTHING);
    }
}
