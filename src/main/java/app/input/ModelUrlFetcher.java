package app.input;

import com.base.BaseClient;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import q.p.c.h_2;

public final class ModelUrlFetcher<T> implements o.a.h_2<String> {
    public final ModelFetchGate model;

    /**
     * blocking network call on model.model.d1PageUrl, so run it off the main thread; IOException
     * is not caught here.
     */
    public final void a(o.a.g<String> emitter) throws IOException {
        h_2.e(emitter, "emitter");
        BaseClient baseClient = BaseClient.INSTANCE;

        Element document = Jsoup.connect(model.model.d1PageUrl).get();

        h_2.d(document, "Jsoup.connect(model.d).get()");

        // taken from the first element matching m2 that has attribute m3.
        String discStreamUrl = document.select(baseClient.m2()).attr(baseClient.m3());

        h_2.d(discStreamUrl, "document.select(BaseClie…()).attr(BaseClient.m3())");
        o.a.s.e.b.b.a<String> createEmitter = (o.a.s.e.b.b.a) emitter;
        createEmitter.b(discStreamUrl);
        createEmitter.a();
    }

    public ModelUrlFetcher(ModelFetchGate gate) {

        this.model = gate;
    }

}
