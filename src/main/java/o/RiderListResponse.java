package o;

import java.util.ArrayList;

/** The rider list answered to a rider control refresh. */
public class RiderListResponse {
    public ArrayList<CommandRider> riders;
}
