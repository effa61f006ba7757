/*
 * Tells DiffUtil how to compare an old and a new list of FileEntry rows. Two positions hold the
 * same item when their d1PageUrl values are equal under ==. Their contents are the same when the
 * labels are equal under a null-safe equals. getChangePayload returns null, so a changed row gets
 * no partial payload and is rebound as a whole.
 */
package app.diff2;

import java.util.ArrayList;

import app.model.FileEntry;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {

    public final ArrayList<FileEntry> oldItems;
    public final ArrayList<FileEntry> newItems;

    public ItemDiffCallback(ArrayList<FileEntry> oldItems, ArrayList<FileEntry> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "old");
        Intrinsics.checkNotNullParameter(newItems, "aNew");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition).label, this.newItems.get(newItemPosition).label);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldItems.get(oldItemPosition).d1PageUrl == this.newItems.get(newItemPosition).d1PageUrl;
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
