/*
 * Drives mkt_applet.init against ServerSockets on port 8000 and checks the board cells that the
 * feed thread fills, read through FeedTest.text. Each test opens its listeners before init so the
 * applet's connect finds them, accepts the applet's socket and writes records. It then polls with
 * waitFor until the expected cells appear, and stop ends the feed thread. The grid and
 * clientSocket are static on mkt_applet, so state carries from one test to the next.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Feed connection and fallback: init and the feed thread against this test's own servers on port 8000. */
public class ConnectionTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	static ServerSocket listen(String address) throws Exception {
		ServerSocket server = new ServerSocket(8000, 50, InetAddress.getByName(address));
		// The 5 s timeout makes accept throw SocketTimeoutException instead of hanging the test
		// when the applet never connects.
		server.setSoTimeout(5000);
		return server;
	}

	/**
	 * Polls up to 100 times at 50 ms, about 5 s, and stops early once the condition holds; the
	 * final assertTrue checks it again, so a timeout fails the test rather than returning quietly.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}

	static void stop(mkt_applet applet, AutoCloseable... open) throws Exception {
		// running is cleared before the sockets close, so it is already false when the feed
		// thread's read returns; join waits at most 2 s and reports nothing if the thread is still
		// alive.
		applet.running = false;
		for (AutoCloseable c : open)
			c.close();
		applet.feedThread.join(2000);
	}

	@Test
	public void initConnectsReadsPreviousVolumeAndFeedThreadFillsBoard() throws Exception {
		File volumes = folder.newFile();
		Files.write(volumes.toPath(), "100\n2500000\n".getBytes());
		// Kept so the property can be restored once init has read the file URI.
		String url = System.getProperty("feed.url");
		System.setProperty("feed.url", volumes.toURI().toString());
		ServerSocket server = listen("127.0.0.1");
		mkt_applet applet = new mkt_applet();
		applet.init();
		System.setProperty("feed.url", url);
		Socket client = server.accept();
		try {
			// the record arrives in two reads
			String record = FeedTest.feed("PTC", "REG", "OPN", "12.75", "1");
			// Splitting at character 40 delivers a partial record: Connected must show while the
			// rest is still unsent.
			client.getOutputStream().write(record.substring(0, 40).getBytes());
			waitFor(() -> "Connected".equals(FeedTest.text(2, 11)));
			client.getOutputStream().write((record.substring(40) + FeedTest.STAT).getBytes());
			// 1,000 is the bid volume from FeedTest.feed, and 2,500,000 is the second line of the
			// volumes file.
			waitFor(() -> "1,000".equals(FeedTest.text(4, 1)) && "2,500,000".equals(FeedTest.text(1, 1)));
		} finally {
			stop(applet, client, server);
		}
	}

	@Test
	public void failedReadOrEndOfStreamShowsDisConnectedAndSecondHostFeedsBoard() throws Exception {
		ServerSocket first = listen("127.0.0.1");
		ServerSocket second = listen("127.0.0.2");
		mkt_applet applet = new mkt_applet();
		applet.init();
		Socket reset = first.accept();
		// Linger on with a 0 timeout makes close send a reset, so the applet's read fails with an
		// error; the plain close later in this test covers end of stream.
		reset.setSoLinger(true, 0);
		reset.close();
		waitFor(() -> "DisConnected".equals(FeedTest.text(2, 11)));
		Socket client = second.accept();
		try {
			client.getOutputStream().write(FeedTest.feed("HUBC", "REG", "OPN", "12.75", "1").getBytes());
			waitFor(() -> "Connected".equals(FeedTest.text(2, 11)) && "1,000".equals(FeedTest.text(5, 1)));
			client.close();
			waitFor(() -> "DisConnected".equals(FeedTest.text(2, 11)));
			// The reconnect after end of stream again goes to the second host, even though the
			// first is still listening.
			client = second.accept();
			client.getOutputStream().write(FeedTest.feed("PSO", "REG", "OPN", "12.75", "1").getBytes());
			waitFor(() -> "Connected".equals(FeedTest.text(2, 11)) && "1,000".equals(FeedTest.text(6, 1)));
		} finally {
			stop(applet, client, first, second);
		}
	}

	@Test
	public void unreachableFirstHostFallsBackToSecondAndPreviousVolumeIsStillRead() throws Exception {
		ServerSocket second = listen("127.0.0.2");
		mkt_applet.clientSocket = null; // as at a fresh start
		mkt_applet applet = new mkt_applet();
		applet.init();
		Socket client = second.accept();
		try {
			client.getOutputStream().write((FeedTest.feed("PSO", "REG", "OPN", "12.75", "1") + FeedTest.STAT).getBytes());
			// 168,500,000 in cell (1,1) shows the previous volume is read on the fallback path
			// too, and feed.url is not overridden in this test.
			waitFor(() -> "1,000".equals(FeedTest.text(6, 1)) && "168,500,000".equals(FeedTest.text(1, 1)));
		} finally {
			stop(applet, client, second);
		}
	}
}
