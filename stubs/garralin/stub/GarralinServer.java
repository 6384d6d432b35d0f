/*
 * Stand-in for the Garralin REST server, which is not in this repository and can't be had here.
 * It is no rebuilt server: no accounts, passwords, permissions, nor real search, recommendation, ranking or distance.
 * It keeps in memory what is posted to it, per class name, and answers as CommonConnection.buildResult reads.
 */
package garralin.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GarralinServer
	{
	private Gson gson = new GsonBuilder().serializeNulls().create();
	private Map<String, Map<Long, JsonObject>> entities = new HashMap<>();
	private Map<String, JsonObject> persons = new HashMap<>();
	private long lastId = 0;
	private HttpServer httpServer;

	/**
	 * Starts serving /root/Class/service on 127.0.0.1
	 * 
	 * @param port 0 for a free one
	 * @param https over HTTPS, with the key of keystore.jks (password changeit) in the working directory
	 */
	public GarralinServer(int port, boolean https) throws Exception
		{
		if (https)
			{
			KeyStore keyStore = KeyStore.getInstance("JKS");
			try (FileInputStream inputStream = new FileInputStream("keystore.jks"))
				{
				keyStore.load(inputStream, "changeit".toCharArray());
				}
			KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keyManagerFactory.init(keyStore, "changeit".toCharArray());
			SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(keyManagerFactory.getKeyManagers(), null, null);
			HttpsServer httpsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext));
			httpServer = httpsServer;
			}
		else
			{
			httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			}
		httpServer.createContext("/", this::handle);
		httpServer.start();
		}

	public int getPort()
		{
		return httpServer.getAddress().getPort();
		}

	public void stop()
		{
		httpServer.stop(0);
		}

	private synchronized void handle(HttpExchange exchange) throws IOException
		{
		String[] path = exchange.getRequestURI().getPath().split("/", -1);
		if (path.length < 4 || path[path.length - 2].isEmpty() || path[path.length - 1].isEmpty())
			{
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
			}
		String clazz = path[path.length - 2];
		String service = path[path.length - 1];
		JsonObject answer;
		if (exchange.getRequestMethod().equals("GET"))
			{
			String query = exchange.getRequestURI().getQuery();
			answer = get(clazz, service, query == null ? new String[0] : query.replaceFirst("^params=", "").split("_,_", -1));
			}
		else
			{
			answer = post(clazz, service, JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject());
			}
		byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
		String acceptEncoding = exchange.getRequestHeaders().getFirst("Accept-Encoding");
		boolean gzip = acceptEncoding != null && acceptEncoding.contains("gzip");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		if (gzip)
			{
			exchange.getResponseHeaders().set("Content-Encoding", "gzip");
			}
		exchange.sendResponseHeaders(200, 0);
		OutputStream outputStream = gzip ? new GZIPOutputStream(exchange.getResponseBody()) : exchange.getResponseBody();
		outputStream.write(body);
		outputStream.close();
		}

	private JsonObject get(String clazz, String service, String[] params)
		{
		Map<Long, JsonObject> stored = entities.get(clazz);
		if (service.equals("get_entity"))
			{
			String key = params.length > 2 ? params[2] : params.length > 1 ? params[1] : "";
			JsonObject entity;
			if (clazz.equals("ContextoTO"))
				{
				entity = stored == null || stored.isEmpty() ? null : stored.get(Collections.max(stored.keySet()));
				}
			else if (!key.matches("-?\\d+"))
				{
				entity = persons.get(key);
				}
			else if (stored == null)
				{
				entity = new JsonObject();
				entity.addProperty("id", Long.parseLong(key));
				}
			else
				{
				entity = stored.get(Long.parseLong(key));
				}
			return entity == null ? refuse(clazz + " not found: " + key) : ok(entity);
			}
		if (service.startsWith("get_list"))
			{
			return list(stored, service.equals("get_list_idv") && params.length > 2 ? Arrays.asList(params[2].split(",")) : null);
			}
		return refuse("unknown service: " + service);
		}

	/**
	 * @param ids the ids to answer, or null for all
	 */
	private static JsonObject list(Map<Long, JsonObject> stored, List<String> ids)
		{
		JsonArray list = new JsonArray();
		if (stored != null)
			{
			for (Map.Entry<Long, JsonObject> entry : stored.entrySet())
				{
				if (ids == null || ids.contains(entry.getKey().toString()))
					{
					list.add(entry.getValue());
					}
				}
			}
		return ok(list);
		}

	private JsonObject post(String clazz, String service, JsonObject body)
		{
		if (body.has("contextoTO") && body.get("contextoTO").isJsonObject())
			{
			store("ContextoTO", body.getAsJsonObject("contextoTO").deepCopy());
			}
		JsonObject object = body.has("object") && body.get("object").isJsonObject() ? body.getAsJsonObject("object").deepCopy() : null;
		Map<Long, JsonObject> stored = entities.get(clazz);
		switch (service)
			{
			case "create":
			case "create_in_group":
			case "create_validate":
				return object == null ? refuse("no object") : ok(store(clazz, object));
			case "edit":
				if (object == null || stored == null || !stored.containsKey(id(object)))
					{
					return refuse("unknown id");
					}
				stored.put(id(object), object);
				return ok(object);
			case "delete":
			case "delete_complex":
				long id = service.equals("delete") ? body.get("num").getAsLong() : object == null ? 0 : id(object);
				return stored == null || stored.remove(id) == null ? refuse("unknown id: " + id) : ok(null);
			case "search":
				return list(stored, null);
			case "login":
			case "auth":
				String key = body.get("str1").getAsString().isEmpty() ? body.get("str2").getAsString() : body.get("str1").getAsString();
				if (key.isEmpty())
					{
					return refuse("no user");
					}
				if (!persons.containsKey(key))
					{
					persons.put(key, store("PersonTO", new JsonObject()));
					}
				return ok(persons.get(key));
			default:
				JsonObject record = body.deepCopy();
				record.addProperty("id", ++lastId);
				return ok(record);
			}
		}

	private JsonObject store(String clazz, JsonObject object)
		{
		object.addProperty("id", ++lastId);
		entities.computeIfAbsent(clazz, k -> new LinkedHashMap<>()).put(lastId, object);
		return object;
		}

	private static long id(JsonObject object)
		{
		return object.has("id") ? object.get("id").getAsLong() : 0;
		}

	private static JsonObject ok(JsonElement object)
		{
		return answer(-1, "OK", object);
		}

	private static JsonObject refuse(String why)
		{
		return answer(1, why, null);
		}

	private static JsonObject answer(int code, String desc, JsonElement object)
		{
		JsonObject answer = new JsonObject();
		answer.addProperty("code", code);
		answer.addProperty("desc", desc);
		answer.add("object", object);
		return answer;
		}

	/**
	 * @param args port [https]
	 */
	public static void main(String[] args) throws Exception
		{
		boolean https = args.length > 1 && args[1].equals("https");
		GarralinServer server = new GarralinServer(Integer.parseInt(args[0]), https);
		System.out.println("Stand-in Garralin server on " + (https ? "https" : "http") + "://127.0.0.1:" + server.getPort());
		}
	}
