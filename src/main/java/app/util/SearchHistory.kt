package app.util

import android.content.Context
import app.ui.prefs.PreferencesKt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Recent search words (KEY_19) and the saved track history (KEY_20), each a JSON array of strings
 * in the preferences. A missing or emptied ("") value reads as an empty list.
 */
fun getRecentSearches(context: Context): ArrayList<String> = readStringList(context, "KEY_19")

/**
 * Puts the word first; an equal word already stored moves to the front instead of repeating.
 */
fun addRecentSearch(context: Context, query: String) {
    val recent = getRecentSearches(context)
    recent.remove(query)
    recent.add(0, query)
    PreferencesKt.putValue(PreferencesKt.getPreferences(context), "KEY_19", Gson().toJson(recent))
}

/**
 * The history entries HistoryWriter saves under KEY_20 (each a JSON object text), newest first.
 */
fun getHistory(context: Context): ArrayList<String> = readStringList(context, "KEY_20")

private fun readStringList(context: Context, key: String): ArrayList<String> {
    val json = PreferencesKt.getPreferences(context).getString(key, "")
    if (json.isNullOrEmpty()) return ArrayList()
    return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
}
