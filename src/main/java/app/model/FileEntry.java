/*
 * Holds one file's id, file name, thumbnail and page links, a DurationInfo and a label as a
 * Serializable value that Gson maps from the keys given in its annotations. The constructor
 * rejects null for every argument, but the fields are public and mutable, so equals, hashCode and
 * toString all tolerate null. Two entries are equal only when all six fields match, and hashCode
 * folds the same six fields, keeping the two consistent.
 */
package app.model;

import app.util.LogUtils;

import com.google.gson.annotations.SerializedName;
import com.model.DurationInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FileEntry implements Serializable {
    @SerializedName("d1PageUrl")
    public String d1PageUrl;
    @SerializedName("fileName")
    public String fileName;
    @SerializedName("fileId")
    public String fileId;
    public String label;
    @SerializedName("metaInfo")
    public DurationInfo metaInfo;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    public FileEntry(String fileId, String fileName, String thumbnailUrl, String d1PageUrl, DurationInfo metaInfo, String label) {
        // Each check throws before any field is assigned; the second argument is the name reported
        // in the error.
        Intrinsics.checkNotNullParameter(fileId, "fi");
        Intrinsics.checkNotNullParameter(fileName, "fn");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "t");
        Intrinsics.checkNotNullParameter(d1PageUrl, "d");
        Intrinsics.checkNotNullParameter(metaInfo, "m");
        Intrinsics.checkNotNullParameter(label, "s");
        this.fileId = fileId;
        this.fileName = fileName;
        this.thumbnailUrl = thumbnailUrl;
        this.d1PageUrl = d1PageUrl;
        this.metaInfo = metaInfo;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FileEntry)) {
                return false;
            }
            FileEntry other = (FileEntry) obj;
            if (!Intrinsics.areEqual(this.fileId, other.fileId) || !Intrinsics.areEqual(this.fileName, other.fileName) || !Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl) || !Intrinsics.areEqual(this.d1PageUrl, other.d1PageUrl) || !Intrinsics.areEqual(this.metaInfo, other.metaInfo) || !Intrinsics.areEqual(this.label, other.label)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.fileId;
        int i = 0;
        // Base-31 fold: fileId's hash ends up multiplied by 31^5 and label's by 1, wrapping on int
        // overflow.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.fileName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.thumbnailUrl;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.d1PageUrl;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        DurationInfo metaInfo = this.metaInfo;
        int hashCode5 = (hashCode4 + (metaInfo != null ? metaInfo.hashCode() : 0)) * 31;
        String str5 = this.label;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Cd(fi=");
        sb.append(this.fileId);
        sb.append(", fn=");
        sb.append(this.fileName);
        sb.append(", t=");
        sb.append(this.thumbnailUrl);
        sb.append(", d=");
        sb.append(this.d1PageUrl);
        sb.append(", m=");
        sb.append(this.metaInfo);
        sb.append(", s=");
        // The last value and the closing parenthesis go to LogUtils.appendTwoStrings, whose result
        // is returned; the prefix and keys are short forms, not the class and field names.
        return LogUtils.appendTwoStrings(sb, this.label, ")");
    }
}
