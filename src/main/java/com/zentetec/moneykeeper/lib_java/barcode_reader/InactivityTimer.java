/*
 * Keeps the activity's screen on and schedules a FinishListener to run 30 seconds later on a
 * single background thread. Each onActivity call cancels the pending task and restarts the full
 * countdown. The constructor starts the first countdown, and shutdown cancels it and stops the
 * executor.
 */
package com.zentetec.moneykeeper.lib_java.barcode_reader;

import android.app.Activity;
import android.view.WindowManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Finishes an activity after a period of inactivity.
 */
public final class InactivityTimer {
	public static final int timeoutSeconds = 30;

	public final Activity activity;
	/**
	 * The worker is a daemon thread, so a pending countdown does not keep the process alive.
	 */
	public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
	public ScheduledFuture<?> scheduledFinish = null;

	public InactivityTimer(Activity activity) {
		this.activity = activity;
		onActivity();
	}

	public void onActivity() {
		// Cancelling first means each call restarts the timeout instead of adding a second task.
		cancel();

		// The window change is posted to the UI thread because this method may be called from any
		// thread.
		activity.runOnUiThread(() -> activity
				.getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));

		scheduledFinish = executor.schedule(new FinishListener(activity), timeoutSeconds, TimeUnit.SECONDS);
	}

	private void cancel() {
		ScheduledFuture<?> future = scheduledFinish;
		if (future != null) {
			// Passing true interrupts the task if it has already started running.
			future.cancel(true);
			scheduledFinish = null;
		}
	}

	public void shutdown() {
		cancel();
		executor.shutdown();
	}

	public static final class DaemonThreadFactory implements ThreadFactory {
		@Override
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable);
			thread.setDaemon(true);
			return thread;
		}
	}

}
