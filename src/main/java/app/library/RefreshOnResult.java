/*
 * One-argument callback that ignores its Boolean and reloads the song list with the stored
 * context, so a true or false result alike triggers a fresh scan.
 */
package app.library;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnResult extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SongListViewModel viewModel;
    public final Context context;

    public RefreshOnResult(SongListViewModel songListViewModel, Context context) {
        super(1);
        this.viewModel = songListViewModel;
        this.context = context;
    }

    @Override
    public Unit invoke(Boolean bool) {
        this.viewModel.loadSongs(this.context);
        return Unit.INSTANCE;
    }
}
