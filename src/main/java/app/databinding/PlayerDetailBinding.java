/*
 * The constructor maps 23 views, hands them by position to PlayerFragmentBinding, and ends with a
 * full rebind that fills every view. Changes arrive two ways. onFieldChange sets a bit for each
 * view-model ObservableField that executeBindings registered, and the setters set the view-model
 * or fragment bit. Each path leads to a rebind that reads and writes only what the set bits
 * select. Six small listener classes hold the current fragment. They are created on first need,
 * reused on later rebinds, and forward clicks to the fragment and its player controller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.input.PlayerDownloadTask;
import app.input.ShareTask;
import app.library.PlayerViewModel;
import app.library.PlayerUtils;

import com.view.PlayerFragment;

import java.util.ArrayList;

/**
 * Binds the player detail layout to a PlayerViewModel and a PlayerFragment. Each observed
 * view-model field, each setter and a full rebind has its own bit in mDirtyFlags. executeBindings() updates only
 * the views whose bits are set.
 */
public class PlayerDetailBinding extends PlayerFragmentBinding {

    /**
     * Id-only views and their slots, 18 to 22, in the bindings array. Slots 0 to 17 hold the
     * tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(com.macisolution.freemusic.R.id.v_center_line, 18);
        VIEWS_WITH_IDS.put(com.macisolution.freemusic.R.id.cl_player_detail, 19);
        VIEWS_WITH_IDS.put(com.macisolution.freemusic.R.id.v_top, 20);
        VIEWS_WITH_IDS.put(com.macisolution.freemusic.R.id.tv_label_1, 21);
        VIEWS_WITH_IDS.put(com.macisolution.freemusic.R.id.cl_control, 22);
    }

    /**
     * Each click listener stores the fragment that executeBindings() assigned most recently. These listeners are
     * attached to views only while that fragment is non-null.
     */
    public static class MenuClickListener implements View.OnClickListener {
        public PlayerFragment fragment;

        @Override
        public void onClick(View view) {
            // The view passed in is ivBack, the only view this listener is attached to.
            fragment.minimize(view);
        }
    }

    public PlayerDetailBinding.MenuClickListener menuListener;

    public static class FavoriteClickListener implements View.OnClickListener {
        public PlayerFragment fragment;

        @Override
        public void onClick(View view) {
            PlayerFragment playerFragment = fragment;
            // The favourite icon to animate is read from the fragment's own binding when the click
            // happens. A new PlayerDownloadTask is built for the fragment on each click.
            PlayerFragmentBinding binding = playerFragment.binding;
            AppCompatImageView favoriteView = binding.ivFavorite;
            playerFragment.runWithAnimation(favoriteView, new PlayerDownloadTask(playerFragment));
        }
    }

    public PlayerDetailBinding.FavoriteClickListener favoriteListener;

    public static class ShareClickListener implements View.OnClickListener {
        public PlayerFragment fragment;

        @Override
        public void onClick(View view) {
            PlayerFragment playerFragment = fragment;
            // The clicked view, ivShare, is animated, and each click builds a new ShareTask for
            // the fragment.
            playerFragment.runWithAnimation(view, new ShareTask(playerFragment));
        }
    }

    public PlayerDetailBinding.ShareClickListener shareListener;

    /**
     * The player's close button: release sends the close command to the service and resets the
     * player.
     */
    public static class CloseClickListener implements View.OnClickListener {
        public PlayerFragment fragment;

        @Override
        public void onClick(View view) {
            PlayerFragment playerFragment = fragment;
            // This listener is attached to ivDownload. requireActivity needs the fragment to be
            // attached to an activity at click time, because that activity is passed to release.
            playerFragment.getControlPanel().getPlayer().controller.release(playerFragment.requireActivity());
        }
    }

    public PlayerDetailBinding.CloseClickListener closeListener;

    public static class ToggleClickListener implements View.OnClickListener {
        public PlayerFragment fragment;

        @Override
        public void onClick(View view) {
            // Shared by ivPlay and ivSmallPlay, so both buttons toggle the same controller.
            fragment.getControlPanel().getPlayer().controller.togglePlay();
        }
    }

    public PlayerDetailBinding.ToggleClickListener toggleListener;

    public static class DetailClickListener implements View.OnClickListener {
        public PlayerFragment fragment;

        @Override
        public void onClick(View view) {
            PlayerFragment playerFragment = fragment;
            PlayerFragmentBinding binding = playerFragment.binding;
            // The click works only while the small player is VISIBLE, and an INVISIBLE or GONE bar
            // ignores it. When it does work, the detail panel is made visible before expandDetail
            // and refreshDetail run.
            if (binding.clSmallPlayer.getVisibility() == View.VISIBLE) {
                ViewGroup playerDetail = binding.clPlayerDetail;
                playerDetail.setVisibility(View.VISIBLE);
                playerFragment.expandDetail();
                playerFragment.refreshDetail();
            }
        }
    }

    public PlayerDetailBinding.DetailClickListener detailListener;
    /**
     * Bits 0x1–0x40 are observed fields 0–6, 0x80 is the view model, 0x100 is the fragment and
     * 0x200 is a full rebind. The constructor's invalidateAll() replaces the initial all-ones value with
     * 0x200.
     */
    public long mDirtyFlags = -1L;

    public PlayerDetailBinding(DataBindingComponent bindingComponent, View view) {
        // 23 slots: 0 to 17 for the tagged views and 18 to 22 for the views in VIEWS_WITH_IDS.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 23, null, PlayerDetailBinding.VIEWS_WITH_IDS));
    }

    private PlayerDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 7 matches the observed fields 0–6 that onFieldChange() dispatches on and that executeBindings()
        // passes to u().
        super(bindingComponent, view, 7,
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[5],
                (ProgressBar) bindings[11],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[17],
                (AppCompatSeekBar) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[21],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (View) bindings[18],
                (View) bindings[20]);

        this.clPlayerContainer.setTag(null);
        this.clSmallPlayer.setTag(null);
        this.ivBack.setTag(null);
        this.ivFavorite.setTag(null);
        this.ivPlay.setTag(null);
        this.ivSmallThumb.setTag(null);
        this.ivShare.setTag(null);
        this.ivDownload.setTag(null);
        this.ivSmallPlay.setTag(null);
        this.pbPlay.setTag(null);
        this.pbSmall.setTag(null);
        this.rvList.setTag(null);
        this.seekBar.setTag(null);
        this.tvSmallTotalTime.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime.setTag(null);
        this.tvPlayerTitle.setTag(null);
        this.tvSmallTitle.setTag(null);
        // Registers this binding on the root view. invalidateAll then sets the full-rebind bit,
        // which lies in every mask, so the first pass reads all fields and attaches all listeners.
        view.setTag(com.macisolution.freemusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full rebind replaces any partial bits, because 0x200 is
            // part of every update mask in executeBindings().
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including field bits whose view model was later
            // replaced.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object object,
                     int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration: 0 status, 1
        // currentTimeText, 2 progress, 3 playIcon, 4 visibility, 5 duration and 6 totalTimeText.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePlayerViewModelStatus((ObservableField) object, fieldId);
            case 1:
                return onChangePlayerViewModelCurrentTimeText((ObservableField) object, fieldId);
            case 2:
                return onChangePlayerViewModelProgress((ObservableField) object, fieldId);
            case 3:
                return onChangePlayerViewModelPlayIcon((ObservableField) object, fieldId);
            case 4:
                return onChangePlayerViewModelVisibility((ObservableField) object, fieldId);
            case 5:
                return onChangePlayerViewModelDuration((ObservableField) object, fieldId);
            case 6:
                return onChangePlayerViewModelTotalTimeText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlayerViewModelStatus(ObservableField PlayerViewModelStatus,
                                                  int fieldId) {
        // fieldId 0 is the whole-observable change (BR._all) that ObservableField.set reports;
        // other ids are not tracked. Returning true lets ViewDataBinding schedule the rebind. Bit
        // 0x1 selects the status read and both title writes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelCurrentTimeText(ObservableField PlayerViewModelCurrentTimeText,
                                                           int fieldId) {
        // Bit 0x2 refreshes only tvCurrentTime.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelProgress(ObservableField PlayerViewModelProgress,
                                                    int fieldId) {
        // Bit 0x4 re-reads progress and moves the seek bar only when its position differs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelPlayIcon(ObservableField PlayerViewModelPlayIcon,
                                                    int fieldId) {
        // Bit 0x8 sets the icon of both play buttons.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelVisibility(ObservableField PlayerViewModelVisibility,
                                                      int fieldId) {
        // Bit 0x10 drives the visibility of both play buttons and both progress bars at once.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelDuration(ObservableField PlayerViewModelDuration,
                                                    int fieldId) {
        // Bit 0x20 resets the seek bar's maximum.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlayerViewModelTotalTimeText(ObservableField PlayerViewModelTotalTimeText,
                                                         int fieldId) {
        // Bit 0x40 updates both total-time texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlayerViewModel PlayerViewModel) {
        // Bit 0x80 is part of every field mask (0x281, 0x282 and so on) and of the tracks mask
        // 0x280. So a new model causes all seven fields to be re-read and re-registered against
        // it, and the track list to be resubmitted.
        this.mViewModel = PlayerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setFragment(PlayerFragment Fragment) {
        // Bit 0x100 affects only the click listeners, whose mask 0x300 combines it with the
        // full-rebind bit.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.fragment);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Taken and cleared together, so a change that arrives during this pass sets a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both are read into locals once, so the whole pass works from one snapshot of the model
        // and fragment.
        PlayerViewModel viewModel = this.mViewModel;
        PlayerFragment fragment = this.mFragment;
        int playerViewModelProgressGet;
        int viewModelPlayIconGet;
        int playButtonVisibility;
        int progressBarVisibility;
        int playerViewModelDurationGet;
        ArrayList viewModelTracks;
        String playerViewModelCurrentTimeTextGet;
        String playerViewModelTotalTimeTextGet;
        String playerViewModelStatusGet;

        // 0x2ff covers the seven field bits, the model bit and the full rebind. A fragment-only
        // change (0x100) skips every model read, and its defaults are never written because each
        // write below checks its own mask.
        if ((dirtyFlags & 0x2ffL) != 0L) {

            // Each mask combines one field bit with 0x80 and 0x200. For example, a status change
            // (0x1) passes 0x281, while a progress change (0x4) skips this read.
            if ((dirtyFlags & 0x281L) != 0L) {
                // read playerViewModel.status
                ObservableField<String> playerViewModelStatus = viewModel != null ? viewModel.status : null;
                // updateRegistration attaches the change listener to this observable under id 0,
                // or removes it when the observable is null, so a later change comes back to
                // onFieldChange as localFieldId 0.
                updateRegistration(0, playerViewModelStatus);
                playerViewModelStatusGet = playerViewModelStatus != null ? playerViewModelStatus.get() : null;
            } else {
                playerViewModelStatusGet = null;
            }
            if ((dirtyFlags & 0x282L) != 0L) {
                // read playerViewModel.currentTimeText
                ObservableField<String> playerViewModelCurrentTimeText = viewModel != null ? viewModel.currentTimeText : null;
                updateRegistration(1, playerViewModelCurrentTimeText);
                playerViewModelCurrentTimeTextGet = playerViewModelCurrentTimeText != null
                        ? playerViewModelCurrentTimeText.get() : null;
            } else {
                playerViewModelCurrentTimeTextGet = null;
            }
            if ((dirtyFlags & 0x284L) != 0L) {
                // read playerViewModel.progress
                ObservableField<Integer> playerViewModelProgress = viewModel != null ? viewModel.progress : null;
                updateRegistration(2, playerViewModelProgress);
                // safeUnbox turns a null Integer into 0, so a missing model or value gives
                // progress 0.
                playerViewModelProgressGet = safeUnbox(
                        playerViewModelProgress != null ? playerViewModelProgress.get() : null);
            } else {
                playerViewModelProgressGet = 0;
            }
            if ((dirtyFlags & 0x288L) != 0L) {
                // read playerViewModel.playIcon
                ObservableField<Integer> playerViewModelPlayIcon = viewModel != null ? viewModel.playIcon : null;
                updateRegistration(3, playerViewModelPlayIcon);
                viewModelPlayIconGet = safeUnbox(
                        playerViewModelPlayIcon != null ? playerViewModelPlayIcon.get() : null);
            } else {
                viewModelPlayIconGet = 0;
            }
            if ((dirtyFlags & 0x290L) != 0L) {
                // read playerViewModel.visibility
                ObservableField<Integer> playerViewModelVisibility = viewModel != null ? viewModel.visibility : null;
                // Registration goes through slot 4, which onFieldChange routes to the visibility
                // handler.
                updateRegistration(4, playerViewModelVisibility);

                // a value of 0 shows the progress bars and hides the play buttons
                boolean playerViewModelVisibilityIsZero = safeUnbox(
                        playerViewModelVisibility != null ? playerViewModelVisibility.get() : null) == 0;
                if ((dirtyFlags & 0x290L) != 0L) {
                    if (playerViewModelVisibilityIsZero) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // Example: visibility 0 shows the progress bars and hides the play buttons, while
                // 1 does the reverse. A null model or value unboxes to 0 and so also shows the
                // progress bars.
                progressBarVisibility = playerViewModelVisibilityIsZero ? View.VISIBLE : View.INVISIBLE;
                playButtonVisibility = playerViewModelVisibilityIsZero ? View.INVISIBLE : View.VISIBLE;
            } else {
                // These defaults are used only when the 0x290 block below does not run.
                progressBarVisibility = 0;
                playButtonVisibility = 0;
            }
            // The track list, read just above, is taken only for 0x280, because tracks is a plain
            // ArrayList with no registration.
            if ((dirtyFlags & 0x2a0L) != 0L) {
                // read playerViewModel.duration
                ObservableField<Integer> playerViewModelDuration = viewModel != null ? viewModel.duration : null;
                updateRegistration(5, playerViewModelDuration);
                playerViewModelDurationGet = safeUnbox(
                        playerViewModelDuration != null ? playerViewModelDuration.get() : null);
            } else {
                playerViewModelDurationGet = 0;
            }
            // read playerViewModel.tracks
            viewModelTracks = (dirtyFlags & 0x280L) != 0L && viewModel != null ? viewModel.tracks : null;
            // Registered in slot 6, the last of the seven local fields.
            if ((dirtyFlags & 0x2c0L) != 0L) {
                // read playerViewModel.totalTimeText
                ObservableField<String> playerViewModelTotalTimeText = viewModel != null ? viewModel.totalTimeText : null;
                updateRegistration(6, playerViewModelTotalTimeText);
                playerViewModelTotalTimeTextGet = playerViewModelTotalTimeText != null
                        ? playerViewModelTotalTimeText.get() : null;
            } else {
                playerViewModelTotalTimeTextGet = null;
            }
        } else {
            playerViewModelTotalTimeTextGet = null;
            playerViewModelStatusGet = null;
            playerViewModelProgressGet = 0;
            playerViewModelDurationGet = 0;
            viewModelTracks = null;
            playerViewModelCurrentTimeTextGet = null;
            viewModelPlayIconGet = 0;
            progressBarVisibility = 0;
            playButtonVisibility = 0;
        }

        PlayerDetailBinding.DetailClickListener detailClick;
        PlayerDetailBinding.FavoriteClickListener favoriteClick;
        PlayerDetailBinding.ShareClickListener shareClick;
        PlayerDetailBinding.ToggleClickListener toggleClick;
        PlayerDetailBinding.CloseClickListener closeClick;
        PlayerDetailBinding.MenuClickListener menuClick;

        // Listeners are set up only when the fragment or full-rebind bit is set and the fragment
        // is non-null. Each listener is created once and later only receives the new fragment.
        if ((dirtyFlags & 0x300L) != 0L && fragment != null) {

            shareClick = this.shareListener;
            if (shareClick == null) {
                shareClick = new PlayerDetailBinding.ShareClickListener();
                this.shareListener = shareClick;
            }
            shareClick.fragment = fragment;

            closeClick = this.closeListener;
            if (closeClick == null) {
                closeClick = new PlayerDetailBinding.CloseClickListener();
                this.closeListener = closeClick;
            }
            closeClick.fragment = fragment;

            favoriteClick = this.favoriteListener;
            if (favoriteClick == null) {
                favoriteClick = new PlayerDetailBinding.FavoriteClickListener();
                this.favoriteListener = favoriteClick;
            }
            favoriteClick.fragment = fragment;

            menuClick = this.menuListener;
            if (menuClick == null) {
                menuClick = new PlayerDetailBinding.MenuClickListener();
                this.menuListener = menuClick;
            }
            menuClick.fragment = fragment;

            toggleClick = this.toggleListener;
            if (toggleClick == null) {
                toggleClick = new PlayerDetailBinding.ToggleClickListener();
                this.toggleListener = toggleClick;
            }
            toggleClick.fragment = fragment;

            detailClick = this.detailListener;
            if (detailClick == null) {
                detailClick = new PlayerDetailBinding.DetailClickListener();
                this.detailListener = detailClick;
            }
            detailClick.fragment = fragment;
        } else {
            // With a null fragment all six locals are null, so when 0x300 is set the block below
            // removes the click listeners from every view.
            closeClick = null;
            detailClick = null;
            menuClick = null;
            favoriteClick = null;
            toggleClick = null;
            shareClick = null;
        }

        // One listener serves several views: detailClick goes to clSmallPlayer, ivSmallThumb and tvSmallTitle,
        // and toggleClick goes to ivPlay and ivSmallPlay.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.clSmallPlayer.setOnClickListener(detailClick);
            this.ivBack.setOnClickListener(menuClick);
            this.ivFavorite.setOnClickListener(favoriteClick);
            this.ivPlay.setOnClickListener(toggleClick);
            this.ivSmallThumb.setOnClickListener(detailClick);
            this.ivShare.setOnClickListener(shareClick);
            this.ivDownload.setOnClickListener(closeClick);
            this.ivSmallPlay.setOnClickListener(toggleClick);
            this.tvSmallTitle.setOnClickListener(detailClick);
        }
        // ivPlay/ivSmallPlay and pbPlay/pbSmall always get opposite visibilities.
        if ((dirtyFlags & 0x290L) != 0L) {
            this.ivPlay.setVisibility(playButtonVisibility);
            this.ivSmallPlay.setVisibility(playButtonVisibility);
            this.pbPlay.setVisibility(progressBarVisibility);
            this.pbSmall.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            // Both play buttons take the same drawable resource id from playIcon. With a null
            // model or value that id is 0.
            this.ivPlay.setImageResource(viewModelPlayIconGet);
            this.ivSmallPlay.setImageResource(viewModelPlayIconGet);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            // Runs only for a new model or a full rebind. Adding to or removing from the same
            // ArrayList does not trigger this by itself.
            PlayerUtils.submitData(this.rvList, viewModelTracks);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            // The max is set before the progress in the same pass, so when duration and progress
            // change together, the new progress is clamped against the new max.
            this.seekBar.setMax(playerViewModelDurationGet);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            SeekBar bar = this.seekBar;
            // Example: model 30 with the bar already at 30 writes nothing, while model 45 moves
            // the bar to 45, clamped to the current max.
            if (playerViewModelProgressGet != bar.getProgress()) {
                bar.setProgress(playerViewModelProgressGet);
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            // tvSmallTotalTime and tvTotalTime both show the total time text. The two titles below both show
            // the status.
            TextViewBindingAdapter.setText(this.tvSmallTotalTime, playerViewModelTotalTimeTextGet);
            TextViewBindingAdapter.setText(this.tvTotalTime, playerViewModelTotalTimeTextGet);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            // Set to null with a null model or value, like the other text writes.
            TextViewBindingAdapter.setText(this.tvCurrentTime, playerViewModelCurrentTimeTextGet);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPlayerTitle, playerViewModelStatusGet);
            TextViewBindingAdapter.setText(this.tvSmallTitle, playerViewModelStatusGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller knows the variable was not taken. A known
        // id casts the value to that setter's type.
        if (BR.viewModel == variableId) setViewModel((PlayerViewModel) variable);
        else if (BR.fragment == variableId) setFragment((PlayerFragment) variable);
        else return false;
        return true;
    }
}
