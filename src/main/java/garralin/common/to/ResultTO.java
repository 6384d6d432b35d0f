/*
 * A plain holder filled once per call. The tests read code -1 as success, 1 as a refusal with a
 * null object, and 20 as a failure whose description is a stack trace.
 */
package garralin.common.to;

import java.util.List;

/**
 * The answer of a call: the server's code and description, and the object or list it sent back
 */
public class ResultTO
	{
	private int code;
	private String description;
	/**
	 * Says whether listObject or object carries the answer; Example.print and the tests' ids
	 * helper check it before reading either one.
	 */
	private boolean flagList;
	private Object object;
	private List<Object> listObject;
	private RequestParams requestParams;

	public int getCode()
		{
		return code;
		}

	public void setCode(int codeP)
		{
		code = codeP;
		}

	public String getDescription()
		{
		return description;
		}

	public void setDescription(String descriptionP)
		{
		description = descriptionP;
		}

	public boolean getFlagList()
		{
		return flagList;
		}

	public void setFlagList(boolean flagListP)
		{
		flagList = flagListP;
		}

	public Object getObject()
		{
		return object;
		}

	public void setObject(Object objectP)
		{
		object = objectP;
		}

	public List<Object> getListObject()
		{
		return listObject;
		}

	public void setListObject(List<Object> listObjectP)
		{
		listObject = listObjectP;
		}

	public RequestParams getRequestParams()
		{
		return requestParams;
		}

	public void setRequestParams(RequestParams requestParamsP)
		{
		requestParams = requestParamsP;
		}
	}
