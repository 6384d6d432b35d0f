/*
 * Method names and device types; the device type decides whether a GET enables output.
 */
package garralin.client.help.connection;

public class ConstConnection
	{
	public static final String METHOD_GET = "GET";
	public static final String METHOD_POST = "POST";
	public static final int DEVICE_TYPE_ANDROID = 1;
	public static final int DEVICE_TYPE_DESKTOP_WEB = 2;
	}
