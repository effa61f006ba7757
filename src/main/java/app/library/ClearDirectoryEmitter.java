/*
 * Deletes each entry listed directly in the directory on subscribe, then emits false and
 * completes. File.delete removes only files and empty subdirectories, and a failed delete is not
 * reported.
 */
package app.library;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public final class ClearDirectoryEmitter implements ObservableOnSubscribe<Boolean> {
    public final File directory;

    public ClearDirectoryEmitter(File file) {
        this.directory = file;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        if (this.directory.exists()) {
            for (File file : this.directory.listFiles()) {
                file.delete();
            }
        }
        emitter.onNext(false);
        emitter.onComplete();
    }
}
