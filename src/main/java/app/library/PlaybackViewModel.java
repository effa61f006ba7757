package app.library;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.model.StringPair;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class PlaybackViewModel extends BaseViewModel {
    @SuppressLint("CheckResult")
    public final void playFromIndex(final int index, final ArrayList<StringPair> data) {
        Disposable toDispose;
        // Ends any running chain first, so only one loop writes currentSongName at a time.
        Disposable current = this.disposable;
        if (current != null) {
            Boolean disposed = current.isDisposed();
            Intrinsics.checkNotNull(disposed);
            if (!disposed.booleanValue() && (toDispose = this.disposable) != null) {
                toDispose.dispose();
            }
            this.disposable = null;
        }
        // after the delay in seconds, show a random entry and schedule the next one
        this.disposable = Observable.create((ObservableOnSubscribe<Boolean>) TrueEmitter.INSTANCE).delay(index, TimeUnit.SECONDS, Schedulers.computation()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
                PlaybackViewModel playbackViewModel = PlaybackViewModel.this;
                ArrayList arrayList = data;
                // Picks a label at random from data, so the same one can come up twice in a row.
                playbackViewModel.currentSongName.set(((StringPair) arrayList.get(Random.Default.nextInt(arrayList.size()))).getLabel());
                // Recursion restarts the timer; the loop ends only when this.disposable is
                // disposed.
                PlaybackViewModel.this.playFromIndex(index, data);
            }
        });

    }

    public ObservableArrayList<StringPair> songsLive = new ObservableArrayList<>();
    public ObservableField<String> artistNames = new ObservableField<>();
    public ObservableField<String> currentSongName = new ObservableField<>();

    public Disposable disposable;
}
