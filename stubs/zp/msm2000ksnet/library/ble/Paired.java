// Stands in for the MSM2000 BLE reader SDK's found-device entry.
package zp.msm2000ksnet.library.ble;

public class Paired {
    public String name;
    public String address;

    public Paired(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
