package o;

/** The call of an auth task under the name some operations use: the client, then the task's completion. */
public interface AuthResultHandler extends TaskBuilder.Call<Object, Object> {
    void onResult(Object context, Object callback);

    @Override
    default void accept(Object client, Object source) {
        onResult(client, source);
    }
}
