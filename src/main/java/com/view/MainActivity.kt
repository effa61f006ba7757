/*
 * Runs the app's main screen. onCreate checks connectivity, binds the layout, inflates every popup
 * into one container and stores any track list passed by intent. onResume fetches remote config
 * until one fetch succeeds, and configListener parses that JSON into the appConfig sections and
 * then sets up ads, the notice, rating prompts, the main fragment's rolling genres and a keyword
 * search before calling screenCallbacks.startApp. screenCallbacks and popupCallbacks are the
 * interfaces that fragments and popup views call back into, and both share appConfig,
 * dialogManager, adManager and navigator. Back presses pass through the drawer, splash, force
 * update, popups, full player and contents stack before finishApp picks an exit dialog.
 */
package com.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.base.BaseClient
import com.bumptech.glide.Glide
import com.model.StringPair
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.macisolution.freemusic.R
import com.grack.nanojson.JsonArray
import com.grack.nanojson.JsonObject
import com.grack.nanojson.JsonParser
import com.utils.rating.AndRatingBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.ui.ListFragment
import app.input.InputFragment
import app.databinding.MainActivityBinding
import app.firebase.RemoteConfigManager
import app.library.ErrorLogger
import app.library.HistoryWriter
import app.library.HomeViewModel
import app.library.ItemListMapper
import app.library.NonEmptyTitleFilter
import app.library.PlayerViewModel
import app.library.SearchPresenter
import app.library.SuccessFilter
import app.ads.NativeAdPopulator
import app.ads.SilentAdListener
import app.model.FileEntry
import androidx.core.app.NotificationManagerCompat
import app.ui.PopupCallbacks
import app.ui.control.ControlPanel
import app.ui.binding.ViewFactory
import app.ui.prefs.PrefUtils
import app.ui.prefs.PreferencesKt
import app.ui2.dismiss
import app.ui2.findFragmentById
import app.ui2.gone
import app.ui2.hideKeyboard
import app.ui2.inflate
import app.ui2.isServiceRunning
import app.ui2.openMarket
import app.ui2.openUrl
import app.ui2.scheduleDailyAlarm
import app.ui2.shareText
import app.ui2.show
import app.ui2.showKeyboard
import app.ui2.showToast
import app.ui2.toggle
import app.ui2.updateBadgeCount
import app.ui2.visible

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.random.Random

import timber.log.Timber

import unnamed.FinishAdClickListener

class MainActivity : AppCompatActivity() {
    /**
     * Returns the AssetManager of this activity's own Resources, so asset lookups use the same
     * Resources object as strings and dimensions.
     */
    override fun getAssets(): AssetManager = resources.assets

    /** Listen */
    @JvmField
    val screenCallbacks: ControlPanel = object : ControlPanel {

        override fun setWindowParams(params: WindowManager.LayoutParams) {

        }

        // Applies main.isBanner to MainFragment: when set, it shows ivBanner and loads
        // bannerImgUrl into it with Glide; otherwise it shrinks the app bar and toolbar to their
        // small dimensions and hides the banner. configListener calls it after parsing, so it sees
        // parsed values.
        override fun updateBanner() {
            val fragment = findFragmentById(supportFragmentManager, R.id.fragment_main)
            if (fragment is MainFragment) {
                if (fragment.remoteConfig.main.isBanner) {
                    fragment.binding.ivBanner.visible()
                    Glide.with(fragment.binding.ivBanner)
                            .load(fragment.remoteConfig.main.bannerImgUrl)
                            .into(fragment.binding.ivBanner)
                } else {
                    // The layout params are read, changed and assigned back because
                    // setLayoutParams requests a new layout; changing the height field alone would
                    // not re-measure the view.
                    val appBarParams = fragment.binding.appBar.layoutParams
                    appBarParams.height = fragment.resources.getDimensionPixelSize(R.dimen.app_bar_small)
                    fragment.binding.appBar.layoutParams = appBarParams
                    val toolbarParams = fragment.binding.toolbarContents.layoutParams
                    toolbarParams.height = fragment.resources.getDimensionPixelSize(R.dimen.toolbar_small_contents)
                    fragment.binding.toolbarContents.layoutParams = toolbarParams
                    fragment.binding.ivBanner.gone()
                }
            }
        }

        // Counts as playing only when a contents fragment exists and isPlaying holds true; a null
        // value reads as not playing because of the == true comparison.
        override fun isContentsPlaying(): Boolean {
            val fragment = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
            if (fragment != null) {
                return navigator.isPlaying.value == true
            }
            return false
        }

        override fun hideLoading() {
            binding.loading.visibility = View.GONE
        }

        // Hides the current top screen and adds the new fragment on top instead of replacing it,
        // so earlier screens stay in the manager and onBackPressed can remove the top one and show
        // the one beneath. Screens are matched by simple class name, so another instance of the
        // same class is ignored even if it carries different arguments.
        override fun showContents(fragment: Fragment) {
            // 동일 프라그먼트 호출 시 무시
            val current = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
            if (current != null && fragment.javaClass.simpleName == current.javaClass.simpleName) return
            // 현재 화면 숨기기
            val previous = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
            // The hide commit is wrapped because commit throws IllegalStateException once state is
            // saved; the failure is only logged and the add below still runs.
            if (previous != null) {
                try {
                    supportFragmentManager.beginTransaction().hide(previous).commit()
                } catch (e: Exception) {
                    Timber.e("hide e : " + e.toString())
                }
            }
            // 새화면 보이기
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_contents_container, fragment)
                    .commit()
        }

        override fun showLoading() {
            binding.loading.visibility = View.VISIBLE
        }

        // Making tvProgress visible also resets its text to label_common_2, so a percentage from
        // an earlier run is not shown.
        override fun setProgressVisibility(i: Int) {
            if (i == View.VISIBLE) binding.tvProgress.text = getString(R.string.label_common_2)
            binding.tvProgress.visibility = i
        }

        // Example: 0 shows label_common_2 and 42 shows "42%"; values below 0 or above 100 are
        // printed as given.
        override fun setProgress(percent: Int) {
            when (percent) {
                0 -> binding.tvProgress.text = getString(R.string.label_common_2)
                else -> binding.tvProgress.text = "$percent%"
            }
        }

        override fun showRecentDeleteAll() {
            dialogManager.recentDeleteAll.show()
        }

        // Acts only when the top contents fragment is an InputFragment: it stores an empty
        // "KEY_19", empties and reloads the fragment, then dismisses recentDeleteAll; with any
        // other top fragment the popup stays open.
        override fun closeContents() {
            val fragment = findFragmentById(supportFragmentManager, R.id.fl_contents_container)
            if (fragment is InputFragment) {
                val context = fragment.requireContext()
                PreferencesKt.putValue(PreferencesKt.getPreferences(context), "KEY_19", "")
                fragment.clearItems()
                fragment.reload()
                dialogManager.recentDeleteAll.dismiss()
            }
        }

        // Loads the tracks received by intent into the player at the stored start position; an
        // empty list does nothing.
        override fun playReceived() {
            if (intentReceiver.items.size > 0) {
                navigator.controller.loadTracks(this@MainActivity, intentReceiver.position, intentReceiver.items)
            }
        }

        // With main.isBanner set it opens bannerUrl and does nothing for a blank URL; otherwise it
        // shares info.shareMsg.
        override fun openRecommend() {
            when {
                appConfig.main.isBanner -> if (appConfig.main.bannerUrl.isNotEmpty()) openUrl(this@MainActivity, appConfig.main.bannerUrl)
                else -> shareText(this@MainActivity, appConfig.info.shareMsg)
            }
        }

        override fun findContents() {
            supportFragmentManager.findFragmentById(R.id.fl_contents_container)
        }

        override fun toggleDrawer() {
            binding.drawerLayout.toggle()
        }

        override fun getPlayer(): PlayerViewModel {
            return navigator
        }

        override fun goBack() {
            this@MainActivity.onBackPressed()
        }

        // Runs when back has nothing left to close. It reads the exit counter "KEY_40" and rated
        // flag "KEY_41", stores count + 1, and then chooses finishRating while unrated and the
        // count is below finish.finishRatingCount, the native-ad finish dialog when
        // ads.isFinishShow, or else finishDefault. Example: with finishRatingCount 3 and no
        // rating, stored counts 0, 1 and 2 show the rating prompt, and count 3 moves on to the ad
        // or default dialog.
        override fun finishApp() {
            val count = PrefUtils.getInt(this@MainActivity, "KEY_40", 0)
            val rated = PrefUtils.getBoolean(this@MainActivity, "KEY_41", false)
            PrefUtils.putInt(this@MainActivity, count + 1, "KEY_40")

            if (!rated && appConfig.finish.finishRatingCount > count) {
                PrefUtils.putInt(this@MainActivity, count + 1, "KEY_40")
                dialogManager.finishRating.show()
                return
            }
            if (appConfig.ads.isFinishShow) {
                dialogManager.finish.show()
                val nativeAd = adManager.nativeAd
                val parentView = dialogManager.finish.binding.llFinishDlgContents
                val text1 = appConfig.finish.finishAdsText1
                val text2 = appConfig.finish.finishAdsText2
                val text3 = appConfig.finish.finishAdsText3
                // The native ad view must contain tv_text_1..3 and v_1..3; any exception here,
                // such as no ad view or a missing child, sends control to the catch, which swaps
                // in the default dialog.
                try {
                    val tvText1: TextView = nativeAd.adView.findViewById(R.id.tv_text_1)!!
                    val tvText2: TextView = nativeAd.adView.findViewById(R.id.tv_text_2)!!
                    val tvText3: TextView = nativeAd.adView.findViewById(R.id.tv_text_3)!!
                    val v1 = nativeAd.adView.findViewById<View>(R.id.v_1)!!
                    val v2 = nativeAd.adView.findViewById<View>(R.id.v_2)!!
                    val v3 = nativeAd.adView.findViewById<View>(R.id.v_3)!!
                    // The three clickable areas get their own listener, with indices 0, 1 and 2.
                    v1.setOnClickListener(FinishAdClickListener(0, this@MainActivity))
                    v2.setOnClickListener(FinishAdClickListener(1, this@MainActivity))
                    v3.setOnClickListener(FinishAdClickListener(2, this@MainActivity))
                    tvText1.text = text1
                    tvText2.text = text2
                    tvText3.text = text3
                    // The container is emptied before the ad view is added, so showing the dialog
                    // again does not stack a second copy.
                    parentView.removeAllViews()
                    parentView.addView(nativeAd.adView)
                } catch (e: Exception) {
                    // The partly filled ad dialog is dismissed first so only finishDefault stays
                    // on screen.
                    dialogManager.finish.dismiss()
                    dialogManager.finishDefault.show()
                }
                return
            }
            dialogManager.finishDefault.show()
        }

        override fun getViewHeight(): Int {
            // Returns vHeight's measured height, which is 0 until the first layout pass.
            return binding.vHeight.height
        }

        // Returns whether the service named by BaseClient.INSTANCE.arg5() is running. When it is,
        // ads are cleared and playback starts, from the received tracks if any or else through
        // controller.start. When it is not, an interstitial load begins if ads.isInterstitialShow
        // is set, otherwise received tracks play. false is returned right away, without waiting
        // for the ad.
        override fun startApp(): Boolean {
            val valid = isServiceRunning(this@MainActivity, BaseClient.INSTANCE.arg5())
            return when (valid) {
                true -> {
                    if (intentReceiver.items.size > 0) {
                        adManager.clear()
                        playReceived()
                    } else {
                        adManager.clear()
                        navigator.controller.start(this@MainActivity)
                    }
                    true
                }
                false -> {
                    if (appConfig.ads.isInterstitialShow) {
                        val interstitial = adManager.interstitial
                        // A new InterstitialAd replaces any earlier one on every call, and the
                        // listener is attached before loadAd so no load callback is missed.
                        interstitial.interstitialAd = InterstitialAd(this@MainActivity)
                        interstitial.interstitialAd.adUnitId = appConfig.ads.interstitialId
                        interstitial.interstitialAd.adListener = interstitial.adListener
                        interstitial.interstitialAd.loadAd(AdRequest.Builder().build())
                    } else {
                        adManager.clear()
                        playReceived()
                    }

                    false
                }
            }
        }
    }

    /** Init */
    private val emptyHolder = object {}
    /**
     * lazy, so setContentView runs on first access; in onCreate only the connected branch touches
     * binding, so the offline path never inflates the layout.
     */
    private val binding: MainActivityBinding by lazy {
        DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.activity_main)
    }
    /**
     * Player state that fragments get through screenCallbacks.getPlayer; onCreate sets its stopped
     * flag when tracks arrive by intent.
     */
    private var navigator: PlayerViewModel = PlayerViewModel()
    /**
     * Built with this activity; its model is bound to the layout, and its banner, interstitial and
     * nativeAd slots are filled by configListener and startApp.
     */
    private val adManager = HomeViewModel(this)
    /**
     * Remote config shared with every ListFragment; isLoaded stops onResume from fetching again,
     * and isParsed makes configListener return early.
     */
    private val appConfig = RemoteConfigManager()
    /**
     * Holds the tracks from "RECEIVE_DATA" and the start index from "RECEIVE_POSITION" (default
     * 0). onCreate only stores them for startApp, while loadIntentExtras, called from onNewIntent,
     * also loads them into the player right away.
     */
    private val intentReceiver = object {
        var items: ArrayList<FileEntry> = ArrayList()
        var position: Int = 0
        fun loadIntentExtras(intent: Intent) {
            if (intent.hasExtra("RECEIVE_DATA")) {
                items = intent.getSerializableExtra("RECEIVE_DATA") as ArrayList<FileEntry>
                // The !! throws when RECEIVE_KEYWORD is absent; by then items is already replaced
                // but position is not, and onNewIntent catches the exception.
                val keyword: String = intent.getStringExtra("RECEIVE_KEYWORD")!!
                position = intent.getIntExtra("RECEIVE_POSITION", 0)
                if (items.isNotEmpty()) navigator.controller.loadTracks(this@MainActivity, position, items)
            }
        }
    }
    /**
     * Holds every popup view; onCreate inflates all of them into popupContainer, and
     * clearViews(popupContainer) is the common close for whichever is open.
     */
    private val dialogManager = ViewFactory(this)

    /** Listen */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        // drawer
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            // Back is handled in priority order and each stage returns: open drawer, visible
            // splash, force update, open popup, expanded player, contents stack, and only when
            // none applies, finishApp.
            screenCallbacks.toggleDrawer()
            return
        }
        // splash
        if (binding.splash.root.visibility == View.VISIBLE) return
        // force update
        val forceUpdate = appConfig.forceUpdate
        // Same test configListener uses for the update popup: the flag is on, below_ver is at
        // least 1 and above_ver is at most 1. Example: belowVer 2 with aboveVer 0 quits the whole
        // task, while belowVer 0 does not.
        if (forceUpdate.isForceUpdate && 1 >= forceUpdate.belowVer && 1 <= forceUpdate.aboveVer) {
            finishAffinity()
            return
        }
        // A true result from clearViews means a popup was open, and closing it uses up this back
        // press.
        if (dialogManager.clearViews(binding.popupContainer)) return
        // full Player
        val player = supportFragmentManager.findFragmentById(R.id.fragment_player)
        // The player counts as expanded when its small bar is not visible; it is collapsed, and
        // contents hidden during that time are shown again.
        val minimized = if (player is PlayerFragment && player.binding.clSmallPlayer.visibility != View.VISIBLE) {
            player.minimize(player.requireView().rootView)
            true
        } else false
        if (minimized) {
            val contents = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
            if (contents != null && contents.isHidden) {
                try {
                    supportFragmentManager.beginTransaction().show(contents).commit()
                } catch (e: Exception) {
                    Timber.e("hide e : " + e.toString())
                }
            }
            return
        }
        // contents
        val contents = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
        if (contents != null) {
            // commitNow removes the fragment synchronously, so the lookup below finds the screen
            // beneath instead of the one just removed.
            supportFragmentManager.beginTransaction().remove(contents).commitNow()
            val next = supportFragmentManager.findFragmentById(R.id.fl_contents_container)
            if (next != null) {
                if (next.isHidden) {
                    try {
                        supportFragmentManager.beginTransaction().show(next).commit()
                    } catch (e: Exception) {
                        Timber.e("hide e : " + e.toString())
                    }
                }
                // An InputFragment reloads every time it becomes the top screen again.
                if (next is InputFragment) next.reload()
            }
            return
        }
        screenCallbacks.finishApp()
    }
    /**
     * Without a connected network it shows a toast and finishes before touching binding; the
     * connected branch wires data binding, the status bar, popups and received intent data, while
     * remote config is fetched later, in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // check network
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means there is no default network, which is treated the same as
        // not connected.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        when {
            !(activeNetworkInfo != null && activeNetworkInfo.isConnected) -> {
                Toast.makeText(this, R.string.label_network, Toast.LENGTH_SHORT).show()

                // 액티비티 종료
                finish()
                MobileAds.initialize(this)
            }
            else -> {
                // Bound views update only with a lifecycle owner, and the nested navigation and
                // splash bindings each need their own.
                binding.lifecycleOwner = this
                binding.navigation.lifecycleOwner = this
                binding.navigation.setActivity(this)
                binding.splash.lifecycleOwner = this
                binding.model = adManager.model
                screenCallbacks.setWindowParams(window.attributes)

                val statusColor = ContextCompat.getColor(this, R.color.color_bg)
                window.run {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = statusColor
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR with a bitwise and-not, keeping the
                    // other flags; the flag exists only from API 23.
                    window.decorView.apply { systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
                }

                // init popup
                val root = binding.popupContainer
                // Each popup is inflated once under the same root; later show, dismiss and text
                // updates reuse these views.
                dialogManager.notice.inflate(this, R.layout.view_notice, root)
                dialogManager.finish.inflate(this, R.layout.view_finish, root)
                dialogManager.update.inflate(this, R.layout.view_update, root)
                dialogManager.ratingBefore.inflate(this, R.layout.view_rating_before, root)
                dialogManager.ratingAfter.inflate(this, R.layout.view_rating_after, root)
                dialogManager.finishRating.inflate(this, R.layout.view_finish_rating, root)
                dialogManager.finishDefault.inflate(this, R.layout.view_finish_default_contents, root)
                dialogManager.unified.inflate(this, R.layout.view_unified, root)
                dialogManager.rating.inflate(this, R.layout.view_rating, root)
                dialogManager.inputRating.inflate(this, R.layout.view_input_rating, root)
                dialogManager.favoriteDeleteAll.inflate(this, R.layout.view_favorite_del_all, root)
                dialogManager.recentDeleteAll.inflate(this, R.layout.view_recent_del_all, root)
                dialogManager.inputAfter.inflate(this, R.layout.view_input_after, root)

                binding.splash.tvVersion.text = "1.0.1"
                binding.splash.tvVersion.gone()

                adManager.model.visibility.set(0)
                // Received tracks are only stored here and navigator.stopped is set; playback
                // starts from startApp once config has been handled.
                if (intent.hasExtra("RECEIVE_DATA")) {
                    intentReceiver.items = intent.getSerializableExtra("RECEIVE_DATA") as ArrayList<FileEntry>
                    val keyword: String = intent.getStringExtra("RECEIVE_KEYWORD")!!
                    intentReceiver.position = intent.getIntExtra("RECEIVE_POSITION", 0)
                    navigator.stopped = true
                }
            }
        }
    }
    /**
     * A new intent for the running activity loads its tracks into the player at once; exceptions
     * from bad extras are printed and ignored. getIntent() keeps returning the first intent
     * because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            try {
                intentReceiver.loadIntentExtras(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onPause() {
        super.onPause()

        // Marks the interstitial holder as paused while the activity is not in the foreground;
        // onResume clears it.
        adManager.interstitial.paused = true
    }
    override fun onResume() {
        super.onResume()

        // Locked closed on every resume, so edge swipes cannot open the drawer; the toggle from
        // screenCallbacks and onFeedback still moves it through code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        adManager.interstitial.paused = false

        // Each resume sets the badge count to 0 and cancels notification id 1003.
        updateBadgeCount(this, 0)

        NotificationManagerCompat.from(this).cancel(1003)

        // Fetches again on each resume until configListener sets isLoaded, so a failed fetch is
        // retried next time. The cache is 0 s in developer mode, otherwise 3600 s, and the
        // listener is scoped to this activity.
        if (!appConfig.isLoaded) {
            val remoteConfig = appConfig.remoteConfig
            // 개발자 모드면 캐시 없이, 아니면 1시간 캐시
            val cacheExpiration = if (remoteConfig.info.configSettings.isDeveloperModeEnabled) 0L else 3600L
            remoteConfig.fetch(cacheExpiration).addOnCompleteListener(this, configListener)
        }
    }

    /** Base */
    override fun onAttachFragment(fragment: Fragment) {
        // Each attaching ListFragment receives the shared appConfig and screenCallbacks.
        if (fragment is ListFragment) fragment.let {
            it.remoteConfig = appConfig
            it.screenCallbacks = screenCallbacks
        }
    }

    /** Private */
    private val configListener = OnCompleteListener<Void> { task ->
        when {
            // On success this parses once; when isParsed is already true it returns, so later
            // completions do not add genres twice or show dialogs again. A failed fetch goes to
            // the last branch.
            task.isSuccessful -> {
                if (appConfig.isParsed) return@OnCompleteListener

                // activateFetched makes the fetched values current before json() reads them, and
                // isLoaded stops further fetches from onResume.
                appConfig.remoteConfig.activateFetched()

                // Change state
                appConfig.isLoaded = true
                appConfig.json()

                if (!appConfig.isParsed) {
                    // Each section is a JSON array: scalar fields are overwritten per entry, so
                    // the last entry wins, while main's genre entries pile up in atData. Example:
                    // two "ads" entries with banner_show true and then false leave isBannerShow
                    // false. Every cast is strict, so a missing key or a wrong type throws out of
                    // the listener.
                    val jsonObject = JsonParser.`object`().from(appConfig.json())

                    // 강제업데이트
                    appConfig.forceUpdate.run {
                        for (item in jsonObject["force_update"] as JsonArray) {
                            val obj = item as JsonObject
                            isForceUpdate = obj["force_update"] as Boolean
                            forceUpdateLinkUrl = obj["force_update_link"] as String
                            belowVer = obj["below_ver"] as Int
                            aboveVer = obj["above_ver"] as Int
                            // "<br>" becomes a newline so TextViews break lines; text_4, link and
                            // the finish_ads_text fields are stored raw.
                            text1 = (obj["text_1"] as String).replace("<br>", "\n")
                            text2 = (obj["text_2"] as String).replace("<br>", "\n")
                            text3 = (obj["text_3"] as String).replace("<br>", "\n")
                        }
                    }
                    // ADs
                    appConfig.ads.run {
                        for (item in jsonObject["ads"] as JsonArray) {
                            val obj = item as JsonObject
                            isInterstitialShow = obj["interstitial_show"] as Boolean
                            isBannerShow = obj["banner_show"] as Boolean
                            isFinishShow = obj["finish_show"] as Boolean
                            interstitialId = obj["interstitial_id"] as String
                            bannerId = obj["banner_id"] as String
                            finishId = obj["finish_id"] as String
                        }
                    }
                    // App info
                    appConfig.info.run {
                        for (item in jsonObject["info"] as JsonArray) {
                            shareMsg = ((item as JsonObject)["share_msg"] as String).replace("<br>", "\n")
                        }
                    }
                    // 메인
                    appConfig.main.run {
                        for (item in jsonObject["main"] as JsonArray) {
                            val obj = item as JsonObject
                            recommend = obj["recommend"] as String
                            // isBanner is set to false for every main entry, whatever the JSON
                            // holds, so updateBanner takes its shrinking branch and openRecommend
                            // shares.
                            isBanner = false
                            bannerImgUrl = obj["banner_img_url"] as String
                            bannerUrl = obj["banner_url"] as String
                            queryRollingTime = obj["q_rolling_time"] as Int
                            for (genre in obj["genre"] as JsonArray) {
                                val genreObj = genre as JsonObject
                                val name = genreObj["name"] as String
                                val imgUrl = genreObj["imgUrl"] as String
                                atData.add(StringPair().apply {
                                    label = name
                                    code = imgUrl
                                })
                            }
                        }
                    }
                    // 푸시알림
                    appConfig.notification.run {
                        for (item in jsonObject["notification"] as JsonArray) {
                            val obj = item as JsonObject
                            keywords = obj["keywords"] as String
                            mode = obj["mode"] as Int
                            repeatInterval = obj["repeat_interval"] as Int
                            notificationFirstWords = obj["first_words"] as String
                            notificationLastWords = obj["last_words"] as String
                            notificationShowTime = obj["show_time"] as String
                        }
                    }
                    // 공지
                    appConfig.notice.run {
                        for (item in jsonObject["notice"] as JsonArray) {
                            val obj = item as JsonObject
                            isExist = obj["is_exist"] as Boolean
                            text1 = (obj["text_1"] as String).replace("<br>", "\n")
                            text2 = (obj["text_2"] as String).replace("<br>", "\n")
                            text3 = (obj["text_3"] as String).replace("<br>", "\n")
                            text4 = obj["text_4"] as String
                            index = obj["index"] as Int
                            link = obj["link"] as String
                        }
                    }
                    // 종료
                    appConfig.finish.run {
                        for (item in jsonObject["finish"] as JsonArray) {
                            val obj = item as JsonObject
                            finishDefaultText1 = (obj["finish_def_text_1"] as String).replace("<br>", "\n")
                            finishDefaultText2 = (obj["finish_def_text_2"] as String).replace("<br>", "\n")
                            finishDefaultText3 = (obj["finish_def_text_3"] as String).replace("<br>", "\n")
                            finishDefaultText4 = (obj["finish_def_text_4"] as String).replace("<br>", "\n")
                            finishAdsText1 = obj["finish_ads_text_1"] as String
                            finishAdsText2 = obj["finish_ads_text_2"] as String
                            finishAdsText3 = obj["finish_ads_text_3"] as String
                            finishRatingCount = obj["finish_rating_count"] as Int
                        }
                    }
                    // 평점
                    appConfig.rating.run {
                        for (item in jsonObject["rating"] as JsonArray) {
                            val obj = item as JsonObject
                            count = obj["count"] as Int
                            beforeText1 = (obj["before_text_1"] as String).replace("<br>", "\n")
                            beforeText2 = (obj["before_text_2"] as String).replace("<br>", "\n")
                            beforeText3 = (obj["before_text_3"] as String).replace("<br>", "\n")
                            afterText1 = (obj["after_text_1"] as String).replace("<br>", "\n")
                            afterText2 = (obj["after_text_2"] as String).replace("<br>", "\n")
                            afterText3 = (obj["after_text_3"] as String).replace("<br>", "\n")
                            ratingText1 = convertLineBreaks(obj["rating_text_1"] as String)
                            ratingText2 = convertLineBreaks(obj["rating_text_2"] as String)
                            ratingText3 = convertLineBreaks(obj["rating_text_3"] as String)
                            ratingText4 = convertLineBreaks(obj["rating_text_4"] as String)
                            link = convertLineBreaks(obj["link"] as String)
                        }
                    }

                    // Parsing runs only while isParsed is false; it is set here and again further
                    // down.
                    appConfig.isParsed = true
                }

                // 강제 업데이트 대상이면 업데이트 팝업만 띄우고 종료
                val forceUpdate = appConfig.forceUpdate
                // When the force update applies, ads are cleared and only the update popup is
                // shown, with its three texts; the listener then returns, so no ads, notice or
                // startApp follow.
                val updating = if (forceUpdate.isForceUpdate && 1 >= forceUpdate.belowVer && 1 <= forceUpdate.aboveVer) {
                    adManager.clear()
                    dialogManager.update.binding.run {
                        tv1.text = forceUpdate.text1
                        tv2.text = forceUpdate.text2
                        tv3.text = forceUpdate.text3
                    }
                    dialogManager.update.show()
                    true
                } else false
                if (updating) return@OnCompleteListener

                // Banner
                if (appConfig.ads.isBannerShow) {
                    val parentView = binding.llAdviewContainer
                    val bannerId = appConfig.ads.bannerId
                    val banner = adManager.banner
                    val activity = adManager.activity
                    val adWidthPixels = parentView.width.toFloat()
                    val outMetrics = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(outMetrics)
                    // Container width in pixels, or the screen width if the container is not laid
                    // out yet (0), converted to dp. Example: 1080 px at density 2.625 gives 411 dp
                    // for the adaptive banner size.
                    val adWidth = ((if (adWidthPixels == 0f) outMetrics.widthPixels.toFloat() else adWidthPixels) / outMetrics.density).toInt()
                    banner.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)

                    banner.parentView = parentView
                    // A new AdView gets its size, unit id and listener before loadAd, since those
                    // must be set before loading.
                    banner.adView = AdView(this)
                    banner.adView.adSize = banner.adSize
                    banner.adView.adUnitId = bannerId
                    banner.adView.adListener = banner.adListener
                    adManager.banner.adView.loadAd(AdRequest.Builder().build())
                }

                // Finish
                if (appConfig.ads.isFinishShow) {
                    val finishId = appConfig.ads.finishId
                    // The native ad for the exit dialog loads into adManager.nativeAd with video
                    // muted; finishApp uses finishDefault if that view is not ready.
                    val adLoader = AdLoader.Builder(this, finishId)
                            .forUnifiedNativeAd(NativeAdPopulator(adManager.nativeAd, this))
                            .withNativeAdOptions(NativeAdOptions.Builder()
                                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                                    .build())
                            .withAdListener(SilentAdListener())
                            .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }

                try {
                    // The share message is stored under "KEY_39"; a failure is only printed.
                    PreferencesKt.putValue(PreferencesKt.getPreferences(this), "KEY_39", appConfig.info.shareMsg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 공지
                if (appConfig.notice.isExist && PrefUtils.getInt(this, "KEY_29", 0) < appConfig.notice.index) {
                    dialogManager.notice.binding.run {
                        tv1.text = appConfig.notice.text1
                        tv2.text = appConfig.notice.text2
                        tv3.text = appConfig.notice.text3
                        tv4.text = appConfig.notice.text4
                    }
                    dialogManager.notice.show()
                }

                // 앱종료 팝업 텍스트
                dialogManager.finishDefault.binding.run {
                    tv1.text = appConfig.finish.finishDefaultText1
                    tv2.text = appConfig.finish.finishDefaultText2
                    tv3.text = appConfig.finish.finishDefaultText3
                    tv4.text = appConfig.finish.finishDefaultText4
                }

                dialogManager.unified.binding.run {
                    tvText1.text = appConfig.finish.finishAdsText1
                    tvText2.text = appConfig.finish.finishAdsText2
                    tvText3.text = appConfig.finish.finishAdsText3
                }

                // After the banner update, MainFragment gets the parsed genres, a date label built
                // from today's two-digit year, month and day plus a fixed "09:00", and a rolling
                // cycle using q_rolling_time.
                screenCallbacks.updateBanner()
                val mainFragment = findFragmentById(supportFragmentManager, R.id.fragment_main)
                if (mainFragment is MainFragment) {
                    val rollingTime = appConfig.main.queryRollingTime
                    val data = appConfig.main.atData
                    mainFragment.viewModel.genres.addAll(data)
                    val today = SimpleDateFormat("yy-MM-dd").format(Date())
                    mainFragment.viewModel.dateText.set("$today 09:00")
                    mainFragment.viewModel.startRolling(rollingTime, data)
                }

                // App Access Count
                val ratingBefore = dialogManager.ratingBefore
                val openCountLimitForPreRating = appConfig.rating.count
                // "KEY_1" starts at 1 and grows by one on each parse until "KEY_2" is set by
                // onRatingBeforeAccept; ratingBefore appears only when the counter equals
                // rating.count exactly. Example: with count 3 it shows on the third parse and,
                // once the counter passes 3, never again.
                if (!PrefUtils.getBoolean(this, "KEY_2", false)) {
                    val openCount = PrefUtils.getInt(this, "KEY_1", 1)
                    if (openCount == openCountLimitForPreRating) ratingBefore.show()
                    PrefUtils.putInt(this, openCount + 1, "KEY_1")
                }

                // 평점 팝업 텍스트
                dialogManager.ratingBefore.binding.run {
                    tv1.text = appConfig.rating.beforeText1
                    tv2.text = appConfig.rating.beforeText2
                    tv3.text = appConfig.rating.beforeText3
                }
                dialogManager.ratingAfter.binding.run {
                    tv1.text = appConfig.rating.afterText1
                    tv2.text = appConfig.rating.afterText2
                    tv3.text = appConfig.rating.afterText3
                    // Or-ing in UNDERLINE_TEXT_FLAG underlines tv2 and keeps its other paint
                    // flags.
                    tv2.paintFlags = tv2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                dialogManager.rating.binding.run {
                    tv1.text = appConfig.rating.ratingText1
                    tv2.text = appConfig.rating.ratingText2
                    tv3.text = appConfig.rating.ratingText3
                }
                dialogManager.finishRating.binding.run {
                    tv1.text = appConfig.rating.ratingText1
                    tv2.text = appConfig.rating.ratingText2
                    tv3.text = appConfig.rating.ratingText3
                    tv4.text = appConfig.rating.ratingText4
                }

                // Copies the notification settings into preferences and schedules the daily alarm.
                preferenceSaver.savePreferences()

                appConfig.isParsed = true
                scheduleDailyAlarm(this@MainActivity)

                // 알림 키워드 중 하나로 검색
                val presenter = SearchPresenter(this)
                val keywords = appConfig.notification.keywords
                val keywordList = keywords.split(",")
                // nextInt's upper bound is exclusive, so every index of the comma split can be
                // picked; example: "a,b,c" gives index 0, 1 or 2. Parts are not trimmed, so "a, b"
                // can yield " b".
                val keyword = keywordList[Random.nextInt(0, keywordList.size)]
                // Fetches on the io scheduler with offset page * pageSize, passes the response
                // through SuccessFilter, flattens it with ItemListMapper, drops items rejected by
                // NonEmptyTitleFilter and collects a list. The list is delivered on the main
                // thread to HistoryWriter, and errors go to ErrorLogger.
                BaseClient.INSTANCE.api
                        .fetchFiles(keyword, 1, BaseClient.INSTANCE.m4(), BaseClient.INSTANCE.m5(), presenter.page * presenter.pageSize, presenter.pageSize)
                        .filter(SuccessFilter.filter)
                        .flatMapIterable(ItemListMapper.mapper)
                        .filter(NonEmptyTitleFilter.filter)
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(HistoryWriter(keyword, this), ErrorLogger.instance)

                // startApp runs last, after ads, dialogs and the main screen are set up.
                screenCallbacks.startApp()
            }

            else -> {
                // When the fetch fails, finishAffinity closes this activity and the ones below it
                // in the task.
                Toast.makeText(this, R.string.label_conn_failed, Toast.LENGTH_SHORT).show()
                // 액티비티 종료
                finishAffinity()
            }
        }
    }
    /**
     * Writes the notification mode, interval, first and last words and show time to "KEY_24",
     * "KEY_25", "KEY_26", "KEY_27" and "KEY_22", then schedules the alarm. Any exception is
     * printed so configListener keeps going.
     */
    private val preferenceSaver = object {
        val context = this@MainActivity
        fun savePreferences() {
            try {
                context.run {
                    PreferencesKt.putValue(PreferencesKt.getPreferences(this), "KEY_24", appConfig.notification.mode)
                    PreferencesKt.putValue(PreferencesKt.getPreferences(this), "KEY_25", appConfig.notification.repeatInterval)
                    PreferencesKt.putValue(PreferencesKt.getPreferences(this), "KEY_26", appConfig.notification.notificationFirstWords)
                    PreferencesKt.putValue(PreferencesKt.getPreferences(this), "KEY_27", appConfig.notification.notificationLastWords)
                    PreferencesKt.putValue(PreferencesKt.getPreferences(this), "KEY_22", appConfig.notification.notificationShowTime)
                }

                scheduleDailyAlarm(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    @JvmField
    val popupCallbacks: PopupCallbacks = object : PopupCallbacks {
        override fun onNoticeConfirm() {
            // The notice index is stored on both confirm and close so the same notice is not shown
            // again; confirm also opens the link when it is non-empty.
            PreferencesKt.putValue(PreferencesKt.getPreferences(this@MainActivity), "KEY_29", appConfig.notice.index)
            dialogManager.clearViews(binding.popupContainer)
            if (appConfig.notice.link.length > 0) openUrl(this@MainActivity, appConfig.notice.link)
        }

        override fun onInputCancel() {
            // The keyboard is hidden from the input field before the popups are cleared.
            hideKeyboard(this@MainActivity, dialogManager.inputRating.binding.edtInput)
            dialogManager.clearViews(binding.popupContainer)
        }

        override fun onNoticeClose() {
            PreferencesKt.putValue(PreferencesKt.getPreferences(this@MainActivity), "KEY_29", appConfig.notice.index)
            dialogManager.clearViews(binding.popupContainer)
        }

        override fun onRatingAfterMarket() {
            dialogManager.clearViews(binding.popupContainer)
            openMarket(this@MainActivity)
        }
        override fun onFinishRatingMarket() {
            dialogManager.clearViews(binding.popupContainer)
            openMarket(this@MainActivity)
        }
        override fun onFeedback() {
            // The input popup's stars are reset to 5 and resetAndAttach runs after clearViews, so
            // the input popup stays on screen; the field then takes focus and the keyboard opens.
            binding.drawerLayout.toggle()
            // 별점 초기화
            dialogManager.inputRating.binding.rating.rating = 5F
            dialogManager.clearViews(binding.popupContainer)
            dialogManager.inputRating.resetAndAttach()
            // 키보드 팝업
            dialogManager.inputRating.binding.edtInput.requestFocus()
            showKeyboard(this@MainActivity)
        }
        override fun onShare() {
            dialogManager.clearViews(binding.popupContainer)
            shareText(this@MainActivity, appConfig.info.shareMsg)
        }

        override fun onRatingMarket() {
            dialogManager.clearViews(binding.popupContainer)
            openMarket(this@MainActivity)
        }

        override fun onRatingBeforeAccept() {
            // Setting "KEY_2" stops the open-count prompt in configListener, and the before popup
            // is swapped for the after popup.
            PreferencesKt.putValue(PreferencesKt.getPreferences(this@MainActivity), "KEY_2", true)
            dialogManager.ratingBefore.dismiss()
            dialogManager.ratingAfter.show()
        }
        override fun onInputSubmit(text: String) {
            // 메시지내용 검증
            when {
                // Empty text only shows a toast and leaves the popup open.
                text.isEmpty() -> showToast(this@MainActivity, getString(R.string.label_input_popup_1))
                else -> {
                    hideKeyboard(this@MainActivity, dialogManager.inputRating.binding.edtInput)
                    dialogManager.clearViews(binding.popupContainer)
                    dialogManager.inputRating.binding.edtInput.setText("")
                    screenCallbacks.showLoading()
                    // The loading view shows for 1000 ms on the main looper. Afterward a toast
                    // appears, and inputAfter opens only if the input rating bar still reads 5
                    // stars.
                    Handler().postDelayed({
                        screenCallbacks.hideLoading()
                        showToast(this@MainActivity, getString(R.string.label_input_popup_2))
                        val ratingBar: RatingBar = dialogManager.inputRating.view.findViewById<AndRatingBar>(R.id.rating)!!
                        if (ratingBar.rating == 5f) {
                            dialogManager.inputAfter.show()
                        }
                    }, 1000)
                }
            }
        }

        override fun onExit() {
            finishAffinity()
        }

        // Opens the force update link and leaves the update popup up; back in that state quits the
        // task.
        override fun onUpdateLink() {
            openUrl(this@MainActivity, appConfig.forceUpdate.forceUpdateLinkUrl)
        }

        override fun onRatingSubmit() {
            // Stars are cut to an int: 0 keeps the popup open, 5 opens the store, and 1 to 4 (3.5
            // becomes 3) opens the written feedback input with the keyboard.
            val rating = dialogManager.rating.binding.rating.rating.toInt()
            if (rating == 0) return
            dialogManager.clearViews(binding.popupContainer)
            if (rating == 5) {
                openMarket(this@MainActivity)
            } else if (rating > 0) {
                dialogManager.inputRating.resetAndAttach()
                dialogManager.inputRating.binding.edtInput.requestFocus()
                showKeyboard(this@MainActivity)
            }
        }
        override fun onRatingClose() {
            dialogManager.clearViews(binding.popupContainer)
        }
    }
}
