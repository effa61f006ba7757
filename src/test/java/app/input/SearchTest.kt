/*
 * Drives search from the main screen: the input screen with its recent and recommended words, and
 * the paged results list. start prepares the host, launches past the splash and waits four
 * seconds. openInput taps the search box and returns once the InputFragment is shown. results
 * asserts that a SearchFragment arrived and returns its list. back taps the shown screen's iv_back
 * and waits 500 ms. contents reads the fragment in the container on each access, so it follows
 * every screen change. Recent words are read back through getRecentSearches.
 */
package app.input

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.library.NonEmptyTitleFilter
import app.model.FileEntry
import app.util.getRecentSearches
import com.google.android.material.tabs.TabLayout
import com.macisolution.freemusic.R
import com.view.AppHost
import com.model.DurationInfo
import com.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Jobs 3 and 4: the search input with its recent words, and the paged results, driven from the main screen. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val contents get() = activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container)

    private fun start() {
        AppHost.prepare()
        controller = AppHost.launchPastSplash()
        AppHost.idleFor(4000)
    }

    /** The fragments are kept (InputFragment.instance): the activity is closed as a user closes it. */
    @After
    fun close() = controller.pause().stop().destroy().let { }

    private fun openInput(): InputFragment {
        activity.findViewById<View>(R.id.v_search_box)!!.performClick()
        // isVisible is checked too, since a kept fragment may sit in the container hidden.
        AppHost.idleUntil { contents is InputFragment && contents!!.isVisible }
        return contents as InputFragment
    }

    /**
     * setText only fills the field; submitting takes a separate editor action or button tap.
     */
    private fun type(input: InputFragment, text: String) = input.requireView().findViewById<EditText>(R.id.edt_input_input)!!.setText(text)

    private fun results(): RecyclerView {
        assertTrue(AppHost.idleUntil { contents is SearchFragment })
        return (contents as SearchFragment).binding.rvList
    }

    /** The shown screen's back icon. */
    private fun back() {
        // Uses the back icon of whichever screen fills the container; contents!! throws if it is
        // empty.
        contents!!.requireView().findViewById<View>(R.id.iv_back)!!.performClick()
        AppHost.idleFor(500)
    }

    @Test
    fun keyboardSearchShowsPagedResultsAndRowTapPlays() {
        start()
        val input = openInput()
        // The spaces around the word are dropped: the recent list records pop.
        type(input, " pop ")
        // Sent as the keyboard's search key would send it.
        input.requireView().findViewById<EditText>(R.id.edt_input_input)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = results()
        val search = (contents as SearchFragment).search
        assertEquals(listOf("pop"), getRecentSearches(activity))
        // The first page holds 30 rows.
        assertTrue(AppHost.idleUntil { list.adapter!!.itemCount == 30 })
        // Paging: the end of the list asks for the next page; an empty batch after the last keeps the page and the list.
        for (expected in listOf(32, 32)) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // Scrolling to the last row and then 2000 px further reaches the list's end, which
            // asks for the next page.
            list.scrollBy(0, 2000)
            // This wait is not asserted; the fixed pause and the assert after it catch any late
            // change. Round one goes from 30 to 32, and round two gets the empty batch and stays
            // at 32.
            AppHost.idleUntil { list.adapter!!.itemCount == expected && search.visibility.get() == View.GONE }
            AppHost.idleFor(300)
            assertEquals(expected, list.adapter!!.itemCount)
        }
        // The empty batch leaves the page at 2.
        assertEquals(2, search.page)
        // Entries without a duration never reach the results.
        assertFalse(NonEmptyTitleFilter.filter.test(FileEntry("t", "Untimed.mp3", "", "", DurationInfo(""), "")))
        assertEquals(View.GONE, (contents as SearchFragment).binding.includeEmptyView.root.visibility)
        // A row tap plays the results from that row.
        list.scrollToPosition(0)
        AppHost.idleFor(100)
        // The pause lets the list rebind after scrolling up, so the holder at position 1 exists.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val player = activity.screenCallbacks.getPlayer()
        // The whole results list goes to the player, in order, not just the tapped row.
        assertEquals(search.results.toList(), player.tracks.toList())
        // Playback starts at the tapped row, index 1.
        assertTrue(AppHost.idleUntil { player.title.get() == search.results[1].fileName })
    }

    @Test
    fun buttonSubmitKeepsRecentWordsNewestFirstAndEmptyTextIsRefused() {
        start()
        val input = openInput()
        val submit = input.requireView().findViewById<View>(R.id.iv_input_search)!!
        val edit = input.requireView().findViewById<EditText>(R.id.edt_input_input)!!
        // Empty text, then only spaces by button and by keyboard action: a toast, and the input stays.
        for ((text, send) in listOf("" to { submit.performClick() }, "   " to { submit.performClick() },
                "   " to { edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH) })) {
            // Reset each round so a toast from an earlier round cannot pass the check.
            ShadowToast.reset()
            type(input, text)
            send()
            AppHost.idleFor(1000)
            assertEquals(activity.getString(R.string.label_input_1), ShadowToast.getTextOfLatestToast())
            assertTrue(contents is InputFragment)
        }
        // Submitting jazz, pop, jazz leaves jazz, pop: a repeated word moves to the front instead
        // of being stored twice.
        for (word in listOf("jazz", "pop", "jazz")) {
            type(input, word)
            submit.performClick()
            AppHost.idleFor(1000)
            // Each submit must open the results before back returns to the input.
            results()
            back()
        }
        assertTrue(contents is InputFragment && contents!!.isVisible)
        assertEquals(listOf("jazz", "pop"), getRecentSearches(activity))
        val recent = input.requireView().findViewById<RecyclerView>(R.id.rv_recent)!!
        // A lambda, so each poll reads the current first row.
        val first = { recent.getChildAt(0)?.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        assertTrue(AppHost.idleUntil { recent.childCount == 2 && first() == "jazz" })
        // The other tab: the config's recommended words; a tap searches the word and records it.
        input.requireView().findViewById<TabLayout>(R.id.tl_tablayout)!!.getTabAt(1)!!.view.performClick()
        val recommend = input.requireView().findViewById<RecyclerView>(R.id.rv_recommend)!!
        // The recommended tab lists ten words once shown.
        assertTrue(AppHost.idleUntil { recommend.isShown && recommend.childCount == 10 })
        // The word is read before the tap opens the results.
        val word = recommend.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString()
        recommend.getChildAt(0).performClick()
        results()
        assertEquals(word, (contents as SearchFragment).query)
        assertEquals(word, getRecentSearches(activity)[0])
    }

    @Test
    fun recentWordsRemoveOneThenDeleteAll() {
        start()
        // Added in the order rock, rain, pop, they are stored newest first as pop, rain, rock, so
        // the row at index 1 below is rain.
        for (word in listOf("rock", "rain", "pop")) app.util.addRecentSearch(activity, word)
        val input = openInput()
        val recent = input.requireView().findViewById<RecyclerView>(R.id.rv_recent)!!
        assertTrue(AppHost.idleUntil { recent.childCount == 3 })
        recent.getChildAt(1).findViewById<View>(R.id.iv_remove)!!.performClick()
        assertEquals(listOf("pop", "rock"), getRecentSearches(activity))
        assertTrue(AppHost.idleUntil { recent.childCount == 2 })
        // Delete-all asks first, through a popup in popup_container.
        input.requireView().findViewById<View>(R.id.tv_del_all)!!.performClick()
        val popup = activity.findViewById<ViewGroup>(R.id.popup_container)!!
        assertTrue(AppHost.idleUntil { popup.findViewById<View>(R.id.tv_6) != null })
        (popup.findViewById<View>(R.id.tv_6)!!.parent as ViewGroup).getChildAt(0).performClick()
        assertEquals(emptyList<String>(), getRecentSearches(activity))
        // The popup counts as gone when tv_6 is missing or no longer shown.
        assertTrue(AppHost.idleUntil { recent.childCount == 0 && popup.findViewById<View>(R.id.tv_6)?.isShown != true })
    }

    @Test
    fun unknownWordShowsEmptyViewAndGenreTapOpensItsResults() {
        start()
        val input = openInput()
        type(input, "nosuchword")
        input.requireView().findViewById<EditText>(R.id.edt_input_input)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        results()
        val empty = (contents as SearchFragment).binding.includeEmptyView.root
        assertTrue(AppHost.idleUntil { empty.visibility == View.VISIBLE })
        // Two backs: from the results to the input screen, then from the input to the main screen.
        back()
        back()
        val genres = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        assertTrue(AppHost.idleUntil { genres.childCount > 0 })
        genres.getChildAt(0).performClick()
        val list = results()
        assertTrue(AppHost.idleUntil { list.adapter!!.itemCount == 30 })
        // A genre tap searches the genre's name, Pop, as its query.
        assertEquals("Pop", (contents as SearchFragment).query)
    }
}
