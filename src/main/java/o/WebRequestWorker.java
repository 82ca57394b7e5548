package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class WebRequestWorker implements Runnable {
    public static WebRequestWorker instance;
    private Handler toastHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            Toast.makeText(WebRequestWorker.this.context, "인터넷 연결이 불안합니다. 잠시후 시도하세요.", 0).show();
        }
    };
    public Context context = null;
    public boolean running = false;
    public ArrayList<QueuedWebRequest> requests = new ArrayList<>();

    private static String readStream(InputStream inputStream) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine + "\n");
                } else {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
        }
        return sb.toString();
    }

    @Override
    public final void run() {
        while (this.running) {
            try {
                QueuedWebRequest request;
                if (this.requests.size() > 0) {
                    request = this.requests.get(0);
                    this.requests.remove(0);
                } else {
                    request = null;
                }
                if (request != null) {
                    while (this.running) {
                        // Give up on a request after ten minutes.
                        if (System.currentTimeMillis() - request.createdAt > 600000) {
                            this.toastHandler.sendEmptyMessage(0);
                            break;
                        } else if (fetch(request)) {
                            break;
                        } else {
                            Thread.sleep(3000);
                        }
                    }
                }
                Thread.sleep(10);
            } catch (Exception e) {
            }
        }
    }

    private static boolean fetch(QueuedWebRequest request) {
        try {
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            defaultHttpClient.getParams().setParameter("http.protocol.expect-continue", Boolean.FALSE);
            defaultHttpClient.getParams().setParameter("http.connection.timeout", 5500);
            defaultHttpClient.getParams().setParameter("http.socket.timeout", 5500);
            defaultHttpClient.getParams().setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
            defaultHttpClient.getConnectionManager().closeIdleConnections(2500, TimeUnit.MILLISECONDS);
            HttpGet httpGet = new HttpGet(request.url);
            HttpEntity entity = defaultHttpClient.execute(httpGet).getEntity();
            if (entity != null) {
                InputStream content = entity.getContent();
                String readStream = readStream(content);
                JsonReply reply = new JsonReply(readStream);
                request.type = reply.getString("Type");
                request.resultType = reply.getString("Result_Type");
                request.resultMessage = reply.getString("Result_Msg");
                request.data = reply.getString("Data");
                if (request.data.length() > 0) {
                    String[] rows = request.data.split("");
                    request.rowCount = rows.length;
                    for (int i = 0; i < rows.length; i++) {
                        if (rows[i].length() > 0) {
                            String[] columns = rows[i].split("", -1);
                            request.columnCount = columns.length;
                            for (int j = 0; j < columns.length; j++) {
                                if (columns[j].compareToIgnoreCase("null") == 0) {
                                    request.values.add("");
                                } else {
                                    request.values.add(columns[j]);
                                }
                            }
                        }
                    }
                }
                content.close();
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
