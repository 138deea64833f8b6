// Stand-in for the tester's COM driver, program id standin.TesterDriver: no tester is here, so it keeps
// the driver's state in memory and prints each call. A test program is a file of one bin number a line,
// line N for site N, counting from 0.
package standin;

import com.jacob.com.DispatchEvents;
import com.jacob.com.SafeArray;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class TesterDriver {
	private final boolean[] enabled = new boolean[4];
	private final int[] bins = new int[enabled.length];
	private String driver;
	private boolean connected;
	private List<String> program;
	private DispatchEvents events;

	private static void print(String member, Object... args) {
		System.out.println(member + Arrays.toString(args));
	}
	private void raise(String event, Object... values) {
		if (events != null) events.raise(event, values);
	}
	public void Advise(DispatchEvents events) {
		this.events = events;
	}
	public void SelectDriver(String driver) {
		print("SelectDriver", driver);
		this.driver = driver;
	}
	public void Connection() {
		print("Connection");
		connected = driver != null;
	}
	public boolean ConnectionStatus() {
		print("ConnectionStatus");
		return connected;
	}
	public void Disconnect() {
		print("Disconnect");
		connected = false;
	}
	public void StartPolling() {
		print("StartPolling");
	}
	public void StopPolling() {
		print("StopPolling");
	}
	public void SetSimVisible(boolean visible) {
		print("SetSimVisible", visible);
	}
	public void LoadThisTestProgram(String path, String filename) {
		print("LoadThisTestProgram", path, filename);
		try {
			program = Files.readAllLines(Paths.get(path, filename));
		} catch (IOException e) {
			program = null;
		}
	}
	public void UnloadTestProgram() {
		print("UnloadTestProgram");
		program = null;
	}
	public boolean isProgramLoaded() {
		print("isProgramLoaded");
		return program != null;
	}
	public int MaxSites() {
		print("MaxSites");
		return enabled.length;
	}
	public void EnableSite(int site) {
		print("EnableSite", site);
		enabled[site] = true;
	}
	public void DisableSite(int site) {
		print("DisableSite", site);
		enabled[site] = false;
	}
	public void StartTest() {
		print("StartTest");
		int tested = 0;
		for (int site = 0; site < bins.length; site++) {
			boolean test = enabled[site] && program != null && site < program.size();
			bins[site] = test ? Integer.parseInt(program.get(site).trim()) : 0;
			if (test) tested++;
		}
		raise("TestEnd", tested);
	}
	public void GetResult(int site) {
		print("GetResult", site);
		raise("Result", site, bins[site] == 1);
	}
	public void GetBin(int bin) {
		print("GetBin", bin);
		raise("Bin", bin, (int) Arrays.stream(bins).filter(b -> b == bin).count());
	}
	public void SetDatalogLotid(String lotid) {
		print("SetDatalogLotid", lotid);
	}
	public void SetDataLogStdf(String stdfpath, String txtpath) {
		print("SetDataLogStdf", stdfpath, txtpath);
	}
	public void SetSummaryStdf(String stdfpath, String txtpath) {
		print("SetSummaryStdf", stdfpath, txtpath);
	}
	public void STDFMIR(SafeArray fields) {
		print("STDFMIR", (Object[]) fields.toStringArray());
	}
	public void FileOutPut(boolean result) {
		print("FileOutPut", result);
	}
	public void EndLot() {
		print("EndLot");
	}
	public void SetupFile(String filepath) {
		print("SetupFile", filepath);
	}
	public void ApplySetup() {
		print("ApplySetup");
	}
	public boolean CalibrateTDR() {
		print("CalibrateTDR");
		return connected;
	}
}
