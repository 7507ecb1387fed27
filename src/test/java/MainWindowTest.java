/*
 * Runs mkt_applet.main once for the whole class, finds its frame by title among Frame.getFrames
 * and takes the applet and the combo box from the frame's BorderLayout CENTER and NORTH slots. The
 * server from ConnectionTest.listen must exist before main, so that main's connection is accepted.
 * stopFeed ends the feed thread afterwards but leaves the frame open.
 */
import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The window and combo box of main, run once against this test's own server. The frame exits the JVM when closed, so it stays open. */
public class MainWindowTest {
	static ServerSocket server;
	static Socket client;
	static mkt_applet applet;
	static JComboBox<?> comboBox;

	@BeforeClass
	public static void runMain() throws Exception {
		server = ConnectionTest.listen("127.0.0.1");
		mkt_applet.main(new String[0]);
		// Waits at most 5 s, through the timeout that listen sets.
		client = server.accept();
		JFrame frame = null;
		for (Frame f : Frame.getFrames())
			if (f.getTitle().equals("Acme Brokerage (A Subsidiary of Sample Holdings)"))
				frame = (JFrame) f;
		BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
		applet = (mkt_applet) layout.getLayoutComponent(BorderLayout.CENTER);
		comboBox = (JComboBox<?>) layout.getLayoutComponent(BorderLayout.NORTH);
	}

	@AfterClass
	public static void stopFeed() throws Exception {
		ConnectionTest.stop(applet, client, server);
	}

	@Test
	public void mainOpensBoardOf12ColumnsUnderItsComboBoxOnOneConnection() throws Exception {
		assertEquals(300, applet.getContentPane().getComponentCount());
		JTextField[][] grid = mkt_applet.grid;
		// Row 3 cells share one y, and row 4 starts at the same x further down, so the cells lie
		// in rows of 12.
		assertEquals(grid[3][0].getY(), grid[3][11].getY());
		assertEquals(grid[3][0].getX(), grid[4][0].getX());
		assertTrue(grid[4][0].getY() > grid[3][0].getY());
		assertSame(mkt_applet.Selector, applet.getContentPane().getComponent(288));
		assertEquals("KMI-30", mkt_applet.Selector.getItemAt(2));
		assertEquals(10, comboBox.getItemCount());
		assertTrue(applet.getWidth() >= applet.getPreferredSize().width);
		assertTrue(applet.getHeight() >= applet.getPreferredSize().height);
		// The test passes only if accept times out: any connection within 1 s means main opened a
		// second one.
		server.setSoTimeout(1000);
		try {
			server.accept().close();
			fail("a second connection arrived");
		} catch (SocketTimeoutException expected) {
		}
	}

	@Test
	public void comboBoxEntryChosenOrTypedGoesToRow2Column5() throws Exception {
		// invokeAndWait runs the change on the event dispatch thread and returns only after it has
		// run, so the cell can be checked at once.
		SwingUtilities.invokeAndWait(() -> comboBox.setSelectedItem("C"));
		assertEquals("C", FeedTest.text(2, 5));
		// postActionEvent fires the same action that Enter in the editor would, which covers a
		// typed entry as well as a chosen one.
		JTextField editor = (JTextField) comboBox.getEditor().getEditorComponent();
		SwingUtilities.invokeAndWait(() -> {
			editor.setText("Q");
			editor.postActionEvent();
		});
		assertEquals("Q", FeedTest.text(2, 5));
	}
}
