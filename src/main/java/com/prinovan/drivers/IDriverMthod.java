/*
 * Declares the connect, disconnect and connection-status calls a driver wrapper must provide.
 */
package com.prinovan.drivers;

/**
 * 本接口定义了COM组件必须用到的方法
 * */
public interface IDriverMthod {
	
	//下面的方法都是必须实现的方法
	public boolean ConnectionStatus();
	public boolean Connection();
	public boolean Disconnect();

}
