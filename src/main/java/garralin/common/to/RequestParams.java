/*
 * A bean with no checks whose fields stay null or false until set. One instance can be reused, as
 * the tests do, changing only its url to send the same request to another endpoint.
 */
package garralin.common.to;

import java.lang.reflect.Type;

/**
 * A request as CommonConnection builds it: where it goes, what it sends and how its answer is read
 */
public class RequestParams
	{
	private boolean flagSafe;
	private boolean flagGzip;
	private boolean flagList;
	private String url;
	private String method;
	/**
	 * Holds all of the call's arguments as one string, such as the tests' hash_,_1_,_2 for a token
	 * and two ids.
	 */
	private String params;
	private Class classParam;
	private Class classResult;
	/**
	 * A Type, unlike a Class, can hold a parameterized type such as a list of some TO class.
	 */
	private Type typeListResult;

	public boolean getFlagSafe()
		{
		return flagSafe;
		}

	public void setFlagSafe(boolean flagSafeP)
		{
		flagSafe = flagSafeP;
		}

	public boolean getFlagGzip()
		{
		return flagGzip;
		}

	public void setFlagGzip(boolean flagGzipP)
		{
		flagGzip = flagGzipP;
		}

	public boolean getFlagList()
		{
		return flagList;
		}

	public void setFlagList(boolean flagListP)
		{
		flagList = flagListP;
		}

	public String getUrl()
		{
		return url;
		}

	public void setUrl(String urlP)
		{
		url = urlP;
		}

	public String getMethod()
		{
		return method;
		}

	public void setMethod(String methodP)
		{
		method = methodP;
		}

	public String getParams()
		{
		return params;
		}

	public void setParams(String paramsP)
		{
		params = paramsP;
		}

	public Class getClassParam()
		{
		return classParam;
		}

	public void setClassParam(Class classParamP)
		{
		classParam = classParamP;
		}

	public Class getClassResult()
		{
		return classResult;
		}

	public void setClassResult(Class classResultP)
		{
		classResult = classResultP;
		}

	public Type getTypeListResult()
		{
		return typeListResult;
		}

	public void setTypeListResult(Type typeListResultP)
		{
		typeListResult = typeListResultP;
		}
	}
