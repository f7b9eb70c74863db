package app.cache.db;

import android.support.util.j89QGnao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room migration from schema version 1 to 2. */
public final class MigrationV1ToV2 extends Migration {

    public MigrationV1ToV2() {
        // Room runs this only when opening a version 1 database for version 2.
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `kvlite` ADD COLUMN `time` INTEGER NOT NULL DEFAULT 0");
    }

    static {
        j89QGnao.classes2Init0(148);
    }
}
