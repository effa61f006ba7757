package com.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.FileEntry;

/**
 * One page of files.json: the file entries under key "i".
 */
public final class PagedItems {
    @SerializedName("i")
    public ArrayList<FileEntry> items;

    public ArrayList<FileEntry> getItems() {
        return items;
    }
}
