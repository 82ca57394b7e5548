/*
 * Holds one rider's record, which Gson fills from JSON under either each field's primary key or
 * any listed alternate key, and copies it across Android Parcels. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Rider details, read from JSON and passed around as a Parcelable.
 */
public final class RiderInfo implements Parcelable {

	/**
	 * Gson writes each field under its value name but accepts the value or any alternate name when
	 * reading, so several JSON shapes map onto the same field.
	 */
	@SerializedName(alternate = { "\ub77c\uc774\ub4dc\ucf54\ub4dc", "RIDER_CODE" }, value = "code")
	public int code;

	@SerializedName(alternate = { "\ucf5c\uc13c\ud0c0\ucf54\ub4dc", "CCCODE" }, value = "callcenterCode")
	private int callcenterCode;

	@SerializedName(alternate = { "\ucf5c\uc13c\ud0c0\uba85", "CCNAME" }, value = "callcenterName")
	public String callcenterName;

	@SerializedName(alternate = "\ub77c\uc774\ub354ID", value = "id")
	private String id;

	@SerializedName(alternate = "\ub77c\uc774\ub354\uba85", value = "name")
	public String name;

	@SerializedName(alternate = "\ud734\ub300\ud3f0\ubc88\ud638", value = "mobile")
	public String mobile;

	@SerializedName(alternate = "\uc804\ud654\ubc88\ud638", value = "tel")
	private String tel;

	@SerializedName(alternate = "\uc801\ub9bd\uc794\uc561", value = "mileage")
	private String mileage;

	@SerializedName(alternate = { "\uc811\uc18d\uad6c\ubd84", "RIDER_STATUS" }, value = "connectionStatusStr")
	public String connectionStatus;

	@SerializedName(alternate = "LON", value = "longitudePririmex")
	public int longitude;

	@SerializedName(alternate = "LAT", value = "latitudePririmex")
	public int latitude;

	@SerializedName(alternate = "\uadfc\ubb34\uc0c1\ud0dc", value = "useType")
	private String useType;

	@SerializedName(alternate = "\uc6b4\ud589\uc5ec\ubd80", value = "workState")
	private String workState;

	@SerializedName(alternate = { "\uc6b4\ud589\uac74\uc218", "DRIVE_CNT" }, value = "runCount")
	public int runCount;

	@SerializedName(alternate = { "\ud53d\uc5c5\uac74\uc218", "PICK_CNT" }, value = "pickupCount")
	public int pickupCount;

	@SerializedName(alternate = { "\uc624\ub354\uac74\uc218", "COMP_CNT" }, value = "completeCount")
	private int completeCount;

	@SerializedName(alternate = "GPS_LASTTIME", value = "gpsLastTime")
	private String gpsLastTime;

	@SerializedName(alternate = { "ME_GBN", "SORT_GBN2" }, value = "groupType")
	public String groupType = "";

	@SerializedName(alternate = "ATTENDANCE_GBN", value = "attendanceGbn")
	private String attendanceGbn;

	@SerializedName(alternate = "LEAVWORK_GBN", value = "leaveWorkGbn")
	private String leaveWorkGbn;

	/**
	 * enabled and checked carry no SerializedName, and both travel through Parcels as single
	 * bytes.
	 */
	private boolean enabled;

	private boolean checked;

	/**
	 * Gson uses a no-argument constructor when one exists, so these defaults remain for any key
	 * missing from the JSON.
	 */
	public RiderInfo() {
		this.callcenterName = "";
		this.id = "";
		this.name = "";
		this.mobile = "";
		this.tel = "";
		this.longitude = 0;
		this.latitude = 0;
		this.useType = "";

		this.groupType = "";
	}

	/**
	 * Reads values in exactly the order writeToParcel wrote them; changing the order on one side
	 * alone would shift every later value into the wrong field. gpsLastTime, attendanceGbn and
	 * leaveWorkGbn are not in the parcel, so they stay null on an instance built here.
	 */
	public RiderInfo(Parcel parcel) {
		NullChecks.checkParameterNotNull(parcel, "parcel");

		this.name = "";
		this.groupType = "";

		code = parcel.readInt();
		callcenterCode = parcel.readInt();
		callcenterName = parcel.readString();
		id = parcel.readString();
		name = parcel.readString();
		mobile = parcel.readString();
		tel = parcel.readString();
		mileage = parcel.readString();
		longitude = parcel.readInt();
		latitude = parcel.readInt();
		connectionStatus = parcel.readString();
		useType = parcel.readString();
		workState = parcel.readString();
		runCount = parcel.readInt();
		pickupCount = parcel.readInt();
		completeCount = parcel.readInt();
		// writeToParcel stores 1 for true and 0 for false, and any nonzero byte is read back as
		// true.
		enabled = parcel.readByte() != 0;
		checked = parcel.readByte() != 0;
		groupType = parcel.readString();
	}

	/**
	 * Returning 0 means the parcel carries no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		NullChecks.checkParameterNotNull(dest, "dest");

		dest.writeInt(code);
		dest.writeInt(callcenterCode);
		dest.writeString(callcenterName);
		// For id, mobile, tel, mileage, connectionStatus and workState, null is written as an
		// empty string, so a null value comes back as "" after a round trip.
		dest.writeString(id != null ? id : "");
		dest.writeString(name);
		dest.writeString(mobile != null ? mobile : "");
		dest.writeString(tel != null ? tel : "");
		dest.writeString(mileage != null ? mileage : "");
		dest.writeInt(longitude);
		dest.writeInt(latitude);
		dest.writeString(connectionStatus != null ? connectionStatus : "");
		dest.writeString(useType);
		dest.writeString(workState != null ? workState : "");
		dest.writeInt(runCount);
		dest.writeInt(pickupCount);
		dest.writeInt(completeCount);
		dest.writeByte((byte) (enabled ? 1 : 0));
		dest.writeByte((byte) (checked ? 1 : 0));
		dest.writeString(groupType);
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild RiderInfo objects from a
	 * Parcel.
	 */
	public static final RiderInfoCreator CREATOR = new RiderInfoCreator((byte) 0);

	public static final class RiderInfoCreator implements
			Parcelable.Creator<RiderInfo> {
		private RiderInfoCreator() {
		}

		/**
		 * The byte argument is ignored; this constructor only delegates to the private one.
		 */
		public RiderInfoCreator(byte marker) {
			this();
		}

		@Override
		public RiderInfo createFromParcel(Parcel parcel) {
			NullChecks.checkParameterNotNull(parcel, "parcel");

			return new RiderInfo(parcel);
		}

		@Override
		public RiderInfo[] newArray(int size) {
			// Returns an array of the requested size whose elements are all null, for the caller
			// to fill.
			return new RiderInfo[size];
		}
	}

}
