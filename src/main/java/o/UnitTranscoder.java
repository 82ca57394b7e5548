/*
 * Callback interface that receives a Context with an Intent to handle.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface UnitTranscoder {
    void handle(Context context, Intent intent);
}
