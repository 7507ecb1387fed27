/*
 * Calls mkt_applet.connect directly with record strings, as the feed thread would pass them, then
 * reads the static grid and the index-panel fields. The tests cover parsing, number formatting,
 * colours, flashing and the lookup from symbol to row. feed and STAT build records in the FEED|
 * and EXG-STAT| framing, with ';' between fields and '*' at the end. text is the cell accessor
 * that ConnectionTest and MainWindowTest also use. Because grid and Selector are static, each new
 * mkt_applet works on the same cells.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Buffers handed to connect as run hands them, Selector changes and typed symbols. */
public class FeedTest {
	/**
	 * The groups 3000;400000;0;3050;2950;25 and 2000;300000;0;2010;1990;-5 give the index, volume,
	 * high, low and net change that the index panel shows for Selector entries 1 and 2.
	 */
	static final String STAT = "EXG-STAT|120;80;10;0;0;1050;0;0;1060;1040;50;0;0;5000000;0;0;0;0;0;"
			+ "3000;400000;0;3050;2950;25;0;2000;300000;0;2010;1990;-5*";

	/** bid-vol 1000, bid 12.5, offer-vol 2000, last 12.6, closing 12.4, avg 12.55, high 13, low 12, volume 1234567 */
	static String feed(String symbol, String market, String state, String offer, String net) {
		// After FEED| the fields are symbol, market and state, then 0 and the fixed values in the
		// javadoc; only offer and net vary. The closing '*' lets several records be joined into
		// one connect call.
		return "FEED|" + symbol + ";" + market + ";" + state + ";0;1000;12.5;" + offer
				+ ";2000;12.6;0;0;12.4;0;12.55;13;12;" + net + ";1234567*";
	}

	static String text(int row, int col) {
		// Indexes the static grid directly, so a row or column outside it throws
		// ArrayIndexOutOfBoundsException.
		return mkt_applet.grid[row][col].getText();
	}

	@Test
	public void regRecordFillsEveryRowOfItsSymbolFormatted() {
		new mkt_applet().connect(feed("ENGRO", "REG", "OPN", "12.75", "0.2"));
		// Columns 1 to 11 in order: bid volume, bid, offer, offer volume, last, volume, average,
		// high, low, net change, closing.
		String[] expected = { "1,000", "12.5", "12.75", "2,000", "12.6", "1,234,567", "12.55", "13", "12", "0.2", "12.4" };
		// Rows 16 and 21 both show ENGRO, so one record fills every row holding its symbol.
		for (int row : new int[] { 16, 21 })
			for (int col = 1; col < 12; col++) {
				assertEquals(expected[col - 1], text(row, col));
				assertEquals(Color.BLUE, mkt_applet.grid[row][col].getForeground());
			}
	}

	@Test
	public void netChangeSignColoursRowAndSingleSpaceFieldReadsZero() {
		// -1234.5 gains a grouping separator and keeps its fraction. A net of a single space reads
		// as 0, and that row gets green1 where the negative row gets RED.
		new mkt_applet().connect(feed("PTC", "REG", "OPN", "12.75", "-1234.5") + feed("HUBC", "REG", "OPN", "12.75", " "));
		assertEquals("-1,234.5", text(4, 10));
		assertEquals(Color.RED, mkt_applet.grid[4][1].getForeground());
		assertEquals("0", text(5, 10));
		assertEquals(mkt_applet.green1, mkt_applet.grid[5][1].getForeground());
	}

	@Test
	public void otherMarketChangesNoRowAndBrokenRecordSkipsOnlyItself() {
		// A FUT record fills no row, so row 9's bid volume keeps 0.
		new mkt_applet().connect(feed("POL", "FUT", "OPN", "12.75", "1"));
		assertEquals("0", text(9, 1));

		// The HUBC record has too few fields and is dropped. PTC before it and PSO after it still
		// fill rows 4 and 6, while row 5 keeps 0.
		new mkt_applet().connect(feed("PTC", "REG", "OPN", "12.75", "1") + "FEED|HUBC;REG;OPN;1*"
				+ feed("PSO", "REG", "OPN", "12.75", "1"));
		assertEquals("1,000", text(4, 1));
		assertEquals("0", text(5, 1));
		assertEquals("1,000", text(6, 1));
	}

	@Test
	public void bidOfferAndVolumeFlashWhenTheRowsOwnOfferChanges() {
		mkt_applet applet = new mkt_applet();
		Set<String> flashed = new HashSet<String>();
		for (int row = 4; row < 6; row++)
			for (int col = 1; col < 12; col++) {
				String cell = row + "," + col;
				// Records every cell whose background is set to YELLOW, so a flash is seen even if
				// it has been reverted by the time of the assert.
				mkt_applet.grid[row][col].addPropertyChangeListener("background", e -> {
					if (Color.YELLOW.equals(e.getNewValue()))
						flashed.add(cell);
				});
			}
		applet.connect(feed("PTC", "REG", "OPN", "12.75", "1") + feed("HUBC", "REG", "OPN", "12.75", "1"));
		// Columns 2, 3 and 6 are bid, offer and volume; the other columns never flash.
		assertEquals(new HashSet<String>(Arrays.asList("4,2", "4,3", "4,6", "5,2", "5,3", "5,6")), flashed);
		flashed.clear();
		// PTC repeats its offer and its row stays still, while HUBC's offer moves from 12.75 to 13
		// and only row 5 flashes.
		applet.connect(feed("PTC", "REG", "OPN", "12.75", "1") + feed("HUBC", "REG", "OPN", "13", "1"));
		assertEquals(new HashSet<String>(Arrays.asList("5,2", "5,3", "5,6")), flashed);
		// Once connect returns, the offer cell of the changed row shows mustard and no longer
		// yellow.
		assertEquals(mkt_applet.mustard, mkt_applet.grid[5][3].getBackground());
	}

	@Test
	public void exgStatFillsSummaryStatusAndIndexPanel() {
		mkt_applet applet = new mkt_applet();
		// Set directly, as init would set it from the volumes file; it appears as 4,000,000 in
		// cell (1,1).
		applet.previous_vol = "4000000";
		applet.connect(feed("PTC", "REG", "OPN", "12.75", "1") + STAT);
		String[] row0 = { "1,000", "1,050", "50", "5", "1,060", "1,040" };
		String[] row1 = { "4,000,000", "5,000,000", "120", "80", "10", "1.5" };
		for (int i = 0; i < 6; i++) {
			assertEquals(row0[i], text(0, 2 * i + 1));
			assertEquals(row1[i], text(1, 2 * i + 1));
		}
		assertEquals(Color.BLUE, mkt_applet.grid[0][3].getForeground());
		assertEquals("Open", text(2, 1));
		assertEquals(Arrays.asList("3,000", "400,000", "3,050", "2,950", "25"), Arrays.asList(applet.indexField.getText(),
				applet.volumeField.getText(), applet.highField.getText(), applet.lowField.getText(), applet.netChangeField.getText()));

		// with no previous volume from the text file the rest of the record still fills
		applet = new mkt_applet();
		applet.connect(feed("PTC", "REG", "OPN", "12.75", "1") + STAT);
		assertEquals("5,000,000", text(1, 3));
		assertEquals("Open", text(2, 1));
		assertEquals("3,000", applet.indexField.getText());
	}

	@Test
	public void statusCellFollowsStateOfLatestFeedRecordOfAnyMarket() {
		mkt_applet applet = new mkt_applet();
		applet.previous_vol = "4000000";
		// The FUT record with state PRE is the last FEED record, and the status reads Pre-Open, so
		// the status follows the latest record of any market; SUS then shows as Closed.
		applet.connect(feed("PTC", "REG", "OPN", "12.75", "1") + feed("PTC", "FUT", "PRE", "12.75", "1") + STAT);
		assertEquals("Pre-Open", text(2, 1));
		applet.connect(feed("PTC", "REG", "SUS", "12.75", "1") + STAT);
		assertEquals("Closed", text(2, 1));
	}

	@Test
	public void selectorRefillsIndexPanelFromLastExgStat() {
		mkt_applet applet = new mkt_applet();
		// Choosing an entry before any EXG-STAT has arrived leaves the index field empty.
		mkt_applet.Selector.setSelectedIndex(2);
		assertEquals("", applet.indexField.getText());

		applet.previous_vol = "4000000";
		applet.connect(feed("PTC", "REG", "OPN", "12.75", "1") + STAT);
		// The Selector is still on entry 2, so the panel fills from the second index group.
		assertEquals("2,000", applet.indexField.getText());
		// Switching entries refills the panel from the last EXG-STAT without a new record; a
		// positive net change shows BLUE and a negative one RED.
		mkt_applet.Selector.setSelectedIndex(1);
		assertEquals("3,000", applet.indexField.getText());
		assertEquals(Color.BLUE, applet.netChangeField.getForeground());
		mkt_applet.Selector.setSelectedIndex(2);
		assertEquals(Arrays.asList("2,000", "300,000", "2,010", "1,990", "-5"), Arrays.asList(applet.indexField.getText(),
				applet.volumeField.getText(), applet.highField.getText(), applet.lowField.getText(), applet.netChangeField.getText()));
		assertEquals(Color.RED, applet.netChangeField.getForeground());
	}

	@Test
	public void typedSymbolIsUpperCasedAndFollowedAndEmptiedSymbolBlanksRow() {
		mkt_applet applet = new mkt_applet();
		// The cell rewrites what is set: whitespace, including the tab, is removed and letters are
		// upper-cased, so " ab\tc " becomes "ABC".
		mkt_applet.grid[5][0].setText(" ab\tc ");
		assertEquals("ABC", text(5, 0));
		applet.connect(feed("ABC", "REG", "OPN", "12.75", "1"));
		assertEquals("1,000", text(5, 1));

		// Emptying the symbol cell blanks columns 1 to 11 of that row.
		mkt_applet.grid[4][0].setText("");
		for (int col = 1; col < 12; col++)
			assertEquals("", text(4, col));
		assertEquals("0", text(6, 1));
	}
}
