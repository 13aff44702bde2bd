/*
 * Runs work on AsyncTask's shared thread pool and hands back a TaskContainer, so callers can
 * cancel it without knowing which form they started. A plain Runnable goes straight to the pool as
 * a Future. An InBackgroundCallback is wrapped in SimpleAsyncTask: its doInBackground runs on a
 * pool thread, and its result is passed to onPostExecute on the UI thread.
 */
package com.lzy.okserver.async;

import android.os.AsyncTask;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class NormalAsyncTask {

	private static final String Tag = NormalAsyncTask.class.getSimpleName();

	public interface TaskContainer {

		public void cancelRequest();
	}

	/**
	 * cancel(true) on the Future removes a queued runnable, or interrupts one already running; a
	 * runnable that ignores interrupts keeps going.
	 */
	public static TaskContainer execute(final Runnable runnable){
		final Future future = SimpleAsyncTask.THREAD_POOL_EXECUTOR_EXT.submit(runnable);
		return new TaskContainer() {

			@Override
			public void cancelRequest() {
				future.cancel(true);
			}

		};
	}

	public static <T> TaskContainer execute(final InBackgroundCallback<T> callback) {
		final SimpleAsyncTask<T> task = new SimpleAsyncTask<T>(callback);
		// executeOnExecutor with the pool runs tasks side by side, unlike AsyncTask.execute, which
		// queues them one at a time.
		task.executeOnExecutor(SimpleAsyncTask.THREAD_POOL_EXECUTOR_EXT, (Void) null);
		return task;
	}

	public interface InBackgroundCallback<T> {

		public T doInBackground();

		public void onPostExecute(T result);
	}

	public static class SimpleAsyncTask<Result> extends AsyncTask<Void, Void, Result> implements TaskContainer{

		public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR_EXT;

		static {
			// AsyncTask's process-wide pool. A task it cannot take at once gets the platform's
			// own handling (current versions run it on a backup thread); none is dropped.
			THREAD_POOL_EXECUTOR_EXT = (ThreadPoolExecutor) THREAD_POOL_EXECUTOR;
		}

		private InBackgroundCallback<Result> callback;

		public SimpleAsyncTask(InBackgroundCallback<Result> callback) {
			super();
			this.callback = callback;
		}

		@Override
		protected Result doInBackground(Void... params) {
			if (callback != null){
				return callback.doInBackground();
			}
			// A null callback gives a null result, and onPostExecute then has no one to tell.
			return null;
		}

		@Override
		protected void onPostExecute(Result result) {
			super.onPostExecute(result);
			if (callback != null){
				callback.onPostExecute(result);
			}
		}

		@Override
		public void cancelRequest() {
			// Once cancelled, AsyncTask calls onCancelled instead of onPostExecute, so the
			// callback never hears the result.
			cancel(true);
		}
	}

	public static void main(String[] arg){
		execute(new InBackgroundCallback() {
			@Override
			public Object doInBackground() {
				return null;
			}
			@Override
			public void onPostExecute(Object result) {

			}
		}).cancelRequest();
	}
}
