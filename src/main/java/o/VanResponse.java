package o;

/** The VAN reply body: fields separated by \u0018 (result code, message, request number, ...). */
public class VanResponse {
	public String data;

	public VanResponse(String data) {
		this.data = data;
	}
}
