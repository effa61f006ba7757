/*
 * Runs a search entry screen with two tabs: recent searches and recommended words. Each tab has
 * its own AsyncDiffer list, bound through data binding to an EmptyStateViewModel. onCreateView
 * must run before anything else, because it sets the lateinit binding, models and adapters that
 * every other method reads. Tapping a word or submitting typed text records it with
 * addRecentSearch and hands a SearchFragment to the control panel, while deleting a recent word
 * rewrites the stored list and calls reload. The inner InputHelper owns the EditText and changes
 * its hint, text size, typeface and clear button to follow focus and content.
 */
package app.input

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.diff.AsyncDiffer
import app.databinding.BaseFragmentBinding
import app.library.EmptyStateViewModel
import app.library.ProgressVisibility
import app.ui.ListFragment
import app.ui.control.TextInputControl
import app.ui2.gone
import app.ui2.hideKeyboard
import app.ui2.showKeyboard
import app.ui2.visible
import app.ui.prefs.PreferencesKt.getPreferences
import app.ui.prefs.PreferencesKt.putValue
import app.util.addRecentSearch
import app.util.getRecentSearches
import app.util2.RowActions
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.macisolution.freemusic.R
import io.reactivex.disposables.Disposable

class InputFragment : ListFragment() {

    /**
     * instance is created once, when the companion is first initialised, so every access returns
     * the same fragment object; empty is always null.
     */
    companion object {
        val instance = InputFragment()
        val empty: InputFragment? = null
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BaseFragmentBinding

    private lateinit var inputModel: ProgressVisibility
    private lateinit var recommendModel: EmptyStateViewModel
    /**
     * adapterRecent feeds the plain recent list and adapterRecommend feeds the two-column grid;
     * both report row actions to the same itemCallback.
     */
    private lateinit var adapterRecent: AsyncDiffer<Any>
    private lateinit var adapterRecommend: AsyncDiffer<Any>

    /**
     * Row handlers shared by both lists; each handler that reads data casts it to String, so a row
     * holding another type would throw ClassCastException; download does nothing.
     */
    private val itemCallback: RowActions<Any> = object : RowActions<Any> {
        override fun download(adapterPosition: Int, data: Any) {
        }

        // The word is stored as a recent search before the results screen is shown.
        override fun open(adapterPosition: Int, data: Any) {
            val word = data as String
            addRecentSearch(requireContext(), word)
            getControlPanel().showContents(SearchFragment.newInstance(word))
        }

        // Removes only the first stored entry equal to word, so duplicates after it stay; if
        // nothing matches, the list is written back unchanged.
        override fun delete(adapterPosition: Int, data: Any) {
            val word = data as String
            val context = requireContext()
            val recentList = getRecentSearches(context)
            // Breaking right after removeAt matters: the indices range was fixed before removal,
            // so continuing would read past the shortened list.
            for (index in recentList.indices) {
                if (TextUtils.equals(recentList[index] as String, word)) {
                    recentList.removeAt(index)
                    break
                }
            }
            // The whole remaining list is serialised with Gson under KEY_19, and reload then
            // rebuilds recentWords through getRecentSearches.
            val json = Gson().toJson(recentList)
            putValue(getPreferences(context), "KEY_19", json)

            reload()
        }
    }

    /**
     * Position 0 is the recent tab and any other position is the recommend tab; each branch shows
     * the chosen tab's v_indicator and hides the other's, so exactly two tabs must exist or the
     * getTabAt !! throws.
     */
    private val tabListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            @SuppressLint("CheckResult")
            override fun onTabSelected(tab: TabLayout.Tab?) {
                hideKeyboard(requireActivity(), binding.edtInputInput)
                if (tab!!.position == 0) {
                    val v = tab.view.findViewById<View>(R.id.v_indicator)!!
                    v.visible()
                    val tabAt = binding.tlTablayout.getTabAt(1)
                    val v2 = tabAt!!.view.findViewById<View>(R.id.v_indicator)!!
                    v2.gone()
                    // reload refreshes recentWords first, then showRecent swaps the lists and
                    // shows the delete-all controls.
                    reload()
                    showRecent()
                } else {
                    val v = tab.view.findViewById<View>(R.id.v_indicator)!!
                    v.visible()
                    val tabAt = binding.tlTablayout.getTabAt(0)
                    val v2 = tabAt!!.view.findViewById<View>(R.id.v_indicator)!!
                    v2.gone()
                    // The recommend branch hides the delete-all controls and leaves recentWords
                    // untouched.
                    binding.rvRecent.gone()
                    binding.rvRecommend.visible()
                    binding.vDelAll.gone()
                    binding.tvDelAll.gone()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

    @JvmField
    val inputHelper: TextInputControl = InputHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Models are rebuilt on each view creation and bound before the adapters are set up.
        inputModel = ProgressVisibility()
        recommendModel = EmptyStateViewModel()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input, container, false)
        binding.setFragment(this)
        binding.setModel(inputModel)
        binding.setViewModel(recommendModel)
        adapterRecent =
            AsyncDiffer(requireActivity().applicationContext, 6, itemCallback)
        adapterRecent.setHasStableIds(true)
        binding.rvRecent.adapter = adapterRecent
        adapterRecommend =
            AsyncDiffer(requireActivity().applicationContext, 7, itemCallback)
        binding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        adapterRecommend.setHasStableIds(true)
        binding.rvRecommend.adapter = adapterRecommend
        // Both custom tab layouts are inflated with no parent; each must contain tv_tab_text and
        // v_indicator, which are fetched with !!.
        val tab: View = layoutInflater.inflate(R.layout.view_tab, null)
        val tvTabName = tab.findViewById<TextView>(R.id.tv_tab_text)!!
        tvTabName.text = getString(R.string.label_input_4)
        val tab2 = layoutInflater.inflate(R.layout.view_tab_1, null)
        val tvTabName2 = tab2.findViewById<TextView>(R.id.tv_tab_text)!!
        tvTabName2.text = getString(R.string.label_input_5)
        var newTab = binding.tlTablayout.newTab()
        newTab.customView = tab
        binding.tlTablayout.addTab(newTab)
        newTab = binding.tlTablayout.newTab()
        newTab.customView = tab2
        binding.tlTablayout.addTab(newTab)
        // The listener is attached only after both tabs exist, so the automatic selection of the
        // first added tab does not fire it; this block sets the recent tab's state by hand
        // instead.
        var indicator = tab.findViewById<View>(R.id.v_indicator)!!
        indicator.visible()
        binding.rvRecent.visible()
        binding.rvRecommend.gone()
        indicator = tab2.findViewById<View>(R.id.v_indicator)!!
        indicator.gone()
        binding.tlTablayout.addOnTabSelectedListener(tabListener)
        inputHelper.attachInput(binding.edtInputInput)
        // The comma-separated recommend string is shuffled and at most 20 words are kept: 35 words
        // give a random 20, while 5 words are all kept.
        val words = getFbHandler().main.recommend
            .split(",").toMutableList()
        words.shuffle()
        recommendModel.recommendedWords.addAll(words.subList(0, minOf(20, words.size)))
        reload()
        return binding.root
    }

    override fun onFragmentStart() {

    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Clearing the text runs TextChangeWatcher, which returns at once on empty text; dropping
     * focus then runs FocusChangeListener, which restores the unfocused style.
     */
    fun resetInput() {
        inputHelper.clearText()
        inputHelper.clearFocus()
        hideKeyboard(requireActivity(), binding.edtInputInput)
    }

    /**
     * Any pending action is disposed first; the query travels to SearchFragment as the "param1"
     * argument.
     */
    fun search(query: String) {
        inputHelper.disposeAction()
        resetInput()
        addRecentSearch(requireContext(), query)
        val fragment = SearchFragment()
        val args = Bundle()
        args.putString("param1", query)
        fragment.arguments = args
        getControlPanel().showContents(fragment)
    }

    /**
     * Inside the animated runnable, a focused field is cleared and restyled; with no focus the tap
     * navigates back instead.
     */
    fun onViewClicked(view: View) {
        runWithAnimation(view, object : Runnable {
            override fun run() {
                if (inputHelper.hasFocus()) {
                    resetInput()
                    inputHelper.setFocusedStyle(false)
                } else {
                    getControlPanel().goBack()
                }
            }
        })
    }

    /**
     * Rebuilds recentWords from the stored searches; a null or empty result leaves it empty.
     * Visibility is updated only while the recent tab is selected.
     */
    fun reload() {
        val context = requireContext()
        recommendModel.recentWords.clear()
        val recent: List<String>? = getRecentSearches(context)
        if (recent != null && !recent.isEmpty()) {
            recommendModel.recentWords.addAll(recent)
        }

        if (binding.tlTablayout.getSelectedTabPosition() == 0) {
            recommendModel.updateVisibility()
        }

    }

    /**
     * Empties the recent list on screen; closeContents calls it after emptying KEY_19, then reload.
     */
    fun clearItems() {
        recommendModel.recentWords.clear()
    }

    /**
     * The delete-all view and text are shown only with the recent list.
     */
    fun showRecent() {
        binding.rvRecent.visible()
        binding.rvRecommend.gone()
        binding.vDelAll.visible()
        binding.tvDelAll.visible()
        recommendModel.updateVisibility()
    }

    /**
     * attachInput must run before any other method, since input is lateinit.
     */
    inner class InputHelper : TextInputControl {

        private lateinit var input: EditText
        var pendingAction: Disposable? = null
        val editorActionListener = EditorActionListener()
        val focusListener = FocusChangeListener()
        val textWatcher = TextChangeWatcher()

        override fun clearText() {
            getInput().setText("")
        }

        // Input text with leading and trailing whitespace removed
        override fun getText(): String {
            val text = getInput().text.toString()
            // scanningEnd 0 moves start past leading blanks; the first non-blank sets it to 1, and
            // end then moves back past trailing blanks. For "  ab " this gives start 2 and end 3,
            // so "ab" is returned. All-blank or empty text leaves start at the length and end one
            // below it, which gives "". isSpaceChar also catches no-break spaces that isWhitespace
            // misses.
            var start = 0
            var end = text.length - 1
            var scanningEnd = start
            while (start <= end) {
                val index = if (scanningEnd == 0) start else end
                val isBlank = Character.isWhitespace(text[index]) || Character.isSpaceChar(text[index])
                if (scanningEnd == 0) {
                    if (!isBlank) {
                        scanningEnd = 1
                    } else {
                        ++start
                    }
                } else {
                    if (!isBlank) {
                        break
                    }
                    --end
                }
            }

            return text.subSequence(start, end + 1).toString()
        }

        /**
         * Disposes and clears pendingAction, so a second call does nothing.
         */
        override fun disposeAction() {
            if (pendingAction != null) {
                if (pendingAction != null) {
                    pendingAction!!.dispose()
                }
                pendingAction = null
            }
        }

        override fun hasFocus(): Boolean {
            return getInput().hasFocus()
        }

        /**
         * The text is cleared before the watcher is added, so that reset does not run it; the
         * field starts in the unfocused style with the hint and 14dp text.
         */
        override fun attachInput(input: EditText) {
            this.input = input
            input.setText("")
            input.setHint(R.string.label_input_1)
            input.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            input.addTextChangedListener(textWatcher)
            input.setOnFocusChangeListener(focusListener)
            input.setOnEditorActionListener(editorActionListener)
        }

        /**
         * Focused removes the hint, uses 18dp text and shows the clear button; unfocused restores
         * the hint, 14dp text and hides it. Both use the regular typeface; bold comes only from
         * the watcher.
         */
        override fun setFocusedStyle(focused: Boolean) {
            if (focused) {
                getInput().hint = ""
                getInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                getInput().typeface = Typeface.DEFAULT
                setClearVisible(true)
            } else if (!focused) {
                getInput().setHint(R.string.label_input_1)
                getInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                getInput().typeface = Typeface.DEFAULT
                setClearVisible(false)
            }
        }

        override fun clearFocus() {
            getInput().clearFocus()
        }

        private fun getInput(): EditText {
            return input
        }

        private fun setClearVisible(visible: Boolean) {
            if (visible) {
                binding.ivInputClear.visibility = View.VISIBLE
            } else {
                binding.ivInputClear.visibility = View.GONE
            }
        }

        /**
         * The keyboard is shown only when focus is gained, but the style follows focus both ways.
         */
        inner class FocusChangeListener : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboard(requireActivity())
                }
                setFocusedStyle(hasFocus)
            }
        }

        inner class EditorActionListener : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled; other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty or all-blank text shows the hint string as a toast; otherwise the
                    // trimmed text is searched.
                    hideKeyboard(requireActivity(), binding.edtInputInput)
                    if (getText().isEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.label_input_1),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        search(getText())
                    }
                }
                // Returning false reports the action as not consumed, even after a search.
                return false
            }
        }

        inner class TextChangeWatcher : TextWatcher {
            @SuppressLint("CheckResult", "SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field returns here, so an empty field keeps whatever style focus
                // last set.
                if (s.toString() == "") {
                    return
                }

                if (s!!.length == 0) {
                    getInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    getInput().typeface = Typeface.DEFAULT
                    setClearVisible(false)
                } else {
                    // Any non-empty text, such as "a", switches to 18dp bold and shows the clear
                    // button.
                    getInput().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    getInput().typeface = Typeface.DEFAULT_BOLD
                    setClearVisible(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    }

}
