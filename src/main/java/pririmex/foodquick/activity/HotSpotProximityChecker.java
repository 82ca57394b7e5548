package pririmex.foodquick.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import o.ActiveActivityHolder;
import o.SchemaHelper;

final class HotSpotProximityChecker implements Runnable {
  final MainActivity activity;

  HotSpotProximityChecker(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    try {
      SchemaHelper dbCtrl = new SchemaHelper(MainActivity.appContext, "crash", "CREATE TABLE Carcrash ( idx INTEGER PRIMARY KEY AUTOINCREMENT, poix REAL, poiy REAL, sin_x REAL, sin_y REAL, cos_x REAL, cos_y REAL, datetime VARCHAR(12) );", "");

      SQLiteDatabase db = dbCtrl.getWritableDatabase();

      double lon = ActiveActivityHolder.SessionHolder.longitude;
      double lat = ActiveActivityHolder.SessionHolder.latitude;

      double latRad = lat * 3.141592653589793D / 180.0D;
      double cosLat = Math.cos(latRad);
      double sinLat = Math.sin(latRad);

      double lonRad = lon * 3.141592653589793D / 180.0D;
      double cosLon = Math.cos(lonRad);
      double sinLon = Math.sin(lonRad);

      // Converts the radius from metres to kilometres, then to radians over an Earth radius of
      // 6371 km. For example, 500 m gives 0.5 / 6371 ≈ 7.85e-5 rad.
      double raidusRad = Double.valueOf(activity.searchRadius).doubleValue() / 1000.0D / 6371.0D;

      // Cosine falls as the angle grows from 0 to π, so a larger cosine means a closer point.
      double CosRadius = Math.cos(raidusRad);

      // "distance" is the cosine of the angular distance to the current position, so points within the radius have a larger value
      String query = "SELECT poix, poiy, datetime, (" + sinLat + " * sin_y + " + cosLat + " * cos_y * (cos_x * " + cosLon + " + sin_x * " + sinLon + ")) as distance, datetime('now', 'localtime') as currenttime FROM Carcrash WHERE distance > " + CosRadius;

      Cursor cursor = db.rawQuery(query, null);

      SchemaHelper mycrashCtrl = new SchemaHelper(MainActivity.appContext, "rider", "CREATE TABLE MyCarcrash ( idx INTEGER PRIMARY KEY AUTOINCREMENT, poix REAL, poiy REAL, regdate TEXT );", "");

      SQLiteDatabase mycrashDb = mycrashCtrl.getWritableDatabase();

      ContentValues values = new ContentValues();
      Cursor mycrashCursor;
      if (cursor.getCount() > 0) {
        int count = 0;

        while (cursor.moveToNext()) {
          // strftime('%s') yields seconds, so timeLimit is in seconds. Points are matched by their
          // exact stored coordinates.
          query = "select idx from MyCarcrash where (strftime('%s', 'now', 'localtime') - strftime('%s', regdate)) < " + activity.timeLimit + " and poix = " + cursor.getString(0) + " and poiy = " + cursor.getString(1);

          mycrashCursor = mycrashDb.rawQuery(query, null);

          // A point recorded within timeLimit was already handled recently. It is skipped and does
          // not add to the count.
          if (mycrashCursor.getCount() > 0) {
            if (mycrashCursor.moveToNext()) {
              mycrashCursor.close();
              continue;
            }
          } else {
            mycrashCursor.close();
            // An older record for the same point is refreshed with the current time rather than
            // duplicated.
            query = "select * from MyCarcrash where poix = " + cursor.getString(0) + " and poiy = " + cursor.getString(1);

            mycrashCursor = mycrashDb.rawQuery(query, null);

            if (mycrashCursor.getCount() > 0) {
              if (mycrashCursor.moveToNext()) {
                values.put("poix", cursor.getString(0));
                values.put("poiy", cursor.getString(1));
                // Column 4 is currenttime from the proximity query.
                values.put("regdate", cursor.getString(4));
                mycrashDb.update("MyCarcrash", values, "idx=" + mycrashCursor.getString(0), null);
                values.clear();
                count++;
              }
            } else {
              values.put("poix", cursor.getString(0));
              values.put("poiy", cursor.getString(1));
              values.put("regdate", cursor.getString(4));
              mycrashDb.insert("MyCarcrash", null, values);
              values.clear();
              count++;
            }
          }
          mycrashCursor.close();
          try
          {
            Thread.sleep(1L);
          } catch (InterruptedException e) {
          } } if (count > 0) {
          // Speech runs once per pass when at least one point was new or refreshed, not once per
          // point.
          activity.runOnUiThread(new Runnable()
          {
            @Override
            public final void run() {
              // Speech is skipped if TTS is missing, already speaking, or muted. Queue mode 0 is
              // TextToSpeech.QUEUE_FLUSH.
              if ((activity.tts != null) && (!activity.tts.isSpeaking()) && (!ActiveActivityHolder.SessionHolder.muted)) {
                activity.tts.speak(activity.speechText, 0, null);
              }
            }
          });
        }
      }
      cursor.close();
      dbCtrl.close();
      mycrashCtrl.close();
    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }
}
