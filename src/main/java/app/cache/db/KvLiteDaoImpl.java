package app.cache.db;

import android.support.util.j89QGnao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/** Room implementation of KvLiteDao. */
public final class KvLiteDaoImpl extends KvLiteDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<KvLite> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<KvLite> updateAdapter;
    private final EntityDeletionOrUpdateAdapter<KvLite> deleteAdapter;

    /**
     * All three adapters are created once per DAO instance and bound to the given database.
     */
    public KvLiteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<KvLite>(database) {
            static {
                j89QGnao.classes2Init0(237);
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement statement, KvLite entity);
        };
        // Same adapter type as deletion; only createQuery() decides whether it updates or deletes
        // rows.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvLite>(database) {
            static {
                j89QGnao.classes2Init0(216);
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement statement, KvLite entity);
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KvLite>(database) {
            static {
                j89QGnao.classes2Init0(3);
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement statement, KvLite entity);
        };
    }

    /** Gives native code access to the superclass transaction over a list. */
    public static List callSuperUpsertAll(KvLiteDaoImpl dao, List list) {
        // Goes through a private helper because only code inside this class can call super.
        return dao.superUpsertAll(list);
    }

    /** Gives native code access to the superclass transaction over one entity. */
    public static KvLite callSuperUpsertOne(KvLiteDaoImpl dao, KvLite entity) {
        return dao.superUpsertOne(entity);
    }

    @Override
    public native void iLiLLi1I(KvLite entity);

    @Override
    public native KvLite iLlll1lIIL(KvLite entity);

    @Override
    public native List<KvLite> iI1LIlllILI(List<KvLite> entities);

    @Override
    public native void IxviRo(List<KvLite> entities);

    @Override
    public native int I11LLLLlLli(List<KvLite> entities);

    @Override
    public native int iIl11ii1lII1(KvLite entity);

    @Override
    public native KvLite iIIiLll1i(String key);

    @Override
    public native void iIl1111liili1(KvLite entity);

    @Override
    public native int IIilll1L1I();

    public static native List<Class<?>> i1lLI1li1();

    /**
     * super bypasses this class's override; calling the method directly would dispatch back to it.
     */
    private List superUpsertAll(List list) {
        return super.iI1LIlllILI(list);
    }

    /**
     * Same reason as superUpsertAll: a direct call would reach this class's override instead.
     */
    private KvLite superUpsertOne(KvLite entity) {
        return super.iLlll1lIIL(entity);
    }

    static {
        // Runs when the class is initialised, before any native method here can be invoked.
        j89QGnao.classes2Init0(95);
    }
}
