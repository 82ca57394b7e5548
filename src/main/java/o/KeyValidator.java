package o;

/** Name under which AES-CMAC reaches the key checks. */
final class KeyValidator extends KeyValidators {
    private KeyValidator() {
    }
}
