package pririmex.foodquick.activity;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import dispatch.HotSpotServer;
import o.ChatSession;
import o.DispatchSession;
import rest.RiderRestServer;
import tmapapi.TmapApiServer;

/**
 * The start command (README "Start"): the dispatch, hot-spot, chat, rider REST and TMap API stand-ins on loopback, the app
 * from the manifest's launcher intent, and a PNG of the main screen in target/screenshot.png.
 * Not a test of its own (no *Test name), run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public final ChatSession chat = new ChatSession();

    @Test
    public void start() throws Exception {
        DispatchSession session = DispatchSession.forLauncher(); // the dispatch replacement, the device's ANDROID_ID and phone, SocketService's binder
        HotSpotServer hotSpots = HotSpotServer.start(13200);
        RiderRestServer rest = new RiderRestServer(0).start();
        TmapApiServer tmap = new TmapApiServer(TmapApiServer.DEFAULT_PORT).start();
        Application app = RuntimeEnvironment.getApplication();
        chat.bindChatService();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = (MainActivity) Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup().get();
        MainActivityTest.idleUntil(() -> activity.listAdapter != null && activity.listAdapter.getCount() > 0);
        MainActivityTest.idleUntil(() -> !chat.server.received.isEmpty());
        System.out.println("chat server 127.0.0.1:" + chat.server.port() + " got: " + String.valueOf(chat.server.received).replace('\u0018', '|'));

        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File out = new File(System.getProperty("screenshot.file", "target/screenshot.png"));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("main screen: " + activity.listAdapter.getCount() + " orders; screenshot " + out.getAbsolutePath());
        tmap.stop();
        rest.stop();
        hotSpots.stop();
        session.stop();
    }
}
