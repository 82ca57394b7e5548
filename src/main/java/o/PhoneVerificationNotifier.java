package o;

/** CallbackDispatcher under the name some actions use. */
public class PhoneVerificationNotifier extends CallbackDispatcher {
    PhoneVerificationNotifier(AuthTask<?, ?> task) {
        super(task);
    }
}
