/*
 * Sends a prepared RequestParams on the calling thread, choosing buildHTTPS or buildHTTP by its
 * safe flag, and parses the reply into a ResultTO. Transport errors are printed and leave an empty
 * reply, which buildResult turns into code 20; the connection is disconnected in the finally
 * block.
 */
package garralin.client.help.connection;

import java.net.HttpURLConnection;

import garralin.common.to.RequestParams;

public class ConnectionRestWebDesktop
	{
	public Object requestProcess(RequestParams requestParams)
		{
		HttpURLConnection httpURLConnection = null;
		String strResult = "";
		try
			{
			if(requestParams.getFlagSafe())
				{
				httpURLConnection = CommonConnection.buildHTTPS(requestParams.getUrl(), requestParams.getMethod(), requestParams.getParams(), requestParams.getFlagGzip(), ConstConnection.DEVICE_TYPE_DESKTOP_WEB);
				}
			else
				{
				httpURLConnection = CommonConnection.buildHTTP(requestParams.getUrl(), requestParams.getMethod(), requestParams.getParams(), requestParams.getFlagGzip(), ConstConnection.DEVICE_TYPE_DESKTOP_WEB);
				}
			// Needed for the HTTPS path, since buildHTTPS returns the connection unconnected.
			httpURLConnection.connect();
			strResult = CommonConnection.buildResponse(requestParams.getMethod(), requestParams.getParams(), requestParams.getFlagGzip(), httpURLConnection);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		finally
			{
			if(httpURLConnection != null)
				{
				httpURLConnection.disconnect();
				}
			}
		return CommonConnection.buildResult(strResult, requestParams);
		}
	}
