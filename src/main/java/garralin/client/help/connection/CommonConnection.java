/*
 * Builds REST calls to a URL made from host, port, root, the simple name of a parameter class and
 * a service name, and turns the JSON reply into a ResultTO. A caller first runs one of the get or
 * post builders. Each fills the single RequestParams held by this instance with the method, the
 * body or query, and the expected result class or list type, then returns that same object. A
 * transport class passes those params to buildHTTP or buildHTTPS and sends them with
 * buildResponse, which reads the reply through outResponse. buildResult then parses the reply text
 * with Gson into one entity or a list.
 */
package garralin.client.help.connection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import garralin.common.to.ContextoTO;
import garralin.common.to.FileOriginalTO;
import garralin.common.to.ImageOriginalTO;
import garralin.common.to.RequestParams;
import garralin.common.to.ResultTO;
import garralin.common.tools.ExceptionTools;

public class CommonConnection
	{
	/**
	 * Shared by every builder call: each get or post method overwrites its method, params and
	 * result type and returns this same instance, so a RequestParams returned by an earlier call
	 * changes when another builder runs.
	 */
	private RequestParams requestParams;
	/**
	 * Serializes only fields marked with Gson's Expose annotation; it is used for the parts of the
	 * request body, while buildResult parses the reply with a plain Gson.
	 */
	private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

	public CommonConnection(boolean flagSafeP, boolean flagGzipP, String hostP, String portP, String rootP, Class clazzParamP, String serviceP)
		{
		requestParams = new RequestParams();
		requestParams.setFlagSafe(flagSafeP);
		requestParams.setFlagGzip(flagGzipP);
		requestParams.setClassParam(clazzParamP);
		String urlTemp = "://" + hostP + ":" + portP + "/" + rootP + "/" + clazzParamP.getSimpleName() + "/" + serviceP;
		if (flagSafeP)
			{
			requestParams.setUrl("https" + urlTemp);
			}
		else
			{
			requestParams.setUrl("http" + urlTemp);
			}
		}

	/**
	 * GET requests carry all their data in one query parameter named params, appended as given; no
	 * URL encoding is applied here.
	 */
	private static String buildUrlGet(String strUrl, String params)
		{
		return strUrl + "?params=" + params;
		}

	/**
	 * Produces a JSON string literal with quotes and escaping, so a value a"b becomes "a\"b"; a
	 * null value gives the JSON literal null.
	 */
	private String jsonString(String value)
		{
		return gson.toJson(value);
		}

	/**
	 * Builds and opens an HTTP connection
	 * <ul>
	 * <li>timeOut milliseconds</li>
	 * <li>Accept = application/json</li>
	 * <li>Content-Type = application/json</li>
	 * <li>Accept-Charset = utf-8</li>
	 * <li>Cache-Control = no-cache</li>
	 * <li>DoOutput, except for a GET on Android</li>
	 * </ul>
	 * 
	 * @param strUrl
	 * @param method
	 * @param params
	 * @param flagGzip
	 * @param deviceType
	 * @return the connected httpURLConnection
	 * @throws java.io.IOException
	 */
	public static HttpURLConnection buildHTTP(String strUrl, String method, String params, boolean flagGzip, int deviceType) throws IOException
		{
		HttpURLConnection httpURLConnection = null;
		// For GET the params go into the query string; other methods send them as the body later,
		// in buildResponse.
		if (method.compareToIgnoreCase(ConstConnection.METHOD_GET) == 0)
			{
			strUrl = buildUrlGet(strUrl, params);
			}
		URL url = new URL(strUrl);
		// Logs only protocol, authority and path, so the query holding the params is not printed.
		System.out.println("URL = " + url.getProtocol() + "://" + url.getAuthority() + url.getPath());
		// Open connection
		httpURLConnection = (HttpURLConnection) url.openConnection();
		httpURLConnection.setRequestMethod(method);
		// Both timeouts are 30 seconds; a stalled connect or read ends in an IOException, which
		// the transport classes catch.
		httpURLConnection.setReadTimeout(30000);
		httpURLConnection.setConnectTimeout(30000);
		// Data format
		httpURLConnection.setRequestProperty("Accept", "application/json");
		httpURLConnection.setRequestProperty("Content-Type", "application/json");
		httpURLConnection.setRequestProperty("Accept-Charset", "utf-8");
		httpURLConnection.setRequestProperty("Cache-Control", "no-cache");
		// Output is enabled in every case except a GET on Android; buildResponse writes a body
		// only when the method is not GET.
		if (deviceType != ConstConnection.DEVICE_TYPE_ANDROID || method.compareToIgnoreCase(ConstConnection.METHOD_GET) != 0)
			{
			httpURLConnection.setDoOutput(true);
			}
		// Gzip
		if (flagGzip)
			{
			// Pairs with outResponse, which wraps the stream in GZIPInputStream when the same flag
			// is set, so the server must then really send a compressed body.
			httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
			}
		else
			{
			httpURLConnection.setRequestProperty("Accept-Encoding", "*");
			}
		// Unlike buildHTTPS, this method opens the connection before returning; the later
		// connect() call in the transport classes then has no effect.
		httpURLConnection.connect();
		return httpURLConnection;
		}

	/**
	 * Build HTTPS connection with JKS keystore and truststore, set through the javax.net.ssl system properties.
	 * The connection is not opened here.
	 * 
	 * @param strUrl
	 * @param method
	 * @param params
	 * @param flagGzip
	 * @param deviceType
	 * @return httpsURLConnection
	 * @throws java.io.IOException
	 */
	public static HttpsURLConnection buildHTTPS(String strUrl, String method, String params, boolean flagGzip, int deviceType) throws IOException
		{
		HttpsURLConnection httpsURLConnection = null;
		if (method.compareToIgnoreCase(ConstConnection.METHOD_GET) == 0)
			{
			strUrl = buildUrlGet(strUrl, params);
			}
		URL url = new URL(strUrl);
		System.out.println("URL = " + url.getProtocol() + "://" + url.getAuthority() + url.getPath());
		// These are process-wide javax.net.ssl system properties rather than settings of this
		// connection alone; the keystore and truststore names are relative paths, resolved against
		// the working directory.
		System.setProperty("javax.net.ssl.keyStoreType", "jks");
		System.setProperty("javax.net.ssl.keyStore", "keystore.jks");
		System.setProperty("javax.net.ssl.keyStorePassword", "changeit");
		System.setProperty("javax.net.ssl.trustStoreType", "jks");
		System.setProperty("javax.net.ssl.trustStore", "cacerts.jks");
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		// Open connection
		httpsURLConnection = (HttpsURLConnection) url.openConnection();
		httpsURLConnection.setRequestMethod(method);
		httpsURLConnection.setReadTimeout(30000);
		httpsURLConnection.setConnectTimeout(30000);
		// Data format
		httpsURLConnection.setRequestProperty("Accept", "application/json");
		httpsURLConnection.setRequestProperty("Content-Type", "application/json");
		httpsURLConnection.setRequestProperty("Accept-Charset", "utf-8");
		httpsURLConnection.setRequestProperty("Cache-Control", "no-cache");
		// Same rule as buildHTTP: output is enabled except for a GET on Android.
		if (deviceType != ConstConnection.DEVICE_TYPE_ANDROID || method.compareToIgnoreCase(ConstConnection.METHOD_GET) != 0)
			{
			httpsURLConnection.setDoOutput(true);
			}
		// Gzip
		if (flagGzip)
			{
			httpsURLConnection.setRequestProperty("Accept-Encoding", "gzip");
			}
		else
			{
			httpsURLConnection.setRequestProperty("Accept-Encoding", "*");
			}
		// Returned unconnected; the transport classes call connect() before buildResponse.
		return httpsURLConnection;
		}

	/**
	 * Walks the SSL certificates of an HttpsURLConnection
	 * 
	 * @param connectionHTTPS
	 */
	private void printCertificate(HttpsURLConnection connectionHTTPS)
		{
		// A null connection is ignored.
		if (connectionHTTPS == null)
			{ return; }
		// getServerCertificates throws SSLPeerUnverifiedException when the peer was not verified;
		// both checked failures are only printed.
		try
			{
			for (Certificate certificate : connectionHTTPS.getServerCertificates())
				{
				// Certificates are not printed
				}
			}
		catch (SSLPeerUnverifiedException e)
			{
			e.printStackTrace();
			}
		catch (IOException e)
			{
			e.printStackTrace();
			}
		}

	/**
	 * Sends the body for non-GET methods and returns the reply text for HTTP 200, or an empty
	 * string for any other status; buildResult then turns that empty string into an error result.
	 */
	public static String buildResponse(String method, String params, boolean flagGzip, HttpURLConnection httpURLConnectionP) throws IOException
		{
		System.out.println("CommonConnection.buildResponse method = " + method);
		// Logs only the length of params, not their content.
		System.out.println("CommonConnection.buildResponse params length = " + (params == null ? 0 : params.length()));
		System.out.println("CommonConnection.buildResponse flagGzip = " + flagGzip);
		System.out.println("CommonConnection.buildResponse httpURLConnectionP = " + httpURLConnectionP);
		String strResult = "";
		OutputStream outputStream = null;
		BufferedWriter bufferedWriter = null;
		// GET already carries the params in the URL, so only other methods write a body.
		if (method.compareToIgnoreCase(ConstConnection.METHOD_GET) != 0)
			{
			outputStream = httpURLConnectionP.getOutputStream();
			// The body is encoded as UTF-8, matching the charset requested in the headers.
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
			bufferedWriter.write(params);
			bufferedWriter.flush(); // must be called
			outputStream.close(); // not necessary call but is recomended
			bufferedWriter.close(); // not necessary call but is recomended
			}
		// Reading the status code makes the connection send the request and wait for the reply.
		int responseCode = httpURLConnectionP.getResponseCode();
		System.out.println("responseCode = " + responseCode);
		// Any status other than 200, e.g. 201 or 404, yields an empty string, and the body is not
		// read.
		if (responseCode == HttpURLConnection.HTTP_OK)
			{
			strResult = outResponse(flagGzip, httpURLConnectionP);
			}
		else
			{
			strResult = "";
			}
		return strResult;
		}

	/**
	 * Reads the whole reply body as UTF-8 into one string.
	 */
	private static String outResponse(boolean flagGzip, HttpURLConnection httpURLConnection) throws IOException
		{
		InputStream inputStream = null;
		if(flagGzip)
			{
			// When the flag is set, the body is taken to be gzip-compressed; GZIPInputStream
			// throws a ZipException on a body without a gzip header.
			inputStream = new GZIPInputStream(httpURLConnection.getInputStream());
			}
		else
			{
			inputStream = httpURLConnection.getInputStream();
			}
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		StringBuilder stringBuilder = new StringBuilder();
		String line = "";
		// readLine drops line terminators, so a body spread over several lines is joined into one
		// line; JSON needs no whitespace between tokens, so it still parses.
		while ((line = bufferedReader.readLine()) != null)
			{
			stringBuilder.append(line);
			}
		return stringBuilder.toString();
		}
	
	/**
	 * Counts a reply as successful only when its raw text contains "code":-1 with no space after
	 * the colon: {"code":-1,"desc":"ok"} passes, {"code": -1} does not. A null result throws a
	 * NullPointerException.
	 */
	public static boolean isOK(String result)
		{
		return result.contains("\"code\":-1");
		}

	/**
	 * Build generic Result objet from JSON
	 * 
	 * @param result
	 * @param requestParams
	 * @return
	 */
	public static ResultTO buildResult(String result, RequestParams requestParams)
		{
		System.out.println("CommonConnection buildResult result = " + result);
		JsonParser jsonParser = new JsonParser();
		ResultTO resultTO = new ResultTO();
		// Code 20 is the fallback: it stays if parsing fails, and the catch block sets it again.
		resultTO.setCode(20);
		// The list flag is copied before parsing, so it is set even when parsing fails.
		resultTO.setFlagList(requestParams.getFlagList());
		Object entity = null;
		List<Object> listEntity = null;
		try
			{
			// An empty result, as buildResponse returns for a non-200 status and the transports
			// leave after a caught error, makes parsing or the cast to JsonObject fail. The catch
			// then sets code 20 with the stack trace as the description.
			JsonElement jsonElementRoot = jsonParser.parse(result);
			JsonObject jsonObjectRoot = jsonElementRoot.getAsJsonObject();
			// Both code and desc must be present; a missing key gives null and a
			// NullPointerException, which the catch turns into code 20.
			resultTO.setCode(jsonObjectRoot.get("code").getAsInt());
			resultTO.setDescription(jsonObjectRoot.get("desc").getAsString());
			// The server's code and desc are kept for every parsed reply, but the object field is
			// read only when isOK matches.
			if (isOK(result))
				{
				// flagList, set by the builder methods, decides whether object is read as one JSON
				// object mapped to getClassResult or as an array mapped to getTypeListResult.
				if (!requestParams.getFlagList())
					{
					JsonElement jsonElementObject = jsonObjectRoot.get("object");
					if (!jsonElementObject.isJsonNull())
						{
						JsonObject jsonObject = jsonElementObject.getAsJsonObject();
						// A plain Gson is used here, so reply fields map without the Expose
						// annotation that the instance field requires.
						entity = new Gson().fromJson(jsonObject, requestParams.getClassResult());
						}
					resultTO.setObject(entity);
					}
				else
					{
					JsonElement jsonElementArray = jsonObjectRoot.get("object");
					// A JSON null object leaves the list null, not empty.
					if (!jsonElementArray.isJsonNull())
						{
						JsonArray jsonArray = jsonElementArray.getAsJsonArray();
						listEntity = new Gson().fromJson(jsonArray, requestParams.getTypeListResult());
						}
					resultTO.setListObject(listEntity);
					}
				}
			}
		catch (Exception e)
			{
			resultTO.setCode(20);
			// The full stack trace becomes the description, so callers get the failure text in the
			// ResultTO instead of an exception.
			resultTO.setDescription(ExceptionTools.getStackTrace(e));
			e.printStackTrace();
			}
		return resultTO;
		}
	
	/**
	 * Get method
	 * 
	 * @param clazz
	 * @param params
	 */
	public RequestParams getEntityGeneric(Class clazz, String params)
		{
		// Prepares a GET that expects one object of clazz; the params string is used as given in
		// the query.
		requestParams.setMethod(ConstConnection.METHOD_GET);
		requestParams.setFlagList(false);
		requestParams.setParams(params);
		requestParams.setClassResult(clazz);
		return requestParams;
		}

	public RequestParams getListGeneric(Type type, String params)
		{
		// Like getEntityGeneric, but expects a JSON array deserialized to the given Type, such as
		// a type token for a List of entities.
		requestParams.setMethod(ConstConnection.METHOD_GET);
		requestParams.setFlagList(true);
		requestParams.setParams(params);
		requestParams.setTypeListResult(type);
		return requestParams;
		}

	public RequestParams postStringStringContexto(Class classResult, String str1, String str2, ContextoTO contextoTO)
		{
		try
			{
			// Builds the JSON body by hand: strings go through jsonString for quoting and
			// escaping, and contextoTO is added only when not null, giving e.g. {"str1":"a",
			// "str2":"b"} without it.
			String params = "";
            params = ( "{" );
            params += ( "\"str1\":" + jsonString(str1) );
            params += ( ", \"str2\":" + jsonString(str2) );
            if(contextoTO!=null)
            	{
            	params += ( ", \"contextoTO\":" + gson.toJson(contextoTO));
            	}
            params += ( "}" );
            requestParams.setMethod(ConstConnection.METHOD_POST);
            requestParams.setFlagList(false);
            requestParams.setParams(params);
            requestParams.setClassResult(classResult);
			}
		catch (Exception e)
			{
			// If an exception is caught before the setters above run, requestParams keeps the
			// values of the previous builder call.
			e.printStackTrace();
			}
		return requestParams;
		}

	public RequestParams postStringStringStringLong(Class classResult, String str1, String str2, String str3, long num)
		{
		String params = ("{");
		params += ("\"str1\":" + jsonString(str1));
		params += (", \"str2\":" + jsonString(str2));
		params += (", \"str3\":" + jsonString(str3));
		// Numbers are written directly as JSON numbers, so num 42 adds , "num":42; this builder
		// has no try block.
		params += (", \"num\":" + num);
		params += ("}");
		requestParams.setMethod(ConstConnection.METHOD_POST);
		requestParams.setFlagList(false);
		requestParams.setParams(params);
		requestParams.setClassResult(classResult);
		return requestParams;
		}

	/**
	 * @param classResult
	 * @param token
	 * @param id
	 * @param num
	 * @param contextoTO
	 * @return
	 */
	public RequestParams postStringLong_LongContexto(Class classResult, String token, long id, long num ,ContextoTO contextoTO)
		{
		try
			{
			// Example body with no contextoTO: token "t", id 5 and num 2 give {"token":"t",
			// "id":5, "num":2}.
			String params = ("{");
			params += ("\"token\":" + jsonString(token));
			params += (", \"id\":" + id);
			params += (", \"num\":" + num);
			if (contextoTO != null)
				{
				params += (", \"contextoTO\":" + gson.toJson(contextoTO));
				}
			params += ("}");
			requestParams.setMethod(ConstConnection.METHOD_POST);
			requestParams.setFlagList(false);
			requestParams.setParams(params);
			requestParams.setClassResult(classResult);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		return requestParams;
		}

	/**
	 * @param classResult
	 * @param token
	 * @param id
	 * @param num1
	 * @param num2
	 * @param contextoTO
	 * @return
	 */
	public RequestParams postStringLong_LongLongContexto(Class classResult, String token, long id, long num1, long num2, ContextoTO contextoTO)
		{
		try
			{
			String params = ("{");
			params += ("\"token\":" + jsonString(token));
			params += (", \"id\":" + id);
			params += (", \"num1\":" + num1);
			params += (", \"num2\":" + num2);
			if (contextoTO != null)
				{
				// contextoTO is serialized with the Expose-only gson, so only its annotated fields
				// are sent.
				params += (", \"contextoTO\":" + gson.toJson(contextoTO));
				}
			params += ("}");
			requestParams.setMethod(ConstConnection.METHOD_POST);
			requestParams.setFlagList(false);
			requestParams.setParams(params);
			requestParams.setClassResult(classResult);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		return requestParams;
		}

	/**
	 * @param classResult
	 * @param token
	 * @param id
	 * @param num
	 * @param str
	 * @param contextoTO
	 * @return
	 */
	public RequestParams postStringLong_LongStringContexto(Class classResult, String token, long id, long num, String str, ContextoTO contextoTO)
		{
		try
			{
			String params = ("{");
			params += ("\"token\":" + jsonString(token));
			params += (", \"id\":" + id);
			params += (", \"num\":" + num);
			// Unlike the numbers, str is quoted through jsonString, so a null str is sent as the
			// JSON literal null.
			params += (", \"str\":" + jsonString(str));
			if (contextoTO != null)
				{
				params += (", \"contextoTO\":" + gson.toJson(contextoTO));
				}
			params += ("}");
			requestParams.setMethod(ConstConnection.METHOD_POST);
			requestParams.setFlagList(false);
			requestParams.setParams(params);
			requestParams.setClassResult(classResult);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		return requestParams;
		}

	public RequestParams postStringLong_ObjectContexto(Class classResult, String token, long id, Object object, ContextoTO contextoTO)
		{
		try
			{
			String params = ("{");
			params += ("\"token\":" + jsonString(token));
			params += (", \"id\":" + id );
			if(object!=null)
				{
				// object is serialized with the constructor's class as its declared type, keeping
				// only that class's Expose fields; a null object leaves the key out entirely.
				params += (", \"object\":" + gson.toJson(object, requestParams.getClassParam()));
				}
			if(contextoTO!=null)
				{
				params += (", \"contextoTO\":" + gson.toJson(contextoTO));
				}
			params += ("}");
			requestParams.setMethod(ConstConnection.METHOD_POST);
			requestParams.setFlagList(false);
			requestParams.setParams(params);
			requestParams.setClassResult(classResult);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}
		return requestParams;
		}

	/**
	 * @param classResult
	 * @param token
	 * @param id
	 * @param object
	 * @param imageOriginalPhotoTO
	 * @param imageOriginalCoverTO
	 * @param fileOriginalTO
	 * @param contextoTO
	 * @return
	 */
	public RequestParams postStringLong_ObjectImageImageFileContexto(Class classResult, String token, long id, Object object,
			ImageOriginalTO imageOriginalPhotoTO, ImageOriginalTO imageOriginalCoverTO, FileOriginalTO fileOriginalTO, ContextoTO contextoTO)
		{
		try
			{
			String params = ("{");
			params += ("\"token\":" + jsonString(token));
			params += (", \"id\":" + id);
			if (object != null)
				{
				params += (", \"object\":" + gson.toJson(object, requestParams.getClassParam()));
				}
			// Each optional part is appended only when it is not null, so for missing images or
			// file the server sees an absent key, not a null.
			if (imageOriginalPhotoTO != null)
				{
				params += (", \"imageOriginalPhotoTO\":" + gson.toJson(imageOriginalPhotoTO));
				}
			if (imageOriginalCoverTO != null)
				{
				params += (", \"imageOriginalCoverTO\":" + gson.toJson(imageOriginalCoverTO));
				}
			if (fileOriginalTO != null)
				{
				params += (", \"fileOriginalTO\":" + gson.toJson(fileOriginalTO));
				}
			if (contextoTO != null)
				{
				params += (", \"contextoTO\":" + gson.toJson(contextoTO));
				}
			params += ("}");
			requestParams.setMethod(ConstConnection.METHOD_POST);
			requestParams.setFlagList(false);
			requestParams.setParams(params);
			requestParams.setClassResult(classResult);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		return requestParams;
		}

	public RequestParams postStringLong_LongObjectImageFileContexto(Class classResult, String token, long id, long num, Object object,
			ImageOriginalTO imageOriginalTO, FileOriginalTO fileOriginalTO,
			ContextoTO contextoTO)
		{
		try
			{
			String params = ("{");
			params += ("\"token\":" + jsonString(token));
			params += (", \"id\":" + id);
			params += (", \"num\":" + num);
			if (object != null)
				{
				// object again uses getClassParam as its type, the same class whose simple name
				// forms a segment of the URL path.
				params += (", \"object\":" + gson.toJson(object, requestParams.getClassParam()));
				}
			if (imageOriginalTO != null)
				{
				params += (", \"imageOriginalTO\":" + gson.toJson(imageOriginalTO));
				}
			if (fileOriginalTO != null)
				{
				params += (", \"fileOriginalTO\":" + gson.toJson(fileOriginalTO));
				}
			if (contextoTO != null)
				{
				params += (", \"contextoTO\":" + gson.toJson(contextoTO));
				}
			params += ("}");
			requestParams.setMethod(ConstConnection.METHOD_POST);
			requestParams.setFlagList(false);
			requestParams.setParams(params);
			requestParams.setClassResult(classResult);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		return requestParams;
		}

	/**
	 * @param typeResult
	 * @param token
	 * @param id
	 * @param str
	 * @param num1
	 * @param num2
	 * @param num3
	 * @param contextoTO
	 * @return
	 */
	public RequestParams postStringLong_StringIntIntIntContexto(Type typeResult, String token, long id, String str, int num1, int num2, int num3, ContextoTO contextoTO)
		{
		try
			{
			String params = ("{");
			params += ("\"token\":" + jsonString(token));
			params += (", \"id\":" + id);
			params += (", \"str\":" + jsonString(str));
			params += (", \"num1\":" + num1);
			params += (", \"num2\":" + num2);
			params += (", \"num3\":" + num3);
			if (contextoTO != null)
				{
				params += (", \"contextoTO\":" + gson.toJson(contextoTO));
				}
			params += ("}");
			requestParams.setMethod(ConstConnection.METHOD_POST);
			// The only POST builder here that expects a list: flagList is true and typeResult
			// becomes getTypeListResult, so buildResult reads object as a JSON array.
			requestParams.setFlagList(true);
			requestParams.setParams(params);
			requestParams.setTypeListResult(typeResult);
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		return requestParams;
		}

	}
