package o;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;

import chat.ChatServer;

/** For the chat tests: the chat-server replacement on loopback, where ChatService connects; as a {@code @Rule} field it is stopped after the test. */
public final class ChatSession implements TestRule {
    public final ChatServer server;

    public ChatSession() {
        try {
            server = ChatServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("chat.host", "127.0.0.1");
        System.setProperty("chat.port", String.valueOf(server.port()));
    }

    /** Has the app's bind of ChatService (MainActivity binds it after login) reach a ChatService of its own. */
    public void bindChatService() {
        Application app = RuntimeEnvironment.getApplication();
        ChatService service = Robolectric.buildService(ChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ChatService.class), new ComponentName(app, ChatService.class), service.onBind(new Intent()));
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    server.stop();
                }
            }
        };
    }
}
