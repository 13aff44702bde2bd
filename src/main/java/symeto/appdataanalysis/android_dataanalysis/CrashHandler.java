/*
 * Catches uncaught exceptions for the whole process and writes each stack trace, with its cause
 * chain, into a private .cr properties file. Every pending .cr file is then turned into a database
 * record and deleted. init sets the context, record object, database helper and network type,
 * installs this singleton as the default handler and keeps the previous one. uncaughtException
 * stores the report, waits, then hands off to the previous handler or ends the process.
 * sendPreviousReportsToServer runs the same file-to-record pass for reports left from earlier
 * runs.
 */
package symeto.appdataanalysis.android_dataanalysis;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

import symeto.appdataanalysis.dbhelper.SqlImpl;
import symeto.appdataanalysis.entity.AllData;
import symeto.appdataanalysis.util.MyLog;
import symeto.appdataanalysis.util.NetStatus;

/**
 * crash error handler
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String TAG = "CrashHandler";

	public static final boolean DEBUG = true;

	/**
	 * Reused for every report, so each file written holds only the STACK_TRACE key, overwritten
	 * each time.
	 */
	private Properties mDeviceCrashInfo = new Properties();
	private static final String STACK_TRACE = "STACK_TRACE";

	private Context mContext;
	private AllData allData;
	private int intNetType;
	private SqlImpl sqlImpl;
	// previous default handler
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private static CrashHandler INSTANCE;

	private CrashHandler() {
	}

	private static final String CRASH_REPORTER_EXTENSION = ".cr";

	/**
	 * Creates the single instance on first call; later calls return that same object.
	 */
	public static CrashHandler getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new CrashHandler();
		}
		return INSTANCE;
	}

	public void init(Context ctx) {
		mContext = ctx.getApplicationContext();
		allData = new AllData();
		sqlImpl = new SqlImpl(mContext);
		// Read once here; getTime compares it with -1.
		intNetType = NetStatus.getAPNType(mContext);

		// The previous handler is kept so that every exception can still be passed on to it. Call
		// init before anything else, because every other method relies on the fields it sets.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);

	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		// For any non-null exception the thread sleeps 3 s after the report is stored, then the
		// previous handler is called, or the process is ended when there is none.
		if (!handleException(exception) && mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, exception);
		} else {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				MyLog.ethrow(TAG, "Error : ", e);
			}
			if (mDefaultHandler != null) {
				mDefaultHandler.uncaughtException(thread, exception);
			} else {
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(10);
			}
		}
	}

	/**
	 * The report file is written before pending files are converted, so the crash being handled
	 * becomes a record in the same pass. Returns false only for a null exception.
	 */
	private boolean handleException(Throwable exception) {
		if (exception == null) {
			return false;
		}

		saveCrashInfoToFile(exception);
		sendCrashReportsToServer(mContext);
		return true;
	}

	public void sendPreviousReportsToServer() {
		sendCrashReportsToServer(mContext);
	}

	/**
	 * Names sort as strings in the TreeSet, so reports named crash-<millis>.cr with equal digit
	 * counts are stored oldest first. Each file is deleted right after postReport returns for it.
	 */
	private void sendCrashReportsToServer(Context mContext) {
		String[] crFiles = getCrashReportFiles(mContext);
		// File.list gives null when the directory can't be listed, which is handled like finding
		// no files.
		if (crFiles != null && crFiles.length > 0) {
			TreeSet<String> sortedFiles = new TreeSet<String>();
			sortedFiles.addAll(Arrays.asList(crFiles));

			for (String fileName : sortedFiles) {
				File cr = new File(mContext.getFilesDir(), fileName);
				postReport(cr);
				cr.delete();// delete file after storing the report
			}
		}

	}

	/**
	 * Fills the one shared AllData object with the file text, type 21 and the current time in ms,
	 * inserts it, then adds one to allDataNumber in the allDataNum preferences. If the file can't
	 * be read, the error text is null and a record is still stored.
	 */
	private void postReport(File file) {
		String strProper = file2String(file, "UTF-8");
		MyLog.e("strProper===" + strProper);
		long getUnixStartTime = System.currentTimeMillis();
		allData.setError(strProper);
		allData.setPerDataNum(1);
		allData.setType(21);
		allData.setSending("yes");
		allData.setErrorStartTime(String.valueOf(getUnixStartTime));
		sqlImpl.insert(allData);

		SharedPreferences sharedPreferencesNumber = mContext
				.getSharedPreferences("allDataNum", Context.MODE_PRIVATE);
		int intDataNumber = sharedPreferencesNumber.getInt("allDataNumber", 0);
		SharedPreferences.Editor edit = sharedPreferencesNumber.edit();
		edit.putInt("allDataNumber", ++intDataNumber);
		edit.commit();

	}

	/**
	 * Reads the whole file into a String in 800-char chunks; a null or blank encoding uses the
	 * platform default charset. Any failure, including an unknown encoding name, prints the stack
	 * trace and returns null. Closing the reader also closes the stream beneath it.
	 */
	public static String file2String(final File file, final String encoding) {
		StringWriter writer = new StringWriter();
		InputStream ins = null;
		InputStreamReader reader = null;
		try {
			try {
				if (null == encoding || "".equals(encoding.trim())) {
					reader = new InputStreamReader(new FileInputStream(file));
				} else {
					ins = new FileInputStream(file);
					reader = new InputStreamReader(ins, encoding);
				}
				char[] arr = new char[800];
				int read;
				while (-1 != (read = reader.read(arr))) {
					writer.write(arr, 0, read);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				if (reader != null)
					try {
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
			return writer.toString();
		} finally {

		}
	}

	/**
	 * Gives seconds since the epoch only when the network type read in init is -1, and 0
	 * otherwise.
	 */
	private long getTime() {
		if (-1 == intNetType) {
			return getTimes();
		} else {
			return 0;
		}
	}

	/**
	 * Integer division truncates to whole seconds, so 1999 ms becomes 1.
	 */
	public long getTimes() {
		long currentTimeMillis = System.currentTimeMillis();
		long endTime = currentTimeMillis / 1000;
		return endTime;
	}

	/**
	 * Matches only names ending in .cr in the app's private files directory, which is where
	 * saveCrashInfoToFile writes.
	 */
	private String[] getCrashReportFiles(Context ctx) {
		File filesDir = ctx.getFilesDir();
		FilenameFilter filter = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(CRASH_REPORTER_EXTENSION);
			}
		};
		return filesDir.list(filter);
	}

	/**
	 * Prints the exception's trace, then walks the cause chain and prints each cause's trace in
	 * turn into the same buffer.
	 */
	private String saveCrashInfoToFile(Throwable ex) {
		Writer info = new StringWriter();
		PrintWriter printWriter = new PrintWriter(info);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		String result = info.toString();
		printWriter.close();
		mDeviceCrashInfo.put(STACK_TRACE, result);
		try {
			long timestamp = System.currentTimeMillis();
			// The .cr suffix is what getCrashReportFiles later filters on.
			String fileName = "crash-" + timestamp + CRASH_REPORTER_EXTENSION;
			FileOutputStream trace = mContext.openFileOutput(fileName,
					Context.MODE_PRIVATE);
			mDeviceCrashInfo.store(trace, "");
			trace.flush();
			trace.close();
			// Returns the file name on success and null after a write failure; handleException
			// ignores the result.
			return fileName;
		} catch (Exception e) {
			MyLog.ethrow(TAG, "an error occured while writing report file...", e);
		}
		return null;
	}
}
