/*
 * Runs one TeradyneEquipment through a whole session in call order: bind the Listener, select the
 * driver, connect, poll, load a program, enable and test every site, read results and bin 1, write
 * lot datalogs, apply setup, calibrate, then unload, stop polling and disconnect. It reads four
 * arguments, so fewer throws ArrayIndexOutOfBoundsException.
 */
package com.prinovan;

import com.jacob.com.Variant;
import com.prinovan.eqp.TeradyneEquipment;

/**
 * Goes through each job of TeradyneEquipment once and prints what each call answers.
 * Arguments: program id, driver name, test program folder, test program file.
 */
public class Example {
	public static class Listener {
		/**
		 * Each handler gets the event's values as a Variant array and reads them by position, so
		 * its name and its Variant[] parameter must match the event it handles.
		 */
		public void TestEnd(Variant[] v) {
			System.out.println("event TestEnd sites=" + v[0].getInt());
		}
		public void Result(Variant[] v) {
			System.out.println("event Result site=" + v[0].getInt() + " passed=" + v[1].getBoolean());
		}
		public void Bin(Variant[] v) {
			System.out.println("event Bin bin=" + v[0].getInt() + " sites=" + v[1].getInt());
		}
	}
	public static void main(String[] args) {
		TeradyneEquipment eqp = new TeradyneEquipment(args[0]);
		eqp.Event(new Listener());
		eqp.SelectDriver(args[1]);
		System.out.println("Connection: " + eqp.Connection());
		System.out.println("StartPolling: " + eqp.StartPolling());
		eqp.LoadThisTestProgram(args[2], args[3]);
		System.out.println("isProgramLoaded: " + eqp.isProgramLoaded());
		int sites = eqp.MaxSites();
		System.out.println("MaxSites: " + sites);
		for (int site = 0; site < sites; site++) eqp.EnableSite(site);
		eqp.StartTest();
		for (int site = 0; site < sites; site++) eqp.GetResult(site);
		eqp.GetBin(1);
		eqp.SetDatalogLotid("LOT1");
		eqp.SetDataLogStdf("lot1.stdf", "lot1.txt");
		eqp.SetSummaryStdf("summary.stdf", "summary.txt");
		eqp.STDFMIR(new String[] {"LOT1", "operator"});
		eqp.FileOutPut(true);
		eqp.EndLot();
		eqp.SetupFile("setup.txt");
		eqp.ApplySetup();
		System.out.println("CalibrateTDR: " + eqp.CalibrateTDR());
		eqp.SetSimVisible(true);
		eqp.UnloadTestProgram();
		// Concatenation runs left to right, so getIsStop is read after StopPolling has run.
		System.out.println("StopPolling: " + eqp.StopPolling() + ", getIsStop: " + eqp.getIsStop());
		System.out.println("Disconnect: " + eqp.Disconnect());
	}
}
