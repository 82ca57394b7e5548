/*
 * Shows a short toast naming the connected reader for chooser index 0 or 1; index 2 and any other
 * index show nothing. ModuleChoiceListener posts it with runOnUiThread.
 */
package o;

import android.widget.Toast;

final class ConnectionToastTask implements Runnable
{
	private ModuleChoiceListener moduleChoiceListener;
	private int choice;
	
	ConnectionToastTask(ModuleChoiceListener moduleChoiceListener, int choice)
	{
		this.moduleChoiceListener = moduleChoiceListener;
		this.choice = choice;
	}
			
	public void run()
	{
		switch (choice) {
		case 0:
			// 체크빌
			Toast.makeText(this.moduleChoiceListener.activity, "체크빌로 연결 하였습니다.", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			// 스와이프
			Toast.makeText(this.moduleChoiceListener.activity, "스와이프로 연결 하였습니다", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			// 블루투스
			break;
		}
	}
}
