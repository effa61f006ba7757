package app.library;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.FileEntry;
import app.ui.prefs.PreferencesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records each entry of a non-empty batch in the history stored under KEY_20, newest first.
 * Entries are handled in order, so the batch's last entry ends up at the front.
 */
public final class HistoryWriter<T> implements o.a.r.d {
    public final String query;
    public final Context context;

    @Override
    public void e(Object obj) {
        List resultItem = (List) obj;
        Intrinsics.d(resultItem, "resultItem");
        if (!resultItem.isEmpty()) {
            for (FileEntry entity : (List<FileEntry>) resultItem) {
                // Writes one top-level JSON object by hand. Each check throws if the writer's
                // nesting state is not exactly one open object.
                e.p.g writer = new e.p.e_2(null);
                if (writer.f) {
                    throw new e.p.h_2("Invalid call to emit a keyless value while writing an object");
                }

                writer.c();
                writer.c.set(writer.d++, writer.f);
                writer.f = true;
                writer.e = true;
                writer.e('{');
                if (writer.g != null) {
                    ++writer.h;
                    writer.e('\n');
                }

                // Key d is always written empty, and key j stores the query. The same entry under
                // a different query therefore produces a different string.
                writer.h("a", entity.fileName);
                writer.h("b", entity.d1PageUrl);
                writer.h("c", entity.fileId);
                writer.h("d", "");
                writer.h("e", entity.thumbnailUrl);
                writer.h("f", entity.metaInfo.getD());
                writer.h("j", query);
                if (writer.d == 0) {
                    throw new e.p.h_2("Invalid call to end()");
                }

                if (writer.f) {
                    if (writer.g != null) {
                        --writer.h;
                        writer.e('\n');

                        for (int i = 0; i < writer.h; ++i) {
                            writer.f(writer.g);
                        }
                    }

                    writer.e('}');
                } else {
                    writer.e(']');
                }

                writer.e = false;
                writer.f = writer.c.get(--writer.d);
                if (writer.d > 0) {
                    throw new e.p.h_2("Unclosed JSON objects and/or arrays when closing writer");
                }

                if (writer.e) {
                    throw new e.p.h_2("Nothing was written to the JSON writer");
                }

                writer.b();
                String object = writer.a.toString();
                Context ctx = context;
                ArrayList<String> items = e.l.b.d.a.Q(ctx);
                if (items == null) {
                    items = new ArrayList<>();
                }

                // An entry counts as already stored only when its serialized string matches
                // exactly.
                int index = -1;
                List<String> items2 = e.l.b.d.a.Q(ctx);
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
                    // Re-saving moves the entry to index 0. For example [A,B,C] with C becomes
                    // [A,B] after the removal, [A,B,C] after the add, and [C,A,B] after the swaps.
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
                    // With 12 stored, the last and oldest entry is dropped first, so adding the
                    // new one keeps the list at 12.
                    if (items.size() >= 12) {
                        items.remove(11);
                    }

                    items.add(object);

                    for (int endIndex = items.size() - 1; endIndex > 0; --endIndex) {
                        Collections.swap(items, endIndex, endIndex - 1);
                    }
                }

                // The whole list is rewritten to preferences after every entry, not once per
                // batch.
                String json = new e.l.e.i().f(items);
                Intrinsics.e(ctx, "context");
                Intrinsics.e(json, "value");
                Intrinsics.e("KEY_20", "key");
                PreferencesKt.putValue(PreferencesKt.getPreferences(ctx), "KEY_20", json);
            }
        }
    }

    public HistoryWriter(String query, Context context) {
        this.query = query;
        this.context = context;
    }
}
