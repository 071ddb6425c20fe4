package com.soldavio.elnaharda.services;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.soldavio.beans.PageInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Launcher;

@RunWith(RobolectricTestRunner.class)
public class RequestConnectionTest {

	private static HttpServer server;
	private static String url;
	private static String received;

	/** A server that answers /json with a PageInfo and anything else with plain text. */
	@BeforeClass
	public static void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			received = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] body = (exchange.getRequestURI().getPath().equals("/json") ? "{\"totalResults\":7}" : "not json").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	private static List<Object> run(boolean post, String parentUrl, String apiName, NameValuePair... params) throws Exception {
		List<Object> heard = new ArrayList<>();
		RequestConnection<PageInfo> connection = new RequestConnection<>(post, parentUrl, apiName, PageInfo.class,
				new RequestListener<PageInfo>() {
					@Override
					public void successResponse(PageInfo object, String methodType) {
						heard.add(methodType + " " + object.getTotalResults());
					}

					@Override
					public void failResponse(String error) {
						heard.add(error);
					}
				}, params);
		connection.execute();
		Launcher.idleUntil(connection::isFinished);
		return heard;
	}

	@Test
	public void getAndPostParseTheReplyAndTellTheListenerOnce() throws Exception {
		assertEquals(List.of("playlists 7"), run(false, url + "json?part=snippet", "playlists"));
		assertEquals("GET /json?part=snippet ", received);

		PageInfo sent = new PageInfo();
		sent.setTotalResults(3);
		assertEquals(List.of("json 7"), run(true, url, "json", Paramters.make("user", sent)));
		assertEquals("POST /json data=" + URLEncoder.encode(new Gson().toJson(sent), "UTF-8"), received);
	}

	@Test
	public void aReplyThatIsNotJsonOrNoServerFails() throws Exception {
		assertEquals(List.of("fail"), run(false, url + "text", "text"));

		int closedPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		assertEquals(List.of("fail"), run(true, "http://127.0.0.1:" + closedPort + "/", "json"));
	}
}
