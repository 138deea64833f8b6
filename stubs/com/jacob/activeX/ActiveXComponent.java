// Stand-in for JACOB's ActiveXComponent: the program id names the public Java class created in place of
// the COM object; an unknown id throws.
package com.jacob.activeX;

import com.jacob.com.Dispatch;

public class ActiveXComponent extends Dispatch {
	public ActiveXComponent(String programId) {
		try {
			target = Class.forName(programId).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Unknown program id: " + programId, e);
		}
	}
	public Dispatch getObject() {
		return this;
	}
}
