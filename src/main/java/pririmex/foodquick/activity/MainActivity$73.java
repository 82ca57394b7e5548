/*
 * Refreshes the Carcrash table from a tab-separated file fetched over HTTP, then saves the
 * activity's fileVersion in default shared preferences under DeathNightFileVersion. run empties
 * the table, then inserts one row per response line with the raw coordinates, their sines and
 * cosines in radians, and a datetime string. Every exception is printed and swallowed.
 */
package pririmex.foodquick.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import o.SchemaHelper;

final class MainActivity$73 implements Runnable {
  private MainActivity activity;

  MainActivity$73(MainActivity activity) {
    this.activity = activity;
  }

  // Replaces the local crash point table with the server's list, storing sin/cos of each coordinate
  @Override
  public final void run() {
    try {
      SchemaHelper dbCtrl = new SchemaHelper(MainActivity.appContext, "crash", "CREATE TABLE Carcrash ( idx INTEGER PRIMARY KEY AUTOINCREMENT, poix REAL, poiy REAL, sin_x REAL, sin_y REAL, cos_x REAL, cos_y REAL, datetime VARCHAR(12) );", "");

      SQLiteDatabase db = dbCtrl.getWritableDatabase();

      String query = "select COUNT(poix) from Carcrash";

      Cursor cursor = db.rawQuery(query, null);

      // COUNT always yields one row, so the delete runs only when at least one row has a non-null
      // poix.
      if ((cursor.getCount() > 0) && (cursor.moveToNext()) && (cursor.getInt(0) > 0)) {
        String DEL_QRY = "delete from Carcrash";
        db.execSQL(DEL_QRY);
      }
      cursor.close();

      URL url = new URL("http://" + System.getProperty("dispatch.host", "203.0.113.10") + ":13200/carcrash.txt");
      HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setRequestMethod("GET");
      urlConnection.connect();
      InputStream in = urlConnection.getInputStream();
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      String line = "";
      ContentValues values = new ContentValues();
      try {

      while ((line = reader.readLine()) != null) {
        // A line needs at least three tab-separated fields (longitude, latitude, datetime). Fewer
        // fields or a non-numeric coordinate throw, which ends the import and keeps the rows
        // already inserted.
        String[] rows = line.split("\t");

        double longitude = Double.valueOf(rows[0]).doubleValue();
        double latitude = Double.valueOf(rows[1]).doubleValue();

        values.put("poix", Double.valueOf(longitude));
        values.put("poiy", Double.valueOf(latitude));

        // This converts degrees to radians. For example, latitude 90 gives π/2, so cos_y is about
        // 0 and sin_y is 1.
        double latRad = latitude * 3.141592653589793D / 180.0D;
        values.put("cos_y", Double.valueOf(Math.cos(latRad)));
        values.put("sin_y", Double.valueOf(Math.sin(latRad)));

        double lonRad = longitude * 3.141592653589793D / 180.0D;
        values.put("cos_x", Double.valueOf(Math.cos(lonRad)));
        values.put("sin_x", Double.valueOf(Math.sin(lonRad)));

        values.put("datetime", rows[2]);

        db.insert("Carcrash", null, values);

        // One ContentValues object is reused for every row, so it is emptied after each insert.
        values.clear();

        try {
          Thread.sleep(1L);
        } catch (InterruptedException e) {
          reader.close();
        }
      }
      } finally {
        reader.close();
        urlConnection.disconnect();
        dbCtrl.close();
      }

      // This runs only when the whole response was read without an exception, so a failed import
      // leaves the stored version unchanged even though the table may already be emptied.
      Context con = activity.getApplicationContext();
      String filever = activity.fileVersion;
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(con);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("DeathNightFileVersion", filever);
      editor.apply();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e2) {
      e2.printStackTrace();
    }
  }
}
