/*
 * Drives a COM automation component through JACOB. The constructor creates it from the given class
 * string, and each method calls a member named in FinalVal, wrapping its arguments in Variants.
 * Boolean flags set an order: SelectDriver, then Connection, then StartPolling, StopPolling or
 * Disconnect, each of which acts only when a live ConnectionStatus query returns true. The
 * remaining methods forward their calls without checking these flags.
 */
package com.prinovan.eqp;

import com.prinovan.define.FinalVal;
import com.prinovan.drivers.IDriverMthod;
import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.DispatchEvents;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

public class TeradyneEquipment implements IDriverMthod{
	 ActiveXComponent Active ;  
     Dispatch dispatch ;
     DispatchEvents de ;
     /**
      * These flags are local state and are never read back from the component. isConn gates the
      * status query, isStart and isStop keep the polling calls from repeating, and isDisconn
      * blocks a second disconnect until Connection clears it.
      */
     boolean isSelectDri=false,isConn=false,isStart=false,isStop=false,isDisconn=false;
     public TeradyneEquipment(String cls) {
		Active = new ActiveXComponent(cls);   
        dispatch = Active.getObject();
	}
	/**
	 * The event sink is bound once. Later calls are ignored while de is set, even if they pass a
	 * different object.
	 */
	public void Event(Object obj) {
		if(de==null){
		  	de = new DispatchEvents(dispatch,obj); 
		}
	}
	public boolean getIsStop(){
		return isStop;
	}
	public void SelectDriver(String Driver) {
		Dispatch.call(dispatch,FinalVal.SELECTDRIVER,new Object[] {new Variant(Driver)});
		isSelectDri = true;
	}
	public void SetSimVisible(boolean val) {
		Dispatch.call(dispatch,FinalVal.SETSIMVISIBLE,new Object[] {new Variant(val)});
	}
	/**
	 * Only a call made while isStart is false reaches the component. A repeat call returns false
	 * but still prints success, because isStart stays true.
	 */
	public boolean StartPolling() {
		boolean result = false;
		if(!isStart) {
			result = ConnectionStatus(); 
			if(result) {
				Dispatch.call(dispatch,FinalVal.STARTPOLLING); 
				isStart = result;
				isStop = false;
			}
		}
		if(isStart) System.out.println("start success");
		return result  ;
	}
	/**
	 * This mirrors StartPolling, except the flag is set before the COM call. Clearing isStart lets
	 * polling be started again.
	 */
	public boolean StopPolling() {
		boolean result = false;
		if(!isStop) {
			result = ConnectionStatus(); 
			if(result) {
				isStop = result;
				Dispatch.call(dispatch,FinalVal.STOPPOLLING);
				isStart = false;
			}
		} 
		if(isStop) System.out.println("stop success");
		return result;
	}
	public void LoadThisTestProgram(String path, String filename) {
		Dispatch.call(dispatch,FinalVal.LOADTHISTESTPROGRAM,new Object[] {new Variant(path),new Variant(filename)});
	}
	public void UnloadTestProgram() {
		Dispatch.call(dispatch,FinalVal.UNLOADTESTPROGRAM);
	} 
	public boolean isProgramLoaded() {
		return Dispatch.call(dispatch,FinalVal.ISPROGRAMLOADED).getBoolean();
	}
	public void StartTest() {
		Dispatch.call(dispatch,FinalVal.STARTTEST);
	}
	public void EnableSite(int site) {
		Dispatch.call(dispatch,FinalVal.ENABLESITE,new Object[] {new Variant(site)});
	}
	public void DisableSite(int site) {
		Dispatch.call(dispatch,FinalVal.DISABLESITE,new Object[] {new Variant(site)});
	}
	public void GetBin(int bin) {
		Dispatch.call(dispatch,FinalVal.GETBIN,new Object[] {new Variant(bin)});
	}
	public void GetResult(int site) {
		Dispatch.call(dispatch,FinalVal.GETRESULT,new Object[] {new Variant(site)});
	}
	public Integer MaxSites() {
		return Dispatch.call(dispatch,FinalVal.MAXSITES).getInt();
	}
	public void SetDatalogLotid( String lotid) {
		Dispatch.call(dispatch,FinalVal.SETDATALOGLOTID,new Object[] {new Variant(lotid)});
	}
	public void SetDataLogStdf( String stdfpath, String txtpath ) {
		Dispatch.call(dispatch,FinalVal.SETDATALOGSTDF,new Object[] {new Variant(stdfpath),new Variant(txtpath)});
	}
	public void SetSummaryStdf( String stdfpath, String txtpath) {
		Dispatch.call(dispatch,FinalVal.SETSUMMARYSTDF,new Object[] {new Variant(stdfpath),new Variant(txtpath)});
	}
	public void EndLot() {
		Dispatch.call(dispatch,FinalVal.ENDLOT);
	}
	public void ApplySetup() {
		Dispatch.call(dispatch,FinalVal.APPLYSETUP);
	}
	public boolean CalibrateTDR( ) {
		return Dispatch.call(dispatch,FinalVal.CALIBRATETDR).getBoolean();
	}
	public void STDFMIR( String[] val) {
		// The array is sized to val.length and filled in order, so a null array throws
		// NullPointerException here before any COM call.
		SafeArray sa = new SafeArray(Variant.VariantString, val.length);   //Variant.VariantString  = 8  
		sa.fromStringArray(val);
		Dispatch.call(dispatch,FinalVal.STDFMIR,new Object[] {new Variant(sa) });
	}
	public void SetupFile(String filepath) {
		Dispatch.call(dispatch, FinalVal.SETUPFILE, new Object[] {new Variant(filepath)});
	}
	public void FileOutPut(boolean result) {
		Dispatch.call(dispatch, FinalVal.FILEOUTPUT, new Object[] {new Variant(result)});
	}        
	@Override
	public boolean ConnectionStatus() {
	    boolean connectstatus = false ;
		if(isConn) {
	    	connectstatus = Dispatch.call(dispatch, FinalVal.CONNECTIONSTATUS).getBoolean();
		}else{
			System.out.println("Driver not connection ");
	    }
		return connectstatus; 
	}
	@Override
	public boolean Connection() {
		if(isSelectDri){
			Dispatch.call(dispatch,FinalVal.CONNECTION);
	        isConn = true;
	        isDisconn = false;
	        System.out.println("connection success");
		}else{
			System.out.println("No Selected Driver");
		}
		return isSelectDri;
	}
	@Override
	public boolean Disconnect() {
		boolean result = false;
	    if(!isDisconn) {
	          result = ConnectionStatus();
	          if(result) {
	        	  Dispatch.call(dispatch,FinalVal.DISCONNECT);
	        	  isConn = false;
	        	  isDisconn = result;
	        	
	        	}
	        }
		 if(isDisconn) System.out.println("Close Connection Success");
		 return result ;
	}
}
