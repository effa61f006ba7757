/*
 * Does the same page fetch as ModelUrlFetcher, but for a DownloadRequest's url. It makes a
 * blocking Jsoup get, selects with BaseClient's selector and attribute, emits one string and
 * completes.
 */
package app.input;

import com.base.BaseClient;
import com.view.PlayerFragment.DownloadRequest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import kotlin.jvm.internal.Intrinsics;

public final class UrlFetcher implements ObservableOnSubscribe<String> {
    public final DownloadRequest owner;

    public final void subscribe(ObservableEmitter<String> emitter) throws IOException {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        BaseClient baseClient = BaseClient.INSTANCE;

        // This is a blocking network call, so the subscription must run on a background scheduler.
        // Observable.create passes a thrown IOException to the subscriber's error handler.
        Element document = Jsoup.connect(owner.url).get();

        Intrinsics.checkNotNullExpressionValue(document, "Jsoup.connect(url).get()");

        // If no matched element has the attribute, the emitted url is an empty string.
        String streamUrl = document.select(baseClient.m2()).attr(baseClient.m3());

        Intrinsics.checkNotNullExpressionValue(streamUrl, "document.select(BaseClie…()).attr(BaseClient.m3())");
        emitter.onNext(streamUrl);
        emitter.onComplete();
    }

    public UrlFetcher(DownloadRequest request) {

        this.owner = request;
    }

}
