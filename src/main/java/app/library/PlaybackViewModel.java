package app.library;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.model.StringPair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.random.Random;

public final class PlaybackViewModel extends BaseViewModel {
    @SuppressLint("CheckResult")
    public final void startRolling(final int intervalSeconds, final ArrayList<StringPair> genres) {
        // Ends any running chain first, so only one loop writes rollingKeyword at a time.
        Disposable current = this.disposable;
        if (current != null) {
            if (!current.isDisposed()) {
                current.dispose();
            }
            this.disposable = null;
        }
        // after the delay in seconds, show a random entry and schedule the next one
        this.disposable = Observable.create(TrueEmitter.INSTANCE).delay(intervalSeconds, TimeUnit.SECONDS, Schedulers.computation()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
                // Picks a label at random from genres, so the same one can come up twice in a row.
                rollingKeyword.set(genres.get(Random.Default.nextInt(genres.size())).getLabel());
                // Recursion restarts the timer; the loop ends only when this.disposable is
                // disposed.
                PlaybackViewModel.this.startRolling(intervalSeconds, genres);
            }
        });

    }

    public ObservableArrayList<StringPair> genres = new ObservableArrayList<>();
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> rollingKeyword = new ObservableField<>();

    public Disposable disposable;
}
