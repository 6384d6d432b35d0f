package garralin.client.help.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import garralin.common.to.ContentTO;
import garralin.common.to.RequestParams;
import garralin.common.to.ResultTO;

public class OfflineTest
	{
	@Test
	public void offlineCallIsKeptWithItsRequest()
		{
		FacadeRestWebDesktop facade = FacadeRestWebDesktop.getInstance(false, false, true, "host", "port", "root");
		ResultTO resultTO = facade.getContent("hash", 1, 2);
		assertEquals(60, resultTO.getCode());
		assertNull(resultTO.getObject());
		RequestParams requestParams = resultTO.getRequestParams();
		assertEquals("http://host:port/root/ContentTO/get_entity", requestParams.getUrl());
		assertEquals("GET", requestParams.getMethod());
		assertEquals("hash_,_1_,_2", requestParams.getParams());
		assertEquals(ContentTO.class, requestParams.getClassResult());
		}
	}
