package app.input;

import com.base.BaseClient;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ModelUrlFetcher<T> implements ObservableOnSubscribe<String> {
    public final ModelFetchGate model;

    /**
     * blocking network call on model.model.d1PageUrl, so run it off the main thread; IOException
     * is not caught here.
     */
    public final void subscribe(ObservableEmitter<String> emitter) throws IOException {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        BaseClient baseClient = BaseClient.INSTANCE;

        Element document = Jsoup.connect(model.model.d1PageUrl).get();

        Intrinsics.checkNotNullExpressionValue(document, "Jsoup.connect(model.d).get()");

        // taken from the first element matching m2 that has attribute m3.
        String discStreamUrl = document.select(baseClient.m2()).attr(baseClient.m3());

        Intrinsics.checkNotNullExpressionValue(discStreamUrl, "document.select(BaseClie…()).attr(BaseClient.m3())");
        emitter.onNext(discStreamUrl);
        emitter.onComplete();
    }

    public ModelUrlFetcher(ModelFetchGate gate) {

        this.model = gate;
    }

}
