/*
 * Posts a NotifyContent to the system tray. It picks an alarm or a plain channel and sound from
 * the content's media type, and creates that channel on Android 8.0 and later when it is missing.
 * It then builds the notification with NotificationCompat and attaches a PendingIntent only when
 * the notify object has a target.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;
import com.tuya.smart.push.notify.parser.INotify;
import com.tuya.smart.push.notify.render.IRender;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.component.media.PlayMediaEnum;

public class NotifyRenderer implements IRender {
    static {
        fixHelper.fixfunc(new int[]{18358, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void render(Context context, INotify info) {
        NotifyContent content = info.getContent();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Alarms ring with the alarm sound on a channel of their own; other messages with the notification sound.
        boolean alarm = content.a() == PlayMediaEnum.ALARM;
        String channel = alarm ? "push_alarm" : "push";
        Uri sound = RingtoneManager.getDefaultUri(alarm ? RingtoneManager.TYPE_ALARM : RingtoneManager.TYPE_NOTIFICATION);
        // A channel that already exists keeps the sound and importance it was created with,
        // because Android does not let an app change them later, so edits here only reach channels
        // created afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channel) == null) {
            NotificationChannel created = new NotificationChannel(channel, context.getString(alarm ? R.string.push_channel_alarm : R.string.push_channel),
                    alarm ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
            created.setSound(sound, new AudioAttributes.Builder()
                    .setUsage(alarm ? AudioAttributes.USAGE_ALARM : AudioAttributes.USAGE_NOTIFICATION).build());
            manager.createNotificationChannel(created);
        }
        // The builder's sound applies below Android 8.0; from 8.0 on, the channel's sound is used
        // instead.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(content.d())
                .setContentText(content.c())
                .setSound(sound)
                .setAutoCancel(true);
        if (info.hasTarget()) {
            // The notification id is also the request code, so each id gets its own PendingIntent,
            // and FLAG_UPDATE_CURRENT gives a repeated id with the same target the newest extras.
            builder.setContentIntent(PendingIntent.getActivity(context, content.b(), content.e(),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(content.b(), builder.build());
    }
}
