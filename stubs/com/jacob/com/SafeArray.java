// Stand-in for JACOB's SafeArray: an array of strings of a fixed size.
package com.jacob.com;

public class SafeArray {
	private final String[] strings;

	public SafeArray(int type, int size) {
		strings = new String[size];
	}
	public void fromStringArray(String[] values) {
		System.arraycopy(values, 0, strings, 0, values.length);
	}
	public String[] toStringArray() {
		return strings.clone();
	}
}
