/*
 * Dialog button handler that closes the transfer screen, handing back its launching intent with
 * result code -1 (RESULT_OK).
 */
package o;

import android.content.DialogInterface;

final class ResultDialogListener implements DialogInterface.OnClickListener
{
	private TransChargeActivity owner;

	ResultDialogListener(final TransChargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		this.owner.setResult(-1, this.owner.getIntent());
		this.owner.finish();
	}
}
