/*
 * Checks FacadeRestWebDesktop with its third flag set: a call returns without an object but keeps
 * its request, and a kept create is later replayed through requestResult once the flag is cleared.
 */
package garralin.client.help.connection;

import static garralin.client.help.connection.FacadeRestWebDesktopTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import garralin.common.to.ContentTO;
import garralin.common.to.PersonContentTO;
import garralin.common.to.RequestParams;
import garralin.common.to.ResultTO;
import garralin.stub.GarralinServer;

public class OfflineTest
	{
	@Test
	public void offlineCallIsKeptWithItsRequestAndSentLater() throws Exception
		{
		GarralinServer server = new GarralinServer(0, false);
		try
			{
			String port = Integer.toString(server.getPort());
			FacadeRestWebDesktop facade = FacadeRestWebDesktop.getInstance(false, false, true, "127.0.0.1", port, "root");
			ResultTO resultTO = facade.getContent("hash", 1, 2);
			assertEquals(60, resultTO.getCode());
			assertNull(resultTO.getObject());
			RequestParams requestParams = resultTO.getRequestParams();
			assertEquals("http://127.0.0.1:" + port + "/root/ContentTO/get_entity", requestParams.getUrl());
			assertEquals("GET", requestParams.getMethod());
			// Params are joined with _,_ in call order, so getContent("hash", 1, 2) gives
			// hash_,_1_,_2, which the stub splits on the same separator.
			assertEquals("hash_,_1_,_2", requestParams.getParams());
			assertEquals(ContentTO.class, requestParams.getClassResult());

			RequestParams created = facade.createContent("hash", 1, new ContentTO(), null, null, null).getRequestParams();
			// The flag is cleared before replaying the kept create, so the following getContent
			// can fetch back the id it produced.
			facade.setFlagOffline(false);
			long idContent = id(facade.requestResult(created), PersonContentTO.class);
			assertEquals(idContent, id(facade.getContent("hash", 1, idContent), ContentTO.class));
			}
		finally
			{
			server.stop();
			}
		}
	}
