/*
 * Backs the controls of a track notification. A broadcast receiver maps five action strings to the
 * service's messenger helper commands. Play and pause also flip the button images in both the
 * collapsed and expanded layouts and repost the notification. The views, notification and manager
 * are assigned from outside; until they are set, the image updates and the repost are skipped.
 */
package app.player;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.macisolution.freemusic.R;
import com.service.TrackService;

public final class TrackNotification {
    public final String actionNext;
    public final String actionPause;
    public final String actionPlay;
    public final String actionPrevious;
    public final String actionStop;
    public final BroadcastReceiver actionReceiver;
    public Notification notification;
    public final int notificationId;
    public NotificationManager notificationManager;
    public RemoteViews collapsedView;
    public RemoteViews expandedView;
    public TrackService trackService;

    public TrackNotification(TrackService service) {
        trackService = service;
        actionPrevious = "a";
        actionPlay = "b";
        actionPause = "c";
        actionStop = "d";
        actionNext = "e";
        notificationId = 457127;

        // The anonymous receiver reads trackService when each broadcast arrives, so reassigning
        // that field redirects later commands. An action that matches none of the five strings
        // does nothing.
        actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Calling equals on the constant means a null intent action matches no branch
                // instead of throwing.
                if (actionPrevious.equals(action)) {
                    trackService.messengerHelper.playPrevious();
                } else if (actionPlay.equals(action)) {
                    trackService.messengerHelper.play();
                    // Only play and pause touch the views; previous, stop and next leave the
                    // images as they were.
                    updatePlayPauseViews(true);
                } else if (actionPause.equals(action)) {
                    trackService.messengerHelper.pause();
                    updatePlayPauseViews(false);
                } else if (actionStop.equals(action)) {
                    trackService.messengerHelper.stop();
                } else if (actionNext.equals(action)) {
                    trackService.messengerHelper.playNext();
                }
            }
        };
    }

    /**
     * Shows exactly one of the play and pause images in each layout that is set. True hides play
     * and shows pause; false does the reverse.
     */
    public final void updatePlayPauseViews(boolean playing) {
        if (playing) {
            RemoteViews remoteView = collapsedView;
            if (remoteView != null) {
                remoteView.setViewVisibility(R.id.iv_player_noti_play, View.INVISIBLE);
                remoteView.setViewVisibility(R.id.iv_player_noti_pause, View.VISIBLE);
            }
            RemoteViews expandedView = this.expandedView;
            if (expandedView != null) {
                expandedView.setViewVisibility(R.id.iv_player_noti_play, View.INVISIBLE);
                expandedView.setViewVisibility(R.id.iv_player_noti_pause, View.VISIBLE);
            }
        } else {
            RemoteViews remoteView = collapsedView;
            if (remoteView != null) {
                remoteView.setViewVisibility(R.id.iv_player_noti_play, View.VISIBLE);
                remoteView.setViewVisibility(R.id.iv_player_noti_pause, View.INVISIBLE);
            }
            RemoteViews expandedView = this.expandedView;
            if (expandedView != null) {
                expandedView.setViewVisibility(R.id.iv_player_noti_play, View.VISIBLE);
                expandedView.setViewVisibility(R.id.iv_player_noti_pause, View.INVISIBLE);
            }
        }
        // RemoteViews changes reach the screen only when the notification is posted again under
        // the same id, which replaces the shown one.
        NotificationManager notificationManager = this.notificationManager;
        if (notificationManager != null) {
            Notification notification = this.notification;
            if (notification != null) {
                notificationManager.notify(this.notificationId, notification);
            }
        }
    }
}
