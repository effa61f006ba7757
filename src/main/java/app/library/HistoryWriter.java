/*
 * Records search results in a recent-history list kept in preferences. For each entry of a
 * non-empty result list, it builds a compact JSON string that includes the search query. It then
 * reads the stored history, moves or inserts that string at the front, and writes the whole list
 * back as a Gson JSON array under the key KEY_20. The history is read and written again for every
 * entry, so one result list leads to one preferences write per entry.
 */
package app.library;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.grack.nanojson.JsonWriter;

import app.model.FileEntry;
import app.ui.prefs.PreferencesKt;
import app.util.SearchHistoryKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryWriter implements Consumer<List<FileEntry>> {
    public final String query;
    public final Context context;

    @Override
    public void accept(List<FileEntry> resultItem) {
        Intrinsics.checkNotNullExpressionValue(resultItem, "resultItem");
        // An empty list leaves the stored history untouched.
        if (!resultItem.isEmpty()) {
            for (FileEntry entity : resultItem) {
                // One JSON object per entry. Key d is always written empty, and key j stores the
                // query. The same entry under a different query therefore produces a different
                // string.
                String object = JsonWriter.string().object()
                        .value("a", entity.fileName)
                        .value("b", entity.d1PageUrl)
                        .value("c", entity.fileId)
                        .value("d", "")
                        .value("e", entity.thumbnailUrl)
                        .value("f", entity.metaInfo.getDuration())
                        .value("j", query)
                        .end().done();
                Context ctx = context;
                ArrayList<String> items = SearchHistoryKt.getHistory(ctx);
                // A missing history starts as an empty list.
                if (items == null) {
                    items = new ArrayList<>();
                }

                // index stays -1 when the string is not already stored; only an exact string match
                // counts.
                int index = -1;
                List<String> items2 = SearchHistoryKt.getHistory(ctx);
                if (items2 != null) {
                    for (int i = 0; i < items2.size(); ++i) {
                        if (TextUtils.equals(items2.get(i), object)) {
                            index = i;
                            break;
                        }
                    }
                }

                // move the entry to the front, keeping at most 12 entries
                if (index != -1) {
                    // Example with history [A, B, C] and a match of B at index 1: remove gives [A,
                    // C], add gives [A, C, B], and the swaps from the end move B to index 0,
                    // giving [B, A, C].
                    if (items.size() > 0) {
                        items.remove(index);
                        items.add(object);

                        for (int endIndex = items.size() - 1; endIndex > 0; --endIndex) {
                            Collections.swap(items, endIndex, endIndex - 1);
                        }
                    }
                } else if (items.size() == 0) {
                    items.add(object);
                } else {
                    // With 12 or more entries, the one at index 11 is dropped before the new
                    // string is added and rotated to the front.
                    if (items.size() >= 12) {
                        items.remove(11);
                    }

                    items.add(object);

                    for (int endIndex = items.size() - 1; endIndex > 0; --endIndex) {
                        Collections.swap(items, endIndex, endIndex - 1);
                    }
                }

                String json = new Gson().toJson(items);
                Intrinsics.checkNotNullParameter(ctx, "context");
                Intrinsics.checkNotNullParameter(json, "value");
                Intrinsics.checkNotNullParameter("KEY_20", "key");
                PreferencesKt.putValue(PreferencesKt.getPreferences(ctx), "KEY_20", json);
            }
        }
    }

    public HistoryWriter(String query, Context context) {
        this.query = query;
        this.context = context;
    }
}
