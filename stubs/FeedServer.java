// Stand-in for the feed server, not the real one: it only replays a file of records so the board
// has a feed to read on this machine. Run as: java stubs/FeedServer.java FILE [ADDRESS]
// It listens on ADDRESS (default 127.0.0.1), port 8000, and sends every client the lines of FILE,
// each line as it stands in one write, about a second apart, then keeps the connection open until
// it is stopped.
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class FeedServer {
	public static void main(String[] args) throws Exception {
		final List<String> lines = Files.readAllLines(Paths.get(args[0]));
		String address = args.length > 1 ? args[1] : "127.0.0.1";
		ServerSocket server = new ServerSocket(8000, 50, InetAddress.getByName(address));
		while (true) {
			final Socket client = server.accept();
			new Thread() {
				public void run() {
					try {
						OutputStream out = client.getOutputStream();
						for (String line : lines) {
							out.write(line.getBytes());
							out.flush();
							Thread.sleep(1000);
						}
					} catch (Exception e) {
						System.out.println(e);
					}
				}
			}.start();
		}
	}
}
