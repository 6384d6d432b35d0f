/*
 * Checks the same create-then-fetch round trip as the plain transport test, with the stub serving
 * HTTPS and the facade's first flag set.
 */
package garralin.client.help.connection;

import static garralin.client.help.connection.FacadeRestWebDesktopTest.id;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import garralin.common.to.ContentTO;
import garralin.common.to.PersonContentTO;
import garralin.stub.GarralinServer;

public class SecureTransportTest
	{
	@Test
	public void postAndGetOverHttps() throws Exception
		{
		// With https true the stub loads keystore.jks from the working directory, so construction
		// throws if that file is missing.
		GarralinServer server = new GarralinServer(0, true);
		try
			{
			FacadeRestWebDesktop facade = FacadeRestWebDesktop.getInstance(true, false, false, "localhost", Integer.toString(server.getPort()), "garralin");
			long idContent = id(facade.createContent("hash", 1, new ContentTO(), null, null, null), PersonContentTO.class);
			assertEquals(idContent, id(facade.getContent("hash", 1, idContent), ContentTO.class));
			}
		finally
			{
			server.stop();
			}
		}
	}
