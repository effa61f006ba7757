/*
 * Holds a notification setting made of keyword text, two int settings and three text fields.
 * equals, hashCode and toString all use every one of the six fields. It can be passed around as a
 * Parcelable, so writeToParcel and the nested creator must write and read the fields in the same
 * order. The masked constructor fills defaults for chosen arguments, and the no-argument
 * constructor uses it to build an all-default instance.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FbNotification implements Parcelable {

    /**
     * Android finds this static CREATOR field by name when it rebuilds an instance from a Parcel.
     */
    public static final Parcelable.Creator<FbNotification> CREATOR = new FbNotificationCreator();

    public String keywords;
    public int mode;
    public int repeatInterval;
    public String notificationFirstWords;
    public String notificationLastWords;
    public String notificationShowTime;

    public FbNotification(String keywords, int mode, int repeatInterval, String notificationFirstWords, String notificationLastWords, String notificationShowTime) {
        // Each string must be non-null, and a null throws before any field is set; the ints accept
        // any value.
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Intrinsics.checkNotNullParameter(notificationFirstWords, "notificationFirstWords");
        Intrinsics.checkNotNullParameter(notificationLastWords, "notificationLastWords");
        Intrinsics.checkNotNullParameter(notificationShowTime, "notificationShowTime");
        this.keywords = keywords;
        this.mode = mode;
        this.repeatInterval = repeatInterval;
        this.notificationFirstWords = notificationFirstWords;
        this.notificationLastWords = notificationLastWords;
        this.notificationShowTime = notificationShowTime;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public FbNotification(String keywords, int mode, int repeatInterval, String notificationFirstWords, String notificationLastWords, String notificationShowTime, int mask) {
        // Example: mask 6 sets bits 2 and 4, so mode and repeatInterval become 1 and the four
        // strings keep their arguments; a null string gets through only if its bit is set.
        this((mask & 1) != 0 ? "" : keywords, (mask & 2) != 0 ? 1 : mode, (mask & 4) != 0 ? 1 : repeatInterval, (mask & 8) != 0 ? "" : notificationFirstWords, (mask & 16) != 0 ? "" : notificationLastWords, (mask & 32) != 0 ? "" : notificationShowTime);
    }

    public FbNotification() {
        // 63 sets all six bits, giving keywords and the three text fields "" and both ints 1; the
        // null arguments are replaced before they are checked.
        this(null, 0, 0, null, null, null, 63);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FbNotification) {
                FbNotification fbNotification = (FbNotification) obj;
                // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal,
                // so equality still works on fields set to null after construction.
                if (Intrinsics.areEqual(this.keywords, fbNotification.keywords) && this.mode == fbNotification.mode && this.repeatInterval == fbNotification.repeatInterval && Intrinsics.areEqual(this.notificationFirstWords, fbNotification.notificationFirstWords) && Intrinsics.areEqual(this.notificationLastWords, fbNotification.notificationLastWords) && Intrinsics.areEqual(this.notificationShowTime, fbNotification.notificationShowTime)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.keywords;
        int i2 = 0;
        // Uses the usual 31-multiplier fold in field order, with 0 for a null string, over the
        // same six fields that equals compares.
        int hashCode = (((((str != null ? str.hashCode() : 0) * 31) + this.mode) * 31) + this.repeatInterval) * 31;
        String str2 = this.notificationFirstWords;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.notificationLastWords;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.notificationShowTime;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        return hashCode3 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FbNotification(keywords=");
        sb.append(this.keywords);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", repeatInterval=");
        sb.append(this.repeatInterval);
        sb.append(", notificationFirstWords=");
        sb.append(this.notificationFirstWords);
        sb.append(", notificationLastWords=");
        sb.append(this.notificationLastWords);
        sb.append(", notificationShowTime=");
        sb.append(this.notificationShowTime);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is string, int, int, string, string, string, and createFromParcel reads
        // in that order; reordering one side shifts every later field.
        parcel.writeString(this.keywords);
        parcel.writeInt(this.mode);
        parcel.writeInt(this.repeatInterval);
        parcel.writeString(this.notificationFirstWords);
        parcel.writeString(this.notificationLastWords);
        parcel.writeString(this.notificationShowTime);
    }

    public static final class FbNotificationCreator implements Parcelable.Creator<FbNotification> {
        @Override // android.os.Parcelable.Creator
        public FbNotification createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Arguments are evaluated left to right, matching the write order; a null string read
            // from the parcel makes the constructor throw.
            return new FbNotification(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public FbNotification[] newArray(int i2) {
            return new FbNotification[i2];
        }
    }
}
