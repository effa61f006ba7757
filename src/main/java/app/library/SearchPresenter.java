/*
 * A view model behind a file search that also downloads a chosen file. search requests one page at
 * offset page times pageSize, drops failed responses and entries with an empty duration, and
 * collects the rest on the io scheduler. It hands them on the main thread to SearchResultObserver,
 * which advances page, appends the entries to results in shuffled order and schedules hide() 200
 * ms later. download cancels any earlier download, starts a ranged download into the app's
 * external directory, publishes percent progress to downloadProgress and starts a media scan of
 * the finished file.
 */
package app.library;

import android.view.View;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.base.BaseClient;
import com.model.PagedItems;

import org.reactivestreams.Subscription;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.model.FileEntry;
import app.ui2.AppUtilsKt;
import app.ui2.MediaScanListener;
import app.ui2.MediaScanSession;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;
import timber.log.Timber;
import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.downloader.DefaultDispatcher;
import zlc.season.rxdownload4.request.RequestImpl;
import zlc.season.rxdownload4.storage.SimpleStorage;
import zlc.season.rxdownload4.task.Task;
import zlc.season.rxdownload4.utils.HttpUtilKt;
import zlc.season.rxdownload4.utils.UtilKt;
import zlc.season.rxdownload4.validator.SimpleValidator;
import zlc.season.rxdownload4.watcher.WatcherImpl;

public final class SearchPresenter extends BaseViewModel {
    /**
     * A zero-based page counter, advanced only by SearchResultObserver after a non-empty list, so
     * page 2 requests offset 60.
     */
    public int page;

    public final int pageSize = 30;

    public String fileName = "";

    public MutableLiveData<Integer> downloadProgress = new MutableLiveData<>();

    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();

    public ObservableArrayList<FileEntry> results = new ObservableArrayList<>();

    public ObservableField<Integer> emptyVisibility = new ObservableField<>();

    public ObservableField<String> errorMessage = new ObservableField<>();

    /**
     * The handle of the running download, kept so cancelDownload can stop it; it is null after a
     * cancel.
     */
    public Disposable downloadDisposable;

    public final Activity activity;

    public final void download(String url, Action afterOnComplete, String fileName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(afterOnComplete, "afterOnComplete");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
        loadingVisibility.setValue(View.VISIBLE);
        // Any earlier download is disposed first, so callbacks of an old download stop updating
        // the shared progress and visibility fields.
        cancelDownload();
        Map<String, String> header = RxDownloadKt.getRANGE_CHECK_HEADER();
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        SimpleValidator validator = SimpleValidator.INSTANCE;
        SimpleStorage storage = SimpleStorage.INSTANCE;
        RequestImpl request = RequestImpl.INSTANCE;
        WatcherImpl watcher = WatcherImpl.INSTANCE;
        Intrinsics.checkNotNullParameter(url, "$this$download");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(watcher, "watcher");
        // Each range is 5 * 1024 * 1024 = 5,242,880 bytes; as this constant is above 1 MiB, the
        // check below never throws.
        long rangeSize = 5*1024*1024;
        if (!(rangeSize > 1*1024*1024)) {
            throw new IllegalArgumentException("rangeSize must be greater than 1M".toString());
        }

        // The task id comes from the file name in the url, while the saved name is the fileName
        // argument.
        String taskId = HttpUtilKt.getFileNameFromUrl(url);
        String name = fileName;
        String absolutePath = AppUtilsKt.getExternalAppDir(this.activity).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getExternalAppDir(activity).absolutePath");

        // 3 connections, each range rangeSize bytes
        Flowable<Progress> downloadFlow = RxDownloadKt.download(new Task(url, taskId, name, absolutePath),
                header, 3, rangeSize, dispatcher, validator, storage, request, watcher);
        // deliver download events on the main thread
        Flowable<Progress> observed = downloadFlow.observeOn(AndroidSchedulers.mainThread());
        // afterOnComplete runs in doOnComplete, so it runs before CompleteCallback; doOnSubscribe
        // calls hide() and resets the progress to 0 when the subscription starts.
        Flowable<Progress> flow = observed.doOnComplete(afterOnComplete)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription it) {
                        hide();
                        downloadProgress.setValue(0);

                    }
                });
        Intrinsics.checkNotNullExpressionValue(flow, "(url).download()\n       \u2026.value = 0\n\n            }");

        final class ProgressCallback extends Lambda<Unit> implements Function1<Progress, Unit> {
            @Override
            public Unit invoke(Progress progress) {
                // Progress is published only for non-chunked downloads, and the percent is
                // truncated to int.
                if (!progress.isChunked()) {
                    Timber.d("progress : " + progress.percent());
                    // Example: a percent of 42.7 is stored as 42.
                    SearchPresenter.this.downloadProgress.setValue((int) progress.percent());
                }
                return Unit.INSTANCE;
            }

            public ProgressCallback() {
                super(1);
            }
        }
        ProgressCallback onProgress = new ProgressCallback();

        // Runs once the download completes: it hides the loading view, finds the stored file for a
        // Task built from the url alone, and asks the media scanner to index it.
        final class CompleteCallback extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                SearchPresenter.this.loadingVisibility.setValue(View.GONE);
                MediaScanSession session = new MediaScanSession(SearchPresenter.this.activity);
                // the file the download of this url was saved to
                String fileUrl = url;
                SimpleStorage fileStorage = SimpleStorage.INSTANCE;
                Intrinsics.checkNotNullParameter(fileUrl, "$this$file");
                Intrinsics.checkNotNullParameter(fileStorage, "storage");
                String path = RxDownloadKt.file(new Task(fileUrl), fileStorage).getAbsolutePath();
                // make the downloaded file visible to the media library
                if (session.scanner == null) {
                    session.client = new MediaScanListener(session);
                    session.scanner = new MediaScannerConnection(session.context, session.client);
                }
                // The path is set before connect(), so the session already holds it when the
                // scanner connection is opened.
                session.path = path;
                session.scanner.connect();
                SearchPresenter.this.hide();
                return Unit.INSTANCE;
            }

            public CompleteCallback() {
                super(0);
            }
        }
        CompleteCallback onComplete = new CompleteCallback();

        // Any download error hides the loading view, prints the trace and calls hide();
        // downloadProgress keeps its last value.
        final class ErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
            @Override
            public Unit invoke(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "it");
                SearchPresenter.this.loadingVisibility.setValue(View.GONE);
                error.printStackTrace();
                SearchPresenter.this.hide();
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        // subscribeBy takes the error, completion and progress callbacks in that order; the
        // returned Disposable is kept for cancelDownload.
        downloadDisposable = SubscribersKt.subscribeBy(flow, new ErrorCallback(), onComplete, onProgress);
    }

    /**
     * Returns true only when a download was still active and has now been disposed; with no
     * download, or one already disposed, it returns false and leaves the field unchanged.
     */
    public final boolean cancelDownload() {
        Disposable disposable = this.downloadDisposable;
        if (disposable != null) {
            Intrinsics.checkNotNull(disposable);
            if (!disposable.isDisposed()) {
                UtilKt.safeDispose(this.downloadDisposable);
                downloadDisposable = null;
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with the loading and empty views GONE and calls hide() before any request is made.
     */
    public SearchPresenter(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.loadingVisibility.setValue(View.GONE);

        hide();
        emptyVisibility.set(View.GONE);

    }

    /**
     * Neither page nor results is reset here, so each call fetches the next page for the query and
     * appends to what is already listed.
     */
    @SuppressLint("CheckResult")
    public final void search(Context context, String query) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(query, "query");
        emptyVisibility.set(View.GONE);
        show();

        // The offset is page * pageSize: page 0 asks for items 0 to 29, and page 1 for items 30 to
        // 59.
        Observable<FileEntry> items = BaseClient.INSTANCE.getApi().fetchFiles(query, 1, BaseClient.INSTANCE.m4(), BaseClient.INSTANCE.m5(), page*pageSize, pageSize)
                .filter(new Predicate<Response<PagedItems>>() {
                    @Override
                    public boolean test(Response<PagedItems> response) {
                        Intrinsics.checkNotNullParameter(response, "it");
                        boolean successful = response.isSuccessful();
                        // A failed response is dropped rather than raised, so the chain completes
                        // and SearchResultObserver receives an empty list; before that, hide() is
                        // called and the empty view is shown when nothing is listed yet.
                        if (!successful) {
                            SearchPresenter.this.hide();
                            if (SearchPresenter.this.results.size() == 0) {
                                SearchPresenter.this.emptyVisibility.set(View.VISIBLE);
                            }
                        }
                        return successful;
                    }
                })
                .flatMapIterable(ItemListMapper.mapper)
                .filter(NonEmptyTitleFilter.filter);

        // collect the items into one list, load on the io scheduler and deliver on the main thread
        // 16 is only the initial capacity of the collected list, not a limit on its size.
        Scheduler ioScheduler = Schedulers.io();
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Consumer<List<FileEntry>> onSuccess = new SearchResultObserver(this);
        // On error, the empty view is shown even when earlier pages are listed, and hide() is
        // called.
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                error.printStackTrace();
                SearchPresenter.this.emptyVisibility.set(View.VISIBLE);
                SearchPresenter.this.hide();
            }
        };
        // The network work and the collecting run on the io scheduler; onSuccess and onError both
        // run on the main thread, where the databinding fields are updated.
        items.toList(16).subscribeOn(ioScheduler).observeOn(mainThread).subscribe(onSuccess, onError);
    }

    /**
     * Applies one collected page on the main thread, then posts a DelayedRefreshRunnable that
     * calls hide() 200 ms later.
     */
    static final class SearchResultObserver implements Consumer<List<FileEntry>> {
        final SearchPresenter outer;

        SearchResultObserver(SearchPresenter outer) {
            this.outer = outer;
        }

        @Override
        public void accept(List<FileEntry> resultItem) {
            Intrinsics.checkNotNullExpressionValue(resultItem, "resultItem");
            if (!resultItem.isEmpty()) {
                SearchPresenter presenter = outer;
                // page advances only for a non-empty page, so an empty reply makes the next search
                // request the same offset again.
                presenter.page++;
                ObservableArrayList results = presenter.results;
                Intrinsics.checkNotNullParameter(resultItem, "$this$shuffled");
                // Only the new page is shuffled, on a copy; entries already in results keep their
                // order, and the new ones are appended after them.
                List list = CollectionsKt.toMutableList(resultItem);
                Collections.shuffle(list);
                results.addAll(list);
            } else if (outer.results.size() == 0) {
                outer.emptyVisibility.set(View.VISIBLE);
            }
            // The Handler is created on the main thread, where this runs, so the delayed hide()
            // also runs there.
            new Handler().postDelayed(new DelayedRefreshRunnable(this), 200L);
        }
    }
}
