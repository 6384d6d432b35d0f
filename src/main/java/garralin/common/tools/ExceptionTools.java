package garralin.common.tools;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionTools
	{
	/**
	 * @param throwable
	 * @return the throwable's stack trace, as printStackTrace prints it
	 */
	public static String getStackTrace(Throwable throwable)
		{
		StringWriter stringWriter = new StringWriter();
		throwable.printStackTrace(new PrintWriter(stringWriter));
		return stringWriter.toString();
		}
	}
