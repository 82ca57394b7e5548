/*
 * Copies a packaged video_code.db from the app assets into the app's database directory, and
 * reports whether it is present at the expected version. A version number in default shared
 * preferences, written only after a full copy, links the two: isVideoCodeInstalled is true only
 * when that number equals VIDEO_CODE_VERSION and the file exists.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCodeDatabase {

	private static VideoCodeDatabase spInstance = null;
	/**
	 * Raising this makes isVideoCodeInstalled return false for copies recorded under an older
	 * number.
	 */
	private static final int VIDEO_CODE_VERSION = 1;

	public static VideoCodeDatabase getInstance() {
		synchronized (VideoCodeDatabase.class) {
			if (spInstance == null) {
				spInstance = new VideoCodeDatabase();
			}
			return spInstance;
		}
	}

	private VideoCodeDatabase() {

	}

	public static boolean isVideoCodeInstalled(Context context) {

		boolean ret = false;
		String path = context.getDatabasePath("video_code.db").getPath();
		File dbFile = new File(path);

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing key reads as 0, which never equals the version, so a fresh device reports
		// false.
		int version = pref.getInt("videoCodeVersion", 0);

		if (version != VIDEO_CODE_VERSION) {
			return ret;
		}

		if (dbFile.exists()) {
			ret = true;
		} else {
			ret = false;
		}

		return ret;
	}

	public static void installVideoCode(Context context) {

		AssetManager assetManager = context.getAssets();
		String path = context.getDatabasePath("video_code.db").getPath();
		// Stripping the file name leaves the database directory, which is created below if absent.
		File copyPath = new File(path.replace("video_code.db", ""));
		File maguiDb = new File(context.getDatabasePath("video_code.db").getPath());

		InputStream input = null;
		OutputStream output = null;
		byte[] buffer = new byte[1024];
		int read;

		try {
			input = assetManager.open("video_code.db");
			input = new BufferedInputStream(input);

			if (!copyPath.exists()) {
				copyPath.mkdirs();
			}

			if (maguiDb.exists()) {
				maguiDb.delete();
				maguiDb.createNewFile();
			}

			output = new FileOutputStream(maguiDb);
			output = new BufferedOutputStream(output);

			// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
			while ((read = input.read(buffer, 0, 1024)) != -1) {
				output.write(buffer, 0, read);
			}

			output.flush();
			output.close();
			// Nulling each stream after closing it keeps the finally block from closing it again.
			output = null;
			input.close();
			input = null;
			// The version is recorded only after the copy completes; an IOException skips this
			// step, so the check keeps returning false.
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt("videoCodeVersion", VIDEO_CODE_VERSION);
			editor.apply();

		} catch (IOException e) {
			e.getMessage();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException ignored) {
				}
			}
			if (input != null) {
				try {
					input.close();
				} catch (IOException ignored) {
				}
			}
		}

	}
}
