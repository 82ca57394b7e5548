package o;

/** The global state (see ActiveActivityHolder) as the base of the settings defaults. */
public class SettingsBase extends ActiveActivityHolder {
    SettingsBase() {
    }
}
