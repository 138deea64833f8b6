// Stand-in for JACOB's DispatchEvents: hands itself to the object's Advise; each event the object raises
// calls the sink's public method of that name with the values as Variant[], or is dropped.
package com.jacob.com;

public class DispatchEvents {
	private final Object sink;

	public DispatchEvents(Dispatch dispatch, Object sink) {
		this.sink = sink;
		Dispatch.call(dispatch, "Advise", this);
	}
	public void raise(String event, Object... values) {
		Variant[] args = new Variant[values.length];
		for (int i = 0; i < values.length; i++) {
			args[i] = new Variant(values[i]);
		}
		try {
			Dispatch.invoke(sink.getClass().getMethod(event, Variant[].class), sink, (Object) args);
		} catch (NoSuchMethodException dropped) {
		}
	}
}
