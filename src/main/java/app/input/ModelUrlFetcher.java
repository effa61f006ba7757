/*
 * Loads the model's page with Jsoup, reads an attribute from the elements matched by BaseClient's
 * selector, and emits that single string before completing.
 */
package app.input;

import com.base.BaseClient;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ModelUrlFetcher implements ObservableOnSubscribe<String> {
    public final ModelFetchGate gate;

    /**
     * blocking network call on gate.model.d1PageUrl, so run it off the main thread; IOException
     * is not caught here.
     */
    public final void subscribe(ObservableEmitter<String> emitter) throws IOException {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        BaseClient baseClient = BaseClient.INSTANCE;

        // Observable.create passes an IOException thrown here to the subscriber's error handler,
        // which is ModelThrowableLogger when started from ModelFetchGate.
        Element document = Jsoup.connect(gate.model.d1PageUrl).get();

        Intrinsics.checkNotNullExpressionValue(document, "Jsoup.connect(model.d1PageUrl).get()");

        // attr takes the value from the first matched element that has the attribute, and returns
        // an empty string when none does, so a page without a match still emits instead of
        // failing.
        String streamUrl = document.select(baseClient.m2()).attr(baseClient.m3());

        Intrinsics.checkNotNullExpressionValue(streamUrl, "document.select(BaseClie…()).attr(BaseClient.m3())");
        emitter.onNext(streamUrl);
        emitter.onComplete();
    }

    public ModelUrlFetcher(ModelFetchGate gate) {

        this.gate = gate;
    }

}
