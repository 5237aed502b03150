/*
 * Posts and cancels one ongoing status-bar notification that reopens SplashActivity when tapped.
 * triggerNotification stores the NotificationManager in the shared static field before calling
 * noti. Both noti and clearNotification read that field, so they need triggerNotification to have
 * run first.
 */
package com.smart.quick.setting1;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

public class NotificationCls {
	/**
	 * Every post and cancel uses this id, so posting again replaces the shown notification instead
	 * of adding a second one.
	 */
	public static final int NOTIFY_ME_ID = 1337;
	private static int count = 0;
	public static NotificationManager notifyMgr = null;

	public static void triggerNotification(Context ctx) {
		notifyMgr = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);
		noti(ctx);
	}

	@SuppressLint("NewApi")
	public static void noti(Context context) {

		long when = System.currentTimeMillis();
		Intent notificationIntent = new Intent(context, SplashActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("test", "test");
		notificationIntent.putExtras(bundle);
		// If SplashActivity is already in the task, CLEAR_TOP closes the activities above it.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, 0);

		context.getResources();
		Notification.Builder mNotifyBuilder;

		mNotifyBuilder = new Notification.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle("Quick Smart Settting")				
				.setContentText("Go To Setting >>, hide Shortcut From Status Bar.")
				.setWhen(when).setContentIntent(pendingIntent);
		 mNotifyBuilder.setOngoing(true);

		// Below Jelly Bean the builder produces the notification through getNotification; from
		// Jelly Bean on, build is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			notifyMgr.notify(NOTIFY_ME_ID, mNotifyBuilder.getNotification());
		} else {
			notifyMgr.notify(NOTIFY_ME_ID, mNotifyBuilder.build());
		}
	}
	public static void clearNotification(){
		notifyMgr.cancel(NOTIFY_ME_ID);
	}
}
