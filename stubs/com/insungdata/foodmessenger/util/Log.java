// Stand-in for the foodmessenger library's Log (com.insungdata.foodmessenger.util): writes to android.util.Log.
package com.insungdata.foodmessenger.util;

public class Log {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
