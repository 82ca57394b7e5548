/*
 * Forwards every message it receives to RiderControlActivity.handleTimer, which acts only on
 * MSG_REFRESH.
 */
package o

import android.os.Handler
import android.os.Message

class MessageHandler internal constructor(private val event: RiderControlActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        RiderControlActivity.handleTimer(event, msg)
    }
}
