/*
 * Holds the song list and three bindable visibilities for the loading, empty and content views.
 * loadSongs clears the list, shows loading and scans the external app directory on an IO thread
 * through SongFileScanner. It handles the single result on the main thread, either filling songs
 * or showing the empty view, and hides loading on completion or on error.
 */
package app.library;

import android.view.View;
import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.model.PathAndName;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SongListViewModel extends BaseViewModel {
    public ObservableArrayList<PathAndName> songs = new ObservableArrayList<>();
    public ObservableField<Integer> loadingVisibility;
    public ObservableField<Integer> emptyVisibility;
    public ObservableField<Integer> contentVisibility;

    public SongListViewModel() {
        // The loading view follows show()/hide(), which write the base visibility.
        this.loadingVisibility = visibility;
        this.emptyVisibility = new ObservableField<>();
        this.contentVisibility = new ObservableField<>();
        // All indicators start hidden until a load reports.
        loadingVisibility.set(View.GONE);
        emptyVisibility.set(View.GONE);
        contentVisibility.set(View.GONE);
    }

    @SuppressLint("CheckResult")
    public final void loadSongs(Context context) {
        // Clearing first means a reload replaces the previous list instead of appending to it.
        this.songs.clear();
        // show() writes the base visibility, which loadingVisibility shares, so the loading view
        // appears.
        show();
        // subscribeOn puts the directory listing on the IO scheduler; observeOn moves every
        // handler back to the main thread, where the bound fields are written.
        Observable<ArrayList<PathAndName>> observable = Observable.create(new SongFileScanner(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final class ErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public ErrorHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable th) {
                // After an error no completion follows, so loading must be hidden here as well.
                th.printStackTrace();
                SongListViewModel.this.hide();
                // A failed scan shows the same empty view as an empty result.
                SongListViewModel.this.emptyVisibility.set(View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
        final class CompleteHandler extends Lambda<Unit> implements Function0<Unit> {
            public CompleteHandler() {
                super(0);
            }

            @Override
            public Unit invoke() {
                SongListViewModel.this.hide();
                return Unit.INSTANCE;
            }
        }
        final class ResultHandler extends Lambda<Unit> implements Function1<ArrayList<PathAndName>, Unit> {
            public ResultHandler() {
                super(1);
            }

            @Override
            public Unit invoke(ArrayList<PathAndName> it) {
                // An empty list leaves songs empty and shows the empty view instead.
                if (!it.isEmpty()) {
                    SongListViewModel.this.songs.addAll(it);
                    SongListViewModel.this.emptyVisibility.set(View.GONE);
                } else {
                    SongListViewModel.this.emptyVisibility.set(View.VISIBLE);
                    // Nothing is left to delete, so the delete-all panel closes.
                    SongListViewModel.this.contentVisibility.set(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
        // subscribeBy takes the error, completion and next handlers in that order. The scanner
        // emits its list before completing, so ResultHandler runs before CompleteHandler hides
        // loading.
        SubscribersKt.subscribeBy(observable, new ErrorHandler(), new CompleteHandler(), new ResultHandler());
    }
}
