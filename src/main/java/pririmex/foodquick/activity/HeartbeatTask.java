package pririmex.foodquick.activity;

import java.util.TimerTask;

import o.RequestParams;

final class HeartbeatTask extends TimerTask {

    private MainActivity mainActivity;

    HeartbeatTask(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public void run() {
        MainActivity mainActivity2 = this.mainActivity;
        try {
            RequestParams requestParams = new RequestParams();
            requestParams.service = 101;
            requestParams.command = 502;
            requestParams.action = 999;
            requestParams.prepare();
            mainActivity2.requestHelper.postRequest(requestParams, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
