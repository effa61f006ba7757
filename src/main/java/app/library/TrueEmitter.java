/*
 * Emits a single true and completes, giving the one-shot source that PlaybackViewModel delays to
 * time each keyword change.
 */
package app.library;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TrueEmitter implements ObservableOnSubscribe<Boolean> {
    public static final TrueEmitter INSTANCE = new TrueEmitter();

    public TrueEmitter() {
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> it) {
        it.onNext(true);
        it.onComplete();
    }
}
