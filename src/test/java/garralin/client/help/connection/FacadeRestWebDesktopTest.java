/*
 * Runs the desktop facade against one GarralinServer and one facade that all tests share, so data
 * piles up between tests and most list checks use contains. The id and ids helpers assert code -1
 * and the answer's class, then read getId by reflection. map asserts success and returns the
 * answer as a map. FacadeRestAndroidTest reuses id and ids through static imports.
 */
package garralin.client.help.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import garralin.common.to.CategoryTO;
import garralin.common.to.ContentTO;
import garralin.common.to.ContextoTO;
import garralin.common.to.GroupContentTO;
import garralin.common.to.GroupTO;
import garralin.common.to.NotificationTO;
import garralin.common.to.PersonContentTO;
import garralin.common.to.PersonGroupTO;
import garralin.common.to.PersonPersonTO;
import garralin.common.to.PersonTO;
import garralin.common.to.RecommContentTO;
import garralin.common.to.RequestGroupTO;
import garralin.common.to.RequestParams;
import garralin.common.to.ResultTO;
import garralin.common.to.SyncTO;
import garralin.common.to.TimesElemTO;
import garralin.stub.GarralinServer;

public class FacadeRestWebDesktopTest
	{
	private static GarralinServer server;
	private static FacadeRestWebDesktop facade;

	@BeforeClass
	public static void start() throws Exception
		{
		server = new GarralinServer(0, false);
		// getInstance keeps the first facade it builds, so this host and port are the ones every
		// test reaches.
		facade = FacadeRestWebDesktop.getInstance(false, false, false, "127.0.0.1", Integer.toString(server.getPort()), "garralin");
		}

	@AfterClass
	public static void stop()
		{
		server.stop();
		}

	/**
	 * Asserts an OK answer holding an object of that class
	 * 
	 * @return the object's id
	 */
	static long id(ResultTO resultTO, Class<?> clazz) throws Exception
		{
		// The description is the failure message, so a refused call shows the server's reason.
		assertEquals(resultTO.getDescription(), -1, resultTO.getCode());
		assertEquals(clazz, resultTO.getObject().getClass());
		// The TO classes share no supertype, so getId is found by reflection; invoke boxes the
		// long into a Long for the cast.
		return (Long) clazz.getMethod("getId").invoke(resultTO.getObject());
		}

	/**
	 * Asserts an OK answer holding a list of objects of that class
	 * 
	 * @return their ids
	 */
	static List<Long> ids(ResultTO resultTO, Class<?> clazz) throws Exception
		{
		assertEquals(resultTO.getDescription(), -1, resultTO.getCode());
		assertTrue(resultTO.getFlagList());
		List<Long> ids = new ArrayList<>();
		for (Object object : resultTO.getListObject())
			{
			assertEquals(clazz, object.getClass());
			ids.add((Long) clazz.getMethod("getId").invoke(object));
			}
		return ids;
		}

	/**
	 * Asserts an OK answer read as Object
	 */
	private static Map<?, ?> map(ResultTO resultTO)
		{
		assertEquals(resultTO.getDescription(), -1, resultTO.getCode());
		// Numbers inside this map compare as Double, which is why the tests expect 1.0 and 3.0; a
		// null object casts to null.
		return (Map<?, ?>) resultTO.getObject();
		}

	@Test
	public void connectKeepsOneFacadeThatCallsTheServerItWasGiven() throws Exception
		{
		// Other flags, host, port and path still return the same facade, and the next call still
		// reaches the test server.
		assertSame(facade, FacadeRestWebDesktop.getInstance(true, true, true, "elsewhere", "1", "other"));
		ids(facade.getListCategory(), CategoryTO.class);
		}

	@Test
	public void signInAndSession() throws Exception
		{
		long idPerson = id(facade.login("sign@in.org", "pass", new ContextoTO()), PersonTO.class);
		// The test server answers the same id even with another password.
		assertEquals(idPerson, id(facade.login("sign@in.org", "other", null), PersonTO.class));
		assertEquals(idPerson, id(facade.authAccountPerson("sign@in.org", "pass", "url", 1), PersonTO.class));
		long idByCode = id(facade.loginCode("code-1", null), PersonTO.class);
		assertNotEquals(idPerson, idByCode);
		assertEquals(idByCode, id(facade.loginCode("code-1", null), PersonTO.class));
		// Empty credentials are refused with code 1 rather than failing with 20.
		assertEquals(1, facade.login("", "", null).getCode());
		assertEquals("sign@in.org", map(facade.recoveryPass("sign@in.org", "2000-01-01", null)).get("str1"));
		assertEquals("ni\u00f1o@in.org", map(facade.recoveryPass("ni\u00f1o@in.org", "2000-01-01", null)).get("str1"));
		assertEquals(1.0, map(facade.logout("hash", idPerson, 1, null)).get("num"));
		id(facade.pingPerson("hash", idPerson, 2, null), PersonTO.class);
		}

	@Test
	public void friendshipAndMembershipRequests() throws Exception
		{
		id(facade.requestMembership("hash", 1, 3, null), RequestGroupTO.class);
		// num echoes the group id 3 here; for rejectMembership the field is num2.
		assertEquals(3.0, map(facade.cancelRequestMembership("hash", 1, 3, null)).get("num"));
		id(facade.acceptFriendship("hash", 1, 2, null), PersonPersonTO.class);
		assertEquals(3.0, map(facade.rejectMembership("hash", 1, 2, 3, null)).get("num2"));
		}

	@Test
	public void searchAnswersLists() throws Exception
		{
		long idContent = id(facade.createContent("hash", 1, new ContentTO(), null, null, null), PersonContentTO.class);
		long idGroup = id(facade.createGroup("hash", 1, new GroupTO(), null, null, null), PersonGroupTO.class);
		long idPerson = id(facade.login("search@me.org", "pass", null), PersonTO.class);
		// contains rather than equality, because contents from other tests share this server.
		assertTrue(ids(facade.searchContent("hash", 1, "any", 1, 10, 0, null), ContentTO.class).contains(idContent));
		assertTrue(ids(facade.searchGroup("hash", 1, "any", 10, 0, null), GroupTO.class).contains(idGroup));
		assertTrue(ids(facade.searchPerson("hash", 1, "any", 10, 0, null), PersonTO.class).contains(idPerson));
		}

	@Test
	public void createGetListEditAndRemove() throws Exception
		{
		long idContent = id(facade.createContent("hash", 1, new ContentTO(), null, null, null), PersonContentTO.class);
		assertEquals(idContent, id(facade.getContent("hash", 1, idContent), ContentTO.class));
		assertTrue(ids(facade.getListContent("hash", 1, 1), ContentTO.class).contains(idContent));
		ContentTO contentTO = new ContentTO();
		contentTO.setId(idContent);
		assertEquals(idContent, id(facade.editContent("hash", 1, contentTO, null, null, null), PersonContentTO.class));
		// A successful removal answers with no object.
		assertNull(map(facade.removeContent("hash", 1, idContent, null)));
		// After removal, get, edit and remove of that id are each refused with code 1.
		assertEquals(1, facade.getContent("hash", 1, idContent).getCode());
		assertEquals(1, facade.editContent("hash", 1, contentTO, null, null, null).getCode());
		assertEquals(1, facade.removeContent("hash", 1, idContent, null).getCode());
		// Unlike removeContent, this still answers a PersonContentTO for the removed id.
		id(facade.removeAddedContent("hash", 1, idContent, null), PersonContentTO.class);
		NotificationTO notificationTO = new NotificationTO();
		notificationTO.setId(idContent);
		// The id names no notification, so the call is refused.
		assertEquals(1, facade.removeNotification("hash", 1, notificationTO, null).getCode());
		}

	@Test
	public void actOnAnElement() throws Exception
		{
		id(facade.viewContent("hash", 1, 2, null), PersonContentTO.class);
		id(facade.rateGroup("hash", 1, 2, 5, null), PersonGroupTO.class);
		id(facade.commentContent("hash", 1, 2, "nice", null), PersonContentTO.class);
		}

	@Test
	public void contentsInGroups() throws Exception
		{
		// The GroupContentTO's id works as a content id in getContent.
		long idInGroup = id(facade.createContentInGroup("hash", 1, 7, new ContentTO(), null, null, null), GroupContentTO.class);
		assertEquals(idInGroup, id(facade.getContent("hash", 1, idInGroup), ContentTO.class));
		long idValidated = id(facade.validateContentTemp("hash", 1, 8, new ContentTO(), null, null, null), PersonContentTO.class);
		assertEquals(idValidated, id(facade.getContent("hash", 1, idValidated), ContentTO.class));
		id(facade.addContentInGroup("hash", 1, 7, idInGroup, null), GroupContentTO.class);
		id(facade.removeContentFromGroup("hash", 1, 7, idInGroup, null), PersonContentTO.class);
		}

	@Test
	public void confServer()
		{
		// The text value comes back in the str field.
		assertEquals("reboot", map(facade.confServer("hash", 1, 3, "reboot", null)).get("str"));
		}

	@Test
	public void readOneEntity() throws Exception
		{
		long idPerson = id(facade.login("read@one.org", "pass", new ContextoTO()), PersonTO.class);
		assertEquals(idPerson, id(facade.getPerson("hash", "read@one.org"), PersonTO.class));
		assertEquals(idPerson, id(facade.getPerson("hash", 1, idPerson), PersonTO.class));
		// An unknown email is refused with code 1.
		assertEquals(1, facade.getPerson("hash", "nobody@one.org").getCode());
		// The stub echoes the asked id, so 5 gives 5 and, below, 9 gives 9.
		assertEquals(5, id(facade.getSync("hash", 5), SyncTO.class));
		assertEquals(9, id(facade.getTimesElem("hash", 1, 9, 2), TimesElemTO.class));
		long idContexto = id(facade.getContextoLast("hash", 1, idPerson), ContextoTO.class);
		id(facade.pingPerson("hash", idPerson, 1, new ContextoTO()), PersonTO.class);
		// Pinging with a ContextoTO stores a newer contexto, so the last one's id grows.
		assertTrue(id(facade.getContextoLast("hash", 1, idPerson), ContextoTO.class) > idContexto);
		}

	@Test
	public void readLists() throws Exception
		{
		long id1 = id(facade.createGroup("hash", 1, new GroupTO(), null, null, null), PersonGroupTO.class);
		long id2 = id(facade.createGroup("hash", 1, new GroupTO(), null, null, null), PersonGroupTO.class);
		long id3 = id(facade.createGroup("hash", 1, new GroupTO(), null, null, null), PersonGroupTO.class);
		// Only the listed ids come back, in the order given, so id2 is absent.
		assertEquals(Arrays.asList(id1, id3), ids(facade.getListGroup("hash", 1, id1 + "," + id3), GroupTO.class));
		assertTrue(ids(facade.getListGroup("hash", 1, 40.1, -3.5, 10, 0), GroupTO.class).containsAll(Arrays.asList(id1, id2, id3)));
		// The test expects the ContextoTO sent with this login to be stored with the id one below
		// the person id answered, for example person 12 and contexto 11.
		long idContexto = id(facade.login("read@lists.org", "pass", new ContextoTO()), PersonTO.class) - 1;
		assertTrue(ids(facade.getListContexto("hash", 1, 1, 0, 10, 0), ContextoTO.class).contains(idContexto));
		// An empty list still arrives with code -1 and flagged as a list, which ids requires.
		assertTrue(ids(facade.getListRecommContent("hash", 1, 0, 10, 0), RecommContentTO.class).isEmpty());
		}

	@Test
	public void answersThatCarryNothingUsable() throws Exception
		{
		// An unknown id is a refusal, not a failure: code 1, a readable description and no object.
		ResultTO refused = facade.getContent("hash", 1, 123456);
		assertEquals(1, refused.getCode());
		assertEquals("ContentTO not found: 123456", refused.getDescription());
		assertNull(refused.getObject());

		// The request is built by hand for ContentTO get_entity, then its url is pointed at the
		// bare base path.
		RequestParams requestParams = new CommonConnection(false, false, "127.0.0.1", Integer.toString(server.getPort()), "garralin", ContentTO.class, "get_entity")
				.getEntityGeneric(ContentTO.class, "hash_,_1_,_2");
		requestParams.setUrl("http://127.0.0.1:" + server.getPort() + "/garralin");
		// The server's answer there cannot become a ResultTO, so the facade hands back code 20
		// with buildResult's stack trace as the description.
		ResultTO notFound = facade.requestResult(requestParams);
		assertEquals(20, notFound.getCode());
		assertTrue(notFound.getDescription().contains("\tat garralin.client.help.connection.CommonConnection.buildResult"));

		// The object is a JSON array where a ContentTO is expected, so reading it fails with
		// IllegalStateException, reported as code 20.
		ResultTO malformed = CommonConnection.buildResult("{\"code\":-1,\"desc\":\"OK\",\"object\":[]}", requestParams);
		assertEquals(20, malformed.getCode());
		assertTrue(malformed.getDescription().contains("IllegalStateException"));

		// Starting and stopping a server yields a port with nothing listening, and the refused
		// connection is also reported as code 20.
		GarralinServer stopped = new GarralinServer(0, false);
		stopped.stop();
		requestParams.setUrl("http://127.0.0.1:" + stopped.getPort() + "/garralin/ContentTO/get_entity");
		ResultTO down = facade.requestResult(requestParams);
		assertEquals(20, down.getCode());
		assertTrue(down.getDescription().contains("\tat garralin.client.help.connection.CommonConnection.buildResult"));
		}
	}
