/*
 * Lists the app's external directory once per subscription and emits the .mp3 and .m4a files found
 * there as one list of names and absolute paths, then completes.
 */
package app.library;

import android.content.Context;

import app.model.PathAndName;
import app.ui2.AppUtilsKt;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SongFileScanner implements ObservableOnSubscribe<ArrayList<PathAndName>> {
    public final Context context;

    public SongFileScanner(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(ObservableEmitter<ArrayList<PathAndName>> it) {
        ArrayList<PathAndName> songs = new ArrayList<>();
        // Only the top-level entries are checked; subdirectories are not descended into.
        for (File file : AppUtilsKt.getExternalAppDir(this.context).listFiles()) {
            String name = file.getName();
            // lastIndexOf finds the last dot, so "a.b.mp3" gives ".mp3". A result of 0 (a name
            // like ".mp3") or -1 (no dot) skips the file. The match is case-sensitive, so
            // "song.MP3" is left out.
            int dotIndex = name.lastIndexOf(".");
            if (dotIndex > 0) {
                String extension = name.substring(dotIndex, name.length());
                if (Intrinsics.areEqual(extension, ".mp3") || Intrinsics.areEqual(extension, ".m4a")) {
                    PathAndName pathAndName = new PathAndName(null, null, 3);
                    pathAndName.name = name;
                    pathAndName.path = file.getAbsolutePath();
                    songs.add(pathAndName);
                }
            }
        }
        // When nothing matches, an empty list is still emitted.
        it.onNext(songs);
        it.onComplete();
    }
}
