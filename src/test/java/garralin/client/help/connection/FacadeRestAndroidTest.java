/*
 * Runs the desktop tests' login, create, get and list path through FacadeRestAndroid under
 * Robolectric, which supplies the Android Application that the facade takes. A fresh
 * GarralinServer starts before each test and stops after it, so the owner's list holds exactly the
 * one content created here.
 */
package garralin.client.help.connection;

import static garralin.client.help.connection.FacadeRestWebDesktopTest.id;
import static garralin.client.help.connection.FacadeRestWebDesktopTest.ids;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garralin.common.to.ContentTO;
import garralin.common.to.PersonContentTO;
import garralin.common.to.PersonTO;
import garralin.stub.GarralinServer;

@RunWith(RobolectricTestRunner.class)
public class FacadeRestAndroidTest
	{
	private GarralinServer server;

	@Before
	public void start() throws Exception
		{
		// The test never fixes a port; it reads the real one back through getPort below.
		server = new GarralinServer(0, false);
		}

	@After
	public void stop()
		{
		server.stop();
		}

	@Test
	public void postAndGetJobsRunThroughTheAsyncTask() throws Exception
		{
		FacadeRestAndroid facade = FacadeRestAndroid.getInstance(RuntimeEnvironment.getApplication(), false, false, false, "127.0.0.1",
				Integer.toString(server.getPort()), "garralin");
		long idPerson = id(facade.login("android@garralin.org", "pass", null), PersonTO.class);
		long idContent = id(facade.createContent("hash", idPerson, new ContentTO(), null, null, null), PersonContentTO.class);
		// getContent accepts the id from the PersonContentTO as a content id.
		assertEquals(idContent, id(facade.getContent("hash", idPerson, idContent), ContentTO.class));
		assertEquals(Arrays.asList(idContent), ids(facade.getListContent("hash", idPerson, idPerson), ContentTO.class));
		}
	}
