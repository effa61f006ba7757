/*
 * Glide target that turns a loaded bitmap into a posted notification. On success it sets the
 * bitmap as the builder's large icon, adds a big-text style built from songInfo.element and posts
 * notification 1003 through NotificationHelper's manager. If loading fails, the same builder is
 * posted under that id. Clearing does nothing.
 */
package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NotificationImageTarget extends CustomTarget<Bitmap> {

    public final Context context;
    public final NotificationCompat.Builder builder;
    public final Ref.ObjectRef<?> songInfo;

    public NotificationImageTarget(final Context context, final NotificationCompat.Builder builder, final Ref.ObjectRef<?> songInfo) {
        this.context = context;

        this.builder = builder;

        this.songInfo = songInfo;

    }
    @Override
    public void onLoadCleared(final Drawable placeholder) {
        // NOOP
    }
    @Override
    public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {

        Intrinsics.checkNotNullParameter(resource, "resource");

        NotificationCompat.Builder builder = this.builder;

        builder.setLargeIcon(resource);

        NotificationCompat.BigTextStyle bigtext = new NotificationCompat.BigTextStyle();
        // The element is cast to String here, so a value of any other type throws
        // ClassCastException before anything is posted.
        bigtext.bigText(((String) songInfo.element));

        builder.setStyle(bigtext);

        // Both callbacks post with id 1003, so a later post replaces the earlier one instead of
        // adding a second notification.
        NotificationHelper.INSTANCE.getNotificationManager(this.context).notify(1003, this.builder.build());
    }
    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
        // Posts the notification without the image
        NotificationHelper.INSTANCE.getNotificationManager(this.context).notify(1003, builder.build());
    }

}
