/*
 * Shows a live quote board as a Swing applet, or as a desktop window through main. The board is a
 * 25-by-12 layout of text fields: two summary rows, a status row, column headings, twenty quote
 * rows keyed by the symbol typed into each row's first cell, and a bottom row with an index
 * chooser. The constructor builds every cell. init opens a TCP feed socket, keeps the last line of
 * a text file fetched from a URL, and starts a thread whose run loop reads raw bytes and passes
 * each complete '*'-terminated record to connect. connect writes FEED quotes into rows whose
 * symbol matches, and EXG-STAT summaries into the top rows, the bottom fields and the market-state
 * cell. itemStateChanged redraws the bottom fields from the saved summary, and a document listener
 * blanks any quote row whose symbol is emptied; grid, stat, status and the socket are static,
 * shared by the feed thread, the event thread and any other instance.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.Date;

import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Cells are reached only through the static grid, so constructing a second instance replaces the
 * array that the first instance's feed thread and listeners write to. connect runs on the feed
 * thread and sets the text, colours and fonts of Swing components directly. itemStateChanged and
 * the symbol-cell listeners run on the event thread and touch the same cells.
 */
public class mkt_applet  extends JApplet implements Runnable,ItemListener
{
	
/**
 * The applet's content pane, which holds all 300 components of the 25-by-12 layout.
 * itemStateChanged changes its background.
 */
static Container Panel; 
        
static LayoutManager Layout; 
        
/**
 * The index chooser at the start of the bottom row. Its selected position, not its text, reaches
 * connect through Selection and decides which EXG-STAT fields the bottom fields show.
 */
static JComboBox Selector; 
        
/**
 * The chooser's three entries in display order. Selecting position 0 sets Selection to 0, which no
 * branch in connect or itemStateChanged handles, so the bottom fields keep whatever they last
 * showed.
 */
static String IndexList[]; 
        
/**
 * Bold 14-point sans-serif face, applied only to Selector.
 */
static Font SansSerif; 
        
/**
 * Selected position of Selector, written by itemStateChanged on the event thread and read by
 * connect on the feed thread. 1 picks stat fields 19, 20, 22, 23 and 24 for the bottom fields, 2
 * picks fields 26, 27, 29, 30 and 31, and 0 leaves those fields alone. The constructor's
 * setSelectedIndex(1) already sets it to 1, so the first EXG-STAT record fills the bottom row even
 * if nobody touches the chooser.
 */
static int Selection; 
        
 /**
  * Cells indexed [row][column], 24 rows by 12 columns. Rows 0 and 1 pair labels in even columns
  * with values in odd ones. Row 2 holds the market state in column 1 and the connection state in
  * column 11, row 3 holds the column headings, and rows 4 to 23 are quote rows whose column 0 is
  * the editable symbol. An index matches the on-screen position only because the constructor adds
  * the cells in row-major order.
  */
 static JTextField[][] grid; 
 /**
  * Fields of the latest EXG-STAT body split on ';', kept so itemStateChanged can refill the bottom
  * row without waiting for the next record. It is null until the first EXG-STAT record. It is
  * replaced before that record's numbers are parsed, so a record that fails part-way still becomes
  * the one itemStateChanged reads.
  */
 static String[] stat;       
/**
 * These labels and fields form the bottom layout row together with Selector.
 */
JLabel firmLabel=new JLabel("Acme-Brk.");
JLabel indexLabel=new JLabel("Index");
JTextField indexField=new JTextField("");
JLabel volumeLabel=new JLabel("Volume");
JTextField volumeField=new JTextField("");
JLabel highLabel=new JLabel("High");
JTextField highField=new JTextField("");
JLabel lowLabel=new JLabel("Low");
JTextField lowField=new JTextField("");
JLabel netChangeLabel=new JLabel("Net Change");
JTextField netChangeField=new JTextField("");
/**
 * Last line of the text file read in init, parsed as a number into the previous-volume cell on
 * each EXG-STAT record. It stays null when the file could not be read or was empty.
 */
String previous_vol;

/**
 * Groups the integer part in threes and keeps at most two decimals, dropping trailing zeros and
 * rounding half to even. For example, 1234567.891 gives 1,234,567.89, 12.50 gives 12.5, 2.125
 * gives 2.12 and -1234.5 gives -1,234.5. The pattern has no 0 digit, so the integer part may be
 * empty: 0.5 shows as .5, while zero itself shows as 0. Its output contains grouping commas, so it
 * cannot be fed back to Double.parseDouble.
 */
static DecimalFormat myFormatter = new DecimalFormat("###,###.##");
/**
 * Colour for zero change.
 */
static Color green1=new Color(51, 204, 0);
/**
 * Pale background of the quote cells, the status row values and the bottom fields. connect
 * restores it after each flash.
 */
static Color mustard=new Color(255,255,240);
/**
 * Background of the value cells in rows 0 and 1, of the Status label, and of the whole pane after
 * itemStateChanged. It is an instance field set by its initializer, which runs before the
 * constructor body, so edit_col can use it during construction.
 */
Color gray=new Color(229,228,215);
/**
 * Reset to 1 at the start of each connect call and raised by one for each FEED record that call
 * reads. After a call with three FEED records it holds 4.
 */
int count; 
/**
 * The offer of the last record that filled each quote row, by row index. A row's Bid, Offer and
 * Volume flash when a record brings it a different offer; the first one flashes unless it is 0.
 */
float[] previous = new float[24];
/**
 * Stays 0 until connect reads the first EXG-STAT record, then stays 1. itemStateChanged reads it
 * to learn that stat has been set.
 */
int count1; 
/**
 * The one thread that runs run, started at the end of init.
 */
Thread feedThread;
TextField clockField;
Date date;

/**
 * The feed loop in run continues while this is true; destroy clears it.
 */
boolean running = true;
/**
 * The feed connection, opened in init and replaced in run's failure path by a connection to the
 * second host. destroy closes whichever socket it holds. It is static, so all instances share one
 * socket.
 */
static Socket clientSocket;

DataInputStream inStream;
PrintStream outStream;
/**
 * Field 2 of the latest FEED record, read by EXG-STAT handling.
 */
public static String status;

    /**
     * A 30-column text field that B1 reads and makes editable.
     */
    private JTextField t1 = new JTextField(30);    
    /**
     * Receives the text that B1 copies from t1.
     */
    private String s="";        
    /**
     * Symbol-cell documents, one per quote row in order. ucd backs row 4 and ucdK backs row K + 4,
     * so ucd7 backs row 11 and ucd19 backs row 23. Each document gets its own SymbolListener in
     * the constructor.
     */
    private UpperCaseDocument ucd = new UpperCaseDocument();
    private UpperCaseDocument ucd1 = new UpperCaseDocument();
    private UpperCaseDocument ucd2 = new UpperCaseDocument();
    private UpperCaseDocument ucd3 = new UpperCaseDocument();
    private UpperCaseDocument ucd4 = new UpperCaseDocument();
    private UpperCaseDocument ucd5 = new UpperCaseDocument();
    private UpperCaseDocument ucd6 = new UpperCaseDocument();
    private UpperCaseDocument ucd7 = new UpperCaseDocument();
    private UpperCaseDocument ucd8 = new UpperCaseDocument();
    private UpperCaseDocument ucd9 = new UpperCaseDocument();
    private UpperCaseDocument ucd10 = new UpperCaseDocument();
    private UpperCaseDocument ucd11 = new UpperCaseDocument();
    private UpperCaseDocument ucd12 = new UpperCaseDocument();
    private UpperCaseDocument ucd13 = new UpperCaseDocument();
    private UpperCaseDocument ucd14 = new UpperCaseDocument();
    private UpperCaseDocument ucd15 = new UpperCaseDocument();
    private UpperCaseDocument ucd16 = new UpperCaseDocument();
    private UpperCaseDocument ucd17 = new UpperCaseDocument();
    private UpperCaseDocument ucd18 = new UpperCaseDocument();
    private UpperCaseDocument ucd19 = new UpperCaseDocument();
    
// clears a quote row when its symbol cell is emptied
class SymbolListener implements DocumentListener {
	int x;
	
	public void changedUpdate(DocumentEvent e) {}
	/**
	 * Typing a symbol fills nothing by itself. The row keeps its old values until connect sees a
	 * FEED record whose first field equals the new text.
	 */
	public void insertUpdate(DocumentEvent e) {
	}
	/**
	 * Runs after any deletion in any of the 20 symbol cells, then checks every quote row, not only
	 * the edited one, and blanks columns 1 to 11 of each row whose symbol is now empty. Replacing
	 * a selected symbol ABC by typing X first removes ABC, which blanks the row, and then inserts
	 * X; the row refills with the next FEED record for X. Deleting one letter to leave AB blanks
	 * nothing, and the old values stay until a record for AB arrives.
	 */
	public void removeUpdate(DocumentEvent e) {
		
		// The value cells being cleared use default documents with no listener attached, so these
		// setText calls fire no further removeUpdate and the check cannot recurse.
		if (grid[4][0].getText().equals("")) {
			// Column 0 is left out because it is the empty symbol that caused the clearing.
			for (int r1 = 1; r1<12;r1++)
			{grid[4][r1].setText("");
	}  
		}
		// The rows are checked independently, in order 4 to 23. Blanking one row does not stop the
		// checks of the rows after it.
		if (grid[5][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[5][r1].setText("");
	}  
		}
		if (grid[6][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[6][r1].setText("");
	}  
		}
		// An emptied symbol is detected by its text alone. A symbol cell cannot hold only spaces,
		// because its document drops whitespace on every insert.
		if (grid[7][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[7][r1].setText("");
	}  
		}
		if (grid[8][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[8][r1].setText("");
	}  
		}
		if (grid[9][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[9][r1].setText("");
	}  
		}
		// Rows that are already blank are checked again on each later deletion elsewhere. setText
		// of an empty string into an empty cell changes nothing and fires no event.
		if (grid[10][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[10][r1].setText("");
	}  
		}
		if (grid[11][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[11][r1].setText("");
	}  
		}
		// The removal that starts this can also come from code: setText with new text on a symbol
		// cell first removes the old text, and this check runs while the cell is momentarily
		// empty, so the row is blanked before the new symbol is inserted.
		if (grid[12][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[12][r1].setText("");
	}  
		}
		if (grid[13][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[13][r1].setText("");
	}  
		}
		if (grid[14][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[14][r1].setText("");
	}  
		}
		// A blanked row holds empty strings until a FEED record matches it. connect parses these
		// cells only after writing new text into them, so the blanks never reach
		// Double.parseDouble.
		if (grid[15][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[15][r1].setText("");
	}  
		}
		// Row 16 and row 21 start with the same symbol. connect fills them together, but each is
		// blanked only when its own symbol cell is emptied.
		if (grid[16][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[16][r1].setText("");
	}  
		}
		if (grid[17][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[17][r1].setText("");
	}  
		}
		// Document listeners run after the removal has been applied, so getText here already
		// returns the shortened text.
		if (grid[18][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[18][r1].setText("");
	}  
		}
		if (grid[19][0].getText().equals("")) {
			for (int r1 = 1; r1<12;r1++)
			{grid[19][r1].setText("");
	}  
		}
		if (grid[20][0].getText().equals("")) {
			 for (int r1 = 1; r1<12;r1++)
			{grid[20][r1].setText("");
	}  
		}
		if (grid[21][0].getText().equals("")) {
			 for (int r1 = 1; r1<12;r1++)
			{grid[21][r1].setText("");
	}  
		}
		if (grid[22][0].getText().equals("")) {
			 for (int r1 = 1; r1<12;r1++)
			{grid[22][r1].setText("");
	}  
		}
		// Row 23 is the last quote row. Rows 0 to 3 have no symbol cell and are never cleared
		// here.
		if (grid[23][0].getText().equals("")) {
			 for (int r1 = 1; r1<12;r1++)
			{grid[23][r1].setText("");
	}  
		}
	}
}
/**
 * Attached to every symbol cell. Pressing Enter there runs this empty method, so a new symbol
 * takes effect only through the FEED matching in connect.
 */
class SymbolAction implements ActionListener{
	public void actionPerformed(ActionEvent e) {
		
	}
}
/**
 * Copies t1's selected text into s, or the whole text when nothing is selected, then makes t1
 * editable.
 */
class B1 implements ActionListener{
	public void actionPerformed(ActionEvent e) {
		// getSelectedText returns null, not an empty string, when nothing is selected; the null
		// picks the whole-text branch.
		if(t1.getSelectedText()==null)
		{s=(t1.getText());
		}
		else
		{
		s=(t1.getSelectedText());}
		t1.setEditable(true);
	}
	}
class B2 implements ActionListener{
	public void actionPerformed(ActionEvent e) {
	}
	}

public boolean blinkState = false;

/**
 * Styles a heading cell as read-only, with white text on dark gray. Every label in rows 0, 1 and 3
 * goes through it.
 */
public void celformat(int x,int y)	
		{
		 grid[x][y].setEditable(false);
		 grid[x][y].setBackground(java.awt.Color.DARK_GRAY);
	grid[x][y].setForeground(java.awt.Color.WHITE);

		}

/**
 * Makes the cell read-only without changing its colours. The status row and down_text, up_text and
 * equal_text use it.
 */
public void read_only(int x,int y) 
		{ grid[x][y].setEditable(false); }
/**
 * Makes the cell read-only with the gray background. Every value cell of rows 0 and 1 gets it, so
 * those cells take their text only from connect.
 */
public void edit_col(int x,int y) 
		{
	grid[x][y].setEditable(false);
	 grid[x][y].setBackground(gray);
		}
/**
 * Paints every cell of rows 4 to 23, columns 0 to 11, mustard whatever is passed, because the
 * loops overwrite both parameters. Each call therefore sets the background of 20 × 12 = 240 cells.
 * It is static and uses only static fields.
 */
public static void back_mustard(int x,int y)
		{
		 for (x=4;x<24;x++)
		{ for (y=0;y<12;y++)
		 { 
				  
				    grid[x][y].setBackground(mustard);
				  
		 }}}
/**
 * Makes columns 1 to 11 of every quote row read-only whatever is passed, since the loops overwrite
 * both parameters. Column 0 is not touched, so the symbol cells are the only quote cells a user
 * can type into.
 */
public void close_edit(int x,int y)
{
	
		for (x=4;x<24;x++)
		 { for (y = 1; y<12;y++)
		 { 
				  
				    grid[x][y].setEditable(false);
				  
		 }
		 }	
}

/**
 * Runs the applet as a desktop window. It builds the applet, calls the life-cycle methods a
 * browser would call, and places the applet in a frame under an editable chooser whose choice is
 * copied into the status row.
 */
public static void main (String[] args) { 

// The constructor builds and lays out all 300 components before any data arrives.
JApplet theApplet = new mkt_applet(); 

// init opens the socket to the first host, reads the text file and starts the one feed thread.
theApplet.init(); 

// start is not overridden here, so the inherited Applet.start, which does nothing, runs. The feed
// is already running from init.
theApplet.start(); 
JFrame frame =new JFrame("Sample Applet and Application");
// The applet goes in the centre of the frame's own content pane, which keeps its BorderLayout.
frame.getContentPane().add(theApplet);
// Replaces the title passed to the JFrame constructor.
frame.setTitle("Acme Brokerage (A Subsidiary of Sample Holdings)");
// pack, called later, resizes the frame to its components' preferred sizes, so the window's final
// size comes from the grid and the chooser rather than from these numbers.
frame.setSize(1050, 550);
// Closing the window ends the whole JVM, the feed thread included. destroy is not called on this
// path, so it does not close the socket here.
frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
// Choices for the top chooser; the action listener below copies the picked one into the status
// row.
String[] strs = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J"};
final JComboBox comboBox = new JComboBox(strs);
// Up to five entries show in the drop-down before it scrolls.
comboBox.setMaximumRowCount(5);
// Editable, so text typed into the chooser becomes the selected item when Enter is pressed, and it
// also fires the action listener.
comboBox.setEditable(true);
// Sits at the top of the frame's BorderLayout, above the applet in the centre.
frame.getContentPane().add(comboBox, BorderLayout.NORTH);
frame.pack();
// The frame appears only after init has run, so the feed thread may already have written into
// cells before the window is shown.
frame.setVisible(true);
// Runs on the event thread whenever an item is picked or typed.
ActionListener actionListener = new ActionListener() {
public void actionPerformed(ActionEvent actionEvent) {
 // Writes into status-row column 5, a read-only mustard cell that the feed code does not write.
 // String.valueOf turns a null selection into the text null.
 grid[2][5].setText(String.valueOf(comboBox.getSelectedItem()));

        }
      };
      comboBox.addActionListener(actionListener);

      frame.setVisible(true);
 } 

/**
 * Builds the whole display in row-major order. Each add fills the next of the 25 × 12 grid
 * positions, left to right and top to bottom, so the order of the add calls, not the grid indices,
 * decides where a cell appears. Moving or leaving out one add shifts every later cell.
 */
public mkt_applet() { 
	    
	    // JApplet passes setLayout and add on to its content pane, so this grid lays out the
	    // content pane: 24 rows of cells, plus one row for the chooser and the bottom fields.
	    setLayout(new GridLayout(25,12));

       // Allocated anew on each construction. Because grid is static, this replaces any earlier
       // instance's array.
       grid = new JTextField[24][12]; 

              
       Layout = new FlowLayout(); 
       
       IndexList = new String[3]; 
        
       SansSerif = new Font("SansSerif", Font.BOLD, 14); 
         
       IndexList[0] = "Index"; 
        
       IndexList[1] = "KSE-30"; 
         
       IndexList[2] = "KMI-30"; 
         
       // Built from the three entries. Like any JComboBox built from an array, it starts with
       // position 0 selected.
       Selector = new JComboBox(IndexList); 
       Panel = getContentPane(); 
      // Short-lived: setSelectedIndex below fires itemStateChanged, which sets the pane gray
      // before the constructor returns.
      Panel.setBackground(Color.yellow); 
      
      // Registered before setSelectedIndex, so that call runs itemStateChanged twice during
      // construction, once for the deselected entry and once for the selected one. The instance
      // fields it touches are already set by their initializers. count1 is still 0, so those runs
      // only set Selection to 1 and restyle the pane and the bottom row.
      Selector.addItemListener(this); 
       
      Selector.setForeground(Color.black); 
         
      Selector.setFont(SansSerif); 
         
      // Makes position 1 the starting choice, so Selection is 1 before the feed thread starts.
      Selector.setSelectedIndex(1); 
	         
    
    // Gives the chooser the same pale background as the quote cells.
    Selector.setBackground(mustard);
		        
 			
       // Row 0 places six labels in the even columns, each followed by a value cell that connect
       // fills from EXG-STAT fields.
       grid[0][0] = new JTextField("Previous Index");
	   celformat(0,0);
       add(grid[0][0]);
	 
	    // Value cells start as a single space until the first EXG-STAT record replaces them.
	    grid[0][1] = new JTextField(" ");
	   edit_col(0,1);
        add(grid[0][1]);
	    grid[0][2] = new JTextField("Current Index");
        celformat(0,2);
		add(grid[0][2]);
		grid[0][3] = new JTextField(" ");
		edit_col(0,3);
        add(grid[0][3]);
		grid[0][4] = new JTextField("Net CH");
		celformat(0,4);
		add(grid[0][4]);
			grid[0][5] = new JTextField(" ");
			edit_col(0,5);
        add(grid[0][5]);
		grid[0][6] = new JTextField("%CH");
		celformat(0,6);
        add(grid[0][6]);
		 grid[0][7] = new JTextField(" ");
		edit_col(0,7);
        add(grid[0][7]);
		 grid[0][8] = new JTextField("High");
		celformat(0,8);
        add(grid[0][8]);
		 grid[0][9] = new JTextField(" ");
		edit_col(0,9);
        add(grid[0][9]);
		 grid[0][10] = new JTextField("Low");
		celformat(0,10);
        add(grid[0][10]);
		
		 grid[0][11] = new JTextField(" ");
		edit_col(0,11);
        add(grid[0][11]);
		// Row 1 repeats the same pattern. Its first value, in column 1, comes from previous_vol
		// instead of from the record.
		grid[1][0] = new JTextField("Previous Vol.");
		celformat(1,0);
		
        add(grid[1][0]);
	    // Starts empty rather than as a space, and stays empty if previous_vol never loads.
	    grid[1][1] = new JTextField("");
	    edit_col(1,1);
	    add(grid[1][1]);
            	    grid[1][2] = new JTextField("Current Vol.");
       celformat(1,2);
 	    add(grid[1][2]);
		grid[1][3] = new JTextField(" ");
        edit_col(1,3);
		 add(grid[1][3]);
		 grid[1][4] = new JTextField("Adv");
celformat(1,4);
        add(grid[1][4]);
		grid[1][5] = new JTextField(" ");
		edit_col(1,5);
		add(grid[1][5]);
		grid[1][6] = new JTextField("Dec");
        celformat(1,6);
        add(grid[1][6]);
		grid[1][7] = new JTextField(" ");
		edit_col(1,7);
		add(grid[1][7]);
		grid[1][8] = new JTextField("UnCH");
		celformat(1,8);   
        add(grid[1][8]);
		grid[1][9] = new JTextField(" ");
		edit_col(1,9);
		add(grid[1][9]);
		grid[1][10] = new JTextField("Adv/Dec Ratio");
        celformat(1,10);
        add(grid[1][10]);
		 grid[1][11] = new JTextField(" ");
		 edit_col(1,11);  
		add(grid[1][11]);
		
		// Row 2 starts with the Status label, which is read-only and gray but keeps the default
		// text colour.
		grid[2][0] = new JTextField("Status");
		read_only(2,0);
		grid[2][0].setBackground(gray);
	    add(grid[2][0]);
	    grid[2][0].setFont(grid[2][0].getFont().deriveFont(java.awt.Font.BOLD));
	    // Column 1 shows Open, Closed or Pre-Open, set from status during EXG-STAT handling.
	    grid[2][1] = new JTextField(" ");
	    read_only(2,1);
		grid[2][1].setBackground(mustard);
	    add(grid[2][1]);
	    grid[2][1].setFont(grid[2][1].getFont().deriveFont(java.awt.Font.BOLD));
	    grid[2][2] = new JTextField(" ");
		 read_only(2,2);
		 grid[2][2].setBackground(mustard);
	    add(grid[2][2]);
		 grid[2][3] = new JTextField(" ");
		 read_only(2,3);
		 grid[2][3].setBackground(mustard);
        add(grid[2][3]);
		grid[2][4] = new JTextField(" ");
		 read_only(2,4);
		grid[2][4].setBackground(mustard);
        add(grid[2][4]);
		// Column 5 is written only by the chooser that main adds.
		grid[2][5] = new JTextField(" ");
		 read_only(2,5);
		grid[2][5].setBackground(mustard);
        add(grid[2][5]);
		grid[2][6] = new JTextField(" ");
		 read_only(2,6);
		grid[2][6].setBackground(mustard);
        add(grid[2][6]);
		
		
		grid[2][7] = new JTextField(" ");
		 read_only(2,7);
		grid[2][7].setBackground(mustard);
        add(grid[2][7]);
		grid[2][8] = new JTextField(" ");
		 read_only(2,8);
		grid[2][8].setBackground(mustard);
        add(grid[2][8]);
		 grid[2][9] = new JTextField(" ");
		 read_only(2,9);
		grid[2][9].setBackground(mustard);
        add(grid[2][9]);
		grid[2][10] = new JTextField(" ");
		 read_only(2,10);
		 grid[2][10].setBackground(mustard);
        add(grid[2][10]);
		// Column 11 shows Connected or DisConnected, written by run after each read.
		grid[2][11] = new JTextField(" ");
		 read_only(2,11);
		 grid[2][11].setBackground(mustard);
		
		add(grid[2][11]);
		grid[2][11].setFont(grid[2][11].getFont().deriveFont(java.awt.Font.BOLD));
		
		// Row 3 holds the headings, centred. Each quote-row column below them takes a fixed FEED
		// field: Bid-Vol 4, Bid 5, Offer 6, Offer-Vol 7, Last 8, Volume 17, Avg. Price 13, High
		// 14, Low 15, Net Chg. 16 and Closing 11.
		grid[3][0] = new JTextField("Symbol");
		celformat(3,0);
		
	    // Only heading cells are centred; quote values keep the default leading alignment.
	    add(grid[3][0]);grid[3][0].setHorizontalAlignment(JTextField.CENTER);
	  grid[3][1] = new JTextField("Bid-Vol");
	   celformat(3,1);
        add(grid[3][1]);
	  grid[3][1].setHorizontalAlignment(JTextField.CENTER);
        grid[3][2] = new JTextField("Bid");
       celformat(3,2);
	    add(grid[3][2]);
	  grid[3][2].setHorizontalAlignment(JTextField.CENTER);
      grid[3][3] = new JTextField("Offer");
          celformat(3,3);
	    add(grid[3][3]);
	  grid[3][3].setHorizontalAlignment(JTextField.CENTER);
		 grid[3][4] = new JTextField("Offer-Vol");
	      celformat(3,4);   
       add(grid[3][4]);
	  grid[3][4].setHorizontalAlignment(JTextField.CENTER);
		grid[3][5] = new JTextField("Last");
		celformat(3,5);
        add(grid[3][5]);
	  grid[3][5].setHorizontalAlignment(JTextField.CENTER);
		grid[3][6] = new JTextField("Volume");
		celformat(3,6);
        add(grid[3][6]);
	  grid[3][6].setHorizontalAlignment(JTextField.CENTER);
		 grid[3][7] = new JTextField("Avg. Price");
		 celformat(3,7);
		add(grid[3][7]);
	    grid[3][7].setHorizontalAlignment(JTextField.CENTER);
    grid[3][8] = new JTextField("High");
	celformat(3,8);
     add(grid[3][8]);
  grid[3][8].setHorizontalAlignment(JTextField.CENTER);
   grid[3][9] = new JTextField("Low");
	celformat(3,9);
   add(grid[3][9]);
   grid[3][9].setHorizontalAlignment(JTextField.CENTER);
    grid[3][10] = new JTextField("Net Chg.");
   celformat(3,10);
   add(grid[3][10]);
    grid[3][10].setHorizontalAlignment(JTextField.CENTER);
      grid[3][11] = new JTextField("Closing");
	  celformat(3,11);
    add(grid[3][11]);
	grid[3][11].setHorizontalAlignment(JTextField.CENTER);
		
		
		/////////////////////////PTC////////////////////////////////
		grid[4][0] = new JTextField("PTC");
// Swaps in the upper-casing document. The text given to the JTextField constructor lived in the
// old document and is dropped, so the cell is empty until the setText below.
grid[4][0].setDocument(ucd); 
// Added before the text is set. Inserting into an empty document fires only insertUpdate, which
// SymbolListener ignores, so the rows not yet built are never read.
ucd.addDocumentListener(new SymbolListener());
grid[4][0].addActionListener(new SymbolAction());
add(grid[4][0]);	
// Goes through ucd's insertString, so the stored symbol is upper-cased with its whitespace
// removed. That stored text is what connect compares with each FEED symbol.
grid[4][0].setText("PTC");
grid[4][0].setFont(grid[4][0].getFont().deriveFont(java.awt.Font.BOLD));
// Only the symbol cell is mustard at this point; the value cells get that colour from back_mustard
// at the end of the constructor.
grid[4][0].setBackground(mustard);

		// Value cells start at 0 with default colours. They stay editable until close_edit runs at
		// the end of the constructor.
		grid[4][1] = new JTextField("0");	
        add(grid[4][1]);
		grid[4][2] = new JTextField("0");	
        add(grid[4][2]);
		grid[4][3] = new JTextField("0");	
        add(grid[4][3]);
		grid[4][4] = new JTextField("0");	
        add(grid[4][4]);
		grid[4][5] = new JTextField("0");	
        add(grid[4][5]);
		grid[4][6] = new JTextField("0");	
        add(grid[4][6]);
		grid[4][7] = new JTextField("0");	
        add(grid[4][7]);
		grid[4][8] = new JTextField("0");	
        add(grid[4][8]);
		grid[4][9] = new JTextField("0");	
        add(grid[4][9]);
		grid[4][10] = new JTextField("0");	
        add(grid[4][10]);
		grid[4][11] = new JTextField("0");	
        add(grid[4][11]);
		
		/////////////////////////HUBC////////////////////////////////
		grid[5][0] = new JTextField("HUBC");
// Row 5 repeats row 4's setup with ucd1. Every symbol row pairs with its own document and its own
// new SymbolListener.
grid[5][0].setDocument(ucd1); 
ucd1.addDocumentListener(new SymbolListener());
grid[5][0].addActionListener(new SymbolAction());
		add(grid[5][0]);
grid[5][0].setText("HUBC");
grid[5][0].setFont(grid[5][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[5][0].setBackground(mustard);
		grid[5][1] = new JTextField("0");	
        add(grid[5][1]);
		grid[5][2] = new JTextField("0");	
        add(grid[5][2]);
		grid[5][3] = new JTextField("0");	
        add(grid[5][3]);
		grid[5][4] = new JTextField("0");	
        add(grid[5][4]);
		grid[5][5] = new JTextField("0");	
        add(grid[5][5]);
		grid[5][6] = new JTextField("0");	
        add(grid[5][6]);
		grid[5][7] = new JTextField("0");	
        add(grid[5][7]);
		grid[5][8] = new JTextField("0");	
        add(grid[5][8]);
		grid[5][9] = new JTextField("0");	
        add(grid[5][9]);
		grid[5][10] = new JTextField("0");	
        add(grid[5][10]);
		grid[5][11] = new JTextField("0");	
        add(grid[5][11]);
		/////////////////////////PSO////////////////////////////////
		grid[6][0] = new JTextField("PSO");
// Text typed into this cell later replaces the symbol set here. connect reads whatever the cell
// holds, so any quote row can be pointed at any symbol while the program runs.
grid[6][0].setDocument(ucd2); 
ucd2.addDocumentListener(new SymbolListener());
grid[6][0].addActionListener(new SymbolAction());
		add(grid[6][0]);
grid[6][0].setText("PSO");
grid[6][0].setFont(grid[6][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[6][0].setBackground(mustard);
		grid[6][1] = new JTextField("0");	
        add(grid[6][1]);
		grid[6][2] = new JTextField("0");	
        add(grid[6][2]);
		grid[6][3] = new JTextField("0");	
        add(grid[6][3]);
		grid[6][4] = new JTextField("0");	
        add(grid[6][4]);
		grid[6][5] = new JTextField("0");	
        add(grid[6][5]);
		grid[6][6] = new JTextField("0");	
        add(grid[6][6]);
		grid[6][7] = new JTextField("0");	
        add(grid[6][7]);
		grid[6][8] = new JTextField("0");	
        add(grid[6][8]);
		grid[6][9] = new JTextField("0");	
        add(grid[6][9]);
		grid[6][10] = new JTextField("0");	
        add(grid[6][10]);
		grid[6][11] = new JTextField("0");	
        add(grid[6][11]);
		
		/////////////////////////FFC////////////////////////////////
		grid[7][0] = new JTextField("FFC");
grid[7][0].setDocument(ucd3); 
ucd3.addDocumentListener(new SymbolListener());
grid[7][0].addActionListener(new SymbolAction());
		add(grid[7][0]);
grid[7][0].setText("FFC");
grid[7][0].setFont(grid[7][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[7][0].setBackground(mustard);
		grid[7][1] = new JTextField("0");	
        add(grid[7][1]);
		grid[7][2] = new JTextField("0");	
        add(grid[7][2]);
		grid[7][3] = new JTextField("0");	
        add(grid[7][3]);
		grid[7][4] = new JTextField("0");	
        add(grid[7][4]);
		grid[7][5] = new JTextField("0");	
        add(grid[7][5]);
		grid[7][6] = new JTextField("0");	
        add(grid[7][6]);
		grid[7][7] = new JTextField("0");	
        add(grid[7][7]);
		grid[7][8] = new JTextField("0");	
        add(grid[7][8]);
		grid[7][9] = new JTextField("0");	
        add(grid[7][9]);
		grid[7][10] = new JTextField("0");	
        add(grid[7][10]);
		grid[7][11] = new JTextField("0");	
        add(grid[7][11]);
		
		/////////////////////////EPCL////////////////////////////////
		grid[8][0] = new JTextField("EPCL");
grid[8][0].setDocument(ucd4); 
ucd4.addDocumentListener(new SymbolListener());
grid[8][0].addActionListener(new SymbolAction());
		add(grid[8][0]);
grid[8][0].setText("EPCL");
grid[8][0].setFont(grid[8][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[8][0].setBackground(mustard);
		grid[8][1] = new JTextField("0");	
        add(grid[8][1]);
		grid[8][2] = new JTextField("0");	
        add(grid[8][2]);
		grid[8][3] = new JTextField("0");	
        add(grid[8][3]);
		grid[8][4] = new JTextField("0");	
        add(grid[8][4]);
		grid[8][5] = new JTextField("0");	
        add(grid[8][5]);
		grid[8][6] = new JTextField("0");	
        add(grid[8][6]);
		grid[8][7] = new JTextField("0");	
        add(grid[8][7]);
		grid[8][8] = new JTextField("0");	
        add(grid[8][8]);
		grid[8][9] = new JTextField("0");	
        add(grid[8][9]);
		grid[8][10] = new JTextField("0");	
        add(grid[8][10]);
		grid[8][11] = new JTextField("0");	
        add(grid[8][11]);
		
		/////////////////////////POL////////////////////////////////
		grid[9][0] = new JTextField("POL");
grid[9][0].setDocument(ucd5); 
ucd5.addDocumentListener(new SymbolListener());
grid[9][0].addActionListener(new SymbolAction());
		add(grid[9][0]);
grid[9][0].setText("POL");
grid[9][0].setFont(grid[9][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[9][0].setBackground(mustard);
		grid[9][1] = new JTextField("0");	
        add(grid[9][1]);
		grid[9][2] = new JTextField("0");	
        add(grid[9][2]);
		grid[9][3] = new JTextField("0");	
        add(grid[9][3]);
		grid[9][4] = new JTextField("0");	
        add(grid[9][4]);
		grid[9][5] = new JTextField("0");	
        add(grid[9][5]);
		grid[9][6] = new JTextField("0");	
        add(grid[9][6]);
		grid[9][7] = new JTextField("0");	
        add(grid[9][7]);
		grid[9][8] = new JTextField("0");	
        add(grid[9][8]);
		grid[9][9] = new JTextField("0");	
        add(grid[9][9]);
		grid[9][10] = new JTextField("0");	
        add(grid[9][10]);
		grid[9][11] = new JTextField("0");	
        add(grid[9][11]);
		
		
		/////////////////////////PACE////////////////////////////////
		grid[10][0] = new JTextField("PACE");
grid[10][0].setDocument(ucd6); 
ucd6.addDocumentListener(new SymbolListener());
grid[10][0].addActionListener(new SymbolAction());
		add(grid[10][0]);
grid[10][0].setText("PACE");
grid[10][0].setFont(grid[10][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[10][0].setBackground(mustard);
		grid[10][1] = new JTextField("0");	
        add(grid[10][1]);
		grid[10][2] = new JTextField("0");	
        add(grid[10][2]);
		grid[10][3] = new JTextField("0");	
        add(grid[10][3]);
		grid[10][4] = new JTextField("0");	
        add(grid[10][4]);
		grid[10][5] = new JTextField("0");	
        add(grid[10][5]);
		grid[10][6] = new JTextField("0");	
        add(grid[10][6]);
		grid[10][7] = new JTextField("0");	
        add(grid[10][7]);
		grid[10][8] = new JTextField("0");	
        add(grid[10][8]);
		grid[10][9] = new JTextField("0");	
        add(grid[10][9]);
		grid[10][10] = new JTextField("0");	
        add(grid[10][10]);
		grid[10][11] = new JTextField("0");	
        add(grid[10][11]);
		/////////////////////////OGDC////////////////////////////////
		grid[11][0] = new JTextField("OGDC");
grid[11][0].setDocument(ucd7); 
ucd7.addDocumentListener(new SymbolListener());
grid[11][0].addActionListener(new SymbolAction());
		add(grid[11][0]);
grid[11][0].setText("OGDC");
grid[11][0].setFont(grid[11][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[11][0].setBackground(mustard);
		grid[11][1] = new JTextField("0");	
        add(grid[11][1]);
		grid[11][2] = new JTextField("0");
        add(grid[11][2]);
		grid[11][3] = new JTextField("0");	
        add(grid[11][3]);
		grid[11][4] = new JTextField("0");	
        add(grid[11][4]);
		grid[11][5] = new JTextField("0");	
        add(grid[11][5]);
		grid[11][6] = new JTextField("0");	
        add(grid[11][6]);
		grid[11][7] = new JTextField("0");	
        add(grid[11][7]);
		grid[11][8] = new JTextField("0");	
        add(grid[11][8]);
		grid[11][9] = new JTextField("0");	
        add(grid[11][9]);
		grid[11][10] = new JTextField("0");	
        add(grid[11][10]);
		grid[11][11] = new JTextField("0");	
        add(grid[11][11]);
		/////////////////////////JSCL////////////////////////////////
		grid[12][0] = new JTextField("JSCL");
grid[12][0].setDocument(ucd8); 
ucd8.addDocumentListener(new SymbolListener());
grid[12][0].addActionListener(new SymbolAction());
		add(grid[12][0]);
grid[12][0].setText("JSCL");
grid[12][0].setFont(grid[12][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[12][0].setBackground(mustard);
		grid[12][1] = new JTextField("0");	
        add(grid[12][1]);
		grid[12][2] = new JTextField("0");	
        add(grid[12][2]);
		grid[12][3] = new JTextField("0");	
        add(grid[12][3]);
		grid[12][4] = new JTextField("0");	
        add(grid[12][4]);
		grid[12][5] = new JTextField("0");	
        add(grid[12][5]);
		grid[12][6] = new JTextField("0");	
        add(grid[12][6]);
		grid[12][7] = new JTextField("0");	
        add(grid[12][7]);
		grid[12][8] = new JTextField("0");	
        add(grid[12][8]);
		grid[12][9] = new JTextField("0");	
        add(grid[12][9]);
		grid[12][10] = new JTextField("0");	
        add(grid[12][10]);
		grid[12][11] = new JTextField("0");	
        add(grid[12][11]);
		/////////////////////////SSGC////////////////////////////////
		grid[13][0] = new JTextField("SSGC");
grid[13][0].setDocument(ucd9); 
ucd9.addDocumentListener(new SymbolListener());
grid[13][0].addActionListener(new SymbolAction());
		add(grid[13][0]);
grid[13][0].setText("SSGC");
grid[13][0].setFont(grid[13][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[13][0].setBackground(mustard);
		grid[13][1] = new JTextField("0");	
        add(grid[13][1]);
		grid[13][2] = new JTextField("0");	
        add(grid[13][2]);
		grid[13][3] = new JTextField("0");	
        add(grid[13][3]);
		grid[13][4] = new JTextField("0");	
        add(grid[13][4]);
		grid[13][5] = new JTextField("0");	
        add(grid[13][5]);
		grid[13][6] = new JTextField("0");	
        add(grid[13][6]);
		grid[13][7] = new JTextField("0");	
        add(grid[13][7]);
		grid[13][8] = new JTextField("0");	
        add(grid[13][8]);
		grid[13][9] = new JTextField("0");	
        add(grid[13][9]);
		grid[13][10] = new JTextField("0");	
        add(grid[13][10]);
		grid[13][11] = new JTextField("0");	
        add(grid[13][11]);
		/////////////////////////LOTPTA////////////////////////////////
		grid[14][0] = new JTextField("LOTPTA");
grid[14][0].setDocument(ucd10); 
ucd10.addDocumentListener(new SymbolListener());
grid[14][0].addActionListener(new SymbolAction());
		add(grid[14][0]);
grid[14][0].setText("LOTPTA");
grid[14][0].setFont(grid[14][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[14][0].setBackground(mustard);
		grid[14][1] = new JTextField("0");	
        add(grid[14][1]);
		grid[14][2] = new JTextField("0");	
        add(grid[14][2]);
		grid[14][3] = new JTextField("0");	
        add(grid[14][3]);
		grid[14][4] = new JTextField("0");	
        add(grid[14][4]);
		grid[14][5] = new JTextField("0");	
        add(grid[14][5]);
		grid[14][6] = new JTextField("0");	
        add(grid[14][6]);
		grid[14][7] = new JTextField("0");	
        add(grid[14][7]);
		grid[14][8] = new JTextField("0");	
        add(grid[14][8]);
		grid[14][9] = new JTextField("0");	
        add(grid[14][9]);
		grid[14][10] = new JTextField("0");	
        add(grid[14][10]);
		grid[14][11] = new JTextField("0");	
        add(grid[14][11]);
		
		
		/////////////////////////PPL////////////////////////////////
		grid[15][0] = new JTextField("PPL");
grid[15][0].setDocument(ucd11); 
ucd11.addDocumentListener(new SymbolListener());
grid[15][0].addActionListener(new SymbolAction());
		add(grid[15][0]);
grid[15][0].setText("PPL");
grid[15][0].setFont(grid[15][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[15][0].setBackground(mustard);
		grid[15][1] = new JTextField("0");	
        add(grid[15][1]);
		grid[15][2] = new JTextField("0");	
        add(grid[15][2]);
		grid[15][3] = new JTextField("0");	
        add(grid[15][3]);
		grid[15][4] = new JTextField("0");	
        add(grid[15][4]);
		grid[15][5] = new JTextField("0");	
        add(grid[15][5]);
		grid[15][6] = new JTextField("0");	
        add(grid[15][6]);
		grid[15][7] = new JTextField("0");	
        add(grid[15][7]);
		grid[15][8] = new JTextField("0");	
        add(grid[15][8]);
		grid[15][9] = new JTextField("0");	
        add(grid[15][9]);
		grid[15][10] = new JTextField("0");	
        add(grid[15][10]);
		grid[15][11] = new JTextField("0");	
        add(grid[15][11]);
		
		/////////////////////////ENGRO////////////////////////////////
		grid[16][0] = new JTextField("ENGRO");
// Row 16 starts with the same symbol text as row 21.
grid[16][0].setDocument(ucd12); 
ucd12.addDocumentListener(new SymbolListener());
grid[16][0].addActionListener(new SymbolAction());
		add(grid[16][0]);
grid[16][0].setText("ENGRO");
grid[16][0].setFont(grid[16][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[16][0].setBackground(mustard);
		grid[16][1] = new JTextField("0");	
        add(grid[16][1]);
		grid[16][2] = new JTextField("0");	
        add(grid[16][2]);
		grid[16][3] = new JTextField("0");	
        add(grid[16][3]);
		grid[16][4] = new JTextField("0");	
        add(grid[16][4]);
		grid[16][5] = new JTextField("0");	
        add(grid[16][5]);
		grid[16][6] = new JTextField("0");	
        add(grid[16][6]);
		grid[16][7] = new JTextField("0");	
        add(grid[16][7]);
		grid[16][8] = new JTextField("0");	
        add(grid[16][8]);
		grid[16][9] = new JTextField("0");	
        add(grid[16][9]);
		grid[16][10] = new JTextField("0");	
        add(grid[16][10]);
		grid[16][11] = new JTextField("0");	
        add(grid[16][11]);
		/////////////////////////DGKC////////////////////////////////
		grid[17][0] = new JTextField("DGKC");
grid[17][0].setDocument(ucd13); 
ucd13.addDocumentListener(new SymbolListener());
grid[17][0].addActionListener(new SymbolAction());
		add(grid[17][0]);
grid[17][0].setText("DGKC");
grid[17][0].setFont(grid[17][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[17][0].setBackground(mustard);
		grid[17][1] = new JTextField("0");	
        add(grid[17][1]);
		grid[17][2] = new JTextField("0");	
        add(grid[17][2]);
		grid[17][3] = new JTextField("0");	
        add(grid[17][3]);
		grid[17][4] = new JTextField("0");	
        add(grid[17][4]);
		grid[17][5] = new JTextField("0");	
        add(grid[17][5]);
		grid[17][6] = new JTextField("0");	
        add(grid[17][6]);
		grid[17][7] = new JTextField("0");	
        add(grid[17][7]);
		grid[17][8] = new JTextField("0");	
        add(grid[17][8]);
		grid[17][9] = new JTextField("0");	
        add(grid[17][9]);
		grid[17][10] = new JTextField("0");	
        add(grid[17][10]);
		grid[17][11] = new JTextField("0");	
        add(grid[17][11]);
		/////////////////////////FFBL////////////////////////////////
		grid[18][0] = new JTextField("FFBL");
grid[18][0].setDocument(ucd14); 
ucd14.addDocumentListener(new SymbolListener());
grid[18][0].addActionListener(new SymbolAction());
		add(grid[18][0]);
grid[18][0].setText("FFBL");
grid[18][0].setFont(grid[18][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[18][0].setBackground(mustard);
		grid[18][1] = new JTextField("0");	
        add(grid[18][1]);
		grid[18][2] = new JTextField("0");	
        add(grid[18][2]);
		grid[18][3] = new JTextField("0");	
        add(grid[18][3]);
		grid[18][4] = new JTextField("0");
        add(grid[18][4]);
		grid[18][5] = new JTextField("0");	
        add(grid[18][5]);
		grid[18][6] = new JTextField("0");	
        add(grid[18][6]);
		grid[18][7] = new JTextField("0");	
        add(grid[18][7]);
		grid[18][8] = new JTextField("0");	
        add(grid[18][8]);
		grid[18][9] = new JTextField("0");	
        add(grid[18][9]);
		grid[18][10] = new JTextField("0");	
        add(grid[18][10]);
		grid[18][11] = new JTextField("0");	
        add(grid[18][11]);
		
		
		/////////////////////////KESC////////////////////////////////
		grid[19][0] = new JTextField("KESC");
grid[19][0].setDocument(ucd15); 
ucd15.addDocumentListener(new SymbolListener());
grid[19][0].addActionListener(new SymbolAction());
		add(grid[19][0]);
grid[19][0].setText("KESC");
grid[19][0].setFont(grid[19][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[19][0].setBackground(mustard);
		grid[19][1] = new JTextField("0");	
        add(grid[19][1]);
		grid[19][2] = new JTextField("0");	
        add(grid[19][2]);
		grid[19][3] = new JTextField("0");	
        add(grid[19][3]);
		grid[19][4] = new JTextField("0");	
        add(grid[19][4]);
		grid[19][5] = new JTextField("0");	
        add(grid[19][5]);
		grid[19][6] = new JTextField("0");	
        add(grid[19][6]);
		grid[19][7] = new JTextField("0");	
        add(grid[19][7]);
		grid[19][8] = new JTextField("0");	
        add(grid[19][8]);
		grid[19][9] = new JTextField("0");	
        add(grid[19][9]);
		grid[19][10] = new JTextField("0");	
        add(grid[19][10]);
		grid[19][11] = new JTextField("0");	
        add(grid[19][11]);
		
		/////////////////////////LUCK////////////////////////////////
		grid[20][0] = new JTextField("LUCK");
grid[20][0].setDocument(ucd16); 
ucd16.addDocumentListener(new SymbolListener());
grid[20][0].addActionListener(new SymbolAction());
		add(grid[20][0]);
grid[20][0].setText("LUCK");
grid[20][0].setFont(grid[20][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[20][0].setBackground(mustard);
		grid[20][1] = new JTextField("0");	
        add(grid[20][1]);
		grid[20][2] = new JTextField("0");	
        add(grid[20][2]);
		grid[20][3] = new JTextField("0");	
        add(grid[20][3]);
		grid[20][4] = new JTextField("0");	
        add(grid[20][4]);
		grid[20][5] = new JTextField("0");	
        add(grid[20][5]);
		grid[20][6] = new JTextField("0");	
        add(grid[20][6]);
		grid[20][7] = new JTextField("0");	
        add(grid[20][7]);
		grid[20][8] = new JTextField("0");	
        add(grid[20][8]);
		grid[20][9] = new JTextField("0");	
        add(grid[20][9]);
		grid[20][10] = new JTextField("0");	
        add(grid[20][10]);
		grid[20][11] = new JTextField("0");	
        add(grid[20][11]);
		
		
		
		/////////////////////////ENGRO////////////////////////////////
		grid[21][0] = new JTextField("ENGRO");
// Starts with the same symbol as row 16, so both rows show the same quotes until one symbol cell
// is changed, and each row flashes separately.
grid[21][0].setDocument(ucd17); 
ucd17.addDocumentListener(new SymbolListener());
grid[21][0].addActionListener(new SymbolAction());
		add(grid[21][0]);
grid[21][0].setText("ENGRO");
grid[21][0].setFont(grid[21][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[21][0].setBackground(mustard);
		grid[21][1] = new JTextField("0");	
        add(grid[21][1]);
		grid[21][2] = new JTextField("0");	
        add(grid[21][2]);
		grid[21][3] = new JTextField("0");	
        add(grid[21][3]);
		grid[21][4] = new JTextField("0");	
        add(grid[21][4]);
		grid[21][5] = new JTextField("0");	
        add(grid[21][5]);
		grid[21][6] = new JTextField("0");	
        add(grid[21][6]);
		grid[21][7] = new JTextField("0");	
        add(grid[21][7]);
		grid[21][8] = new JTextField("0");	
        add(grid[21][8]);
		grid[21][9] = new JTextField("0");	
        add(grid[21][9]);
		grid[21][10] = new JTextField("0");	
        add(grid[21][10]);
		grid[21][11] = new JTextField("0");	
        add(grid[21][11]);
		/////////////////////////BYCO////////////////////////////////
		grid[22][0] = new JTextField("BYCO");
grid[22][0].setDocument(ucd18); 
ucd18.addDocumentListener(new SymbolListener());
grid[22][0].addActionListener(new SymbolAction());
		add(grid[22][0]);
grid[22][0].setText("BYCO");
grid[22][0].setFont(grid[22][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[22][0].setBackground(mustard);
		grid[22][1] = new JTextField("0");	
        add(grid[22][1]);
		grid[22][2] = new JTextField("0");	
        add(grid[22][2]);
		grid[22][3] = new JTextField("0");	
        add(grid[22][3]);
		grid[22][4] = new JTextField("0");	
        add(grid[22][4]);
		grid[22][5] = new JTextField("0");	
        add(grid[22][5]);
		grid[22][6] = new JTextField("0");	
        add(grid[22][6]);
		grid[22][7] = new JTextField("0");	
        add(grid[22][7]);
		grid[22][8] = new JTextField("0");	
        add(grid[22][8]);
		grid[22][9] = new JTextField("0");	
        add(grid[22][9]);
		grid[22][10] = new JTextField("0");	
        add(grid[22][10]);
		grid[22][11] = new JTextField("0");	
        add(grid[22][11]);
		/////////////////////////MCB////////////////////////////////
		grid[23][0] = new JTextField("MCB");
// ucd19 backs the last quote row.
grid[23][0].setDocument(ucd19); 
ucd19.addDocumentListener(new SymbolListener());
grid[23][0].addActionListener(new SymbolAction());
		add(grid[23][0]);
grid[23][0].setText("MCB");
grid[23][0].setFont(grid[23][0].getFont().deriveFont(java.awt.Font.BOLD));
grid[23][0].setBackground(mustard);
		grid[23][1] = new JTextField("0");	
        add(grid[23][1]);
		grid[23][2] = new JTextField("0");	
        add(grid[23][2]);
		grid[23][3] = new JTextField("0");	
        add(grid[23][3]);
		grid[23][4] = new JTextField("0");	
        add(grid[23][4]);
		grid[23][5] = new JTextField("0");	
        add(grid[23][5]);
		grid[23][6] = new JTextField("0");	
        add(grid[23][6]);
		grid[23][7] = new JTextField("0");	
        add(grid[23][7]);
		grid[23][8] = new JTextField("0");	
        add(grid[23][8]);
		grid[23][9] = new JTextField("0");	
        add(grid[23][9]);
		grid[23][10] = new JTextField("0");	
        add(grid[23][10]);
		grid[23][11] = new JTextField("0");	
        add(grid[23][11]);
		
		
		
		
		// The chooser and the eleven labels and fields after it fill the 25th layout row: 24 × 12
		// = 288 cells plus these 12 make 300 = 25 × 12. GridLayout with a fixed 25 rows derives
		// the column count from the component count, so a 301st component gives (301 + 24) / 25 =
		// 13 columns and reflows every row.
		Panel.add(Selector); 
		Panel.add(firmLabel);
		Panel.add(indexLabel);
		Panel.add(indexField);
		Panel.add(volumeLabel);
		Panel.add(volumeField);
		Panel.add(highLabel);
		Panel.add(highField);
		Panel.add(lowLabel);
		Panel.add(lowField);
		Panel.add(netChangeLabel);
		Panel.add(netChangeField);
		
		
		// close_edit ignores its arguments; this locks columns 1 to 11 of all quote rows.
		close_edit(4,1);
		// Paints all quote cells mustard, symbol cells included; the arguments are ignored.
		back_mustard(4,0);
	
} 
/**
 * Called once, before start. It opens the first connection, loads the previous volume and starts
 * the feed thread, in that order. Because previous_vol is set before the thread starts, the first
 * EXG-STAT record can already show it when the load succeeded.
 */
public void init () 
  { 
     
   try { 
       // The socket has its own try, so an unreachable first host leaves clientSocket null, which
       // run takes as a failed read, and the text file is still read. Every exception is
       // swallowed here, and the feed thread starts anyway.
       try { clientSocket = new Socket(System.getProperty("feed.host", "203.0.113.1"), 8000); }
       catch (IOException e) {}

            // The file location comes from the feed.url system property, with a built-in default.
            // A malformed value throws before any reading is done and lands in the outer catch.
            URL url = new URL(System.getProperty("feed.url", "http://feed.example/ticker/textfile.txt"));
           String line;
            
            // Reads the file one line at a time, decoded with the platform default charset.
            BufferedReader myReader = new BufferedReader(new InputStreamReader(url.openStream()));
             // Each line overwrites the last, so only the final line is kept: for a file whose
             // lines are 10, 20 and 30, previous_vol ends as 30. An empty file leaves it null.
             while((line = myReader.readLine())!= null)
            previous_vol=line;
            
            myReader.close();
        }
        catch (Exception e) {}
        
        
 // The thread inherits the creating thread's daemon status. Started from main it is a user thread,
 // which keeps the JVM alive until the frame's EXIT_ON_CLOSE ends it or destroy stops the loop.
 feedThread = new Thread(this); 
        feedThread.start();
  }  

/**
 * Ends the feed loop when the container destroys the applet: closing the socket ends the read
 * that run waits in.
 */
public void destroy()
  {
   // The flag is cleared before the socket is closed. When the close breaks the blocked read, the
   // catch in run then sees running as false and leaves instead of reconnecting.
   running = false;
   // Also absorbs the NullPointerException thrown when no connection has ever been made.
   try { clientSocket.close(); } catch (Exception e) {}
  }
    
/**
 * Loops until destroy. Each pass reads up to 4048 bytes, marks the connection state, switches
 * hosts after a failure, cuts the text at the last '*', applies the complete records, then sleeps
 * for half a second.
 */
public void run()
   {
	 // The text after the last '*' read so far: a record cut across two reads waits here for the
	 // rest of it.
	 String rest = "";
     // Checked once per pass. After destroy, a pass already under way finishes unless the close
     // breaks its read first.
     while (running)
	 {
	                 // A fresh buffer on every pass, so the bytes read does not fill are zero.
	                 int len = 0; 
	      			  byte[] buff = new byte[4048];
	      			  // Reset each pass. It holds rest plus the newly decoded bytes, and then only
	      			  // the complete records.
	      			  String text = "";
	                 
	             try       
	                {   
	                     
	                         // len is the count of bytes read. End of stream (-1) counts as a
	                         // failed read. read blocks until data arrives, so it also sets the
	                         // pace of the loop.
	                         len = clientSocket.getInputStream().read(buff, 0, buff.length);
	                         if (len < 0) throw new IOException("end of stream");
	                       		// A socket that has once connected passes this test, so after a
	                       		// successful read it always holds.
	                       		if (clientSocket.isConnected()) 
	                    				{
	                    				  // Written on every successful read, even when the cell
	                    				  // already says Connected.
	                    				  grid[2][11].setText("Connected");
	                    				}
	      			    	 
	      			     }
	                 	    
	                 // A null clientSocket, when the first host was unreachable at init, is a
	                 // failed read too.
	                 catch(IOException | NullPointerException e1)
	                     {
	                       // A read ended by destroy ends the loop here, with no new connection.
	                       if (!running) break;
	                       // Written once per failed read, from the feed thread; the next
	                       // successful read sets the cell back to Connected.
	                       grid[2][11].setText("DisConnected");
	                       // Nothing of the failed connection reaches connect, not even the start
	                       // of a record it cut off.
	                       len = 0;
	                       rest = "";
	                       // fall back to the second feed server
	                       try {
							// After a read failure the old socket is closed and the feed switches
							// to the second host on the same port. If that connect throws too,
							// clientSocket keeps the closed socket, whose next read throws, so the
							// second host is tried again roughly every 500 ms.
							if (clientSocket != null) clientSocket.close();
							// Uses port 8000, as for the first host; the host name comes from the
							// feed.host2 system property.
							clientSocket = new Socket(System.getProperty("feed.host2", "203.0.113.2"), 8000);
						} catch (UnknownHostException e) {
							// A host name that cannot be resolved lands here, and clientSocket
							// keeps its old value.
							e.printStackTrace();
						} catch (IOException e) {
							// A refused or timed-out connection lands here with the same result.
							e.printStackTrace();
						}
	                       // Prints the original read failure after any connect failure has been
	                       // printed.
	                       e1.printStackTrace();
	                     }
	                 	
		      			// Only the len bytes read are decoded, with the platform default charset,
		      			// after what the last read left in rest. The records up to the last '*'
		      			// go to connect, and the text after it stays in rest for the next read.
		      			text = rest + new String(buff, 0, len);
		      			// With rest empty and a read of FEED|a*FEED|b, lastIndexOf('*') is 6, so
		      			// rest becomes FEED|b and text keeps FEED|a*. With no '*' at all,
		      			// lastIndexOf gives -1, so rest becomes the whole text and text becomes
		      			// empty, and the bytes wait for a later read.
		      			rest = text.substring(text.lastIndexOf('*') + 1);
		      			text = text.substring(0, text.length() - rest.length());
		      			// Echoes only the complete records to standard output, or an empty line
		      			// when there are none.
		      			System.out.println(text);
		      			
		      			 
		      			 // This also runs after a failed read, with an empty string, so nothing on
		      			 // screen changes.
		      			 connect(text);
		                  
		      			try {
		      			    // Bytes arriving during the pause wait in the socket, so the next read
		      			    // may return several records at once, up to 4048 bytes.
		      			    Thread.sleep(500);
		      			} catch (InterruptedException e) {
		      			    System.out.println(e);
		      			}

	      			 
	          }       
	                 
   }
   // records are separated by '*', record type and body by '|', body fields by ';'
   public void connect(String text){
		 // Holds the offer parsed for the row being updated, which is compared with previous[n] to
		 // decide on the flash.
		 float current=0;
		 // Trailing empty pieces are dropped, so FEED|a*FEED|b* splits into two records. The empty
		 // text from a failed read splits into one empty record, which matches neither type.
		 String[] records= text.split("\\*");
	   count=1;
	        // Records are applied strictly in arrival order. A later record for the same symbol in
	        // the same call overwrites what an earlier one wrote.
	        for (int i=0;i<records.length;i++){
	   // One try covers each record. An exception, such as a short record, a blank offer or an
	   // empty number field, ends that record alone. Rows already updated keep their new text,
	   // only the message is printed, and the next record is read as usual.
	   try {
	                	// FEED|x;y gives FEED in record[0] and x;y in record[1]. Pieces after a
	                	// second '|' are ignored, and a record with no '|' throws when record[1]
	                	// is read.
	                	String[] record = records[i].split("\\|");
	               // The type check is exact and case-sensitive. FEED and EXG-STAT are tested by
	               // separate ifs, and any other type passes through untouched.
	               if (record[0].equals("FEED")) {
		                   // A FEED body needs at least 18 ';' fields because indices up to 17 are
		                   // read; a shorter one throws ArrayIndexOutOfBoundsException and ends
		                   // this record. split drops trailing empty strings, so "a;b;;" yields two
		                   // fields, and empty fields at the end count as missing.
		                   String[] feed = record[1].split(";");
		                   // Taken from every FEED record, REG or not, before any row is tested.
		                   // Even a record that fails later in a row block has already changed the
		                   // state that the next EXG-STAT record shows.
		                   status=feed[2];
		                   count=count+1;
		                  	             
		                  // Only REG records update quote rows; other FEED records change only
		                  // status.
		                  if (feed[1].equals("REG")){
		                       // Each quote row is tested with its own if and no else, in order 4
		                       // to 23, so one record can fill several rows whose symbol cells
		                       // hold the same text. The match is exact: a symbol cell holds
		                       // upper-cased text without whitespace, so the feed's first field
		                       // must arrive in the same form.
		                       if (grid[4][0].getText().equals(feed[0])){    
		                           // n selects both the grid row and this row's slot in previous.
		                           int n=4; 
		                           // Only a field that is exactly one space becomes 0. An empty
		                           // field is copied unchanged, and the parse in the formatting
		                           // loop below then throws, ending the record.
		                           if(feed[4].toString().equals(" ")){
		                               grid[n][1].setText("0");
		                           }
		                           else{
		                           grid[n][1].setText(feed[4]);
		                           }
		                           if(feed[5].toString().equals(" ")){
		                               grid[n][2].setText("0");
		                           }
		                           else{
		                           grid[n][2].setText(feed[5]);
		                           }
		                           if(feed[6].toString().equals(" ")){
		                               grid[n][3].setText("0");
		                           }
		                           else{
		                          grid[n][3].setText(feed[6]);
		                          }
		                          if(feed[7].toString().equals(" ")){
		                               grid[n][4].setText("0");
		                           }
		                           else{
		                          grid[n][4].setText(feed[7]);
		                          }
		                          if(feed[8].toString().equals(" ")){
		                              grid[n][5].setText("0");
		                           }
		                           else{
		                          grid[n][5].setText(feed[8]);
		                          }
		                          // Column 6 takes field 17, the highest index any row block
		                          // reads.
		                          if(feed[17].toString().equals(" ")){
		                              grid[n][6].setText("0");
		                          }
		                           else{
		                          grid[n][6].setText(feed[17]);
		                          }
		                          if(feed[13].toString().equals(" ")){
		                              grid[n][7].setText("0");
		                          }
		                           else{
		                          grid[n][7].setText(feed[13]);
		                          }
		                          if(feed[14].toString().equals(" ")){
		                              grid[n][8].setText("0");
		                          }
		                           else{
		                          grid[n][8].setText(feed[14]);
		                          }
		                          if(feed[15].toString().equals(" ")){
		                              grid[n][9].setText("0");
		                          }
		                           else{
		                          grid[n][9].setText(feed[15]);
		                          }
		                          if(feed[16].toString().equals(" ")){
		                              grid[n][10].setText("0");
		                          }
		                          else{
		                              grid[n][10].setText(feed[16]);
		                          }
		                          if(feed[11].toString().equals(" ")){
		                              grid[n][11].setText("0");
		                          }
		                          else{
		                          // Column 11 takes field 11, out of column order. Fields 3, 9, 10
		                          // and 12 are never shown.
		                          grid[n][11].setText(feed[11]);
		                          }
		                          // The net change just written into column 10 sets the colour of
		                          // the whole row: -2.5 makes every value cell red and bold, 3
		                          // makes them blue and 0 makes them green. Float.parseFloat trims
		                          // spaces and accepts NaN, which fails all three tests below, so
		                          // the cells then keep their raw text and their old colours.
		                          float a=Float.parseFloat(grid[n][10].getText());
		                          int a1 = 0;
		                          // Covers columns 1 to 11; the symbol cell keeps its own style.
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          // Resets the background before any flash, clearing yellow left
		                          // behind by an earlier flash that ended early.
		                          grid[n][a1].setBackground(mustard);
		                          // a stays fixed for the whole loop, so exactly one of these
		                          // three separate ifs runs for each cell unless a is NaN.
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                              // Cells start in the default plain font. The first update of
		                              // a row makes them bold, and later updates keep them bold.
		                              grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                              // Parses the raw feed text just written and writes it back
		                              // formatted, so 1234567.5 shows as 1,234,567.5. Colour and
		                              // font are set first. If the parse throws, this cell keeps
		                              // its raw text in the new colour, the cells to its right
		                              // keep their new raw text in last record's colours, and the
		                              // flash below is skipped.
		                              grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                              grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                              grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));  
		                          }
		                      }
		                		 // Field 6 is parsed again, apart from the cell, for an exact
		                		 // float comparison with the last offer this row showed. The check
		                		 // comes after the formatting loop, so a failure there skips it.
		                		 current=Float.parseFloat(feed[6]);
		                		     if (current!=previous[n])
		                		     {
		                		    	 // Bid, Offer and Volume turn yellow, and the 50 ms sleep
		                		    	 // below holds them there before they go back to mustard.
		                		    	 grid[n][2].setBackground(java.awt.Color.YELLOW);
		                			grid[n][3].setBackground(java.awt.Color.YELLOW);
		                			grid[n][6].setBackground(java.awt.Color.YELLOW);
		                		    	     
		                			
		                			// The sleep runs on the thread that called connect, so each
		                			// flash delays every record after it. With all 20 rows
		                			// flashing, one buffer takes at least an extra second. An
		                			// interrupt here lands in the record's catch and ends the record.
		                			Thread.sleep(50);
		                		         grid[n][2].setBackground(mustard);
		                				  grid[n][3].setBackground(mustard);
		                				  grid[n][6].setBackground(mustard);
		                		          // Stored only after the flash completes. A record that
		                		          // ends during the sleep leaves previous[n] unchanged, so
		                		          // the next record for this row flashes again.
		                		          previous[n]=current;
		                		     }
		                      }
		                      
		 // Row 5: same field mapping, sign colouring and flash as row 4.
		 if (grid[5][0].getText().equals(feed[0])){    
		                         // The row tests run from top to bottom, so each flash in an
		                         // earlier row delays the update of this row and every later row
		                         // in the same record by 50 ms.
		                         int n=5; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         // a is local to each row block and parsed afresh from this row's
		                         // own column 10, so one row's sign never colours another row.
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	  // Each row block parses field 6 for itself, so a record that fills
		                	  // two rows compares the offer with each row's own stored value.
		                	  current=Float.parseFloat(feed[6]);
		                	  if (current!=previous[n])
		                	  {
		                    	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                    	     
	                			
	                			Thread.sleep(50);
	                		   grid[n][2].setBackground(mustard);
	                			  grid[n][3].setBackground(mustard);
	                			  grid[n][6].setBackground(mustard);
		                          previous[n]=current;
		                     }
		                      }
		 
		 // Whatever the user types into row 6's symbol cell is what this test compares, so the row
		 // follows a new symbol from its next record onward.
		 if (grid[6][0].getText().equals(feed[0])){    
		                         int n=6; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	  // current and previous are floats, so offers that differ only beyond
		                	  // float precision, such as 100.0000001 and 100.0, compare equal and
		                	  // do not flash.
		                	  current=Float.parseFloat(feed[6]);
		                	  if (current!=previous[n])
		                	  {
		                    	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                    	     
	                			
	                			Thread.sleep(50);
	                		   grid[n][2].setBackground(mustard);
	                			  grid[n][3].setBackground(mustard);
	                			  grid[n][6].setBackground(mustard);
		                          previous[n]=current;
		                     }
		                      }
		 
		 // A row whose symbol cell was emptied holds the empty string, which equals feed[0] only
		 // when the record body starts with ';'. Such a record refills every emptied row at once.
		 if (grid[7][0].getText().equals(feed[0])){    
		                         int n=7; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 // A record that repeats the last offer still rewrites the text and
		                	 // colours, but it does not flash.
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // previous[8] is not reset when the symbol in this row changes, so the first record for a
		 // new symbol is compared with the old symbol's last offer.
		 if (grid[8][0].getText().equals(feed[0])){    
		                         int n=8; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // A failure in an earlier matching row ends the record before this test. When a symbol
		 // appears in two rows and its record has a bad field, only rows before the failing one
		 // are checked.
		 if (grid[9][0].getText().equals(feed[0])){    
		                         int n=9; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // setText still works on read-only fields, because the editable flag governs only the
		 // user, so the feed can write cells that close_edit has locked.
		 if (grid[10][0].getText().equals(feed[0])){    
		                         int n=10; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 // Only the offer drives the flash. A change in Bid or Volume with the
		                	 // same offer shows no yellow, even though the flash colours those
		                	 // cells too.
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // The commas the formatter puts into cell text are never parsed back, because each block
		 // writes the record's raw fields first and parses only those. A cell read before its
		 // setText would hold text like 1,234 and throw.
		 if (grid[11][0].getText().equals(feed[0])){    
		                         int n=11; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // The feed's own numbers must be plain. A field sent with a grouping comma, such as
		 // 1,234, fails Double.parseDouble and ends the record.
		 if (grid[12][0].getText().equals(feed[0])){    
		                        int n=12; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // Formatting rounds to two decimals, half to even, so a Last of 2.125 shows as 2.12. The
		 // offer compared for the flash is the unrounded value.
		 if (grid[13][0].getText().equals(feed[0])){    
		                         int n=13; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // Negative values keep their sign in the text: -1234.5 shows as -1,234.5, in red when the
		 // net change is below 0.
		 if (grid[14][0].getText().equals(feed[0])){    
		                         int n=14; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // Volume and price cells take the net change's colour too; none of them is coloured by
		 // its own value.
		 if (grid[15][0].getText().equals(feed[0])){    
		                         int n=15; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // Row 16 starts with the same symbol as row 21. A record for that symbol fills both rows,
		 // each with its own previous slot, and can flash twice, adding 100 ms.
		 if (grid[16][0].getText().equals(feed[0])){    
		                         int n=16; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // deriveFont(BOLD) on a face that is already bold gives the same style again, so
		 // repeating it on each update keeps the font steady.
		 if (grid[17][0].getText().equals(feed[0])){   
		                        int n=17;  
		                        if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
			               	  grid[n][3].setBackground(java.awt.Color.YELLOW);
			               	  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
			               	
			               	Thread.sleep(50);
			               	grid[n][2].setBackground(mustard);
			               	grid[n][3].setBackground(mustard);
			               	grid[n][6].setBackground(mustard);
		                     previous[n]=current;
		                }
		                      }
		 
		 if (grid[18][0].getText().equals(feed[0])){   
		                        int n=18;  
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         // a is a float, so a net change as small as 1e-50 underflows to 0
		                         // and colours the row green; the cell itself then formats as 0.
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	               			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	               			
	               			Thread.sleep(50);
	               		   grid[n][2].setBackground(mustard);
	               			  grid[n][3].setBackground(mustard);
	               			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // A net change of -0 parses to negative zero, which compares equal to 0, so the row turns
		 // green.
		 if (grid[19][0].getText().equals(feed[0])){   
		                         int n=19; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	                			
	                			Thread.sleep(50);
	                		   grid[n][2].setBackground(mustard);
	                			  grid[n][3].setBackground(mustard);
	                			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // Quote rows hold only the latest record. Nothing is accumulated here, so High and Low
		 // are the feed's own fields, not values kept by this code.
		 if (grid[20][0].getText().equals(feed[0])){    
		                         int n=20; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	                			
	                			Thread.sleep(50);
	                		   grid[n][2].setBackground(mustard);
	                			  grid[n][3].setBackground(mustard);
	                			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // This is the second row for the symbol that row 16 starts with. A user edit to either
		 // symbol cell separates the two rows.
		 if (grid[21][0].getText().equals(feed[0])){    
		                         int n=21; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	                			
	                			Thread.sleep(50);
	                		   grid[n][2].setBackground(mustard);
	                			  grid[n][3].setBackground(mustard);
	                			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
		 
		 // A field of two spaces is not the one-space placeholder. It is written as it is, and
		 // parsing it throws because it trims to nothing.
		 if (grid[22][0].getText().equals(feed[0])){   
		                        int n=22;  
		                        if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	                			
	                			Thread.sleep(50);
	                		   grid[n][2].setBackground(mustard);
		                			  grid[n][3].setBackground(mustard);
		                			  grid[n][6].setBackground(mustard);
		                          previous[n]=current;
		                     }
		                      }
		 
		 // The last quote row. After it the REG and FEED branches close, and the same record is
		 // then checked for the EXG-STAT type.
		 if (grid[23][0].getText().equals(feed[0])){    
		                         int n=23; 
		                         if(feed[4].toString().equals(" ")){
		                              grid[n][1].setText("0");
		                          }
		                          else{
		                          grid[n][1].setText(feed[4]);
		                          }
		                          if(feed[5].toString().equals(" ")){
		                              grid[n][2].setText("0");
		                          }
		                          else{
		                          grid[n][2].setText(feed[5]);
		                          }
		                          if(feed[6].toString().equals(" ")){
		                              grid[n][3].setText("0");
		                          }
		                          else{
		                         grid[n][3].setText(feed[6]);
		                         }
		                         if(feed[7].toString().equals(" ")){
		                              grid[n][4].setText("0");
		                          }
		                          else{
		                         grid[n][4].setText(feed[7]);
		                         }
		                         if(feed[8].toString().equals(" ")){
		                             grid[n][5].setText("0");
		                          }
		                          else{
		                         grid[n][5].setText(feed[8]);
		                         }
		                         if(feed[17].toString().equals(" ")){
		                             grid[n][6].setText("0");
		                         }
		                          else{
		                         grid[n][6].setText(feed[17]);
		                         }
		                         if(feed[13].toString().equals(" ")){
		                             grid[n][7].setText("0");
		                         }
		                          else{
		                         grid[n][7].setText(feed[13]);
		                         }
		                         if(feed[14].toString().equals(" ")){
		                             grid[n][8].setText("0");
		                         }
		                          else{
		                         grid[n][8].setText(feed[14]);
		                         }
		                         if(feed[15].toString().equals(" ")){
		                             grid[n][9].setText("0");
		                         }
		                          else{
		                         grid[n][9].setText(feed[15]);
		                         }
		                         if(feed[16].toString().equals(" ")){
		                             grid[n][10].setText("0");
		                         }
		                         else{
		                             grid[n][10].setText(feed[16]);
		                         }
		                         if(feed[11].toString().equals(" ")){
		                             grid[n][11].setText("0");
		                         }
		                         else{
		                         grid[n][11].setText(feed[11]);
		                         }
		                         float a=Float.parseFloat(grid[n][10].getText());
		                         int a1 = 0;
		                          for (a1=1; a1<12; a1++)
		                          {
		                          grid[n][a1].setEditable(false);
		                          grid[n][a1].setBackground(mustard);
		                          if(a<0)
		                          {
		                              grid[n][a1].setForeground(Color.RED);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          } 
		                          if(a>0)
		                          {
		                              grid[n][a1].setForeground(Color.BLUE);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD)); 
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                          if (a==0){
		                              grid[n][a1].setForeground(green1);
		                          grid[n][a1].setFont(grid[n][a1].getFont().deriveFont(java.awt.Font.BOLD));
		                          grid[n][a1].setText(myFormatter.format(Double.parseDouble(grid[n][a1].getText())));
		                          }
		                      }
		                	 current=Float.parseFloat(feed[6]);
		                	 if (current!=previous[n])
		                	 {
		                   	  grid[n][2].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][3].setBackground(java.awt.Color.YELLOW);
	                			  grid[n][6].setBackground(java.awt.Color.YELLOW);
		                   	     
	                			
	                			Thread.sleep(50);
	                		   grid[n][2].setBackground(mustard);
	                			  grid[n][3].setBackground(mustard);
	                			  grid[n][6].setBackground(mustard);
		                         previous[n]=current;
		                    }
		                      }
	                      
	                  
	                  }
	               }
	               
	                      
	                      
	                     
	              // Handles a summary record, which fills rows 0 and 1, the bottom fields for the
	              // chosen index and the market state. Its body needs at least 14 ';' fields for
	              // the rows, 25 for Selection 1 and 32 for Selection 2. A shorter body throws
	              // part-way, and the later cells, the state cell among them, keep their old text.
	              if (record[0].equals("EXG-STAT")) {
	            	  // Set before any parsing, so itemStateChanged may read stat even when this
	            	  // record fails part-way.
	            	  count1=1;
		                  		stat = record[1].split(";");
		                  		// The current value minus the net change: 1050 - 50 = 1000.
		                  		double previous_index=Double.parseDouble(stat[5])-Double.parseDouble(stat[10]);
		                  		// The percent change from the previous value: (1050 / 1000 - 1) *
		                  		// 100 = 5.0. If previous_index is 0 the double division gives
		                  		// infinity, or NaN for 0 / 0, without throwing, and the cell shows
		                  		// the formatter's symbol for that.
		                  		double percent_change=((Double.parseDouble(stat[5])/previous_index)-1)*100;
		                  		// The row 0 value columns are previous 1, current 3, net change 5,
		                  		// percent 7, high 9 and low 11, taken from fields 5, 10, 8 and 9.
		                  		// Nothing here is parsed back, so the formatted commas do no harm.
		                  		grid[0][1].setText(myFormatter.format(previous_index));
		                  		grid[0][3].setText(myFormatter.format(Double.parseDouble(stat[5])));
		                  		grid[0][5].setText(myFormatter.format(Double.parseDouble(stat[10])));
		                  		grid[0][7].setText(myFormatter.format(percent_change));
		                  		grid[0][9].setText(myFormatter.format(Double.parseDouble(stat[8])));
		                  		grid[0][11].setText(myFormatter.format(Double.parseDouble(stat[9])));
		                  	// stat[5] > previous_index exactly when stat[10] > 0, so the colour
		                  	// follows the sign of the net change.
		                  	if (Double.parseDouble(stat[5])>previous_index){
		                  		  grid[0][3].setForeground(Color.BLUE);
		                  		  grid[0][5].setForeground(Color.BLUE);
		                  		  grid[0][7].setForeground(Color.BLUE);
		                  	  }
		                  	if (Double.parseDouble(stat[5])<previous_index){
		                  		  grid[0][3].setForeground(Color.RED);
		                  		  grid[0][5].setForeground(Color.RED);
		                  		  grid[0][7].setForeground(Color.RED);
		                  	  }
		                  	
		                  	// Green when the two values compare equal. If either side is NaN, none
		                  	// of the three tests holds and the colours stay as they were.
		                  	if (Double.parseDouble(stat[5])==previous_index){
		                  		  grid[0][3].setForeground(green1);
		                  		  grid[0][5].setForeground(green1);
		                  		  grid[0][7].setForeground(green1);
		                  	  }
		                  	 
		                  	 grid[0][1].setFont(grid[0][1].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[0][3].setFont(grid[0][3].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[0][5].setFont(grid[0][5].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[0][7].setFont(grid[0][7].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[0][9].setFont(grid[0][9].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[0][11].setFont(grid[0][11].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  
		                  	  // previous_vol comes from the text file read in init. If that load
		                  	  // failed it is null, and this cell alone stays as it is; the rest of
		                  	  // the record fills as usual.
		                  	  if (previous_vol != null)
		                  	  grid[1][1].setText(myFormatter.format(Double.parseDouble(previous_vol)));
		                  	// Row 1 value columns: the current volume comes from field 13, and
		                  	// fields 0, 1 and 2 go to columns 5, 7 and 9.
		                  	grid[1][3].setText(myFormatter.format(Double.parseDouble(stat[13])));
		                  	grid[1][5].setText(myFormatter.format(Double.parseDouble(stat[0])));
		                  	grid[1][7].setText(myFormatter.format(Double.parseDouble(stat[1])));
		                  	grid[1][9].setText(myFormatter.format(Double.parseDouble(stat[2])));
		                  	// Field 0 divided by field 1: 300 and 150 give 2. A field 1 of 0 gives
		                  	// infinity, or NaN when both fields are 0, with no exception.
		                  	double ratio=Double.parseDouble(stat[0])/Double.parseDouble(stat[1]);
		                  	grid[1][11].setText(myFormatter.format(ratio));
		                  	// Fixed colours for columns 5, 7 and 9, set on every record whatever
		                  	// the values are.
		                  	grid[1][5].setForeground(Color.BLUE);
		                  	grid[1][7].setForeground(Color.RED);
		                  	grid[1][9].setForeground(green1);
		                  	grid[1][1].setFont(grid[1][1].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[1][3].setFont(grid[1][3].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[1][5].setFont(grid[1][5].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[1][7].setFont(grid[1][7].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[1][9].setFont(grid[1][9].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  grid[1][11].setFont(grid[1][11].getFont().deriveFont(java.awt.Font.BOLD));
		                  	  
		          // Only positions 1 and 2 of Selector fill the bottom fields. These field choices
		          // match those in itemStateChanged, which is what lets a chooser change and a new
		          // record show the same numbers.
		          if (Selection==1){
		            	   // Fields 19, 20, 22, 23 and 24 go to the value, volume, high, low and
		            	   // net-change fields; field 21 is skipped.
		            	   indexField.setText(myFormatter.format(Double.parseDouble(stat[19])));
			                  		volumeField.setText(myFormatter.format(Double.parseDouble(stat[20])));
			                  		highField.setText(myFormatter.format(Double.parseDouble(stat[22])));
			                  		lowField.setText(myFormatter.format(Double.parseDouble(stat[23])));
			                  		netChangeField.setText(myFormatter.format(Double.parseDouble(stat[24])));
			                  		
			                  		// The sign of the net change colours the value and net-change
			                  		// fields; volume, high and low keep their default colour.
			                  		if (Double.parseDouble(stat[24])>0)
			                  		{
			                  			netChangeField.setForeground(Color.BLUE);
			                  			indexField.setForeground(Color.BLUE);
			                  		}
			                  		if (Double.parseDouble(stat[24])<0)
			                  		{
			                  			netChangeField.setForeground(Color.RED);
			                  			indexField.setForeground(Color.RED);
			                  		}
			                  		if (Double.parseDouble(stat[24])==0)
			                  		{
			                  			netChangeField.setForeground(green1);
			                  			indexField.setForeground(green1);
			                  		}
		        		   
		        	   }
		        	   else if (Selection==2)
		        	   {
			                  		  // The same layout seven fields further on: 26, 27, 29, 30
			                  		  // and 31, with 28 skipped.
			                  		  indexField.setText(myFormatter.format(Double.parseDouble(stat[26])));
				                  		volumeField.setText(myFormatter.format(Double.parseDouble(stat[27])));
				                  		highField.setText(myFormatter.format(Double.parseDouble(stat[29])));
				                  		lowField.setText(myFormatter.format(Double.parseDouble(stat[30])));
				                  		netChangeField.setText(myFormatter.format(Double.parseDouble(stat[31])));
				                  		
				                  		if (Double.parseDouble(stat[31])>0)
				                  		{
				                  			netChangeField.setForeground(Color.BLUE);
				                  			indexField.setForeground(Color.BLUE);
				                  		}
				                  		if (Double.parseDouble(stat[31])<0)
				                  		{
				                  			netChangeField.setForeground(Color.RED);
				                  			indexField.setForeground(Color.RED);
				                  		}
				                  		if (Double.parseDouble(stat[31])==0)
				                  		{
				                  			netChangeField.setForeground(green1);
				                  			indexField.setForeground(green1);
				                  		}
		        	   }
		            
		                   	  
		                  	  
	            // Any status other than "OPN" shows Closed first, and "PRE" then overwrites that
	            // with Pre-Open. status stays as the latest FEED record left it, so a second
	            // EXG-STAT with no FEED in between shows the same state. A null status, before any
	            // FEED record has arrived, throws here and leaves the status cell unchanged.
	            if (status.toString().equals("OPN"))
	               {
	                  	grid[2][1].setText("Open");
	               }
	                  else {
	                grid[2][1].setText("Closed");  
	                }
	                  if (status.toString().equals("PRE"))
	                  {
		                  	grid[2][1].setText("Pre-Open"); 
	                  }
	      	}
	               
	  }      
	 catch(Exception e){
		 // Prints only the exception message, which may be null, without the record text. The loop
		 // then moves on to the next record.
		 System.out.print("Whoops! It didn't work!\n" + e.getMessage());
	 }
	   }       
	   }
             /**
              * Makes cells 1 to 11 of the row red, bold and read-only. Its back_mustard call
              * repaints all 240 quote cells on each of the 11 passes, which is 2,640 setBackground
              * calls per row.
              */
             public void down_text(int row){
               for (int col = 1; col<12; col++) {
	        		
                   grid[row][col].setForeground(Color.RED);
		            grid[row][col].setFont(grid[row][col].getFont().deriveFont(Font.BOLD));
		            back_mustard(row,col);
		            read_only(row,col);
} 
             }
             /**
              * Same as down_text but with blue text.
              */
             public void up_text(int row){
               for (int col = 1; col<12; col++) {
	        		
                   grid[row][col].setForeground(Color.BLUE);
		            grid[row][col].setFont(grid[row][col].getFont().deriveFont(Font.BOLD));
		            back_mustard(row,col);
		            read_only(row,col);
} 
             }
             /**
              * Same as down_text but with the zero-change green.
              */
             public void equal_text(int row){
               for (int col = 1; col<12; col++) {
	        		
                  grid[row][col].setForeground(green1);
		            grid[row][col].setFont(grid[row][col].getFont().deriveFont(Font.BOLD));
		            back_mustard(row,col);
		            read_only(row,col);
} 
             }
             /**
              * Turns only the Bid and Offer cells of row i yellow; connect's own flash also covers
              * Volume.
              */
             public void back_yellow(int i){
            	 grid[i][2].setBackground(java.awt.Color.YELLOW);
     			 grid[i][3].setBackground(java.awt.Color.YELLOW);
             }
             /**
              * Sets those two cells to white, not to the mustard that connect restores.
              */
             public void back_white(int i){
            	 grid[i][2].setBackground(java.awt.Color.WHITE);
     			 grid[i][3].setBackground(java.awt.Color.WHITE);
             }
             private void setNormalBackground(int i) {
                 // background normally displayed
            	 back_white(i);
             }

             
             private void setBlinkBackground(int i) {
                 // background shown while blinking
            	 back_yellow(i);
             }
    
/**
 * Runs on the event thread for each item event from Selector, so a change runs it twice, once for
 * the deselection and once for the selection, and the second run gives the same result. It records
 * the choice, restyles the bottom row and, once an EXG-STAT record has been seen, refills the
 * bottom fields from stat.
 */
public void itemStateChanged(ItemEvent e) 
{ 
		    // Sets Selection to 0, 1 or 2; connect uses the new value with its next EXG-STAT
		    // record.
		    Selection = Selector.getSelectedIndex(); 
	
     // The pane turns gray from the first call, which happens inside the constructor.
     Panel.setBackground(gray); 
     // All five value fields take a bold font derived from indexLabel's font, not from their
     // own.
     indexField.setFont(indexLabel.getFont().deriveFont(java.awt.Font.BOLD));
     volumeField.setFont(indexLabel.getFont().deriveFont(java.awt.Font.BOLD));
     highField.setFont(indexLabel.getFont().deriveFont(java.awt.Font.BOLD));
     lowField.setFont(indexLabel.getFont().deriveFont(java.awt.Font.BOLD));
     netChangeField.setFont(indexLabel.getFont().deriveFont(java.awt.Font.BOLD));
     // The bottom fields become mustard, matching the quote cells.
     indexField.setBackground(mustard);
     volumeField.setBackground(mustard);
     highField.setBackground(mustard);
     lowField.setBackground(mustard);
     netChangeField.setBackground(mustard);
     // Only the label's colour changes; its text stays the same.
     firmLabel.setForeground(java.awt.Color.magenta);
   // stat stays null until the first EXG-STAT record, and count1 == 1 guards this read. The panel
   // then refreshes at once from the last record instead of waiting for the next one. This runs
   // on the event thread, so it formats with its own formatter, not the feed thread's.
   DecimalFormat myFormatter = new DecimalFormat("###,###.##");
   if (count1==1)
   {
       
     // If stat came from a short record, the first missing index throws
     // ArrayIndexOutOfBoundsException here. Nothing in this method catches it, so the fields set
     // before that index keep their new text.
     if (Selection==1){
      	   indexField.setText(myFormatter.format(Double.parseDouble(stat[19])));
  		volumeField.setText(myFormatter.format(Double.parseDouble(stat[20])));
  		highField.setText(myFormatter.format(Double.parseDouble(stat[22])));
  		lowField.setText(myFormatter.format(Double.parseDouble(stat[23])));
  		netChangeField.setText(myFormatter.format(Double.parseDouble(stat[24])));
  		
  		if (Double.parseDouble(stat[24])>0)
  		{
  			netChangeField.setForeground(Color.BLUE);
  			indexField.setForeground(Color.BLUE);
  		}
  		if (Double.parseDouble(stat[24])<0)
  		{
  			netChangeField.setForeground(Color.RED);
  			indexField.setForeground(Color.RED);
  		}
  		if (Double.parseDouble(stat[24])==0)
  		{
  			netChangeField.setForeground(green1);
  			indexField.setForeground(green1);
  		}
      }
      else if (Selection==2)
     	   {
   				  		// Position 2 needs a stat of at least 32 fields. With fewer, the first
   				  		// missing index throws and the remaining fields keep their old values.
   				  		indexField.setText(myFormatter.format(Double.parseDouble(stat[26])));
   				  		volumeField.setText(myFormatter.format(Double.parseDouble(stat[27])));
   				  		highField.setText(myFormatter.format(Double.parseDouble(stat[29])));
   				  		lowField.setText(myFormatter.format(Double.parseDouble(stat[30])));
   				  		netChangeField.setText(myFormatter.format(Double.parseDouble(stat[31])));
   				  		
   				  		if (Double.parseDouble(stat[31])>0)
   				  		{
   				  			netChangeField.setForeground(Color.BLUE);
   				  			indexField.setForeground(Color.BLUE);
   				  		}
   				  		if (Double.parseDouble(stat[31])<0)
   				  		{
   				  			netChangeField.setForeground(Color.RED);
   				  			indexField.setForeground(Color.RED);
   				  		}
   				  		if (Double.parseDouble(stat[31])==0)
   				  		{
   				  			netChangeField.setForeground(green1);
   				  			indexField.setForeground(green1);
   				  		}
     	   }
   }
   
} 

}

// symbol cells: whitespace is dropped and input is upper-cased
class UpperCaseDocument extends javax.swing.text.PlainDocument 
{
    /**
     * Every insert, whether typed, pasted or made through setText, passes through here. Whitespace
     * is dropped and the rest is upper-cased before it reaches the document: typing a b c into an
     * empty cell gives ABC, and pasting " ab c " gives ABC.
     */
    public void insertString(int offset, String string,
            AttributeSet attributes) throws BadLocationException 
    {   
        // A null insert is ignored without calling the superclass.
        if (string == null)
            return;
        int len = string.length();
        char c = 0;
        
        // Collects the kept characters in their original order.
        StringBuffer buf = new StringBuffer();
        char[] source = new char[len];
        
        string.getChars(0, string.length(), source, 0);
            
        for(int i = 0; i < source.length; i++) 
	    { 
	        c = source[i];
	       
	        // Character.isWhitespace covers spaces, tabs and line breaks but not the no-break
	        // space, which is kept.
	        if(!Character.isWhitespace(c)) 
	        buf.append(c);
	    }
	        super.insertString(offset, buf.toString().toUpperCase(), attributes);
    }
}
