/*
 * Keeps a list of PendingRequest objects and, when constructed, creates a Handler that shows a
 * short toast using the context field whenever it handles a message. The pending list starts
 * empty.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;

public final class RetryToastTask
    implements Runnable
{

    public static RetryToastTask instance;
    Context context = null;
    public ArrayList<PendingRequest> pending;

    public RetryToastTask()
    {
        pending = new ArrayList<>();
        // Shows an "internet connection is unstable, try again later" toast
        new Handler() {
            @Override
            public final void handleMessage(Message message)
            {
                Toast.makeText(context, (CharSequence)"\uC778\uD130\uB137 \uC5F0\uACB0\uC774 \uBD88\uC548\uD569\uB2C8\uB2E4. \uC7A0\uC2DC\uD6C4 \uC2DC\uB3C4\uD558\uC138\uC694.", 0).show();
            }

        };
    }

    @Override
    public final void run()
    {
    }
}
