/*
 * A settings type adding nothing to SettingsBase beyond a public no-argument constructor.
 */
package o;

class DefaultSettings extends SettingsBase {
    public DefaultSettings() {
    }
}
