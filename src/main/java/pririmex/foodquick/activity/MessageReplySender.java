package pririmex.foodquick.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.insungdata.foodmessenger.model.MessageData;

final class MessageReplySender implements android.content.DialogInterface.OnClickListener {
  private MainActivity activity;
  private EditText et;
  private MessageData msg;

  MessageReplySender(MainActivity activity, EditText et, MessageData paramMessageData) {
    this.activity = activity;
    this.et = et;
    this.msg = paramMessageData;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Empty input sends nothing. Whitespace-only text still counts as non-empty and is sent with
    // the stored message.
    if (this.et.getText().toString().length() > 0)
      MainActivity.sendMessage(this.activity, this.msg, this.et.getText().toString());
  }
}
