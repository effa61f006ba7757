package app.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;

import com.base.BaseClient;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.model.FileEntry;
import app.ui2.AppUtilsKt;
import app.ui2.MediaScanListener;
import app.ui2.MediaScanSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import u.e0;

/**
 * Drives a paged file search and a single file download. The visibility fields take 0 or 8, the
 * values of View.VISIBLE and View.GONE.
 */
public final class SearchPresenter extends BaseViewModel {
    /**
     * Number of non-empty batches loaded so far. It gives the request offset page*pageSize, so
     * page 2 asks for 30 items from offset 60.
     */
    public int page;

    public final int pageSize = 30;

    public String fileName = "";

    public l.q.p_2<Integer> downloadProgress = new l.q.p_2<>();

    public l.q.p_2<Integer> loadingVisibility = new l.q.p_2<>();

    public l.k.i<FileEntry> results = new l.k.i<>();

    public l.k.j_2<Integer> emptyVisibility = new l.k.j_2<>();

    public l.k.j_2<String> errorMessage = new l.k.j_2<>();

    public o.a.o.b downloadDisposable;

    public final Activity activity;

    /**
     * Only one download runs at a time. Any earlier one is cancelled before the new flow is built,
     * so its progress stops updating the shared fields.
     */
    public final void download2(String url, o.a.r.a afterOnComplete, String fileName) {
        Intrinsics.e(url, "url");
        Intrinsics.e(afterOnComplete, "afterOnComplete");
        Intrinsics.e(fileName, "fileName");
        this.fileName = fileName;
        loadingVisibility.h(0);
        cancelDownload();
        Map<String, String> header = h.a.a.c.b_3;
        h.a.a.d.a dispatcher = h.a.a.d.a.a;
        h.a.a.j.a validator = h.a.a.j.a.a;
        h.a.a.g.b storage = h.a.a.g.b.d;
        h.a.a.f.b request = h.a.a.f.b.b;
        h.a.a.k.b watcher = h.a.a.k.b.c;
        Intrinsics.e(url, "$this$download");
        Intrinsics.e(header, "header");
        Intrinsics.e(dispatcher, "dispatcher");
        Intrinsics.e(validator, "validator");
        Intrinsics.e(storage, "storage");
        Intrinsics.e(request, "request");
        Intrinsics.e(watcher, "watcher");
        // Range size is 5 MiB (5,242,880 bytes). Anything not above 1 MiB (1,048,576) fails the
        // check below.
        long rangeSize = 5*1024*1024;
        if (!(rangeSize > 1*1024*1024)) {
            throw new IllegalArgumentException("rangeSize must be greater than 1M".toString());
        }

        String taskId = h.a.a.a.c.d(url);
        String name = fileName;
        String absolutePath = AppUtilsKt.getOriginFolder(this.activity).getAbsolutePath();
        Intrinsics.d(absolutePath, "getOriginFolder(activity).absolutePath");

        o.a.c downloadFlow = h.a.a.c.a(new h.a.a.h.a(url, taskId, name, absolutePath),
                header, 3, rangeSize, dispatcher, validator, storage, request, watcher);
        // deliver download events on the main thread
        o.a.k_2 mainThread = o.a.n.a.a.a();
        int bufferSize = o.a.c.e_3;
        o.a.s.b.b.a(bufferSize, "bufferSize");
        o.a.c observed = new o.a.s.e.a.n_2<>(downloadFlow, mainThread, false, bufferSize);
        o.a.r.d<Object> empty = o.a.s.b.a.d;
        // Each new download starts by hiding the indicator and resetting progress to 0, so the
        // previous download's value is not left on screen.
        o.a.c flow = observed.c(empty, empty, afterOnComplete, o.a.s.b.a.c)
                .d(new o.a.r.d() {
                    @Override
                    public void e(Object obj) {
                        t.b.c it = (t.b.c) obj;
                        hide();
                        downloadProgress.h(0);

                    }
                });
        Intrinsics.d(flow, "(url).download()\n       \u2026.value = 0\n\n            }");

        final class ProgressCallback extends Lambda implements Function1<h.a.a.b, Unit> {
            @Override
            public Unit invoke(h.a.a.b progress) {
                // Progress is published only while c is false, and the value is truncated to int.
                if (!progress.c) {
                    v.a.a.a("progress : " + progress.b());
                    SearchPresenter.this.downloadProgress.h((int) progress.b());
                }
                return Unit.INSTANCE;
            }

            public ProgressCallback() {
                super(1);
            }
        }
        ProgressCallback onProgress = new ProgressCallback();

        final class CompleteCallback extends Lambda implements Function0<Unit> {
            @Override
            public Unit invoke() {
                // Loading is hidden before the media scan and the final hide, which run in this
                // order on completion.
                SearchPresenter.this.loadingVisibility.h(8);
                MediaScanSession session = new MediaScanSession(SearchPresenter.this.activity);
                String fileUrl = url;
                String defaultName = h.a.a.c.a_4;
                h.a.a.g.b fileStorage = h.a.a.g.b.d;
                Intrinsics.f(fileUrl, "$this$file");
                Intrinsics.f(fileStorage, "storage");
                String path = h.a.a.c.b(new h.a.a.h.a(fileUrl, null, null, null, 14), fileStorage).getAbsolutePath();
                // make the downloaded file visible to the media library
                if (session.connection == null) {
                    session.client = new MediaScanListener(session);
                    session.connection = new MediaScannerConnection(session.context, session.client);
                }
                session.path = path;
                session.connection.connect();
                SearchPresenter.this.hide();
                return Unit.INSTANCE;
            }

            public CompleteCallback() {
                super(0);
            }
        }
        CompleteCallback onComplete = new CompleteCallback();

        final class ErrorCallback extends Lambda implements Function1<Throwable, Unit> {
            @Override
            public Unit invoke(Throwable error) {
                Intrinsics.e(error, "it");
                SearchPresenter.this.loadingVisibility.h(8);
                error.printStackTrace();
                SearchPresenter.this.hide();
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        // Errors only hide the loading view and log. The disposable is kept so cancelDownload can
        // stop this download.
        downloadDisposable = o.a.w.a.d(flow, new ErrorCallback(), onComplete, onProgress);
    }

    /**
     * Returns true only when a live download was disposed. A null or already-disposed handle gives
     * false and leaves the field unchanged.
     */
    public final boolean cancelDownload() {
        o.a.o.b disposable = this.downloadDisposable;
        if (disposable != null) {
            Intrinsics.c(disposable);
            if (!disposable.p()) {
                h.a.a.a.c.h(this.downloadDisposable);
                downloadDisposable = null;
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with the loading and empty-state views hidden.
     */
    public SearchPresenter(Activity activity) {
        Intrinsics.e(activity, "activity");
        this.activity = activity;
        this.loadingVisibility.h(8);

        hide();
        emptyVisibility.e(8);

    }

    /**
     * Appends the next page for the query. This method never clears results or resets page, so a
     * new query needs both reset first.
     */
    @SuppressLint("CheckResult")
    public final void search(Context context, String query) {
        Intrinsics.e(context, "context");
        Intrinsics.e(query, "query");
        emptyVisibility.e(8);
        show();

        // Requests pageSize items starting at offset page*pageSize.
        o.a.f items = BaseClient.INSTANCE.getApi().fetchFiles(query, 1, BaseClient.INSTANCE.m4(), BaseClient.INSTANCE.m5(), page*pageSize, pageSize)
                .b(new o.a.r.g() {
                    @Override
                    public boolean a(Object obj) {
                        e0 response = (e0) obj;
                        Intrinsics.e(response, "it");
                        // A failed response drops this page. The empty view appears only if
                        // nothing has been loaded yet.
                        boolean successful = response.a();
                        if (!successful) {
                            SearchPresenter.this.hide();
                            if (SearchPresenter.this.results.size() == 0) {
                                SearchPresenter.this.emptyVisibility.e(0);
                            }
                        }
                        return successful;
                    }
                })
                .c(ItemListMapper.mapper)
                .b(NonEmptyTitleFilter.filter);

        // collect the items into one list, load on the io scheduler and deliver on the main thread
        o.a.s.b.b.a(16, "capacityHint");
        // 16 is only the initial capacity of the collected list, not a limit on its size.
        o.a.s.e.b.q_2 itemList = new o.a.s.e.b.q_2(items, 16);
        o.a.k_2 ioScheduler = o.a.x.a.b;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        o.a.k_2 mainThread = o.a.n.a.a.a();
        o.a.r.d onSuccess = new SearchResultObserver(this);
        o.a.r.d onError = new o.a.r.d() {
            @Override
            public void e(Object obj) {
                ((Throwable) obj).printStackTrace();
                // Any failure shows the empty view, even when earlier pages are already listed.
                SearchPresenter.this.emptyVisibility.e(0);
                SearchPresenter.this.hide();
            }
        };
        o.a.s.d.d observer = new o.a.s.d.d<>(onSuccess, onError);
        // A NullPointerException is rethrown as is. Any other failure during subscription is
        // rethrown as a NullPointerException that carries it as the cause.
        try {
            o.a.s.e.c.a observeOn = new o.a.s.e.c.a<>(observer, mainThread);
            try {
                o.a.s.e.c.b subscribeOn = new o.a.s.e.c.b<>(observeOn, itemList);
                observeOn.d(subscribeOn);
                o.a.o.b task = ioScheduler.b(subscribeOn);
                o.a.s.a.b.j(subscribeOn.f, task);
                return;
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                e.l.b.d.a.p0(ex);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(ex);
                throw npe;
            }
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            e.l.b.d.a.p0(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    /**
     * Handles one collected batch. Only a non-empty batch advances page, so an empty batch repeats
     * the same offset on the next search.
     */
    static final class SearchResultObserver implements o.a.r.d {
        final SearchPresenter outer;

        SearchResultObserver(SearchPresenter outer) {
            this.outer = outer;
        }

        @Override
        public void e(Object obj) {
            Collection resultItem = (List) obj;
            Intrinsics.d(resultItem, "resultItem");
            if (!resultItem.isEmpty()) {
                SearchPresenter presenter = outer;
                presenter.page++;
                l.k.i results = presenter.results;
                Intrinsics.e(resultItem, "$this$shuffled");
                // The shuffle reorders only this batch. Earlier pages keep their place in results.
                List list = q.m.e_2.i(resultItem);
                Collections.shuffle(list);
                results.addAll(list);
            } else if (outer.results.size() == 0) {
                outer.emptyVisibility.e(0);
            }
            // Handler() binds to the calling thread's looper, which is the main thread because
            // results are delivered there. The indicator is hidden 200 ms later.
            new Handler().postDelayed(new DelayedRefreshRunnable(this), 200L);
        }
    }
}
