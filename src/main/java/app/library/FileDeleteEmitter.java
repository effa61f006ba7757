/*
 * On subscribe, deletes the file at path and emits the result of File.delete(), or emits false if
 * nothing exists there, then completes. The work runs on whichever thread subscribes.
 */
package app.library;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class FileDeleteEmitter implements ObservableOnSubscribe<Boolean> {
    public final String path;

    public FileDeleteEmitter(String path) {
        this.path = path;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        File file = new File(this.path);
        if (file.exists()) {
            emitter.onNext(file.delete());
        } else {
            emitter.onNext(false);
        }
        emitter.onComplete();
    }
}
