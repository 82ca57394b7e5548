package pririmex.foodquick.activity;

import android.content.DialogInterface;

/**
 * Click handler with an empty body, so this button runs no code of its own.
 */
final class DoNothingDialogListener implements android.content.DialogInterface.OnClickListener {
  DoNothingDialogListener() {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
