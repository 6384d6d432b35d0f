/*
 * Runs a prepared RequestParams on Android inside an AsyncTask, which opens the HTTP or HTTPS
 * connection, sends the request through CommonConnection and parses the reply into a ResultTO.
 * requestProcess starts the task and waits for its result, so the call is synchronous for its
 * caller.
 */
package garralin.client.help.connection;

import android.os.AsyncTask;

import java.net.HttpURLConnection;

import garralin.common.to.RequestParams;

public class ConnectionRestAndroid
	{
	private Object contextDevice;

	
	public ConnectionRestAndroid(Object contextP)
		{
		contextDevice = contextP;
		}

	/**
	 * This Async will open/close internally the HTTPURLConnection
	 */
	public class ConnectionAsyncTask extends AsyncTask<RequestParams, Void, Object>
		{
		/**
		 * Method to be called by Android
		 */
		@Override
		protected Object doInBackground(RequestParams... args)
			{
			// Only the first argument is used.
			RequestParams requestParams = args[0];
			HttpURLConnection httpURLConnection = null;
			String strResult = "";
			try
				{
				if (requestParams.getFlagSafe())
					{
					httpURLConnection = CommonConnection.buildHTTPS(requestParams.getUrl(), requestParams.getMethod(), requestParams.getParams(), requestParams.getFlagGzip(), ConstConnection.DEVICE_TYPE_ANDROID);
					}
				else
					{
					httpURLConnection = CommonConnection.buildHTTP(requestParams.getUrl(), requestParams.getMethod(), requestParams.getParams(), requestParams.getFlagGzip(), ConstConnection.DEVICE_TYPE_ANDROID);
					}
				// buildHTTP has already connected; this call matters for the HTTPS path, which
				// comes back unconnected.
				httpURLConnection.connect();
				strResult = CommonConnection.buildResponse(requestParams.getMethod(), requestParams.getParams(), requestParams.getFlagGzip(), httpURLConnection);
				}
			catch (Exception e)
				{
				// On any failure strResult stays empty, so buildResult returns code 20.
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
	
	/**
	 * Runs the request in a ConnectionAsyncTask and waits for its result
	 * @param requestParams
	 * @return
	 */
	public Object requestProcess(RequestParams requestParams)
		{
		Object result = "";
		try
			{
			// get() blocks the calling thread until doInBackground finishes; if it throws or is
			// interrupted, the error is printed and an empty string is returned instead of a
			// ResultTO.
			AsyncTask<RequestParams, Void, Object> asyncTask = new ConnectionAsyncTask().execute(requestParams);
			result = asyncTask.get();
			}
		catch (Exception ex)
			{
			ex.printStackTrace();
			}
		return result;
		}
	}
