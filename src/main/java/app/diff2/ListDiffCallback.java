/*
 * Generic DiffUtil callback over two lists of any element type. Positions hold the same item only
 * when both lists hold the very same object reference. Contents match when the elements are equal
 * under a null-safe equals. The constructor stores the lists it is given, without copying, so they
 * must not change while a diff runs; changed positions carry no payload.
 */
package app.diff2;

import java.util.ArrayList;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback<T> extends DiffUtil.Callback {

    public final ArrayList<T> oldList;
    public final ArrayList<T> newList;

    public ListDiffCallback(ArrayList<T> oldList, ArrayList<T> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return this.oldList.get(oldItemPosition) == this.newList.get(newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
