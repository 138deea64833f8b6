/*
 * Checks TeradyneEquipment against the standin.TesterDriver stub, which prints each call and keeps
 * connection, site and program state in memory. JUnit builds a new test object, and with it a new
 * TeradyneEquipment, for each test method, so no state carries between tests. System.out is
 * swapped for a buffer around each test so assertPrinted can match the stub's output.
 */
package com.prinovan;

import static org.junit.Assert.*;

import com.jacob.com.Variant;
import com.prinovan.drivers.IDriverMthod;
import com.prinovan.eqp.TeradyneEquipment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TeradyneEquipmentTest {
	public static class Events {
		final List<String> got = new ArrayList<>();
		public void TestEnd(Variant[] v) {
			got.add("TestEnd " + v[0].getInt());
		}
		public void Result(Variant[] v) {
			got.add("Result " + v[0].getInt() + " " + v[1].getBoolean());
		}
		public void Bin(Variant[] v) {
			got.add("Bin " + v[0].getInt() + " " + v[1].getInt());
		}
	}
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	/**
	 * Built when the test object is constructed, before capture runs, so anything printed during
	 * construction goes to the real console, not into printed.
	 */
	private final TeradyneEquipment eqp = new TeradyneEquipment("standin.TesterDriver");

	@Before
	public void capture() {
		System.setOut(new PrintStream(printed, true));
	}
	@After
	public void restore() {
		System.setOut(console);
	}
	/**
	 * The stub connects only once a driver name is selected, so SelectDriver must come first.
	 */
	private void connect() {
		eqp.SelectDriver("HX");
		assertTrue(eqp.Connection());
	}
	/**
	 * Compares the whole captured output, so a test using it must make no other printing call
	 * before the assertion, connect included.
	 */
	private void assertPrinted(String... lines) {
		assertEquals(Arrays.asList(lines), Arrays.asList(printed.toString().split("\n")));
	}
	/**
	 * Runs sites 0 to 3 and reads bin 1; program.txt is looked up under a relative stubs folder,
	 * so tests must run from the folder holding it.
	 */
	private List<String> runTest(Events events) {
		eqp.Event(events);
		eqp.LoadThisTestProgram("stubs", "program.txt");
		eqp.StartTest();
		for (int site = 0; site < 4; site++) eqp.GetResult(site);
		eqp.GetBin(1);
		return events.got;
	}

	@Test(expected = RuntimeException.class)
	public void opensDriverByProgramId() {
		new TeradyneEquipment("standin.NoSuchDriver");
	}
	@Test
	public void connectsChecksAndDisconnects() {
		IDriverMthod driver = eqp;
		connect();
		assertTrue(driver.ConnectionStatus());
		assertTrue(driver.Disconnect());
		assertFalse(driver.ConnectionStatus());
	}
	@Test
	public void startsAndStopsPolling() {
		connect();
		assertTrue(eqp.StartPolling());
		assertFalse(eqp.getIsStop());
		assertTrue(eqp.StopPolling());
		assertTrue(eqp.getIsStop());
	}
	@Test
	public void loadsAndUnloadsTestProgram() {
		eqp.LoadThisTestProgram("stubs", "missing.txt");
		assertFalse(eqp.isProgramLoaded());
		eqp.LoadThisTestProgram("stubs", "program.txt");
		assertTrue(eqp.isProgramLoaded());
		eqp.UnloadTestProgram();
		assertFalse(eqp.isProgramLoaded());
	}
	@Test
	public void choosesSites() {
		assertEquals(Integer.valueOf(4), eqp.MaxSites());
		eqp.EnableSite(0);
		eqp.EnableSite(1);
		eqp.EnableSite(2);
		eqp.DisableSite(1);
		// Sites 0 and 2 stay enabled, so the stub tests two sites and the first event is TestEnd
		// 2.
		assertEquals("TestEnd 2", runTest(new Events()).get(0));
	}
	@Test
	public void runsTestAndReadsResultsThroughEvents() {
		for (int site = 0; site < 4; site++) eqp.EnableSite(site);
		assertEquals(Arrays.asList("TestEnd 3", "Result 0 true", "Result 1 false", "Result 2 true", "Result 3 false", "Bin 1 2"), runTest(new Events()));
	}
	@Test
	public void bindsEventsOnce() {
		// The second Event call inside runTest leaves this sink bound, so all six events, TestEnd,
		// four Results and Bin, reach first.
		Events first = new Events();
		eqp.Event(first);
		assertTrue(runTest(new Events()).isEmpty());
		assertEquals(6, first.got.size());
	}
	@Test
	public void writesLotDatalog() {
		eqp.SetDatalogLotid("LOT1");
		eqp.SetDataLogStdf("lot1.stdf", "lot1.txt");
		eqp.SetSummaryStdf("summary.stdf", "summary.txt");
		eqp.STDFMIR(new String[] {"LOT1", "operator"});
		eqp.STDFMIR(new String[0]);
		eqp.FileOutPut(true);
		eqp.EndLot();
		assertPrinted("SetDatalogLotid[LOT1]", "SetDataLogStdf[lot1.stdf, lot1.txt]", "SetSummaryStdf[summary.stdf, summary.txt]",
				"STDFMIR[LOT1, operator]", "STDFMIR[]", "FileOutPut[true]", "EndLot[]");
	}
	@Test
	public void appliesSetupFile() {
		eqp.SetupFile("setup.txt");
		eqp.ApplySetup();
		assertPrinted("SetupFile[setup.txt]", "ApplySetup[]");
	}
	@Test
	public void calibratesTDR() {
		connect();
		// The stub answers CalibrateTDR with its connection flag, so connect must come first.
		assertTrue(eqp.CalibrateTDR());
	}
	@Test
	public void showsSimulator() {
		eqp.SetSimVisible(true);
		assertPrinted("SetSimVisible[true]");
	}
	@Test
	public void connectionNeedsSelectedDriverAndReconnects() {
		assertFalse(eqp.Connection());
		assertFalse(eqp.ConnectionStatus());
		connect();
		assertTrue(eqp.Disconnect());
		assertFalse(eqp.Disconnect());
		// The selected driver outlives Disconnect, so reconnecting needs no new SelectDriver.
		assertTrue(eqp.Connection());
		assertTrue(eqp.ConnectionStatus());
		assertTrue(eqp.Disconnect());
	}
	@Test
	public void pollingAnswersFalseWhenUnconnectedOrRepeated() {
		// The stub's polling calls keep no state, so these false answers come from
		// TeradyneEquipment itself.
		assertFalse(eqp.StartPolling());
		connect();
		assertTrue(eqp.StartPolling());
		assertFalse(eqp.StartPolling());
		assertTrue(eqp.StopPolling());
		assertFalse(eqp.StopPolling());
	}
}
