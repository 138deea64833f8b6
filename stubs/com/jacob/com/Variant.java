// Stand-in for JACOB's Variant: holds one value as a Java object.
package com.jacob.com;

public class Variant {
	public static final short VariantString = 8;
	final Object value;

	public Variant(boolean value) {
		this((Object) value);
	}
	public Variant(int value) {
		this((Object) value);
	}
	public Variant(Object value) {
		this.value = value;
	}
	public boolean getBoolean() {
		return (Boolean) value;
	}
	public int getInt() {
		return (Integer) value;
	}
}
