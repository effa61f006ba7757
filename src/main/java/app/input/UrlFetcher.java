package app.input;

import com.base.BaseClient;
import com.view.PlayerFragment$DownloadRequest;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import q.p.c.h_2;

public final class UrlFetcher<T> implements o.a.h_2<String> {
    public final PlayerFragment$DownloadRequest owner;

    /**
     * blocking network call, so run it off the main thread; IOException is not caught here.
     */
    public final void a(o.a.g<String> emitter) throws IOException {
        h_2.e(emitter, "emitter");
        BaseClient baseClient = BaseClient.INSTANCE;

        Element document = Jsoup.connect(owner.url).get();

        h_2.d(document, "Jsoup.connect(url).get()");

        // comes from the first element matching m2 that has attribute m3; no match gives an empty
        // value.
        String streamUrl = document.select(baseClient.m2()).attr(baseClient.m3());

        h_2.d(streamUrl, "document.select(BaseClie…()).attr(BaseClient.m3())");
        o.a.s.e.b.b.a<String> createEmitter = (o.a.s.e.b.b.a) emitter;
        createEmitter.b(streamUrl);
        createEmitter.a();
    }

    public UrlFetcher(PlayerFragment$DownloadRequest request) {

        this.owner = request;
    }

}
