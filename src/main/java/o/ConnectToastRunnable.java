/*
 * Confirms the chosen reader with a short toast. Index 0 or 1 from the chooser gets a message; any
 * other index shows nothing.
 */
package o;

import android.widget.Toast;

final class ConnectToastRunnable implements Runnable {

	private ConnectTypeClickListener listener;
	private int which;
	
	ConnectToastRunnable(ConnectTypeClickListener listener, int which) {
		this.listener = listener;
		this.which = which;
	}
	
	@Override
	public void run() {
		switch(which) {
		case 0:
			Toast.makeText(this.listener.activity, "체크빌로 연결 하였습니다.", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			Toast.makeText(this.listener.activity, "스와이프로 연결 하였습니다", Toast.LENGTH_SHORT).show();
			break;
		}
		
	}
}
