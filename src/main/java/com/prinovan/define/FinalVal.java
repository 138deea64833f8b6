/*
 * Holds the member names that TeradyneEquipment passes to Dispatch.call. Each string is looked up
 * by name on the COM object at run time, so nothing checks it at compile time.
 */
package com.prinovan.define;

public class FinalVal {
	
	public static final String CONNECTION="Connection";
	public static final String CONNECTIONSTATUS="ConnectionStatus";
	public static final String DISCONNECT="Disconnect";
	public static final String STOPPOLLING="StopPolling";
	public static final String STARTPOLLING="StartPolling";
	public static final String SETSIMVISIBLE="SetSimVisible";
	public static final String SELECTDRIVER="SelectDriver";
	public static final String WRITEPROINFO="WriteProInfo";
	public static final String LOADTHISTESTPROGRAM="LoadThisTestProgram";
	public static final String UNLOADTESTPROGRAM="UnloadTestProgram";
	/**
	 * Unlike its neighbours, this name starts in lower case. The string is sent exactly as
	 * written, so it must match the member the component exposes.
	 */
	public static final String ISPROGRAMLOADED="isProgramLoaded";
	public static final String STARTTEST="StartTest";
	public static final String ENABLESITE="EnableSite";
	public static final String DISABLESITE="DisableSite";
	public static final String GETBIN="GetBin";
	public static final String GETRESULT="GetResult";
	public static final String MAXSITES="MaxSites";
	public static final String SETDATALOGLOTID="SetDatalogLotid";
	public static final String SETDATALOGSTDF="SetDataLogStdf";
	public static final String SETSUMMARYSTDF="SetSummaryStdf";
	/**
	 * Used with a SafeArray of strings rather than a single Variant argument.
	 */
	public static final String STDFMIR="STDFMIR";
	public static final String SETUPFILE="SetupFile"; 
	public static final String ENDLOT="EndLot";
	public static final String APPLYSETUP="ApplySetup";
	public static final String CALIBRATETDR="CalibrateTDR";
	public static final String FILEOUTPUT="FileOutPut";

}
