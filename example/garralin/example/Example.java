/*
 * Logs in, creates a content, reads it alone and then as its owner's list, and finally asks for an
 * id that was never created. Each answer's code, description and JSON payload are printed. The
 * person id from login and the content id from createContent feed the calls that follow.
 */
package garralin.example;

import com.google.gson.Gson;

import garralin.client.help.connection.FacadeRestWebDesktop;
import garralin.common.to.ContentTO;
import garralin.common.to.PersonContentTO;
import garralin.common.to.PersonTO;
import garralin.common.to.ResultTO;

/**
 * How a web or desktop app calls the Garralin server through this library
 */
public class Example
	{
	/**
	 * @param args host port
	 */
	public static void main(String[] args)
		{
		// args[0] is the host and args[1] the port; with fewer arguments this line throws
		// ArrayIndexOutOfBoundsException.
		FacadeRestWebDesktop facade = FacadeRestWebDesktop.getInstance(false, false, false, args[0], args[1], "garralin");
		ResultTO login = facade.login("ana@example.org", "secret", null);
		print("login", login);
		long idPerson = ((PersonTO) login.getObject()).getId();
		ResultTO created = facade.createContent("hash", idPerson, new ContentTO(), null, null, null);
		print("createContent", created);
		long idContent = ((PersonContentTO) created.getObject()).getId();
		print("getContent", facade.getContent("hash", idPerson, idContent));
		print("getListContent", facade.getListContent("hash", idPerson, idPerson));
		print("getContent of an unknown id", facade.getContent("hash", idPerson, 999999));
		}

	private static void print(String call, ResultTO resultTO)
		{
		// List answers carry their elements in listObject, so flagList picks what to print; Gson
		// writes a missing object as null.
		Object answer = resultTO.getFlagList() ? resultTO.getListObject() : resultTO.getObject();
		System.out.println(call + ": code " + resultTO.getCode() + ", " + resultTO.getDescription() + ", " + new Gson().toJson(answer));
		}
	}
