package app.cache.db;

import android.support.util.j89QGnao;

import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

/** Maybe source driven by a key. */
public final class KeyMaybeSubscriber implements MaybeOnSubscribe {
    public final String key;

    static {
        j89QGnao.classes2Init0(136);
    }

    public KeyMaybeSubscriber(String key) {
        this.key = key;
    }

    /**
     * RxJava calls this once per subscriber, so each subscription reuses the same key.
     */
    @Override
    public final void subscribe(MaybeEmitter emitter) {
        KvLite entity = AppState.INSTANCE.getEntity(key);
        if (entity == null) {
            emitter.onComplete();
        } else {
            emitter.onSuccess(entity);
        }
    }
}
